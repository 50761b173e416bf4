/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.IRtcEngineEventHandler: the engine's events; the app overrides those it
 * forwards, each base body does nothing.
 */
package io.agora.rtc2;

/**
 * Only these events exist here; Agora's handler has many more, among them onJoinChannelSuccess and
 * onLeaveChannel, which this engine never sends.
 */
public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapsed) {
    }

    public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapsed) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onRequestToken() {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onEncryptionError(int errorType) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onError(int err) {
    }

    public void onAudioRouteChanged(int routing) {
    }
}
