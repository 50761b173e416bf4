/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.RtcConnection: a channel and the local uid in it.
 */
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection(String channelId, int uid) {
        this.channelId = channelId;
        this.localUid = uid;
    }

    @Override
    public String toString() {
        return channelId + "/" + localUid;
    }
}
