/*
 * Runs the SDK's application setup, then initializes Bugly through BuglyWrapper.
 */
package com.elnovik.sdk.ralsatec;

import com.ralsatec.SdkApplication;
import com.elnovik.sdk.bugly.BuglyWrapper;

public class UltraApplication extends SdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        BuglyWrapper.getInstance().initBugly(this);
    }
}
