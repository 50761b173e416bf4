/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioPropertiesInfo (loudness of one stream).
 */
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    public int linearVolume;
}
