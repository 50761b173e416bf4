/*
 * Hooks every activity in the app through lifecycle callbacks so that a WeChat entry activity
 * which doesn't implement ISharePluginEntry gets its WeChat response handled. Creation builds the
 * IWXAPI client from PluginManager.wxAppId and handles the launch intent. A later resume handles
 * the current intent again only when it carries the WeChat token, and destruction drops the
 * client. The resume that directly follows creation is skipped through callOnCreate, so a launch
 * intent is handled once. Each response is broadcast, passed to WechatApi and then closes the
 * entry activity.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hu.plugin.share.util.ISharePluginEntry;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnAppCreatePlugin  implements IPluginListener {
    // IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI iwxapi = null;
    /**
     * True between an entry activity's creation and its first resume; it stops that first resume
     * from handling the same launch intent a second time.
     */
    private boolean callOnCreate=false;

    @Override
    public void invokePlugin(Object... objs) {
        try {
            final Application application = (Application) objs[0];
            Log.d(PluginManager.TAG, "call OnAppCreatePlugin, application = " + application);
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    Log.d(PluginManager.TAG, "call onActivityCreated, activity = " + activity.getClass().getSimpleName());
                    // Matching is by substring of the simple class name, so any class whose simple
                    // name contains WXEntryActivity qualifies; the same test guards resume and
                    // destroy.
                    if(activity.getClass().getSimpleName().contains("WXEntryActivity")
                            && !(activity instanceof ISharePluginEntry)){
                        callOnCreate=true;
                        iwxapi = WXAPIFactory.createWXAPI(activity, PluginManager.wxAppId, true);
                        iwxapi.handleIntent(activity.getIntent(), createIWXAPIEventHandler(activity));
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    Log.d(PluginManager.TAG, "call onActivityResumed, activity = " + activity.getClass().getSimpleName());
                    if(activity.getClass().getSimpleName().contains("WXEntryActivity")
                            && !(activity instanceof ISharePluginEntry)){
                        if (callOnCreate){
                            Log.d(PluginManager.TAG, "call onActivityResumed, callOnCreate true ..return");
                            callOnCreate=false;
                            return;
                        }
                        Intent intent = activity.getIntent();
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            for (String key : bundle.keySet()) {
                                String value = bundle.getString(key);
                                Log.d(PluginManager.TAG, "Key="+ key + ", content=" + value);
                            }
                        }
                        // Only an intent whose wx_token_key extra equals this token is handed to
                        // the client again.
                        boolean isWxIntent = isIntentFromWx(intent, "com.tencent.mm.openapi.token");
                        Log.d(PluginManager.TAG, "call onActivityResumed, isWXIntent:" + isWxIntent);
                        if (isWxIntent && iwxapi != null) {
                            iwxapi.handleIntent(intent, createIWXAPIEventHandler(activity));
                        }
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if(activity.getClass().getSimpleName().contains("WXEntryActivity")
                            && !(activity instanceof ISharePluginEntry)){
                        // With the client gone, later resumes handle nothing until another entry
                        // activity is created.
                        iwxapi = null;
                    }
                }
            });
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * Returns true only for a non-null intent whose wx_token_key string extra equals token
     * exactly; a missing extra or a different value gives false.
     */
    public static boolean isIntentFromWx(Intent intent, String token) {
        if (intent == null) {
            return false;
        }
        String wxToken = intent.getStringExtra("wx_token_key");
        if (wxToken != null && wxToken.equals(token)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the handler used on both create and resume; requests just finish the activity, while
     * responses are broadcast under action wechat_share with errCode in share_code, then passed to
     * WechatApi, and only after both does the activity finish.
     */
    private static IWXAPIEventHandler createIWXAPIEventHandler(final Activity activity) {
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                activity.finish();
            }

            @Override
            public void onResp(BaseResp baseResp) {
                // 此处用于分享回调
                Intent intent = new Intent();
                intent.setAction("wechat_share");
                intent.putExtra("share_code", baseResp.errCode);
                activity.sendBroadcast(intent);
                WechatApi.getInstance().onWxResp(baseResp);
                activity.finish();
            }
        };
    }
}
