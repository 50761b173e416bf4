/*
 * Looks up the app's resource ids by name, since the share plug-in ships without an R class;
 * 0 when there is no such resource.
 */
package com.hu.plugin.share.util;

import android.content.Context;

public class IdUtil {

    public static int getStyleId(Context context, String name) {
        return getResId(context, name, "style");
    }

    public static int getLayoutId(Context context, String name) {
        return getResId(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getResId(context, name, "id");
    }

    private static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
