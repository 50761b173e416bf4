/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.RtcEngine. No media: it keeps what it is given, logs it, and answers on
 * the main looper through the handler it was created with (join/leave, publish and capture states, volume reports
 * of a silent local speaker). create returns an RtcEngineEx.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    static final String TAG = "RtcEngine";
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static RtcEngine sInstance;

    static final Handler handler = new Handler(Looper.getMainLooper());
    final RtcEngineConfig config;
    /** Every setting the app made, by call name. */
    final Map<String, Object> settings = new LinkedHashMap<>();
    private String channel;
    private ChannelMediaOptions options;
    private int volumeInterval;
    private int nextPlayerId = 1;

    RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (sInstance == null) {
            sInstance = new RtcEngineEx(config);
            Log.d(TAG, "create: appId=" + config.mAppId + ",logLevel=" + (config.mLogConfig == null ? "" : config.mLogConfig.level));
        }
        return sInstance;
    }

    /**
     * Only forgets the instance, so the next create builds a new engine with empty settings; the
     * Agora call also releases the native engine.
     */
    public static synchronized void destroy() {
        Log.d(TAG, "destroy");
        sInstance = null;
    }

    /**
     * Every setter here ends in keep and so returns 0, where the Agora calls can return negative
     * error codes.
     */
    int keep(String what, Object value) {
        settings.put(what, value);
        Log.d(TAG, what + ": " + value);
        return 0;
    }

    public int setAudioProfile(int profile) {
        return keep("setAudioProfile", profile);
    }

    public int setAudioScenario(int scenario) {
        return keep("setAudioScenario", scenario);
    }

    public IMediaPlayer createMediaPlayer() {
        return new MediaPlayer(nextPlayerId++);
    }

    /**
     * Join success shows only as connection states 2 then 3 with reason 1; Agora's
     * onJoinChannelSuccess is never sent, and uid is only logged.
     */
    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        keep("token", token);
        channel = channelName;
        this.options = options;
        Log.d(TAG, "joinChannel: channel=" + channelName + ",uid=" + uid);
        postJoin(config.mEventHandler, channelName, options);
        postVolumes(config.mEventHandler, volumeInterval);
        return 0;
    }

    public int leaveChannel() {
        Log.d(TAG, "leaveChannel: channel=" + channel);
        if (channel != null) {
            channel = null;
            postLeave(config.mEventHandler);
        }
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        keep("enableAudioVolumeIndication", interval + "," + smooth + "," + reportVad);
        if (channel != null) {
            postVolumes(config.mEventHandler, interval);
        }
        return 0;
    }

    public int enableLocalAudio(final boolean enabled) {
        keep("enableLocalAudio", enabled);
        final IRtcEngineEventHandler h = config.mEventHandler;
        handler.post(() -> h.onLocalAudioStateChanged(enabled ? 1 : 0, 0));
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        keep("muteLocalAudioStream", muted);
        if (channel != null) {
            postPublish(config.mEventHandler, channel, options, muted);
        }
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return keep("muteRemoteAudioStream:" + uid, muted);
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return keep("muteAllRemoteAudioStreams", muted);
    }

    public int renewToken(String token) {
        return keep("token", token);
    }

    public int setParameters(String parameters) {
        return keep("setParameters:" + parameters, true);
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        return keep("audioMixing", "playing " + filePath + ",loopback=" + loopback + ",cycle=" + cycle + ",startPos=" + startPos);
    }

    public int stopAudioMixing() {
        return keep("audioMixing", "stopped");
    }

    public int pauseAudioMixing() {
        return keep("audioMixing", "paused");
    }

    public int resumeAudioMixing() {
        return keep("audioMixing", "resumed");
    }

    public int setClientRole(int role) {
        return keep("setClientRole", role);
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        return keep("updateChannelMediaOptions", describe(options));
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return keep("adjustPlaybackSignalVolume", volume);
    }

    public int adjustRecordingSignalVolume(int volume) {
        return keep("adjustRecordingSignalVolume", volume);
    }

    public int muteRecordingSignal(boolean muted) {
        return keep("muteRecordingSignal", muted);
    }

    static String describe(ChannelMediaOptions o) {
        return "role=" + o.clientRoleType + ",mic=" + o.publishMicrophoneTrack + ",player=" + o.publishMediaPlayerAudioTrack
                + ",playerId=" + o.publishMediaPlayerId + ",autoSubscribeAudio=" + o.autoSubscribeAudio + ",token=" + o.token;
    }

    /** Connecting, connected (join success), then the microphone's publish state. */
    static void postJoin(final IRtcEngineEventHandler h, final String channel, final ChannelMediaOptions options) {
        handler.post(() -> {
            h.onConnectionStateChanged(2, 0);
            h.onConnectionStateChanged(3, 1);
        });
        postPublish(h, channel, options, false);
    }

    /** Disconnected because the channel was left. */
    static void postLeave(final IRtcEngineEventHandler h) {
        handler.post(() -> h.onConnectionStateChanged(1, 5));
    }

    static void postPublish(final IRtcEngineEventHandler h, final String channel, ChannelMediaOptions options, final boolean muted) {
        if (options != null && Boolean.TRUE.equals(options.publishMicrophoneTrack)) {
            handler.post(() -> h.onAudioPublishStateChanged(channel, muted ? 3 : 1, muted ? 1 : 3, 0));
        }
    }

    /** One report after the interval: the local speaker (uid 0), silent, as nothing is captured here. */
    static void postVolumes(final IRtcEngineEventHandler h, int interval) {
        // Agora repeats the report at each interval; this posts a single one per join or
        // enableAudioVolumeIndication call.
        if (interval <= 0) {
            return;
        }
        final IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        handler.postDelayed(() -> h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0), interval);
    }

    private static class MediaPlayer implements IMediaPlayer {
        private final int id;
        private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
        private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;

        MediaPlayer(int id) {
            this.id = id;
        }

        private int report(final MediaPlayerState newState) {
            state = newState;
            Log.d(TAG, "mediaPlayer " + id + ": " + newState);
            for (final IMediaPlayerObserver o : observers) {
                handler.post(() -> o.onPlayerStateChanged(newState, MediaPlayerError.PLAYER_ERROR_NONE));
            }
            return 0;
        }

        private int move(MediaPlayerState from, MediaPlayerState to) {
            return state == from ? report(to) : MediaPlayerError.getValue(MediaPlayerError.PLAYER_ERROR_INVALID_STATE);
        }

        @Override
        public int open(String url, long startPos) {
            // startPos is only logged, and opening completes at once with no load time, whereas
            // the Agora player opens asynchronously from that position.
            Log.d(TAG, "mediaPlayer " + id + " open: " + url + " at " + startPos);
            report(MediaPlayerState.PLAYER_STATE_OPENING);
            return report(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
        }

        @Override
        public int setLoopCount(int loopCount) {
            // The loop count, mute and both volumes are only logged and change nothing in this
            // player.
            Log.d(TAG, "mediaPlayer " + id + " setLoopCount: " + loopCount);
            return 0;
        }

        @Override
        public int play() {
            return state == MediaPlayerState.PLAYER_STATE_PLAYING ? 0
                    : move(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerState.PLAYER_STATE_PLAYING);
        }

        @Override
        public int pause() {
            return move(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerState.PLAYER_STATE_PAUSED);
        }

        @Override
        public int resume() {
            return move(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerState.PLAYER_STATE_PLAYING);
        }

        @Override
        public int stop() {
            return state == MediaPlayerState.PLAYER_STATE_IDLE ? 0 : report(MediaPlayerState.PLAYER_STATE_STOPPED);
        }

        @Override
        public int mute(boolean muted) {
            Log.d(TAG, "mediaPlayer " + id + " mute: " + muted);
            return 0;
        }

        @Override
        public int adjustPlayoutVolume(int volume) {
            Log.d(TAG, "mediaPlayer " + id + " adjustPlayoutVolume: " + volume);
            return 0;
        }

        @Override
        public int adjustPublishSignalVolume(int volume) {
            Log.d(TAG, "mediaPlayer " + id + " adjustPublishSignalVolume: " + volume);
            return 0;
        }

        /** Unknown: nothing is decoded here. */
        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public int getMediaPlayerId() {
            return id;
        }

        @Override
        public int registerPlayerObserver(IMediaPlayerObserver observer) {
            observers.add(observer);
            return 0;
        }

        @Override
        public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
            observers.remove(observer);
            return 0;
        }

        @Override
        public void destroy() {
            Log.d(TAG, "mediaPlayer " + id + " destroy");
            observers.clear();
            state = MediaPlayerState.PLAYER_STATE_IDLE;
        }
    }
}
