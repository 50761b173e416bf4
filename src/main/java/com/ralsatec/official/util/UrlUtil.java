package com.ralsatec.official.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import com.ralsatec.official.listener.IResultListener;

public class UrlUtil {
    /**
     * Answers on the main thread, after the caller returns: the address itself when it is an http
     * or https URL, otherwise "error".
     */
    public static void resolveUrl(Activity activity, final String url, final IResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRet(URLUtil.isNetworkUrl(url) ? url : "error");
            }
        });
    }
}
