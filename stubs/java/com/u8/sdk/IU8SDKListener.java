/*
 * Stand-in for the U8 SDK's listener interface (com.u8.sdk.IU8SDKListener): the callbacks the SDK answers through.
 */
package com.u8.sdk;

import com.u8.sdk.verify.UToken;

public interface IU8SDKListener {
    void onAuthResult(UToken token);

    void onInitResult(InitResult result);

    void onLoginResult(String result);

    void onLogout();

    void onPayResult(PayResult result);

    void onBindPhoneResult(String result);

    void onResult(int code, String msg);

    void onSwitchAccount();

    void onSwitchAccount(String account);

    void onExitGame(Boolean exit);
}
