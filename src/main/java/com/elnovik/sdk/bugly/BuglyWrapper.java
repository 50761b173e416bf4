/*
 * Crash reporting through Bugly: initialized by the application, then fed by the game script's
 * user data, test crashes and script exceptions (JSBridge).
 */
package com.elnovik.sdk.bugly;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

public class BuglyWrapper {
    private static final String TAG = "BuglyWrapper";
    private static final String APP_ID = "YOUR_BUGLY_APP_ID";
    private static final BuglyWrapper instance = new BuglyWrapper();
    private Context mContext;

    public static BuglyWrapper getInstance() {
        return instance;
    }

    public void initBugly(Application application) {
        mContext = application;
        CrashReport.initCrashReport(application, APP_ID, false);
        Log.d(TAG, "initBugly");
    }

    public void putUserData(String key, String value) {
        CrashReport.putUserData(mContext, key, value);
    }

    /**
     * embedJava non-zero: a Java crash; 0: a native crash.
     */
    public void testCrash(int embedJava) {
        if (embedJava != 0) {
            CrashReport.testJavaCrash();
        } else {
            CrashReport.testNativeCrash();
        }
    }

    public void postException(int category, String type, String message, String stack, Map<String, String> extra) {
        CrashReport.postException(category, type, message, stack, extra);
    }
}
