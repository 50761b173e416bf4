/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk.openapi.WBAPIFactory and its client). No Weibo service is reachable:
 * the client keeps and logs what it is given. Whether Weibo is installed is asked of the PackageManager
 * ("com.sina.weibo"); when it is, a share goes to it (startActivityForResult, request 10001) and Weibo answers as it
 * does, through the activity's onActivityResult: "_weibo_resp_errcode" 0 when the message has something to show (text,
 * image data, a link), 2 otherwise. The app hands that intent to doResultIntent: 0 completes, 1 cancels, anything
 * else fails.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.lang.reflect.Method;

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
                Activity activity = (Activity) context;
                activity.startActivityForResult(new Intent(Intent.ACTION_SEND).setPackage(WEIBO), 10001);
                boolean shown = message.textObject != null && !TextUtils.isEmpty(message.textObject.text)
                        || message.imageObject != null && message.imageObject.imageData != null
                        || message.mediaObject != null && !TextUtils.isEmpty(message.mediaObject.actionUrl);
                Intent answer = new Intent().putExtra("_weibo_resp_errcode", shown ? 0 : 2)
                        .putExtra("_weibo_resp_errstr", shown ? "ok" : "nothing to share");
                new Handler(Looper.getMainLooper()).post(() -> deliver(activity, answer));
            }
        }

        /** Hands Weibo's answer to the activity's onActivityResult, as the system does when Weibo's screen closes. */
        private static void deliver(Activity activity, Intent data) {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, 10001, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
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
