/*
 * The logged-in account as the SDK hands it to the game: uid, user name, tokens, the server's
 * message, the first-login mark and extra parameters. The account screens fill it on login.
 */
package com.ralsatec.bean;

public class UserInfo {
    private String uid;
    private String username;
    private String token;
    private String channelToken;
    private String serverMessage;
    private boolean isFirstLogin;
    private String extendParams;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getExtendParams() {
        return extendParams;
    }
}
