/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioMixingType (where mixed audio goes).
 */
package com.ss.bytertc.engine.data;

public enum AudioMixingType {
    AUDIO_MIXING_TYPE_PLAYOUT_AND_PUBLISH
}
