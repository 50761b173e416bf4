package com.ralsatec.official.entity;

import org.json.JSONObject;

/** A logged-in account as the account server reports it; loginType 1 is a phone login, 0 an account login. */
public class UserEntity {
    public String userId;
    public String loginName;
    public int loginType;
    public String token;
    public boolean isFirstLogin;

    public static UserEntity fromJson(JSONObject json, int loginType) {
        UserEntity user = new UserEntity();
        user.userId = json.optString("userId");
        user.loginName = json.optString("loginName");
        user.token = json.optString("token");
        user.isFirstLogin = json.optBoolean("isFirstLogin");
        user.loginType = loginType;
        return user;
    }
}
