/*
 * Stand-in for the U8 SDK's user plug-in base (com.u8.sdk.U8UserAdapter). No channel account service is reachable: a
 * login answers through onAuthResult with a token made from this device's account (ANDROID_ID, else the package name)
 * in the state U8User.loginState holds (1 success, 0 failed, 15 cancelled); a negative state makes the channel login
 * itself fail (onResult code 5).
 */
package com.u8.sdk;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.u8.sdk.plugin.U8User;
import com.u8.sdk.verify.UToken;

import org.json.JSONObject;

import java.util.UUID;

public class U8UserAdapter implements IUser {
    private static final String TAG = "U8SDK";

    @Override
    public void login() {
        final int state = U8User.loginState;
        Log.d(TAG, "login, state " + state);
        if (state < 0) {
            U8SDK.getInstance().answer(l -> l.onResult(5, "login failed"));
            return;
        }
        Activity context = U8SDK.getInstance().getContext();
        String account = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (account == null) {
            account = context == null ? "u8" : context.getPackageName();
        }
        int userId = account.hashCode() & 0x7fffffff;
        String extension;
        try {
            extension = new JSONObject().put("platform", U8SDK.getInstance().getSDKParams().getString("platform")).toString();
        } catch (Exception e) {
            extension = "{}";
        }
        final UToken token = new UToken(state, userId, "u8_" + userId, account, account,
                UUID.randomUUID().toString().replace("-", ""), extension);
        U8SDK.getInstance().answer(l -> l.onAuthResult(token));
    }

    public void releaseResource() {
        Log.d(TAG, "user plugin releaseResource");
    }
}
