/*
 * Stand-in for Agora RTC 4.x io.agora.mediaplayer.data.PlayerUpdatedInfo (player info, passed to observers).
 */
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
}
