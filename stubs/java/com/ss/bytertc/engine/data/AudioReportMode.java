/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioReportMode (how the local audio properties are reported).
 */
package com.ss.bytertc.engine.data;

public enum AudioReportMode {
    AUDIO_REPORT_MODE_NORMAL
}
