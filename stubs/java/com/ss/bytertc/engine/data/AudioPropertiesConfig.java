/*
 * Stand-in for Volcengine ByteRTC com.ss.bytertc.engine.data.AudioPropertiesConfig (audio properties report setup).
 */
package com.ss.bytertc.engine.data;

public class AudioPropertiesConfig {
    public int interval;
    public boolean enableSpectrum;
    public boolean enableVad;
    public AudioReportMode localMainReportMode;
    public AudioPropertiesMode audioReportMode;
    public boolean enableVoicePitch;

    public AudioPropertiesConfig(int interval) {
        this.interval = interval;
    }
}
