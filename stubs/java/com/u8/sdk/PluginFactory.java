/*
 * Stand-in for the U8 SDK's plug-in factory (com.u8.sdk.PluginFactory). Type 1 is the user plug-in (the channel's
 * sign-in, a U8UserAdapter); there is no other plug-in.
 */
package com.u8.sdk;

import android.util.Log;

public class PluginFactory {
    private static PluginFactory instance;
    private final U8UserAdapter user = new U8UserAdapter();

    public static synchronized PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    public Object getPlugin(int type) {
        Log.d("U8SDK", "getPlugin " + type);
        return type == 1 ? user : null;
    }
}
