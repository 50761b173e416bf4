/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.Constants: the enums the code converts to engine ints.
 */
package io.agora.rtc2;

/**
 * One constant per enum, where Agora defines many log levels, profiles and scenarios.
 */
public class Constants {
    public enum LogLevel {
        LOG_LEVEL_INFO(0x0001);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }

    public enum AudioProfile {
        DEFAULT(0);

        private final int value;

        AudioProfile(int value) {
            this.value = value;
        }

        public static int getValue(AudioProfile profile) {
            return profile.value;
        }
    }

    public enum AudioScenario {
        CHATROOM(5);

        private final int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario scenario) {
            return scenario.value;
        }
    }
}
