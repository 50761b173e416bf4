/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.type.MediaStreamType (which media a stream carries).
 */
package com.ss.bytertc.engine.type;

public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_AUDIO
}
