/*
 * Stand-in for Agora RTC 4.x io.agora.mediaplayer.Constants: the media player's states, errors and event kinds.
 */
package io.agora.mediaplayer;

/**
 * Fewer constants than Agora's; the three empty enums leave null as their only value.
 */
public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE(0),
        PLAYER_STATE_OPENING(1),
        PLAYER_STATE_OPEN_COMPLETED(2),
        PLAYER_STATE_PLAYING(3),
        PLAYER_STATE_PAUSED(4),
        PLAYER_STATE_STOPPED(7);

        private final int value;

        MediaPlayerState(int value) {
            this.value = value;
        }

        public static int getValue(MediaPlayerState state) {
            return state.value;
        }
    }

    public enum MediaPlayerError {
        PLAYER_ERROR_NONE(0),
        PLAYER_ERROR_INVALID_STATE(-9);

        private final int value;

        MediaPlayerError(int value) {
            this.value = value;
        }

        public static int getValue(MediaPlayerError error) {
            return error.value;
        }
    }

    public enum MediaPlayerMetadataType {
    }

    public enum MediaPlayerEvent {
    }

    public enum MediaPlayerPreloadEvent {
    }
}
