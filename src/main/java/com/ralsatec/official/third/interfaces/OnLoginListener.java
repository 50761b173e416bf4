package com.ralsatec.official.third.interfaces;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

/** Answer of a third-party sign-in started through ThirdController.loginThird. */
public interface OnLoginListener {
    void onLoginCancel(ThirdChannel type);

    void onLoginFailed(ThirdChannel type, String msg);

    void onLoginSucceed(ThirdChannel type, LoginResult result);
}
