/*
 * Stand-in for the sign-in SDKs of QQ, WeChat, TapTap, HYKB (4399 game box) and the Shanyan one-tap phone login, which
 * are remote sign-in services. It keeps the request, logs it and answers on the main thread: cancel or failure when the
 * setting "third.login.answer" says "cancel" or "fail", otherwise success with a token made from the channel and the
 * app's package.
 */
package com.ralsatec.official.third;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;

final class ThirdSignIn {
    private static final String TAG = "ThirdSignIn";

    private ThirdSignIn() {
    }

    static void signIn(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        String answer = System.getProperty("third.login.answer", "");
        Log.d(TAG, "signIn " + channel.getTag() + " from " + activity.getPackageName() + " -> " + answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("cancel".equals(answer)) {
                listener.onLoginCancel(channel);
            } else if ("fail".equals(answer)) {
                listener.onLoginFailed(channel, channel.getTag() + " sign-in failed");
            } else {
                listener.onLoginSucceed(channel, new LoginResult(channel,
                        channel.getTag() + "-" + Integer.toHexString(activity.getPackageName().hashCode())));
            }
        });
    }
}
