/*
 * Logs a caught exception with its stack trace; it never rethrows.
 */
package com.ralsatec.error;

import android.util.Log;

public class ErrorUtils {
    private static final String TAG = "RalsaTec.Error";

    public static void printExceptionInfo(Exception e) {
        Log.e(TAG, "exception: " + e, e);
    }
}
