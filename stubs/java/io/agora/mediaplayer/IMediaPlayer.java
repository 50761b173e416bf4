/*
 * Stand-in for Agora RTC 4.x io.agora.mediaplayer.IMediaPlayer: a media player made by RtcEngine.createMediaPlayer.
 */
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int open(String url, long startPos);

    int setLoopCount(int loopCount);

    int play();

    int pause();

    int resume();

    int stop();

    int mute(boolean muted);

    int adjustPlayoutVolume(int volume);

    int adjustPublishSignalVolume(int volume);

    long getDuration();

    int getMediaPlayerId();

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);

    void destroy();
}
