package com.ralsatec.official.util;

import android.app.Activity;

public class ActivityUtil {
    /** True when the activity can still start or show something: not finishing and not destroyed. */
    public static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
