/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioChannel (channels of a recording).
 */
package com.ss.bytertc.engine.data;

public enum AudioChannel {
    AUDIO_CHANNEL_MONO(1);

    public final int value;

    AudioChannel(int value) {
        this.value = value;
    }
}
