/*
 * Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent). No QQ service is reachable: it keeps and logs what it
 * is given. Whether QQ is installed is asked of the PackageManager ("com.tencent.mobileqq"): when it is not, a share
 * answers onError; when it is, the share goes to QQ (startActivityForResult, request 10103, or 10104 for QZone) and
 * QQ's result comes back through onActivityResultData: OK completes, cancelled cancels, anything else fails.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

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
        activity.startActivityForResult(intent, params.getInt("cflag") == 1 ? REQUEST_QZONE_SHARE : REQUEST_QQ_SHARE);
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
