/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.type.ChannelProfile (a room's profile).
 */
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_CHAT_ROOM
}
