/*
 * Stand-in for Ocean Engine AppLog com.bytedance.applog.InitConfig (what AppLog.init is given).
 */
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    boolean oaidEnabled;
    int uriConfig;
    boolean autoTrackEnabled;
    boolean logEnable;
    boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setOaidEnabled(boolean enabled) {
        oaidEnabled = enabled;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoTrackEnabled(boolean enabled) {
        autoTrackEnabled = enabled;
    }

    public void setLogEnable(boolean enabled) {
        logEnable = enabled;
    }

    public void setEnablePlay(boolean enabled) {
        enablePlay = enabled;
    }

    @Override
    public String toString() {
        return "appId=" + appId + ",channel=" + channel + ",oaid=" + oaidEnabled + ",uriConfig=" + uriConfig
                + ",autoTrack=" + autoTrackEnabled + ",log=" + logEnable + ",play=" + enablePlay;
    }
}
