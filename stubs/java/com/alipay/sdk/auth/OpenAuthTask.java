/*
 * Stand-in for the Alipay SDK's auth task (com.alipay.sdk.auth.OpenAuthTask). No Alipay service is reachable: it logs
 * the request. Whether Alipay is installed is asked of the PackageManager ("com.eg.android.AlipayGphone"): when it is
 * not, it answers 4001; when it is, it answers 9000 with the app_id and state of the auth URL and a fresh auth_code.
 * The answer comes on the main thread.
 */
package com.alipay.sdk.auth;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class OpenAuthTask {
    private static final String ALIPAY = "com.eg.android.AlipayGphone";

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        Log.d("OpenAuthTask", "execute " + scheme + " " + bizType + " " + params + " loading=" + isShowLoading);
        final Bundle result = new Bundle();
        int code;
        String message;
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY, 0);
            Uri url = Uri.parse(params.get("url"));
            result.putString("app_id", url.getQueryParameter("app_id"));
            result.putString("state", url.getQueryParameter("state"));
            result.putString("auth_code", UUID.randomUUID().toString().replace("-", ""));
            code = 9000;
            message = "success";
        } catch (PackageManager.NameNotFoundException e) {
            code = 4001;
            message = "Alipay is not installed";
        }
        final int resultCode = code;
        final String resultMessage = message;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resultCode, resultMessage, result));
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String resultMsg, Bundle result);
    }
}
