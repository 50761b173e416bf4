/*
 * Connects a script layer to an RTC engine for audio-only voice rooms, background-music mixing,
 * local recording and reading audio duration. One static RTCVideo engine is shared by all calls,
 * and a map holds one RTCRoom per room id. Callers pass their arguments as JSON string arrays,
 * which fastjson parses. Engine and room events go back as JSON strings through
 * JSBridge.asyncCallBack under the class name "VolcApkRtcManager". init must run first because it
 * stores the appid and activity that engine creation needs. The engine is created lazily by
 * joinChannelEx, getMediaPlayer or a recording method, whichever runs first, and the volume
 * setters expect it to exist already.
 */
package com.elnovik.sdk.agoraRtc;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.audio.IMediaPlayer;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioMixingType;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioPropertiesMode;
import com.ss.bytertc.engine.data.AudioRecordingConfig;
import com.ss.bytertc.engine.data.AudioReportMode;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.MediaPlayerConfig;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.elnovik.sdk.impl.JSBridge;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VolcRtcManager {
    /**
     * Request code that onRequestPermissionsed matches to recognise the result of
     * requestPermission.
     */
    public static final int PERMISSION_REQ_ID = 22;
    protected static final String TAG = "VolcRtcManager=";
    /**
     * Player at index 0, fetched once and then reused by every mixing call.
     */
    private static IMediaPlayer mediaPlayer;
    private static String appid;
    /**
     * Rooms keyed by roomId; entries are added in joinChannelEx and removed only in leaveRoom.
     */
    private static Map<String, RTCRoom> rooms = new HashMap<>();
    private static RTCVideo rtcVideo;
    /**
     * Overwritten on every join, so it holds only the most recent user and room pair.
     */
    private static UserInfo userInfo;
    private static Activity mMainActivity;

    /**
     * Reads JSBridge.mMainActivity at call time, so that field must already be set, or later
     * engine creation and the permission check get a null activity.
     */
    public static void init(String appid) {
        VolcRtcManager.appid = appid;
        mMainActivity = JSBridge.mMainActivity;
        VolcRtcManager.requestPermission();
    }

    private static String[] getRequiredPermissions() {
        // On API 31 and above, READ_PHONE_STATE and BLUETOOTH_CONNECT are requested along with
        // RECORD_AUDIO; older versions request only RECORD_AUDIO.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
            new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT} :
            new String[]{Manifest.permission.RECORD_AUDIO};
    }

    // 请求权限
    private static void requestPermission() {
        Log.d(TAG, "VolcRtcManager onRequestPermissionsed: requestPermission");
        String[] permission = getRequiredPermissions();
        // The request is made only on API 23 and above, and only when RECORD_AUDIO is not
        // granted; the outcome arrives later in onRequestPermissionsed with PERMISSION_REQ_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(mMainActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            mMainActivity.requestPermissions(permission, PERMISSION_REQ_ID);
            Log.d(TAG, "VolcRtcManager onRequestPermissionsed: requestPermission........222");
        }
    }

    // 请求权限回调
    public static void onRequestPermissionsed(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == PERMISSION_REQ_ID) {
            boolean check = AgoraRtcManager.checkPermissions();
            Log.d(TAG, "VolcRtcManager onRequestPermissionsed: requestCode=" + requestCode + ",check=" + check);
            // Forwards only when the script side has registered this function; the payload looks
            // like {"check":true}.
            if (JSBridge.containsClassFuntion("VolcApkRtcManager", "onRequestPermissionsed")) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("check", check);
                    JSBridge.asyncCallBack("VolcApkRtcManager", "onRequestPermissionsed", json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 参数为 JSON 数组：[roomId, token, userId]
    public static void joinChannelEx(String param) {
        try {
            // For example, '["room1","tok","u42"]' gives roomId room1, token tok and userId u42;
            // an array with fewer than three elements throws, the catch below logs it, and nothing
            // is joined.
            List<String> list = JSON.parseArray(param, String.class);
            String roomId = list.get(0);
            String token = list.get(1);
            String userId = list.get(2);
            // 创建 RTCVideo 实例步骤
            if (rtcVideo == null) {
                // 创建 RTCVideo 实例
                rtcVideo = RTCVideo.createRTCVideo(mMainActivity, appid, rtcVideoEventHandler, null, null);
                // 开启音频采集
                rtcVideo.startAudioCapture();
                // Turns on a volume report every 500 ms with voice activity detection, but without
                // spectrum or pitch; it feeds the two audio-properties callbacks. This runs only
                // when this method creates the engine, so if getMediaPlayer or a recording method
                // created it first, these reports are not enabled here.
                AudioPropertiesConfig audioPropertiesConfig = new AudioPropertiesConfig(500);
                audioPropertiesConfig.interval = 500;
                audioPropertiesConfig.enableSpectrum = false;
                audioPropertiesConfig.enableVad = true;
                audioPropertiesConfig.localMainReportMode = AudioReportMode.AUDIO_REPORT_MODE_NORMAL;
                audioPropertiesConfig.audioReportMode = AudioPropertiesMode.AUDIO_PROPERTIES_MODE_MICROPHONE;
                audioPropertiesConfig.enableVoicePitch = false;

                rtcVideo.enableAudioPropertiesReport(audioPropertiesConfig); // 开启音频属性回调（音量）
            }
            // 创建 RTCRoom 实例步骤
            RTCRoom room;
            // A room id that is already known reuses its RTCRoom and calls joinRoom on it again;
            // the room handler is attached only once, when the room is created.
            if (rooms.containsKey(roomId)) {
                room = rooms.get(roomId);
            } else {
                room = rtcVideo.createRTCRoom(roomId);
                rooms.put(roomId, room);
                room.setRTCRoomEventHandler(rtcRoomEventHandler);
            }
            userInfo = new UserInfo(userId, roomId);
            // 加入房间。需要申请 Token
            RTCRoomConfig roomConfig = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, false, true, false);
            // The join outcome is reported asynchronously through
            // rtcRoomEventHandler.onRoomStateChanged.
            room.joinRoom(token, userInfo, roomConfig);
        } catch (Exception ex) {
            Log.d(TAG, "VolcRtcManager.joinChannelEx: err=" + ex.getMessage(), ex);
        }
    }

    /**
     * An unknown channelName is not an error; the method only logs it.
     */
    public static void leaveRoom(String channelName) {
        if (rooms.containsKey(channelName)) {
            RTCRoom room = rooms.remove(channelName);
            if (room != null) {
                // The room leaves first and is destroyed after; the map entry is already gone, so
                // later publish calls for this name do nothing.
                room.leaveRoom();
                room.destroy();
            }
        }
        Log.d(TAG, "VolcRtcManager.leaveRoom: err=" + channelName);
    }

    // 发布
    public static void publishStream(String channelName) {
        Log.d(TAG, "VolcRtcManager.publishStream: " + channelName);
        try {
            if (rooms.containsKey(channelName)) {
                RTCRoom rtcRoom = rooms.get(channelName);
                if (rtcRoom != null) {
                    // Publishes the audio stream only; a name that is not in the map is silently
                    // ignored.
                    rtcRoom.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
                }
            }
        } catch (Exception ex) {
            Log.d(TAG, "VolcRtcManager.publishStream: err=" + ex.getMessage(), ex);
        }
    }

    // 停止发布
    public static void unpublishStream(String channelName) {
        if (rooms.containsKey(channelName)) {
            RTCRoom rtcRoom = rooms.get(channelName);
            if (rtcRoom != null) {
                rtcRoom.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO);
            }
        }
    }

    public static void updataToken(String data_str) {
        // The order is token first, then room, which is the reverse of joinChannelEx; for example
        // '["newTok","room1"]' renews room1.
        List<String> list = JSON.parseArray(data_str, String.class);
        String token = list.get(0);
        String channelName = list.get(1);
        if (rooms.containsKey(channelName)) {
            RTCRoom rtcRoom = rooms.get(channelName);
            if (rtcRoom != null) {
                rtcRoom.updateToken(token);
            }
        }
    }

    // 远端声音本地播放音量
    public static void setPlaybackVolume(int volume) {
        // Does not create the engine, so a join or another creating call must have run first.
        rtcVideo.setPlaybackVolume(volume);
    }

    public static void setRemoteAudioPlaybackVolume(String data_str) {
        //roomId,uid,volume
        List<String> list = JSON.parseArray(data_str, String.class);
        String roomId = list.get(0);
        String uid = list.get(1);
        // The volume arrives as a string and is parsed here; for example ["room1","u7","80"] sets
        // u7 in room1 to 80, while a non-numeric value throws NumberFormatException to the caller.
        int vol = Integer.valueOf(list.get(2));
        //设置远端音量方法
        rtcVideo.setRemoteAudioPlaybackVolume(roomId, uid, vol);
    }

    // 发送录音音量
    public static void setCaptureVolume(int volume) {
        // Applies to the main stream index only.
        rtcVideo.setCaptureVolume(StreamIndex.STREAM_INDEX_MAIN, volume);
    }

    // 背景音效
    public static IMediaPlayer getMediaPlayer() {
        // Creates the engine on demand so that mixing works before any room is joined; an engine
        // created this way has no audio-properties report configured.
        if (mediaPlayer == null) {
            if (rtcVideo == null) {
                // 创建 RTCVideo 实例
                rtcVideo = RTCVideo.createRTCVideo(mMainActivity, appid, rtcVideoEventHandler, null, null);
                // 开启音频采集
                rtcVideo.startAudioCapture();
            }
            mediaPlayer = rtcVideo.getMediaPlayer(0);
        }
        return mediaPlayer;
    }

    public static void startAudioMixing(String filePath) {
        // With autoPlay true, open starts playback by itself; playCount 1 plays the file
        // once, progress is reported every 500 ms, and the mixed audio is both played locally and
        // published.
        MediaPlayerConfig config = new MediaPlayerConfig();
        config.startPos = 0;
        config.autoPlay = true;
        config.playCount = 1;
        config.type = AudioMixingType.AUDIO_MIXING_TYPE_PLAYOUT_AND_PUBLISH; // 播放和推流
        config.callbackOnProgressInterval = 500;
        getMediaPlayer().open(filePath, config);
    }

    public static void stopAudioMixing() {
        // Each control call goes through getMediaPlayer, so it may create the engine and player if
        // they do not exist yet.
        getMediaPlayer().stop();
    }

    public static void pauseAudioMixing() {
        getMediaPlayer().pause();
    }

    public static void resumeAudioMixing() {
        getMediaPlayer().resume();
    }

    // 开始录制
    public static void startAudioRecording(String audioPath) {
        if (rtcVideo == null) {
            // 创建 RTCVideo 实例
            rtcVideo = RTCVideo.createRTCVideo(mMainActivity, appid, rtcVideoEventHandler, null, null);
            // 开启音频采集
            rtcVideo.startAudioCapture();
        }
        // Records only on API versions above 19 with external storage mounted; otherwise the call
        // returns without recording and without reporting an error.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File rootFile = new File(mMainActivity.getExternalFilesDir(Environment.MEDIA_MOUNTED).getPath());
            if (!rootFile.exists() || !rootFile.isDirectory()) return;
            // A relative path such as "rec/a.aac" becomes root + "/rec/a.aac"; getAudioRecording
            // resolves names the same way, so both point at the same file.
            if (!audioPath.startsWith("/")) audioPath = "/" + audioPath;
            audioPath = rootFile.getPath() + audioPath;
            AudioRecordingConfig audioRecordingConfig = new AudioRecordingConfig();
            audioRecordingConfig.absoluteFileName = audioPath; // 本地录音文件的绝对路径，包括文件名和格式后缀
            audioRecordingConfig.channel = AudioChannel.AUDIO_CHANNEL_MONO; // 录制音频的声道
            // Records in mono at 8 kHz.
            audioRecordingConfig.sampleRate = AudioSampleRate.AUDIO_SAMPLE_RATE_8000; //最终录制出来的文件的音质
            rtcVideo.startAudioRecording(audioRecordingConfig);
        }
    }

    public static void stopAudioRecording() {
        // Creates the engine if needed so that stopAudioRecording always has an instance to call.
        if (rtcVideo == null) {
            // 创建 RTCVideo 实例
            rtcVideo = RTCVideo.createRTCVideo(mMainActivity, appid, rtcVideoEventHandler, null, null);
            // 开启音频采集
            rtcVideo.startAudioCapture();
        }
        rtcVideo.stopAudioRecording();
    }

    // 录制完成后，返回路径
    public static String getAudioRecording(String audioPath) {
        // Returns the resolved absolute path only if the file exists; an unmounted storage, a
        // missing root directory or a missing file all return "".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File rootFile = new File(mMainActivity.getExternalFilesDir(Environment.MEDIA_MOUNTED).getPath());
            if (!rootFile.exists() || !rootFile.isDirectory()) return "";
            if (!audioPath.startsWith("/")) audioPath = "/" + audioPath;
            audioPath = rootFile.getPath() + audioPath;
            File file = new File(audioPath);
            if (file.exists()) {
                return audioPath;
            }
        }
        return "";
    }

    public static int getAudioDuration(String filePath) {
        //获取音频时长
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            //设置路径
            mmr.setDataSource(filePath);
            // The duration is returned as a string in milliseconds, or null when it is not
            // available.
            String audioDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (audioDuration == null) {
                return 0;
            }
            //音频总时长，转成秒
            int duration = Integer.parseInt(audioDuration) / 1000;
            Log.d(TAG, "getAudioDuration: " + filePath + "," + "音频时长:" + duration + "秒");
            return duration;
        } catch (Exception e) {
            // Any failure, such as an unreadable path or an unparsable value, falls through to
            // return 0; the finally block still releases the retriever.
            e.printStackTrace();
        } finally {
            //释放资源
            try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return 0;
    }

    public static String isVolcEngine() {
        // Always "1", a fixed marker the script side can query.
        return "1";
    }

    /**
     * Engine-level handler, passed to every createRTCVideo call in this class.
     */
    private static IRTCVideoEventHandler rtcVideoEventHandler = new IRTCVideoEventHandler() {

        // 回调 SDK 运行时的警告 warn 信息，通常应用程序可以忽略该回调
        @Override
        public void onWarning(int warn) {
            // Only delegates to the superclass; warnings are not forwarded to the script side.
            super.onWarning(warn);
        }

        // SDK 运行时的错误回调
        @Override
        public void onError(int err) {
            // Errors are not forwarded either; this only calls super.
            super.onError(err);
        }

        // 远端用户音频属性（音量）回调
        @Override
        public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {
            try {
                JSONObject obj = new JSONObject();
                // 以下标为键，逐条上报每路远端音频流的音量
                for (int i = 0, length = audioPropertiesInfos.length; i < length; i++) {
                    JSONObject info = new JSONObject();
                    info.put("roomId", audioPropertiesInfos[i].streamKey.roomId);
                    info.put("userId", audioPropertiesInfos[i].streamKey.userId);
                    info.put("linearVolume", audioPropertiesInfos[i].audioPropertiesInfo.linearVolume);
                    obj.put("" + i, info);
                }
                JSBridge.asyncCallBack("VolcApkRtcManager", "onRemoteAudioPropertiesReport", obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 本地音频属性（音量）回调
        @Override
        public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] localAudioPropertiesInfos) {
            try {
                JSONObject obj = new JSONObject();
                // 只上报第一路的音量
                if (localAudioPropertiesInfos != null) {
                    if (localAudioPropertiesInfos[0] != null) {
                        obj.put("linearVolume", localAudioPropertiesInfos[0].audioPropertiesInfo.linearVolume);
                    } else {
                        obj.put("linearVolume", 0);
                    }
                } else {
                    obj.put("linearVolume", 0);
                }
                JSBridge.asyncCallBack("VolcApkRtcManager", "onLocalAudioPropertiesReport", obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Room-level handler, attached to each RTCRoom when it is first created in joinChannelEx.
     */
    private static IRTCRoomEventHandler rtcRoomEventHandler = new IRTCRoomEventHandler() {
        // RTC房间状态改变回调
        @Override
        public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
            try {
                // The payload is a string array [roomId, uid, state], for example
                // ["room1","u42","0"]; extraInfo is dropped.
                JSBridge.asyncCallBack("VolcApkRtcManager", "onRoomStateChanged", JSON.toJSONString(new String[]{roomId, uid, state + ""}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 远端用户加入回调
        @Override
        public void onUserJoined(UserInfo userInfo, int elapsed) {
            // Sent only when the script side has registered onUserJoined; the payload is a
            // one-element array holding the remote uid.
            if (JSBridge.containsClassFuntion("VolcApkRtcManager", "onUserJoined")) {
                try {
                    JSBridge.asyncCallBack("VolcApkRtcManager", "onUserJoined", JSON.toJSONString(new String[]{userInfo.uid}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
