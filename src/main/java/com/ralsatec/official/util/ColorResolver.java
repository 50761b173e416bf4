package com.ralsatec.official.util;

import android.content.Context;
import android.content.res.Resources;

/** Maps a compiled R id (colour, string, style, layout, id) to the same-named resource of the running app. */
public class ColorResolver {
    public static int getResId(Context context, int resId) {
        Resources res = context.getResources();
        try {
            int id = res.getIdentifier(res.getResourceEntryName(resId), res.getResourceTypeName(resId),
                    context.getPackageName());
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }
}
