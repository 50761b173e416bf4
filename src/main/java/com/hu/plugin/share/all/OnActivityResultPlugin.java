/*
 * Routes an activity result to the QQ or Sina API according to ShareSDK.currentShareType,
 * expecting objs to hold the activity, request code, result code and result intent in that order,
 * and reporting any bad argument through ErrorUtils instead of throwing.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnActivityResultPlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objs) {
        try {
            Activity activity = (Activity) objs[0];
            Log.d(PluginManager.TAG, "call OnActivityResultPlugin, activity = " + activity);
            // The cast unboxes through Integer, so a null or non-integer argument throws and ends
            // up in the catch.
            int requestCode = (int) objs[1];
            int resultCode = (int) objs[2];
            Intent data = (Intent) objs[3];
            // QQ chat / QZone shares
            if (ShareSDK.currentShareType == 20001
                    || ShareSDK.currentShareType == 20002) {
                QQApi.getInstance().onActivityResult(requestCode, resultCode, data);
            }
            // Sina Weibo share
            if (ShareSDK.currentShareType == 20005) {
                SinaApi.getInstance().onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
