/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioSampleRate (sample rate of a recording).
 */
package com.ss.bytertc.engine.data;

public enum AudioSampleRate {
    AUDIO_SAMPLE_RATE_8000(8000);

    public final int value;

    AudioSampleRate(int value) {
        this.value = value;
    }
}
