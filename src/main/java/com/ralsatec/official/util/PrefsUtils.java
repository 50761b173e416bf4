/*
 * Reads and writes strings in one private SharedPreferences file named by NAME. A key never
 * written reads back as the empty string, and putString saves with apply, which writes to disk in
 * the background.
 */
package com.ralsatec.official.util;

import android.content.Context;

/** The account screens' saved values. */
public class PrefsUtils {
    private static final String NAME = "ralsatec_official";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
