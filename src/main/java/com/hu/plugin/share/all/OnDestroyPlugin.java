/*
 * When an activity is destroyed, stops the screenshot listener obtained for it, but only if the
 * splash config enabled screenshot sharing; failures are reported through ErrorUtils.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.util.Log;

import com.hu.plugin.share.util.ScreenShotListenManager;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnDestroyPlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objs) {
        try {
            Activity activity = (Activity) objs[0];
            Log.d(PluginManager.TAG, "call OnDestroyPlugin, activity = " + activity);
            if (PluginManager.isSupportScreenShotShare) {
                ScreenShotListenManager.getInstance(activity).stopListen();
            }
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
