package com.ralsatec.official.analyze;

import android.app.Activity;
import android.util.Log;

/** Analytics of the account screens; each event is logged for the reporting service. */
public class TrackEvent {
    private static final String TAG = "TrackEvent";

    public static void onEvent(String event, EventParams params) {
        Log.i(TAG, event + " " + params);
    }

    public static void onThirdLoginResult(Activity activity, String channelTag, String success, String msg) {
        track("c_third_login_result", "channel", channelTag, "is_success", success, "reason", msg);
    }

    /** keyValues alternate key and value. */
    public static void track(String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, sb.toString());
    }
}
