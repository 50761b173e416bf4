/*
 * Stand-in for the U8 SDK's hot-patch plug-in (com.u8.sdk.plugin.U8Sophix). No patch server is reachable: a patch
 * query is logged; isSupportMethod tells whether this plug-in has a public method of that name.
 */
package com.u8.sdk.plugin;

import android.util.Log;

import java.lang.reflect.Method;

public class U8Sophix {
    private static U8Sophix instance;

    public static synchronized U8Sophix getInstance() {
        if (instance == null) {
            instance = new U8Sophix();
        }
        return instance;
    }

    public void queryAndLoadNewPatch(String patch) {
        Log.d("U8Sophix", "queryAndLoadNewPatch " + patch);
    }

    public boolean isSupportMethod(String name) {
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void killProcessSafely() {
        Log.d("U8Sophix", "killProcessSafely");
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
