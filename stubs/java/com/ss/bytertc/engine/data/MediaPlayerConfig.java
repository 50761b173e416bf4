/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.MediaPlayerConfig (how a media player opens a file).
 */
package com.ss.bytertc.engine.data;

public class MediaPlayerConfig {
    public long startPos;
    public boolean autoPlay;
    public int playCount;
    public AudioMixingType type;
    public long callbackOnProgressInterval;
}
