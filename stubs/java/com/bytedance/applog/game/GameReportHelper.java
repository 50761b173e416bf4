/*
 * Stand-in for Ocean Engine AppLog com.bytedance.applog.game.GameReportHelper: game events, logged. Its public static
 * methods are called by name from the game script (SolarSdkManager.sdkUpload, UploadBDReport).
 */
package com.bytedance.applog.game;

import android.util.Log;

public class GameReportHelper {
    private static final String TAG = "GameReportHelper";

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d(TAG, "onEventRegister: method=" + method + ",success=" + isSuccess);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        Log.d(TAG, "onEventLogin: method=" + method + ",success=" + isSuccess);
    }
}
