/*
 * Registers the share plugin's handlers on the host SDK's lifecycle nodes and holds the
 * process-wide static state they share. Splash init fills the support flags and platform keys.
 * Resume and pause drive screenshot listening and the pending WeChat check, and activity results
 * go to the QQ or Sina API.
 */
package com.hu.plugin.share.all;

import android.util.Log;

import com.ralsatec.common.PluginNode;
import com.ralsatec.common.PluginUtils;
import com.ralsatec.listener.IPluginInitListener;

public class PluginManager implements IPluginInitListener {
    public static final String TAG = "plugin.share";

    /**
     * These start false and are switched on by OnSplashInitPlugin from the sw config.
     */
    public static boolean isSupportQQ = false;
    public static boolean isSupportQQZone = false;
    public static boolean isSupportWechat = false;
    public static boolean isSupportWechatMoments = false;
    public static boolean isSupportSina = false;
    public static boolean isSupportScreenShotShare = false;
    public static String qqAppId = "";
    public static String wxAppId = "";
    public static String sinaAppKey = "";
    public static String sinaRedirectUrl = "";
    public static String sinaScope = "";
    /**
     * Polled and cleared by OnResumePlugin's delayed check.
     */
    public static boolean isRequestWechatShare=false;

    @Override
    public void registerPlugins(PluginUtils pluginUtils) {
        Log.d(TAG, "=>registerPlugins");
        pluginUtils.addPlugin(PluginNode.ON_SPLASH_INIT, new OnSplashInitPlugin());
        pluginUtils.addPlugin(PluginNode.ON_RESUME, new OnResumePlugin());
        pluginUtils.addPlugin(PluginNode.ON_PAUSE, new OnPausePlugin());
        pluginUtils.addPlugin(PluginNode.ON_DESTROY, new OnDestroyPlugin());
        pluginUtils.addPlugin(PluginNode.ON_ACTIVITY_RESULT, new OnActivityResultPlugin());
        pluginUtils.addPlugin(PluginNode.ON_APP_CREATE, new OnAppCreatePlugin());
        Log.d(TAG, "<=registerPlugins");
    }
}
