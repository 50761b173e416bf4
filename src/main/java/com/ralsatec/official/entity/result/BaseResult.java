package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * An account-server answer: {"status":1,"code":0,"msg":"…",…}. status 1 is success; a successful answer may still carry
 * a routing code in code (mErrorCode). A request that gets no answer is a failure with code -1.
 */
public class BaseResult {
    public int mErrorCode;
    public boolean success;
    public String errDesc;
    public String originalResponseData;
    public JSONObject json = new JSONObject();

    public static <T extends BaseResult> T parse(String body, T result) {
        result.originalResponseData = body;
        try {
            result.json = new JSONObject(body);
            result.success = result.json.optInt("status") == 1;
            result.mErrorCode = result.json.optInt("code");
            result.errDesc = result.json.optString("msg");
            result.readFields(result.json);
        } catch (Exception e) {
            result.success = false;
            result.mErrorCode = -1;
            result.errDesc = "网络异常，请稍后重试";
        }
        return result;
    }

    /** Subclasses read their own fields of a parsed answer. */
    protected void readFields(JSONObject json) {
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCodeNumber() {
        return mErrorCode;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public String getOriginalResponseData() {
        return originalResponseData;
    }
}
