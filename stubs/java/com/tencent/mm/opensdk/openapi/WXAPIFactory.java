/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory and its client). No WeChat service is
 * reachable: the client keeps and logs what it is given. Whether WeChat is installed, and the OpenSDK level it supports
 * (its "com.tencent.mm.BuildInfo.OPEN_SDK_VERSION" meta-data), are asked of the PackageManager for "com.tencent.mm".
 * WeChat's answer comes back as an intent: handleIntent hands its "_wxapi_baseresp_errcode" to onResp.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final String TAG = "WXAPI";
    private static final String WECHAT = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Log.d(TAG, "createWXAPI " + appId + " checkSignature=" + checkSignature);
        return new Client(context.getApplicationContext());
    }

    private static class Client implements IWXAPI {
        private final Context context;
        private String appId;
        private BaseReq lastReq;

        Client(Context context) {
            this.context = context;
        }

        private ApplicationInfo wechat() {
            try {
                return context.getPackageManager().getApplicationInfo(WECHAT, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            Log.d(TAG, "registerApp " + appId);
            this.appId = appId;
            return wechat() != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.d(TAG, "sendReq " + req + " appId=" + appId);
            lastReq = req;
            return wechat() != null;
        }

        @Override
        public boolean isWXAppInstalled() {
            return wechat() != null;
        }

        @Override
        public int getWXAppSupportAPI() {
            ApplicationInfo info = wechat();
            return info == null || info.metaData == null ? 0 : info.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION");
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("_wxapi_baseresp_errcode")) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
            Log.d(TAG, "handleIntent errCode=" + resp.errCode + " for " + lastReq);
            handler.onResp(resp);
            return true;
        }
    }
}
