package com.ralsatec.official.third.domain;

import com.ralsatec.official.third.ThirdChannel;

/** What a third-party sign-in hands back: the channel and its access token. */
public class LoginResult {
    private final ThirdChannel channel;
    private final String accessToken;

    public LoginResult(ThirdChannel channel, String accessToken) {
        this.channel = channel;
        this.accessToken = accessToken;
    }

    public ThirdChannel getChannel() {
        return channel;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
