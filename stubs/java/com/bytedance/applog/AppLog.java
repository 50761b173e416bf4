/*
 * Stand-in for Ocean Engine AppLog com.bytedance.applog.AppLog. Nothing is sent: it keeps and logs what it is given.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig initConfig;
    private static final IAppLogInstance INSTANCE = () -> initConfig;

    public static void setEncryptAndCompress(boolean enabled) {
        Log.d(TAG, "setEncryptAndCompress: " + enabled);
    }

    public static void init(Context context, InitConfig config) {
        initConfig = config;
        Log.d(TAG, "init: " + config);
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Only logged; unlike AppLog, the id is not kept or attached to later events.
     */
    public static void setUserUniqueID(String id) {
        Log.d(TAG, "setUserUniqueID: " + id);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, "onEventV3: " + event + " " + params);
    }
}
