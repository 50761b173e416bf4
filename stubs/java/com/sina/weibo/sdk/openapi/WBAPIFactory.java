/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk.openapi.WBAPIFactory and its client). No Weibo service is reachable:
 * the client keeps and logs what it is given. Whether Weibo is installed is asked of the PackageManager
 * ("com.sina.weibo"); when it is, a share goes to it (startActivityForResult, request 10001) and its answer comes back
 * through doResultIntent: "_weibo_resp_errcode" 0 completes, 1 cancels, anything else fails.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    private static final String TAG = "WBAPI";
    private static final String WEIBO = "com.sina.weibo";

    public static IWBAPI createWBAPI(Context context) {
        return new Client(context);
    }

    private static class Client implements IWBAPI {
        private final Context context;
        private AuthInfo authInfo;

        Client(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            Log.d(TAG, "registerApp " + authInfo);
            this.authInfo = authInfo;
        }

        @Override
        public boolean isWBAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
            Log.d(TAG, "shareMessage " + message + " clientOnly=" + clientOnly + " " + authInfo);
            if (isWBAppInstalled() && context instanceof Activity) {
                ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_SEND).setPackage(WEIBO), 10001);
            }
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (data == null || !data.hasExtra("_weibo_resp_errcode")) {
                return;
            }
            int code = data.getIntExtra("_weibo_resp_errcode", -1);
            Log.d(TAG, "doResultIntent " + code);
            if (code == 0) {
                callback.onComplete();
            } else if (code == 1) {
                callback.onCancel();
            } else {
                callback.onError(new UiError(code, data.getStringExtra("_weibo_resp_errstr"), null));
            }
        }
    }
}
