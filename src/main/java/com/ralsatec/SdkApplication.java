/*
 * The SDK's application start: registers the plug-ins and fires their app-create node.
 */
package com.ralsatec;

import android.app.Application;

public class SdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RalsaTec.getInstance().onAppCreate(this);
    }
}
