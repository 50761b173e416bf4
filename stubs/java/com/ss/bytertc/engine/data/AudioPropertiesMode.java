/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioPropertiesMode (which audio the properties report covers).
 */
package com.ss.bytertc.engine.data;

public enum AudioPropertiesMode {
    AUDIO_PROPERTIES_MODE_MICROPHONE
}
