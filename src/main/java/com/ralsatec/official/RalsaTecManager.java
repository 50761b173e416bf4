package com.ralsatec.official;

import android.os.Bundle;

/** Settings of the account screens shared by the SDK: the float button switch and the root page environment. */
public class RalsaTecManager {
    private static boolean showFloat = true;
    private static final Bundle rootEnv = new Bundle();

    public static boolean isShowFloat() {
        return showFloat;
    }

    /** The environment the SDK's pages are built in. */
    public static Bundle getRootEnv() {
        return rootEnv;
    }
}
