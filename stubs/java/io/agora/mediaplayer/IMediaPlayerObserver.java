/*
 * Stand-in for Agora RTC 4.x io.agora.mediaplayer.IMediaPlayerObserver: what a media player reports.
 */
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

public interface IMediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);

    void onPlayerSrcInfoChanged(SrcInfo oldSrcInfo, SrcInfo newSrcInfo);

    void onPlayerInfoUpdated(PlayerUpdatedInfo info);

    void onPlayBufferUpdated(long ms);

    void onAgoraCDNTokenWillExpire();

    void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data);

    void onAudioVolumeIndication(int totalVolume);

    void onPlayerEvent(Constants.MediaPlayerEvent event, long elapsedTime, String reason);

    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);

    void onPositionChanged(long positionMs, long timestampMs);
}
