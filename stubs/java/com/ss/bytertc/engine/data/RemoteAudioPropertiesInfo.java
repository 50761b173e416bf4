/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo (a remote stream's report).
 */
package com.ss.bytertc.engine.data;

public class RemoteAudioPropertiesInfo {
    public RemoteStreamKey streamKey;
    public AudioPropertiesInfo audioPropertiesInfo;
}
