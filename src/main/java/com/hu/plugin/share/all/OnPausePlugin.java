/*
 * Stops screenshot listening when an activity pauses, if screenshot sharing is enabled, pairing
 * with OnResumePlugin's startListen so that listening runs from resume to pause.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.util.Log;

import com.hu.plugin.share.util.ScreenShotListenManager;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnPausePlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objs) {
        try {
            Activity activity = (Activity) objs[0];
            Log.d(PluginManager.TAG, "call OnPausePlugin, activity = " + activity);
            if (PluginManager.isSupportScreenShotShare) {
                ScreenShotListenManager.getInstance(activity).stopListen();
            }
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
