/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.handler.IRTCRoomEventHandler (room events; base bodies do
 * nothing).
 */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;

public abstract class IRTCRoomEventHandler {
    public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
    }

    public void onUserJoined(UserInfo userInfo, int elapsed) {
    }
}
