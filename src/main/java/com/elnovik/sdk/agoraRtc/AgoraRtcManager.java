/*
 * Connects a JavaScript layer to an RTC engine and its media player. Static methods take
 * JSON-array strings, parse them, call the engine or player, and return its int result, or -9999
 * when parsing or the call throws. initActivity must run before the permission methods and
 * initRtcClient, and initRtcClient must run before any engine or player call. destroyRtcClient
 * tears both down. Events flow the other way: the two observer objects turn callbacks into JSON
 * strings for JSBridge. Extra channels joined through the Ex methods are kept in
 * rtcConnectionHashMap by channel ID, which every other Ex method looks up first.
 */
package com.elnovik.sdk.agoraRtc;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.elnovik.sdk.impl.JSBridge;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * All state is static, so one engine, one player, one activity reference and one connection map
 * are shared by every caller in the process.
 */
public class AgoraRtcManager {
    protected static final String TAG = "AgoraRtcManager=";

    /**
     * Set only by initActivity. checkPermissions, requestPermissions and initRtcClient dereference
     * it, so calling them first fails with a NullPointerException; initRtcClient wraps and
     * rethrows it.
     */
    private static Activity mMainActivity = null;

    //权限请求id-RequestId
    public static final int PERMISSION_REQ_ID = 22;

    //RTC引擎
    private static RtcEngine mRtcEngine;

    //Handler -> runOnUiThread
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    //播放器
    private static IMediaPlayer mMediaPlayer;
    /**
     * Registered on the single player in initRtcClient and unregistered in destroyRtcClient. Only
     * state changes and position changes reach JS; the other overrides have empty bodies and drop
     * their events.
     */
    private static final IMediaPlayerObserver mMediaPlayerObserver = new IMediaPlayerObserver() {
        /**
         * 媒体播放器状态改变时回调，将状态值和错误值转发给JS端。
         *
         * @param state 媒体播放器状态
         * @param error 错误代码
         */
        @Override
        public void onPlayerStateChanged(io.agora.mediaplayer.Constants.MediaPlayerState state, io.agora.mediaplayer.Constants.MediaPlayerError error){
            // This first log line runs for every state change, whether or not a JS listener
            // exists.
            Log.d(TAG, "onPlayerStateChanged: mediaPlayerState=" + state + ",mediaPlayerError=" + error);
            // Nothing is built or sent unless JSBridge.containsClassFuntion reports a handler
            // named onPlayerStateChanged for this class. Every forwarder in this file guards on
            // its own callback name the same way.
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onPlayerStateChanged")) {
                try {
                    Log.d(TAG, "onPlayerStateChanged: OK mediaPlayerState=" + state + ",mediaPlayerError="+error);
                    JSONObject jsonObject = new JSONObject();
                    // The state and error enums are sent as their int values through getValue, so
                    // JS receives numbers, not enum names.
                    jsonObject.put("state", Constants.MediaPlayerState.getValue(state));
                    jsonObject.put("error", Constants.MediaPlayerError.getValue(error));
                    // This forwarder goes through callBack, while every other forwarder in this
                    // file uses asyncCallBack.
                    JSBridge.callBack(AgoraRtcManager.class, "onPlayerStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPlayerSrcInfoChanged(SrcInfo oldSrcInfo, SrcInfo newSrcInfo){

        }

        @Override
        public void onPlayerInfoUpdated(PlayerUpdatedInfo info){

        }

        @Override
        public void onPlayBufferUpdated(long ms){}
        @Override
        public void onAgoraCDNTokenWillExpire(){}
        @Override
        public void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data){}

        @Override
        public void onAudioVolumeIndication(int totalVolume){}
        @Override
        public void onPlayerEvent(io.agora.mediaplayer.Constants.MediaPlayerEvent event, long elapsedTime, String reason){}
        @Override
        public void onPreloadEvent(java.lang.String src, io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent event){}

        /**
         * 播放位置变化时回调，将当前位置和总时长转发给JS端。
         *
         * @param positionMs  播放位置 (ms)。
         * @param timestampMs 播放位置时间戳 (ms)。
         */
        @Override
        public void onPositionChanged(long positionMs, long timestampMs){
            // The log sits inside the check, so frequent position ticks are logged only when a JS
            // listener exists.
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onPositionChanged")) {
                Log.d(TAG, "onPositionChanged: positionMs=" + positionMs + ",timestampMs=" + timestampMs);
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The 'pos' key holds the reported position. The timestampMs argument is
                    // logged but not forwarded.
                    jsonObject.put("pos", positionMs);
                    // The 'all' value is not carried by the event. It is read from the player when
                    // the callback runs, so it reflects whatever source is open at that moment.
                    jsonObject.put("all", mMediaPlayer.getDuration());
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onPositionChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //RTC-Connection
    private static HashMap<String, RtcConnection> rtcConnectionHashMap = new HashMap<String, RtcConnection>();

    //RTC相关回调
    private static final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        /**
         * 远端用户加入频道回调。
         *
         * @param uid     加入频道的用户 ID。
         * @param elapsed 延迟（ms）。
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Each override here first calls the base implementation, logs, and then forwards the
            // same fields to JS under the callback's own name. JSON keys match the parameter names
            // except where noted.
            super.onUserJoined(uid, elapsed);
            Log.d(TAG, "onUserJoined: uid=" + uid + ",elapsed=" + elapsed);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onUserJoined")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // A remote user joining produces {"uid":..., "elapsed":...}. A thrown
                    // JSONException is printed and the event is dropped, not retried.
                    jsonObject.put("uid", uid);
                    jsonObject.put("elapsed", elapsed);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onUserJoined", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 本地用户重新加入频道回调。
         *
         * @param channel 频道名。
         * @param uid     重新加入频道的用户 ID。
         * @param elapsed 延迟（ms）。
         */
        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            Log.d(TAG, "onRejoinChannelSuccess: channel=" + channel + ",uid=" + uid + ",elapsed=" + elapsed);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onRejoinChannelSuccess")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The channel name is forwarded as given, so JS can tell which channel the
                    // local user rejoined when Ex connections share this handler class.
                    jsonObject.put("channel", channel);
                    jsonObject.put("uid", uid);
                    jsonObject.put("elapsed", elapsed);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onRejoinChannelSuccess", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 远端用户离开频道回调。
         *
         * @param uid    离开的用户 ID
         * @param reason 离线原因
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            Log.d(TAG, "onUserOffline: uid=" + uid + ",reason=" + reason);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onUserOffline")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The reason code is passed through as a raw int without translation.
                    jsonObject.put("uid", uid);
                    jsonObject.put("reason", reason);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onUserOffline", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 说话者音量回调。uid、volume、vad 分别以";"拼接后转发给JS端。
         *
         * @param speakers    说话者信息。
         * @param totalVolume 说话者的音量之和。
         */
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Unlike most forwarders, this one logs only inside the check, so volume reports are
            // not logged without a listener.
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onAudioVolumeIndication")) {
                Log.d(TAG, "onAudioVolumeIndication: speakers.length=" + speakers.length + ",totalVolume=" + totalVolume);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("totalVolume", totalVolume);
                    // Per-speaker fields are flattened into three parallel strings, each entry
                    // ending in ';'. Example: speakers {uid 0, volume 120, vad 1} and {uid 42,
                    // volume 30, vad 0} give uids "0;42;", volumes "120;30;" and vads "1;0;".
                    String uids = "";
                    String volumes = "";
                    String vads = "";
                    for (int i = 0; i < speakers.length; i++) {
                        final AudioVolumeInfo sp = speakers[i];
                        // A null entry is skipped in all three strings together, so the positions
                        // stay aligned across uids, volumes and vads. An empty array yields three
                        // empty strings next to totalVolume.
                        if (sp != null) {
                            uids += sp.uid + ";";
                            volumes += sp.volume + ";";
                            vads += sp.vad + ";";
                        }
                    }
                    jsonObject.put("uids", uids);
                    jsonObject.put("volumes", volumes);
                    jsonObject.put("vads", vads);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onAudioVolumeIndication", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 本地音频状态发生改变回调
         *
         * @param state 本地音频状态
         * @param error 本地音频错误信息
         */
        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            super.onLocalAudioStateChanged(state, error);
            Log.d(TAG, "onLocalAudioStateChanged: state=" + state + ",error=" + error);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onLocalAudioStateChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // State and error are forwarded as the raw ints the engine supplied.
                    jsonObject.put("state", state);
                    jsonObject.put("error", error);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onLocalAudioStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 用户停止/重新发送音频流回调
         * @param uid  用户的 ID。
         * @param muted true:该用户已暂停发送音频流 false:该用户已重新发送音频流
         */
        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            Log.d(TAG, "onUserMuteAudio: uid=" + uid + ",muted=" + muted);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onUserMuteAudio")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", uid);
                    // The muted flag is sent as the string "true" or "false", not as a JSON
                    // boolean, so JS has to compare strings. By contrast, check in
                    // onRequestPermissionsed is a real boolean.
                    jsonObject.put("muted", muted ? "true" : "false");
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onUserMuteAudio", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 远端用户的音频流状态改变回调
         * @param uid 状态发生改变的远端用户的 ID
         * @param state 远端音频状态
         * @param reason 状态改变原因
         * @param elapsed 延迟，单位为毫秒。
         */
        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            Log.d(TAG, "onRemoteAudioStateChanged: uid=" + uid + ",state=" + state + ",reason=" + reason + ",elapsed=" + elapsed);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onRemoteAudioStateChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // All four values are forwarded unchanged as ints under their parameter names.
                    jsonObject.put("uid", uid);
                    jsonObject.put("state", state);
                    jsonObject.put("reason", reason);
                    jsonObject.put("elapsed", elapsed);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onRemoteAudioStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 本地音频发布状态改变回调
         *
         * @param channel 频道名。
         * @param oldState 之前的发布状态
         * @param newState 当前的发布状态
         * @param elapsed  两次状态变化时间间隔，单位为毫秒。
         */
        @Override
        public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapsed) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapsed);
            Log.d(TAG, "onAudioPublishStateChanged: channel=" + channel + ",oldState=" + oldState + ",newState=" + newState + ",elapseSinceLastState=" + elapsed);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onAudioPublishStateChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("channel", channel);
                    jsonObject.put("oldState", oldState);
                    jsonObject.put("newState", newState);
                    // The interval is sent under the key elapseSinceLastState, not elapsed.
                    // onAudioSubscribeStateChanged uses the same key.
                    jsonObject.put("elapseSinceLastState", elapsed);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onAudioPublishStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 远端用户音频流订阅状态改变回调
         * @param channel 频道名。
         * @param uid 远端用户 ID。
         * @param oldState 之前的订阅状态
         * @param newState 当前的订阅状态
         * @param elapsed 两次状态变化时间间隔，单位为毫秒。
         */
        @Override
        public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapsed) {
            super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapsed);
            Log.d(TAG, "onAudioSubscribeStateChanged: channel=" + channel + ",uid=" + uid + ",oldState=" + oldState + ",newState=" + newState + ",elapseSinceLastState=" + elapsed);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onAudioSubscribeStateChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("channel", channel);
                    // The uid is included so JS can tell which remote stream's subscription
                    // changed. The channel can be any joined channel.
                    jsonObject.put("uid", uid);
                    jsonObject.put("oldState", oldState);
                    jsonObject.put("newState", newState);
                    jsonObject.put("elapseSinceLastState", elapsed);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onAudioSubscribeStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 网络连接状态已改变回调
         *
         * @param state 当前的网络连接状态。
         * @param reason 网络连接状态改变的原因。
         */
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.d(TAG, "onConnectionStateChanged: state=" + state + ",reason=" + reason);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onConnectionStateChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The state and reason ints are passed through without mapping to names.
                    jsonObject.put("state", state);
                    jsonObject.put("reason", reason);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onConnectionStateChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Token 过期回调，提醒JS端生成新的 Token 并调用 renewToken 更新。
         */
        @Override
        public void onRequestToken() {
            super.onRequestToken();
            Log.d(TAG, "onRequestToken: NULL");
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onRequestToken")) {
                try {
                    // No data accompanies this event, so the payload is an empty string rather
                    // than a JSON object.
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onRequestToken", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Token 即将过期回调，提醒JS端重新获取 Token 并调用 renewToken 更新。
         *
         * @param token 即将过期的 Token。
         */
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            Log.d(TAG, "onTokenPrivilegeWillExpire");
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onTokenPrivilegeWillExpire")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The expiring token is echoed back so JS can match it against the token it
                    // holds.
                    jsonObject.put("token", token);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onTokenPrivilegeWillExpire", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 加密错误回调
         *
         * @param errorType 错误类型
         */
        @Override
        public void onEncryptionError(int errorType) {
            super.onEncryptionError(errorType);
            Log.d(TAG, "onEncryptionError: errorType=" + errorType);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onEncryptionError")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Only the error type is forwarded; this code takes no further action on it.
                    jsonObject.put("errorType", errorType);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onEncryptionError", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 网络质量回调
         * @param uid 用户 ID。
         * @param txQuality 该用户的上行网络质量
         * @param rxQuality 该用户的下行网络质量
         */
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onNetworkQuality")) {
                // Logged only when a listener exists, like the other per-interval callbacks.
                Log.d(TAG, "onNetworkQuality: uid=" + uid + ",txQuality=" + txQuality + ",rxQuality=" + rxQuality);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", uid);
                    jsonObject.put("txQuality", txQuality);
                    jsonObject.put("rxQuality", rxQuality);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onNetworkQuality", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 错误回调
         *
         * @param err 错误代码
         */
        @Override
        public void onError(int err) {
            super.onError(err);
            Log.d(TAG, "onError: err=" + err);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onError")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The error code is forwarded as-is; the engine is not stopped or reset here.
                    jsonObject.put("err", err);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onError", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 音频路由改变回调
         * @param routing  当前音频路由的编号
         */
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            Log.d(TAG, "onAudioRouteChanged: routing=" + routing);
            if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onAudioRouteChanged")) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The routing number is forwarded without interpretation.
                    jsonObject.put("routing", routing);
                    JSBridge.asyncCallBack(AgoraRtcManager.class, "onAudioRouteChanged", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //初始化MainActivity
    public static void initActivity(Activity activity) {
        // Each call replaces the previous reference. The permission methods and initRtcClient all
        // read this reference.
        mMainActivity = activity;
    }

    //获取特定SDK版本所需要的权限
    private static String[] getRequiredPermissions() {
        //判断当前设备API版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 upward, READ_PHONE_STATE and BLUETOOTH_CONNECT are added; below that,
            // only RECORD_AUDIO is needed. Example: on API 33 checkPermissions tests three
            // entries, while on API 30 it tests just one.
            return new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE,Manifest.permission.BLUETOOTH_CONNECT};
        }else {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }
    }

    //检查权限
    public static boolean checkPermissions() {
        // The loop returns false at the first permission not granted, so the result is true only
        // when every entry from getRequiredPermissions is granted.
        for (String permission : getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(mMainActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //请求权限
    public static void requestPermissions() {
        // The request is tagged with PERMISSION_REQ_ID so onRequestPermissionsed can tell these
        // results apart from other requests.
        ActivityCompat.requestPermissions(mMainActivity, getRequiredPermissions(), PERMISSION_REQ_ID);
    }

    //权限请求callback
    public static void onRequestPermissionsed(int requestCode, String permissions[], int[] grantResults) {
        // Results for any other request code are ignored silently, with no JS callback.
        if (requestCode != PERMISSION_REQ_ID) {
            return;
        }
        // The grantResults array is not read. Grant state is re-read through checkPermissions, so
        // a partial grant reports check=false.
        boolean check = checkPermissions();
        Log.d(TAG, "onRequestPermissionsed: requestCode=" + requestCode + ",check=" + check);
        if (JSBridge.containsClassFuntion(AgoraRtcManager.class, "onRequestPermissionsed")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("check", check);
                JSBridge.asyncCallBack(AgoraRtcManager.class, "onRequestPermissionsed", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放器加载声音资源文件
     * @param param
     * <ul>
     *     <li>param[0]:url 声音文件url地址</li>
     *     <li>param[1]:startPos 声音文件起始播放位置</li>
     * </ul>
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerOpen(String param) {
        try {
            // The param is a JSON array of strings. Example: ["song.mp3","1500"] opens song.mp3
            // starting at position 1500.
            List<String> params = JSON.parseArray(param, String.class);
            String url = params.get(0);
            // Both elements are parsed before the null checks. A missing element or non-numeric
            // position throws first, and every failure here ends in the catch with -9999.
            long startPos = Long.parseLong(params.get(1));
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            // An empty URL is rejected here, before the player sees it, with the same -9999 result
            // as a null player.
            if (url == null || url.isEmpty()) {
                throw new RuntimeException("mMediaPlayer播放路径url为NULL或isEmpty");
            }
            return mMediaPlayer.open(url, startPos);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerOpen: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 播放器循环播放
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerPlay() {
        try {
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            // The loop count of -1 is set on every call, right before play, so it applies to
            // whichever source was opened last.
            mMediaPlayer.setLoopCount(-1);
            return mMediaPlayer.play();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerPlay: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 播放器暂停
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerPause() {
        try {
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            // With no player, this and the following player methods return -9999 after logging,
            // instead of throwing to the caller.
            return mMediaPlayer.pause();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerPause: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 播放器恢复播放
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerResume() {
        try {
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            return mMediaPlayer.resume();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerResume: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 播放器停止播放
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerStop() {
        try {
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            return mMediaPlayer.stop();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerStop: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 播放器静音
     * @param  param 是否静音
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerMute(String param) {
        try {
            // Boolean.parseBoolean treats any text other than a case-insensitive "true" as false,
            // including null. Bad input therefore unmutes instead of failing.
            boolean mute = Boolean.parseBoolean(param);
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            return mMediaPlayer.mute(mute);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerMute: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 调节本地播放音量
     * @param param  音量
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerAdjustPlayoutVolume(String param) {
        try {
            // The value is parsed before the player check, so non-numeric text returns -9999 with
            // a NumberFormatException in the log rather than a null-player message.
            int volume = Integer.parseInt(param);
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            return mMediaPlayer.adjustPlayoutVolume(volume);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerAdjustPlayoutVolume: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 调节发布的音量
     * @param param  音量
     * @return int 播放器返回值，异常时为-9999
     */
    public static int mediaPlayerAdjustPublishSignalVolume(String param) {
        try {
            // The value is parsed the same way as in mediaPlayerAdjustPlayoutVolume, but applies
            // to the published signal instead of local playout.
            int volume = Integer.parseInt(param);
            if (mMediaPlayer == null) {
                throw new RuntimeException("mMediaPlayer为NULL");
            }
            return mMediaPlayer.adjustPublishSignalVolume(volume);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.mediaPlayerAdjustPublishSignalVolume: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 创建RTC客户端并Initialize
     * 1、实例化 RtcEngine
     * 2、设置音频模式与音频场景
     * 3、创建 MediaPlayer {@link #mMediaPlayer}
     * 4、注册 MediaPlayer Observer {@link io.agora.mediaplayer.IMediaPlayerObserver}
     *
     * @param appId String
     */
    public static void initRtcClient(String appId) {
        try {
            RtcEngineConfig.LogConfig logConfig = new RtcEngineConfig.LogConfig();
            // Engine logging is set to the INFO level.
            logConfig.level = io.agora.rtc2.Constants.LogLevel.getValue(io.agora.rtc2.Constants.LogLevel.LOG_LEVEL_INFO);
            // The log file is limited to 2 * 1024 = 2048 KB.
            logConfig.fileSizeInKB = 2 * 1024;

            //实例化配置
            RtcEngineConfig config = new RtcEngineConfig();
            // If initActivity has not set mMainActivity, this throws and the catch rethrows it.
            config.mContext = mMainActivity.getBaseContext();
            config.mAppId = appId;
            // This shared handler instance serves the primary channel. joinChannelEx gives each
            // extra connection a separate instance of the same class.
            config.mEventHandler = mRtcEventHandler;
            config.mLogConfig = logConfig;

            //RTC引擎创建
            mRtcEngine = RtcEngine.create(config);

            //设置音频模式
            mRtcEngine.setAudioProfile(io.agora.rtc2.Constants.AudioProfile.getValue(io.agora.rtc2.Constants.AudioProfile.DEFAULT));
            //设置音频场景
            mRtcEngine.setAudioScenario(io.agora.rtc2.Constants.AudioScenario.getValue(io.agora.rtc2.Constants.AudioScenario.CHATROOM));

            //创建MediaPlayer播放实例
            mMediaPlayer = mRtcEngine.createMediaPlayer();
            //注册MediaPlayer观察者
            mMediaPlayer.registerPlayerObserver(mMediaPlayerObserver);
        }catch (Exception e) {
            // This is the only method here that lets failures escape. Any failure, including a
            // missing activity, is rethrown with the method name prefixed, so the caller sees the
            // cause instead of a -9999 code.
            throw new RuntimeException("AgoraRtcManager.initRtcClient:" + e.getMessage(), e);
        }
    }

    /**
     * 销毁RTC客户端
     */
    public static void destroyRtcClient() {
        // Without an engine nothing is torn down, not even the player, because the player is only
        // created from the engine.
        if (mRtcEngine == null) {
            return;
        }

        //播放器
        if (mMediaPlayer != null) {
            //播放器停止播放
            mMediaPlayer.stop();
            //播放器解注册
            mMediaPlayer.unRegisterPlayerObserver(mMediaPlayerObserver);
            //播放器销毁
            mMediaPlayer.destroy();
            //播放器置为null
            mMediaPlayer = null;
        }

        // The primary channel is left here only when no Ex connections are recorded. Otherwise,
        // each recorded connection is left with leaveChannelEx, and leaveChannel is not called.
        if (rtcConnectionHashMap.isEmpty()) {

            //没有Ex频道时离开 joinChannel 加入的频道
            mRtcEngine.leaveChannel();
        }else {
            // joinChannelEx always stores a new RtcConnection, so the null check only skips
            // entries put into the map some other way.
            for (RtcConnection rc : rtcConnectionHashMap.values()) {
                if (rc != null) {
                    getRtcEngineEx().leaveChannelEx(rc);
                }
            }
        }

        //在主线程释放 SDK 使用的所有资源
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The destroy is posted to the main looper, so it runs after this method returns.
                // mRtcEngine is nulled immediately below, so later calls here see no engine even
                // while the destroy is still pending. An initRtcClient made meanwhile got the
                // same, not yet destroyed engine back from create, so it is kept.
                if (mRtcEngine == null) {
                    RtcEngine.destroy();
                }
            }
        });

        //清除ChannelId对应的Rtc
        rtcConnectionHashMap.clear();

        //置为null
        mRtcEngine = null;
    }

    /**
     * 设置是否更新音量提示
     * @param param
     *  <ul>
     *      <li>0 [interval] int: 返回音量提示的时间间隔，单位为毫秒。</li>
     *      <li>1 [smooth] int: 音量评估的敏感度</li>
     *      <li>2 [report_vad] boolean: 是否启用人声检测。</li>
     *  </ul>
     * @return int  引擎返回值，异常时为-9999
     */
    public static int enableAudioVolumeIndication(String param) {
        try {
            // The param is [interval, smooth, report_vad] as strings. Example: ["200","3","true"]
            // gives a 200 ms interval, smooth 3 and voice detection on. Before initRtcClient, the
            // null engine throws into the catch.
            List<String> params = JSON.parseArray(param, String.class);
            int interval = Integer.parseInt(params.get(0));
            int smooth = Integer.parseInt(params.get(1));
            boolean report_vad = Boolean.parseBoolean(params.get(2));
            return mRtcEngine.enableAudioVolumeIndication(interval, smooth, report_vad);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.enableAudioVolumeIndication: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 加入频道 join channel
     * @param param
     * <ul>
     *     <li>param[0]: token 服务器获取token参数</li>
     *     <li>param[1]: channelName 频道名称</li>
     *     <li>param[2]: uid 用户 ID</li>
     *     <li>param[3]: clientRole 客户端角色</li>
     * </ul>
     *  @return int  引擎返回值，异常时为-9999
     */
    public static int joinChannel(String param) {
        try {
            // The param is [token, channelName, uid, role]. Example: ["tok","room1","0","1"] joins
            // room1 with uid 0 as role 1, which publishes both microphone and player audio.
            List<String> params = JSON.parseArray(param, String.class);
            String token = params.get(0);
            String channelName = params.get(1);
            int uid = Integer.parseInt(params.get(2));
            int clientRoleType = Integer.parseInt(params.get(3));

            //频道媒体流参数
            ChannelMediaOptions channelMediaOptions = createChannelMediaOptions(clientRoleType);

            //加入频道会话
            return mRtcEngine.joinChannel(token, channelName, uid, channelMediaOptions);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.joinChannel: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * Builds a full options set for one role. Audio is always auto-subscribed, video is never
     * subscribed or published, and the player ID is read at build time. Without a player, the ID
     * is 0, so options built before initRtcClient or after destroyRtcClient carry 0.
     */
    private static ChannelMediaOptions createChannelMediaOptions(int clientRole) {
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();

        channelMediaOptions.autoSubscribeAudio = true;//订阅所有音频流

        channelMediaOptions.clientRoleType = clientRole;//设置用户角色
        channelMediaOptions.autoSubscribeVideo = false;//不订阅远端视频
        channelMediaOptions.publishCameraTrack = false;//不发布视频track
        channelMediaOptions.channelProfile = 1;

        // Role 2 turns off both the microphone and the player publishing flags. Any other value,
        // including 0 or a negative number, turns both on. Example: role 1 gives true and true;
        // role 2 gives false and false.
        channelMediaOptions.publishMicrophoneTrack = (clientRole != 2?true:false);//角色不为2时发布本地音频

        //角色不为2时发布当前播放器的音频。
        channelMediaOptions.publishMediaPlayerAudioTrack = (clientRole != 2?true:false);
        //MediaPlayer Id
        channelMediaOptions.publishMediaPlayerId = (mMediaPlayer != null?mMediaPlayer.getMediaPlayerId():0);

        channelMediaOptions.enableAudioRecordingOrPlayout = true;

        channelMediaOptions.publishScreenCaptureAudio = false;
        channelMediaOptions.publishCustomAudioTrack = false;
        return channelMediaOptions;
    }

    /**
     * 离开频道 leave the channel
     * @return int  引擎返回值
     */
    public static int leaveChannel() {
        // There is no try/catch here, so with no engine this throws a NullPointerException to the
        // caller instead of returning -9999.
        return mRtcEngine.leaveChannel();
    }

    /**
     * 停用/启用麦克风
     * @param param <b>true:</b> 开启本地音频采集 <b>false:</b> 停止本地音频采集
     * @return  int  引擎返回值，异常时为-9999
     */
    public static int enableLocalAudio(String param) {
       try {
           boolean  enable = Boolean.parseBoolean(param);
           // Any text except "true" parses as false and disables local capture.
           return mRtcEngine.enableLocalAudio(enable);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.enableLocalAudio: err=" + e.getMessage(), e);
        }
       return -9999;
    }

    /**
     * 暂停/重新发送本地音频流
     * @param param <b>true：</b>停止发送本地音频流。<b>false：</b>重新发送本地音频流。
     * @return int 引擎返回值，异常时为-9999
     */
    public static int muteLocalAudioStream(String param) {
        try {
            boolean  mute = Boolean.parseBoolean(param);
            // The mute flag is parsed like the other booleans, so a malformed value resumes
            // sending instead of failing.
            return mRtcEngine.muteLocalAudioStream(mute);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteLocalAudioStream: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 暂停/重新接收指定的远端用户音频流。
     * @param param
     * <ul>
     *     <li>0 uid 远端指定用户</li>
     *     <li>1 mute 是否静音</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int muteRemoteAudioStream(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            // The param is [uid, mute]. Example: ["42","true"] stops receiving uid 42 on the
            // primary channel. A non-numeric uid returns -9999 before the engine is called.
            int uid = Integer.parseInt(params.get(0));
            boolean mute = Boolean.parseBoolean(params.get(1));
            return mRtcEngine.muteRemoteAudioStream(uid, mute);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteRemoteAudioStream: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 是否禁用所有用户音频
     * Stops/Resumes receiving all remote audio streams.
     * @param param mute
     * @return int 引擎返回值，异常时为-9999
     */
    public static int muteAllRemoteAudioStreams(String param) {
        try {
            boolean mute = Boolean.parseBoolean(param);
            // This applies only to the primary channel; muteAllRemoteAudioStreamsEx handles the
            // recorded Ex connections.
            return mRtcEngine.muteAllRemoteAudioStreams(mute);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteAllRemoteAudioStreams: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     *  renew the token
     * @param longToken 新的token
     * @return int 引擎返回值
     */
    public static int renewToken(String longToken) {
        // There is no try/catch here, so a missing engine throws to the caller. Ex connections use
        // renewTokenEx instead.
        return mRtcEngine.renewToken(longToken);
    }

    /**
     * 同时开关回声消除(aec)、降噪(ans)和自动增益(agc)
     * @param param
     * <ul>
     *     <li>0.enabled: 是否启用</li>
     *     <li>1.mode: 只做解析，未使用</li>
     * </ul>
     * @return int 三次设置中最小的返回值，异常时为-9999
     */
    public static int setAINSMode(String param) {
        try {
            // The same boolean is written to three parameter strings, and the smallest of their
            // results is returned, so any failing setting shows through. All three calls are
            // always made because they are evaluated as arguments before min. Example: results 0,
            // 0 and -2 give -2.
            List<String> params = JSON.parseArray(param, String.class);
            boolean enabled = Boolean.parseBoolean(params.get(0));
            // A non-numeric second element still throws and returns -9999 before any parameter is
            // set.
            Integer.parseInt(params.get(1));
            //设置aec、ans、agc参数
            return Math.min(mRtcEngine.setParameters(String.format("{\"che.audio.aec.enable\":%s}", Boolean.toString(enabled))),
                    Math.min(mRtcEngine.setParameters(String.format("{\"che.audio.ans.enable\":%s}", Boolean.toString(enabled))),
                            mRtcEngine.setParameters(String.format("{\"che.audio.agc.enable\":%s}", Boolean.toString(enabled)))));
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.setAINSMode: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * The param is [filePath, loopback, cycle, startPos]. Example: ["a.mp3","false","1","0"] mixes
     * a.mp3 with loopback off, cycle 1, from position 0. A short array or a non-numeric number
     * returns -9999.
     */
    public static int startAudioMixing(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            String filePath = params.get(0);
            boolean loopback = Boolean.parseBoolean(params.get(1));
            int cycle = Integer.parseInt(params.get(2));
            int startPos = Integer.parseInt(params.get(3));
            return mRtcEngine.startAudioMixing(filePath, loopback, cycle, startPos);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.startAudioMixing: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int stopAudioMixing() {
        try {
            // This and the next two methods take no arguments; their catches only turn a missing
            // engine or other throw into -9999.
            return mRtcEngine.stopAudioMixing();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.stopAudioMixing: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int pauseAudioMixing() {
        try {
            return mRtcEngine.pauseAudioMixing();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.pauseAudioMixing: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int resumeAudioMixing() {
        try {
            return mRtcEngine.resumeAudioMixing();
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.resumeAudioMixing: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int setClientRole(String value) {
        try {
            // The role is passed as a raw int. Publishing flags are not rebuilt here;
            // updateChannelMediaOptions does that for the primary channel.
            int role = Integer.parseInt(value);
            return mRtcEngine.setClientRole(role);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.setClientRole: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int updateChannelMediaOptions(String param) {
        try {
            int clientRoleType = Integer.parseInt(param);
            // The whole options set is rebuilt from the role, including the current player ID, and
            // applied to the primary channel.
            ChannelMediaOptions channelMediaOptions = createChannelMediaOptions(clientRoleType);
            return mRtcEngine.updateChannelMediaOptions(channelMediaOptions);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.updateChannelMediaOptions: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int updatePublishMediaPlayerAudioTrack(String param) {
        try {
            boolean publish = Boolean.parseBoolean(param);
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            // Only this one field is assigned on a fresh options object before it is applied to
            // the primary channel.
            channelMediaOptions.publishMediaPlayerAudioTrack = publish;
            return mRtcEngine.updateChannelMediaOptions(channelMediaOptions);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.updatePublishMediaPlayerAudioTrack: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     *  downcast RtcEngineEx
     * @return RtcEngineEx，未初始化时抛出RuntimeException
     */
    private static RtcEngineEx getRtcEngineEx() {
        // Ex methods call this after their map lookup. A missing engine throws here, and their
        // catch turns it into -9999.
        if(mRtcEngine == null) {
            throw new RuntimeException("RtcEngine没有初始化");
        }
        return (RtcEngineEx)mRtcEngine;
    }

    /**
     *  join channel
     * @param param
     * <ul>
     *     <li>0 token 服务端令牌</li>
     *     <li>1 channelId 频道ID</li>
     *     <li>2 uid 用户ID</li>
     *     <li>3 clientRole 用户角色</li>
     * </ul>
     * @return  int 引擎返回值，异常时为-9999
     */
    public static int joinChannelEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            // The param is [token, channelId, uid, role]. Example: ["tok","room2","7","2"] joins
            // room2 as uid 7 in role 2, publishing nothing.
            String token = params.get(0);
            String channelId = params.get(1);
            int uid = Integer.parseInt(params.get(2));
            int clientRole = Integer.parseInt(params.get(3));
            // A channel ID can be joined through this method only once until leaveChannelEx
            // removes it. A duplicate ID throws and returns -9999 without contacting the engine.
            if (rtcConnectionHashMap.containsKey(channelId)) {
                throw new RuntimeException(String.format("频道房间Map[rtcConnectionHashMap]的Key中channelId=[%s]已存在,不能重复加入",channelId));
            }

            RtcConnection rtcConnection = new RtcConnection(channelId, uid);

            ChannelMediaOptions channelMediaOptions = createChannelMediaOptions(clientRole);
            // Each connection gets a fresh instance of the handler's class, made by reflection,
            // with the same JS forwarding. A reflection failure lands in the catch and returns
            // -9999.
            int ret = getRtcEngineEx().joinChannelEx(token, rtcConnection, channelMediaOptions, mRtcEventHandler.getClass().newInstance());
            // The connection is stored only when the engine accepted the join. This map entry is
            // what later Ex calls and destroyRtcClient look up for this channel.
            if (ret == 0) {
                rtcConnectionHashMap.put(channelId,rtcConnection);
            }
            Log.d(TAG, "AgoraRtcManager.joinChannelEx: result=" + ret);
            return ret;
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.joinChannelEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * enable volume indication
     * @param param
     * <ul>
     *     <li>0 int interval: 返回音量提示的时间间隔，单位为毫秒。</li>
     *     <li>1 int smooth: 音量评估的敏感度</li>
     *     <li>2 boolean fireAuto: 是否启用人声检测。</li>
     *     <li>3 String channelId: 频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int enableAudioVolumeIndicationEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            int interval = Integer.parseInt(params.get(0));
            int smooth = Integer.parseInt(params.get(1));
            // The param is [interval, smooth, flag, channelId], parsed the same way as
            // enableAudioVolumeIndication plus a channel ID.
            boolean fireAuto = Boolean.parseBoolean(params.get(2));
            String channelId = params.get(3);

            // Every Ex method below follows this pattern. An unknown channel ID throws with the ID
            // in the message and returns -9999 before the engine is touched.
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            return getRtcEngineEx().enableAudioVolumeIndicationEx(interval, smooth, fireAuto, rtcConnection);
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.enableAudioVolumeIndicationEx: err=" + e.getMessage(), e);
        }

        return -9999;
    }

    /**
     * leave Channel Ex
     * @param channelId 频道ID
     * @return  int 引擎返回值，异常时为-9999
     */
    public static int leaveChannelEx(String channelId) {
        try {
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            int ret = getRtcEngineEx().leaveChannelEx(rtcConnection);
            // The entry is removed only on a 0 result. A non-zero result keeps it, so the same ID
            // can be retried here and still cannot be joined again.
            if (ret == 0) {
                rtcConnectionHashMap.remove(channelId);
            }
            return ret;
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.leaveChannelEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 是否禁用当前通道的本地音频
     * @param param
     * <ul>
     *     <li>0 mute:true 禁用  false:启用</li>
     *     <li>1 channelId 频道ID</li>
     * </ul>
     * @return  int 引擎返回值，异常时为-9999
     */
    public static int muteLocalAudioStreamEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            boolean mute = Boolean.parseBoolean(params.get(0));
            // The param is [mute, channelId]. Example: ["true","room2"] stops sending local audio
            // on room2 only.
            String channelId = params.get(1);

            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            return getRtcEngineEx().muteLocalAudioStreamEx(mute, rtcConnection);
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteLocalAudioStreamEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 是否启用远端指定用户的音频流
     * @param param
     * <ul>
     *     <li>0 uid 远端指定用户</li>
     *     <li>1 mute 是否静音</li>
     *     <li>2 channelId 频道</li>
     * </ul>
     * @return 引擎返回值，异常时为-9999
     */
    public static int muteRemoteAudioStreamEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            int uid = Integer.parseInt(params.get(0));
            boolean mute = Boolean.parseBoolean(params.get(1));
            // The param is [uid, mute, channelId]. Example: ["42","true","room2"] stops receiving
            // uid 42 on room2.
            String channelId = params.get(2);

            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            return getRtcEngineEx().muteRemoteAudioStreamEx(uid, mute, rtcConnection);
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteRemoteAudioStreamEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 是否禁用所有远端用户的音频流
     * @param param
     * <ul>
     *     <li>0 mute : 是否禁用</li>
     *     <li>1 channelId : 频道ID</li>
     * </ul>
     * @return 引擎返回值，异常时为-9999
     */
    public static int muteAllRemoteAudioStreamsEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            boolean mute = Boolean.parseBoolean(params.get(0));
            // This affects only the named connection; the primary channel uses
            // muteAllRemoteAudioStreams.
            String channelId = params.get(1);

            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            return getRtcEngineEx().muteAllRemoteAudioStreamsEx(mute, rtcConnection);
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteAllRemoteAudioStreamsEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * Sets the audio subscription blocklist
     * @param param
     * <ul>
     *     <li>0 用户ID列表的json字符串，格式为[1,2,3]</li>
     *     <li>1 channel  频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int setSubscribeAudioBlocklistEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);

            // The first element must itself parse as a JSON integer array. Example:
            // ["[1,2,3]","room1"] blocks uids 1, 2 and 3 on room1. An empty inner array gives a
            // zero-length uids array.
            List<Integer> uidList = JSON.parseArray(params.get(0), Integer.class);
            Integer[] integers = uidList.toArray(new Integer[0]);
            String channelId = params.get(1);

            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }
            //将Integer数组转为int数组
            int count = integers == null? 0 : integers.length;
            int[] uids = new int[count];
            if (integers != null) {
                for (int i = 0; i < integers.length; i++) {
                    // Each Integer is unboxed into the primitive array. A null element throws here
                    // and returns -9999.
                    uids[i] = integers[i].intValue();
                }
            }

            // The logged count is the number of uids sent, not the size of any previous blocklist.
            Log.d(TAG, String.format("AgoraRtcManager.setSubscribeAudioBlocklistEx: channelId=[%s]，uids.length=[%d]",channelId, count));

            return getRtcEngineEx().setSubscribeAudioBlocklistEx(uids, rtcConnection);
        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.setSubscribeAudioBlocklistEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * renew the token
     * @param param
     * <ul>
     *     <li>0 token 新的token</li>
     *     <li>1 channelId 频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int renewTokenEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            String token = params.get(0);
            String channelId = params.get(1);

            RtcConnection rtcConnection = rtcConnectionHashMap.get(channelId);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channelId));
            }

            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            // The new token is the only field assigned on a fresh options object applied to that
            // connection; no separate renew call is made for Ex connections.
            channelMediaOptions.token = token;

            return getRtcEngineEx().updateChannelMediaOptionsEx(channelMediaOptions, rtcConnection);

        } catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.renewTokenEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 按角色更新频道媒体选项
     * @param param
     * <ul>
     *     <li>0 clientRoleType 角色类型</li>
     *     <li>1 channelId 频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int updateChannelMediaOptionsEx(String param) {
        try {

            List<String> params = JSON.parseArray(param, String.class);
            int clientRoleType = Integer.parseInt(params.get(0));
            String channel = params.get(1);
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channel);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channel));
            }
            // The same role rules apply as in joinChannelEx, so a role change here also changes
            // microphone and player publishing for that connection only.
            ChannelMediaOptions channelMediaOptions = createChannelMediaOptions(clientRoleType);
            int ret = getRtcEngineEx().updateChannelMediaOptionsEx(channelMediaOptions, rtcConnection);
            Log.d(TAG, "AgoraRtcManager.updateChannelMediaOptionsEx: result=" + ret);
            return ret;
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.updateChannelMediaOptionsEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 更新是否发布媒体播放器的声音
     * @param param
     * <ul>
     *     <li>0 publish : 是否发布媒体播放器的声音</li>
     *     <li>1 channelId : 频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int updatePublishMediaPlayerAudioTrackEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            boolean publish = Boolean.parseBoolean(params.get(0));
            String channel = params.get(1);
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channel);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channel));
            }
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            // Only the player-audio flag is assigned; the role-based flags from the join are not
            // rebuilt.
            channelMediaOptions.publishMediaPlayerAudioTrack = publish;
            return getRtcEngineEx().updateChannelMediaOptionsEx(channelMediaOptions, rtcConnection);

        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.updatePublishMediaPlayerAudioTrackEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    /**
     * 更新是否自动订阅音频流
     * @param param
     * <ul>
     *     <li>0 autoSubscribe : 是否订阅所有语音流</li>
     *     <li>1 channelId : 频道ID</li>
     * </ul>
     * @return int 引擎返回值，异常时为-9999
     */
    public static int updateAutoSubscribeAudioEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            boolean autoSubscribe = Boolean.parseBoolean(params.get(0));
            String channel = params.get(1);
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channel);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channel));
            }
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            // Only autoSubscribeAudio is assigned, on the named connection. The primary channel's
            // options are untouched.
            channelMediaOptions.autoSubscribeAudio = autoSubscribe;
            return getRtcEngineEx().updateChannelMediaOptionsEx(channelMediaOptions, rtcConnection);

        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.updateAutoSubscribeAudioEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int adjustPlaybackSignalVolume(String param) {
        try {
            // This applies to the engine as a whole, with no channel ID. Example: "100" passes 100
            // unchanged.
            int volume = Integer.parseInt(param);
            return mRtcEngine.adjustPlaybackSignalVolume(volume);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.adjustPlaybackSignalVolume: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int adjustUserPlaybackSignalVolumeEx(String param) {
        try {
            List<String> params = JSON.parseArray(param, String.class);
            int uid = Integer.parseInt(params.get(0));
            // The param is [uid, volume, channelId]. Example: ["42","50","room2"] sets uid 42's
            // playback volume to 50 on room2's connection.
            int volume = Integer.parseInt(params.get(1));
            String channel = params.get(2);
            RtcConnection rtcConnection = rtcConnectionHashMap.get(channel);
            if (rtcConnection == null) {
                throw new RuntimeException(String.format("频道房间RtcConnection信息，channelId=[%s]不存在",channel));
            }
            return getRtcEngineEx().adjustUserPlaybackSignalVolumeEx(uid, volume, rtcConnection);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.adjustUserPlaybackSignalVolumeEx: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int adjustRecordingSignalVolume(String param) {
        try {
            int volume = Integer.parseInt(param);
            // The recording signal volume is engine-wide; a non-numeric value returns -9999 before
            // the engine call.
            return mRtcEngine.adjustRecordingSignalVolume(volume);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.adjustRecordingSignalVolume: err=" + e.getMessage(), e);
        }
        return -9999;
    }

    public static int muteRecordingSignal(String param) {
        try {
            // Any text other than "true" unmutes the recording signal, since parseBoolean yields
            // false.
            boolean mute = Boolean.parseBoolean(param);
            return mRtcEngine.muteRecordingSignal(mute);
        }catch (Exception e) {
            Log.d(TAG, "AgoraRtcManager.muteRecordingSignal: err=" + e.getMessage(), e);
        }
        return -9999;
    }
}
