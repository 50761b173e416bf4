/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.RtcEngineEx: further channels, each answered through the handler it was
 * joined with (same events as RtcEngine's own channel).
 */
package io.agora.rtc2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RtcEngineEx extends RtcEngine {
    private static class Joined {
        IRtcEngineEventHandler handler;
        ChannelMediaOptions options;
    }

    private final Map<String, Joined> connections = new HashMap<>();

    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
        // Connections here are keyed by channel name alone, so a second joinChannelEx to the same
        // channel is refused whatever its local user ID. In Agora, a connection is a channel name
        // plus a local user ID, so one channel can be joined by two connections with different
        // user IDs.
        if (connections.containsKey(connection.channelId)) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        Joined joined = new Joined();
        joined.handler = eventHandler;
        joined.options = options;
        connections.put(connection.channelId, joined);
        keep("token:" + connection, token);
        Log.d(TAG, "joinChannelEx: " + connection);
        postJoin(eventHandler, connection.channelId, options);
        return 0;
    }

    public int leaveChannelEx(RtcConnection connection) {
        Joined joined = connections.remove(connection.channelId);
        Log.d(TAG, "leaveChannelEx: " + connection);
        if (joined != null) {
            postLeave(joined.handler);
        }
        return 0;
    }

    public int enableAudioVolumeIndicationEx(int interval, int smooth, boolean reportVad, RtcConnection connection) {
        keep("enableAudioVolumeIndicationEx:" + connection, interval + "," + smooth + "," + reportVad);
        Joined joined = connections.get(connection.channelId);
        if (joined != null) {
            postVolumes(joined.handler, interval);
        }
        return 0;
    }

    public int muteLocalAudioStreamEx(boolean muted, RtcConnection connection) {
        keep("muteLocalAudioStreamEx:" + connection, muted);
        Joined joined = connections.get(connection.channelId);
        if (joined != null) {
            postPublish(joined.handler, connection.channelId, joined.options, muted);
        }
        return 0;
    }

    public int muteRemoteAudioStreamEx(int uid, boolean muted, RtcConnection connection) {
        return keep("muteRemoteAudioStreamEx:" + connection + ":" + uid, muted);
    }

    public int muteAllRemoteAudioStreamsEx(boolean muted, RtcConnection connection) {
        return keep("muteAllRemoteAudioStreamsEx:" + connection, muted);
    }

    public int setSubscribeAudioBlocklistEx(int[] uidList, RtcConnection connection) {
        return keep("setSubscribeAudioBlocklistEx:" + connection, java.util.Arrays.toString(uidList));
    }

    public int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection) {
        return keep("updateChannelMediaOptionsEx:" + connection, describe(options));
    }

    public int adjustUserPlaybackSignalVolumeEx(int uid, int volume, RtcConnection connection) {
        return keep("adjustUserPlaybackSignalVolumeEx:" + connection + ":" + uid, volume);
    }
}
