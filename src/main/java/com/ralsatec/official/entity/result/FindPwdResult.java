package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/** A recovery code checked: the token that allows the password reset. */
public class FindPwdResult extends BaseResult {
    public String token;

    @Override
    protected void readFields(JSONObject json) {
        token = json.optString("token");
    }
}
