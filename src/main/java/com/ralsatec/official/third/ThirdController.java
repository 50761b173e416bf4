/*
 * Starts a third-party sign-in by handing it to ThirdSignIn.signIn. The activity lifecycle and
 * result callbacks here only write a debug line under this class's tag. None of them changes state
 * or reaches the login listener.
 */
package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralsatec.official.third.interfaces.OnLoginListener;

/** Starts a third-party sign-in and receives the activity callbacks the sign-in SDKs need. */
public class ThirdController {
    private static final String TAG = "ThirdController";

    /**
     * The answer comes to the listener from ThirdSignIn. This method adds no step before or after
     * that call.
     */
    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        ThirdSignIn.signIn(activity, channel, listener);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy " + activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity);
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity);
    }
}
