/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.RemoteStreamKey (a remote user's stream in a room).
 */
package com.ss.bytertc.engine.data;

public class RemoteStreamKey {
    public String roomId;
    public String userId;
}
