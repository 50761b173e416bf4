/*
 * Stand-in for Agora RTC 4.x io.agora.mediaplayer.data.SrcInfo (a player source's info, passed to observers).
 */
package io.agora.mediaplayer.data;

public class SrcInfo {
}
