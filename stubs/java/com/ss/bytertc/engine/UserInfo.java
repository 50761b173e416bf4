/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.UserInfo (a user in a room).
 */
package com.ss.bytertc.engine;

public class UserInfo {
    public String uid;
    public String extraInfo;

    public UserInfo(String uid, String extraInfo) {
        this.uid = uid;
        this.extraInfo = extraInfo;
    }
}
