/*
 * Stand-in for Gravity Engine cn.gravity.android.GEConfig (the access token and context the SDK starts with).
 */
package cn.gravity.android;

import android.content.Context;

public class GEConfig {
    final Context context;
    final String accessToken;

    private GEConfig(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig(context, accessToken);
    }
}
