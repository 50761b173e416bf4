/*
 * Stand-in for the ByteDance tob game SDK com.bytedance.ttgame.tob.common.host.api.config.InitConfig.
 */
package com.bytedance.ttgame.tob.common.host.api.config;

public class InitConfig {
    public final String packageChannel;

    private InitConfig(String packageChannel) {
        this.packageChannel = packageChannel;
    }

    public static class Builder {
        private String packageChannel;

        public Builder packageChannel(String channel) {
            packageChannel = channel;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(packageChannel);
        }
    }
}
