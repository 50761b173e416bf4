/*
 * Copies share settings from the JSON passed at splash init into PluginManager's statics, which
 * the share APIs read later; for example, QQApi takes qqAppId when it first initialises. The sw
 * object carries per-platform on switches, and the param array carries swkey/value pairs for app
 * IDs and Sina settings. Any exception stops parsing at that point and is only reported, so
 * settings read before it stay applied.
 */
package com.hu.plugin.share.all;

import android.text.TextUtils;
import android.util.Log;

import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnSplashInitPlugin implements IPluginListener {
    @Override
    public void invokePlugin(Object... objs) {
        try {
            JSONObject shareObj = (JSONObject) objs[0];
            if (shareObj == null || TextUtils.isEmpty(shareObj.toString())) {
                return;
            }
            Log.d(PluginManager.TAG, "shareObj: " + shareObj.toString());
            JSONObject swObj = shareObj.optJSONObject("sw");
            if (swObj != null) {
                Log.d(PluginManager.TAG, "sw: " + swObj.toString());
                // Only the value 1 sets a flag; 0, a missing key or any other number leaves it
                // unchanged, so this code never turns a flag off.
                int qqShareSw = swObj.optInt("qq", 0);
                if (qqShareSw == 1) {
                    PluginManager.isSupportQQ = true;
                }
                int qZoneShareSw = swObj.optInt("qqs", 0);
                if(qZoneShareSw == 1){
                    PluginManager.isSupportQQZone=true;
                }
                int wxShareSw = swObj.optInt("wx", 0);
                if(wxShareSw == 1){
                    PluginManager.isSupportWechat=true;
                }
                int wxMomentsShareSw = swObj.optInt("wxs", 0);
                if(wxMomentsShareSw == 1){
                    PluginManager.isSupportWechatMoments=true;
                }
                int sinaShareSw = swObj.optInt("sina", 0);
                if(sinaShareSw == 1){
                    PluginManager.isSupportSina=true;
                }
                int screenShotShareSw = swObj.optInt("shot", 0);
                if(screenShotShareSw == 1){
                    PluginManager.isSupportScreenShotShare=true;
                }
            }
            JSONArray paramArray = shareObj.optJSONArray("param");
            if (paramArray != null) {
                for (int i = 0; i < paramArray.length(); i++) {
                    // A non-object entry gives null here, and the optString call then throws into
                    // the catch, skipping the remaining entries.
                    JSONObject itemParam = paramArray.optJSONObject(i);
                    String swKey = itemParam.optString("swkey", "");
                    String value = itemParam.optString("value", "");
                    // Unknown keys are ignored and a missing value stores an empty string; with
                    // duplicate keys the later entry wins, e.g. two hu_share_wx_app_id items leave
                    // wxAppId set to the second value.
                    switch (swKey) {
                        case "hu_share_qq_app_id":
                            PluginManager.qqAppId = value;
                            break;
                        case "hu_share_wx_app_id":
                            PluginManager.wxAppId = value;
                            break;
                        case "hu_share_sina_app_key":
                            PluginManager.sinaAppKey = value;
                            break;
                        case "hu_share_sina_redirect_url":
                            PluginManager.sinaRedirectUrl = value;
                            break;
                        case "hu_share_sina_scope":
                            PluginManager.sinaScope = value;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
