/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioRecordingConfig (where and how to record).
 */
package com.ss.bytertc.engine.data;

public class AudioRecordingConfig {
    public String absoluteFileName;
    public AudioChannel channel;
    public AudioSampleRate sampleRate;
}
