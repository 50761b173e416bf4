/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory and its client). No WeChat service is
 * reachable: the client keeps and logs what it is given. Whether WeChat is installed, and the OpenSDK level it supports
 * (its "com.tencent.mm.BuildInfo.OPEN_SDK_VERSION" meta-data), are asked of the PackageManager for "com.tencent.mm".
 * When WeChat is installed, sendReq has WeChat take the share and answer as it does, at the app's entry activity
 * (<package>.wxapi.WXEntryActivity): ERR_OK when the message has something to show (a link, image data, text),
 * ERR_SENT_FAILED otherwise. handleIntent hands that intent's "_wxapi_baseresp_errcode" to onResp.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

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
            if (wechat() == null) {
                return false;
            }
            boolean shown = req instanceof SendMessageToWX.Req && shows(((SendMessageToWX.Req) req).message);
            context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_baseresp_errcode", shown ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_SENT_FAILED));
            return true;
        }

        private static boolean shows(WXMediaMessage message) {
            Object o = message == null ? null : message.mediaObject;
            return o instanceof WXWebpageObject ? !TextUtils.isEmpty(((WXWebpageObject) o).webpageUrl)
                    : o instanceof WXImageObject ? ((WXImageObject) o).imageData != null
                    : o instanceof WXTextObject && !TextUtils.isEmpty(((WXTextObject) o).text);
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
