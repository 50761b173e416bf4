/*
 * Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent). No QQ service is reachable: it keeps and logs what it
 * is given. Whether QQ is installed is asked of the PackageManager ("com.tencent.mobileqq"): when it is not, a share
 * answers onError; when it is, the share goes to QQ (startActivityForResult, request 10103, or 10104 for QZone) and
 * QQ answers as it does, through the activity's onActivityResult: OK when the share has something to show (a link with
 * title and target URL, an image file, a QZone text), RESULT_FIRST_USER otherwise. The app hands that result to
 * onActivityResultData: OK completes, cancelled cancels, anything else fails.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;

public class Tencent {
    private static final String TAG = "Tencent";
    private static final String QQ = "com.tencent.mobileqq";
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;

    private final String appId;
    private final Context context;
    private final String authority;

    private Tencent(String appId, Context context, String authority) {
        this.appId = appId;
        this.context = context;
        this.authority = authority;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        Log.d(TAG, "createInstance " + appId + " " + authority);
        return new Tencent(appId, context, authority);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.d(TAG, "shareToQQ appId=" + appId + " " + params);
        try {
            context.getPackageManager().getPackageInfo(QQ, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-6, "QQ is not installed", "package " + QQ));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ).putExtras(params)
                .putExtra("file_provider_authority", authority);
        int request = params.getInt("cflag") == 1 ? REQUEST_QZONE_SHARE : REQUEST_QQ_SHARE;
        activity.startActivityForResult(intent, request);
        boolean shown = shows(params);
        Intent answer = new Intent().putExtra("key_response", "{\"ret\":" + (shown ? 0 : -1) + ",\"req_type\":" + params.getInt("req_type") + "}");
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, request, shown ? Activity.RESULT_OK : Activity.RESULT_FIRST_USER, answer));
    }

    private static boolean shows(Bundle params) {
        switch (params.getInt("req_type")) {
            case 1:
                return !TextUtils.isEmpty(params.getString("title")) && !TextUtils.isEmpty(params.getString("targetUrl"));
            case 5:
                return params.getString("imageLocalUrl") != null && new File(params.getString("imageLocalUrl")).isFile();
            case 3:
                return !TextUtils.isEmpty(params.getString("summary"));
            default:
                return false;
        }
    }

    /** Hands QQ's answer to the activity's onActivityResult, as the system does when QQ's screen closes. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        Log.d(TAG, "onActivityResultData " + requestCode + " " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getStringExtra("key_response"));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "share failed", data == null ? null : data.getStringExtra("key_response")));
        }
        return true;
    }
}
