/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.RTCRoom. Joining answers through the room's handler on the
 * main looper (onRoomStateChanged with state 0, joined); the rest is kept and logged.
 */
package com.ss.bytertc.engine;

import android.util.Log;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;

public class RTCRoom {
    private final RTCVideo video;
    private final String roomId;
    private IRTCRoomEventHandler eventHandler;
    private UserInfo user;
    private String token;

    RTCRoom(RTCVideo video, String roomId) {
        this.video = video;
        this.roomId = roomId;
    }

    public int setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        eventHandler = handler;
        return 0;
    }

    public int joinRoom(String token, final UserInfo userInfo, RTCRoomConfig config) {
        if (user != null) {
            Log.d(RTCVideo.TAG, "joinRoom: " + roomId + " already joined as " + user.uid);
            return -2;
        }
        this.token = token;
        user = userInfo;
        Log.d(RTCVideo.TAG, "joinRoom: " + roomId + " as " + userInfo.uid + ",autoPublish=" + config.isAutoPublish
                + ",autoSubscribeAudio=" + config.isAutoSubscribeAudio);
        final IRTCRoomEventHandler h = eventHandler;
        if (h != null) {
            RTCVideo.handler.post(() -> h.onRoomStateChanged(roomId, userInfo.uid, 0, "{\"elapsed\":0,\"join_type\":0}"));
        }
        video.postAudioProperties();
        return 0;
    }

    /**
     * No onLeaveRoom reaches the room handler here, while the SDK reports the leave through it.
     */
    public int leaveRoom() {
        Log.d(RTCVideo.TAG, "leaveRoom: " + roomId);
        user = null;
        return 0;
    }

    public void destroy() {
        Log.d(RTCVideo.TAG, "destroy room: " + roomId);
        eventHandler = null;
    }

    public int publishStream(MediaStreamType type) {
        return video.keep("publishStream:" + roomId, type);
    }

    public int unpublishStream(MediaStreamType type) {
        return video.keep("unpublishStream:" + roomId, type);
    }

    public int updateToken(String token) {
        this.token = token;
        return video.keep("updateToken:" + roomId, token);
    }
}
