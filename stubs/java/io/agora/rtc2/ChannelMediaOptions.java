/*
 * Stand-in for Agora RTC 4.x io.agora.rtc2.ChannelMediaOptions: the options of a channel; null means "leave as is".
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Integer clientRoleType;
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
    public Integer channelProfile;
    public Boolean publishMicrophoneTrack;
    public Boolean publishMediaPlayerAudioTrack;
    public Integer publishMediaPlayerId;
    public Boolean enableAudioRecordingOrPlayout;
    public Boolean publishScreenCaptureAudio;
    public Boolean publishCustomAudioTrack;
    public String token;
}
