/*
 * Stand-in for the WeChat OpenSDK response (com.tencent.mm.opensdk.modelbase.BaseResp) and its result codes.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }
}
