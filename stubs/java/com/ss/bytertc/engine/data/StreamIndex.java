/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.StreamIndex (which stream a setting applies to).
 */
package com.ss.bytertc.engine.data;

public enum StreamIndex {
    STREAM_INDEX_MAIN
}
