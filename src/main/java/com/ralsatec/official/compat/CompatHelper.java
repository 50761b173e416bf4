package com.ralsatec.official.compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.ralsatec.official.R;

/** The floating button's ("fubiao") logo, plain or with the red dot. */
public class CompatHelper {
    public static Drawable get_fubiao_logo(Activity activity) {
        return activity.getResources().getDrawable(R.drawable.zzsdk_ic_logo, activity.getTheme());
    }

    public static Drawable get_fubiao_logo_red_doto(Activity activity) {
        return activity.getResources().getDrawable(R.drawable.zzsdk_ic_logo_red_dot, activity.getTheme());
    }
}
