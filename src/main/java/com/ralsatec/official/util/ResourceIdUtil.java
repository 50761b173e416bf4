package com.ralsatec.official.util;

import android.content.Context;

/** Looks resources up by name in the running app. */
public class ResourceIdUtil {
    public static int getDimenId(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
