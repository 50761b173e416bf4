/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (crash reporting, a remote
 * service): keeps and logs what it is given; the test crashes are recorded, not raised.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    public static String appId;
    public static final Map<String, String> userData = new HashMap<>();
    /** Test crashes ("java", "native") and posted exceptions ("category|type|message"), in order. */
    public static final List<String> reports = new ArrayList<>();

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        Log.d(TAG, "initCrashReport appId=" + id + " debug=" + isDebug);
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
        Log.d(TAG, "putUserData " + key + "=" + value);
    }

    public static void testJavaCrash() {
        reports.add("java");
        Log.d(TAG, "testJavaCrash");
    }

    public static void testNativeCrash() {
        reports.add("native");
        Log.d(TAG, "testNativeCrash");
    }

    public static void postException(int category, String errorType, String errorMsg, String stack,
                                     Map<String, String> extraInfo) {
        reports.add(category + "|" + errorType + "|" + errorMsg);
        Log.d(TAG, "postException " + category + " " + errorType + ": " + errorMsg + "\n" + stack + " " + extraInfo);
    }
}
