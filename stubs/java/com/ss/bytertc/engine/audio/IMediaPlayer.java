/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.audio.IMediaPlayer (a mixing player of RTCVideo).
 */
package com.ss.bytertc.engine.audio;

import com.ss.bytertc.engine.data.MediaPlayerConfig;

public interface IMediaPlayer {
    int open(String filePath, MediaPlayerConfig config);

    int stop();

    int pause();

    int resume();
}
