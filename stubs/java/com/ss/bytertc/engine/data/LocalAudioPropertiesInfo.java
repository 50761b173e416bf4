/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.LocalAudioPropertiesInfo (the local stream's report).
 */
package com.ss.bytertc.engine.data;

public class LocalAudioPropertiesInfo {
    public StreamIndex streamIndex;
    public AudioPropertiesInfo audioPropertiesInfo;
}
