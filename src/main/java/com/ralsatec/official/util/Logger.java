package com.ralsatec.official.util;

import android.util.Log;

/** The account screens' debug log. */
public class Logger {
    private static final String TAG = "RalsaTecOfficial";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
