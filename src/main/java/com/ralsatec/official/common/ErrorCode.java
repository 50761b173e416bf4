package com.ralsatec.official.common;

/** SDK error codes with the tip shown to the user. */
public enum ErrorCode {
    AGREE_PROTOCOL(1001, "请先阅读并同意《用户协议和隐私政策》"),
    QUICK_LOGIN_FAILED(1002, "一键登录失败，请使用其他方式登录");

    private final int code;
    private final String tip;

    ErrorCode(int code, String tip) {
        this.code = code;
        this.tip = tip;
    }

    public String getCodeAndTip() {
        return tip + "(" + code + ")";
    }
}
