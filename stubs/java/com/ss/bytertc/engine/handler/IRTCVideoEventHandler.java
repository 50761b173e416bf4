/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.handler.IRTCVideoEventHandler (engine events; base bodies
 * do nothing).
 */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;

public abstract class IRTCVideoEventHandler {
    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {
    }

    public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
    }
}
