/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.RTCVideo. No media devices: it keeps what it is given and
 * logs it; rooms answer through their handlers, a joined room gets one audio properties report of the (silent) local
 * stream after the configured interval, and a recording writes the recorded time as silence (16-bit PCM WAV) to the
 * file it was given.
 */
package com.ss.bytertc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ss.bytertc.engine.audio.IMediaPlayer;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioPropertiesInfo;
import com.ss.bytertc.engine.data.AudioRecordingConfig;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.MediaPlayerConfig;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RTCVideo {
    static final String TAG = "RTCVideo";
    static final Handler handler = new Handler(Looper.getMainLooper());

    private final IRTCVideoEventHandler eventHandler;
    /** Every setting the app made, by call name. */
    final Map<String, Object> settings = new LinkedHashMap<>();
    private final Map<Integer, IMediaPlayer> players = new HashMap<>();
    private AudioPropertiesConfig propertiesConfig;
    private AudioRecordingConfig recording;
    private long recordingStart;

    private RTCVideo(IRTCVideoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler, Object eglContext, JSONObject parameters) {
        Log.d(TAG, "createRTCVideo: appId=" + appId);
        return new RTCVideo(handler);
    }

    int keep(String what, Object value) {
        settings.put(what, value);
        Log.d(TAG, what + ": " + value);
        return 0;
    }

    public int startAudioCapture() {
        return keep("audioCapture", true);
    }

    public int enableAudioPropertiesReport(AudioPropertiesConfig config) {
        propertiesConfig = config;
        return keep("enableAudioPropertiesReport", "interval=" + config.interval + ",vad=" + config.enableVad);
    }

    public RTCRoom createRTCRoom(String roomId) {
        Log.d(TAG, "createRTCRoom: " + roomId);
        return new RTCRoom(this, roomId);
    }

    public int setPlaybackVolume(int volume) {
        return keep("setPlaybackVolume", volume);
    }

    public int setRemoteAudioPlaybackVolume(String roomId, String userId, int volume) {
        return keep("setRemoteAudioPlaybackVolume:" + roomId + ":" + userId, volume);
    }

    public int setCaptureVolume(StreamIndex index, int volume) {
        return keep("setCaptureVolume:" + index, volume);
    }

    public IMediaPlayer getMediaPlayer(int playerId) {
        IMediaPlayer player = players.get(playerId);
        if (player == null) {
            player = new MediaPlayer(playerId);
            players.put(playerId, player);
        }
        return player;
    }

    public int startAudioRecording(AudioRecordingConfig config) {
        recording = config;
        recordingStart = SystemClock.elapsedRealtime();
        keep("audioRecording", config.absoluteFileName);
        // Unlike the SDK, which writes captured audio as it goes, this writes a 44-byte header
        // with no samples now and rewrites the whole file at stop; at a sample rate value of 48000
        // with 2 channels, 2000 ms gives 48000 * 2000 / 1000 * 2 * 2 = 384000 data bytes.
        return writeSilence(0);
    }

    public int stopAudioRecording() {
        if (recording == null) {
            return 0;
        }
        int result = writeSilence(SystemClock.elapsedRealtime() - recordingStart);
        keep("audioRecording", "stopped");
        recording = null;
        return result;
    }

    private int writeSilence(long ms) {
        int rate = recording.sampleRate.value;
        int channels = recording.channel.value;
        int dataSize = (int) (rate * ms / 1000) * channels * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        File file = new File(recording.absoluteFileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataSize]);
            return 0;
        } catch (IOException e) {
            Log.d(TAG, "audioRecording: " + e);
            return -1;
        }
    }

    /** The local stream is silent here: linearVolume 0. */
    void postAudioProperties() {
        if (propertiesConfig == null || propertiesConfig.interval <= 0) {
            return;
        }
        final LocalAudioPropertiesInfo local = new LocalAudioPropertiesInfo();
        local.streamIndex = StreamIndex.STREAM_INDEX_MAIN;
        local.audioPropertiesInfo = new AudioPropertiesInfo();
        // Posted once per join, while the SDK keeps reporting every interval as long as the report
        // is enabled.
        handler.postDelayed(() -> eventHandler.onLocalAudioPropertiesReport(new LocalAudioPropertiesInfo[]{local}), propertiesConfig.interval);
    }

    private static class MediaPlayer implements IMediaPlayer {
        private final int id;
        private String state = "idle";

        MediaPlayer(int id) {
            this.id = id;
        }

        private int to(String newState) {
            state = newState;
            Log.d(TAG, "mediaPlayer " + id + ": " + state);
            return 0;
        }

        @Override
        public int open(String filePath, MediaPlayerConfig config) {
            Log.d(TAG, "mediaPlayer " + id + " open: " + filePath + ",autoPlay=" + config.autoPlay + ",playCount=" + config.playCount
                    + ",type=" + config.type);
            // No file is read or played; only the state changes and is logged.
            return to(config.autoPlay ? "playing" : "opened");
        }

        @Override
        public int stop() {
            return to("stopped");
        }

        @Override
        public int pause() {
            return to("paused");
        }

        @Override
        public int resume() {
            return to("playing");
        }
    }
}
