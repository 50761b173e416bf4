/*
 * Wraps the Tencent QQ SDK for sharing to QQ chat or QZone through a lazily created singleton.
 * Each share call rejects plain-text content and creates the Tencent client on first use from
 * PluginManager.qqAppId. It then validates title, URL and image size before sending the bundle
 * built by createParams. Results come back through one ShareListener, fed by onActivityResult,
 * which tracks an event and forwards success, error or cancel with the share type stored by the
 * last call.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hu.plugin.share.util.TrackEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

import java.io.File;

public class QQApi {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile QQApi apiInstance;
    private Activity mActivity;
    /**
     * Overwritten by every share call and read when a result arrives, so a callback always reports
     * the type of the most recent share.
     */
    private int currentShareType;
    private Tencent mTencent = null;
    /**
     * Wraps the listener of the latest share that passed the early checks, and is also used by
     * onActivityResult; while it is null, results are not forwarded.
     */
    private ShareListener shareListener = null;

    public static QQApi getInstance() {
        if (apiInstance == null) {
            synchronized (QQApi.class) {
                if (apiInstance == null) {
                    apiInstance = new QQApi();
                }
            }
        }
        return apiInstance;
    }

    /**
     * Stores the activity even when appId is empty, but creates the Tencent client only for a
     * non-empty appId and only once.
     */
    private void init(Activity activity, String appId) {
        Log.d(PluginManager.TAG, "qq init");
        this.mActivity = activity;

        if (TextUtils.isEmpty(appId)) {
            Log.e(PluginManager.TAG, "app id is empty");
            return;
        }

        if (mTencent == null) {
            // The third argument is a file provider authority built from the package name, e.g.
            // com.example.game gives com.example.game.ushareplugin.fileprovider.
            mTencent = Tencent.createInstance(appId, mActivity.getApplicationContext(),
                    mActivity.getPackageName()+".ushareplugin.fileprovider");
        }
    }

    public void shareToQQ(Activity activity, int shareType, ShareInfo shareInfo, IShareListener listener) {

        int type = shareInfo.getType();
        // plain text share is not supported
        if (type == 3) {
            String errMsg = "该平台暂不支持纯文本分享，请使用其他分享平台";
            Log.e(PluginManager.TAG, errMsg);
            TrackEvent.T(mActivity, "share_msg_success", null, "qq",shareInfo,"0",errMsg);
            if (listener != null) listener.onShareFailed(shareType, errMsg);
            return;
        }
        currentShareType = shareType;
        // init runs on every share, so the share goes out from the calling activity; it creates
        // the client only while it is missing.
        init(activity, PluginManager.qqAppId);

        if (mActivity == null || mTencent == null) {
            String errMsg = mActivity == null ? "Null Activity" : "app id is empty";
            Log.e(PluginManager.TAG, errMsg);
            TrackEvent.T(mActivity, "share_msg_success", null, "qq", shareInfo,"0",errMsg);
            if (listener != null) listener.onShareFailed(shareType, errMsg);
            return;
        }
        shareListener = new ShareListener(listener);

        // web page share
        if (type == 1) {
            if (isTitleEmpty(shareType, shareInfo.getTitle(), listener)) return;
            if (!isLegalTargetUrl(shareType, shareInfo.getUrl(), listener)) return;
        }
        // Applies to every type that reaches here, including web page shares with a thumbnail; an
        // empty path skips the check.
        if (isImageSizeOutOfLimits(shareType, shareInfo.getImagePath(), listener)) return;
        mTencent.shareToQQ(mActivity, createParams(shareType, shareInfo), shareListener);
    }

    /**
     * Same checks and flow as shareToQQ, differing only in the qq_zone tracking label; it also
     * sends through shareToQQ, and createParams adds cflag 1 when shareType is 20002.
     */
    public void shareToQzone(Activity activity, int shareType, ShareInfo shareInfo, IShareListener listener) {

        int type = shareInfo.getType();
        // plain text share is not supported
        if (type == 3) {
            String errMsg = "该平台暂不支持纯文本分享，请使用其他分享平台";
            Log.e(PluginManager.TAG, errMsg);
            TrackEvent.T(mActivity, "share_msg_success", null, "qq_zone",shareInfo,"0",errMsg);
            if (listener != null) listener.onShareFailed(shareType, errMsg);
            return;
        }
        currentShareType = shareType;
        init(activity, PluginManager.qqAppId);

        if (mActivity == null || mTencent == null) {
            String errMsg = mActivity == null ? "Null Activity" : "app id is empty";
            Log.e(PluginManager.TAG, errMsg);
            TrackEvent.T(mActivity, "share_msg_success",  null, "qq_zone",shareInfo,"0",errMsg);
            if (listener != null) listener.onShareFailed(shareType, errMsg);
            return;
        }
        shareListener = new ShareListener(listener);

        // web page share
        if (type == 1) {
            if (isTitleEmpty(shareType, shareInfo.getTitle(), listener)) return;
            if (!isLegalTargetUrl(shareType, shareInfo.getUrl(), listener)) return;
        }
        if (isImageSizeOutOfLimits(shareType, shareInfo.getImagePath(), listener)) return;
        mTencent.shareToQQ(mActivity, createParams(shareType, shareInfo), shareListener);
    }

    private boolean isLegalTargetUrl(int cmd, String targetUrl, IShareListener listener) {
        if (TextUtils.isEmpty(targetUrl)) {
            Log.e(PluginManager.TAG, "The target url can't be null or empty");
            TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0","The target url can't be null or empty");
            if (listener != null)
                listener.onShareFailed(cmd, "The target url can't be null or empty");
            return false;
        }
        if (!targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
            Log.e(PluginManager.TAG, "The target url must start with http or https");
            String errMsg = "The target url must start with http or https";
            TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0",errMsg);
            if (listener != null) listener.onShareFailed(cmd, errMsg);
            return false;
        }
        return true;
    }

    private boolean isTitleEmpty(int cmd, String title, IShareListener listener) {
        if (TextUtils.isEmpty(title)) {
            Log.e(PluginManager.TAG, "title can't be null or empty");
            TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0","title can't be null or empty");
            if (listener != null) listener.onShareFailed(cmd, "title can't be null or empty");
            return true;
        }
        return false;
    }

    /**
     * The limit is 5 * 1024 * 1024 = 5,242,880 bytes, and a file of exactly that size is already
     * rejected; File.length() is 0 for a missing file, so such a path passes.
     */
    private boolean isImageSizeOutOfLimits(int cmd, String imgPath, IShareListener listener) {
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            if (file.length() >= 5 * 1024 * 1024) {
                Log.e(PluginManager.TAG, "Image size limit 5M");
                TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0","Image size limit 5M");
                if (listener != null) listener.onShareFailed(cmd, "Image size limit 5M");
                return true;
            }
        }
        return false;
    }

    /**
     * Type 1 becomes req_type 1 with title, summary, target URL and image, and type 2 becomes
     * req_type 5 with the image only. Type 3 fills fields only for shareType 20002, and otherwise
     * the bundle stays empty. Every filled case adds cflag 1 for 20002, and any other type yields
     * an empty bundle.
     */
    private Bundle createParams(int shareType, ShareInfo shareInfo) {
        Bundle params = new Bundle();
        switch (shareInfo.getType()) {
            case 1:
                params.putInt("req_type", 1);
                params.putString("title", shareInfo.getTitle());
                params.putString("summary", shareInfo.getText());
                params.putString("targetUrl", shareInfo.getUrl());
                params.putString("imageLocalUrl", shareInfo.getImagePath());
                if (shareType == 20002) {
                    params.putInt("cflag", 1);
                }
                break;
            case 2:
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", shareInfo.getImagePath());
                if (shareType == 20002) {
                    params.putInt("cflag", 1);
                }
                break;
            case 3:
                if (shareType == 20002) {
                    params.putInt("req_type", 3);
                    params.putString("summary", shareInfo.getText());
                    params.putInt("cflag", 1);
                }
                break;
        }
        return params;
    }

    /**
     * Passes the result and the ShareListener to the Tencent SDK; before any share has created the
     * listener, results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareListener != null) Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
    }

    /**
     * Adapts Tencent's IUiListener callbacks to the IShareListener, tracking a success or failure
     * event and reporting currentShareType as read at callback time.
     */
    class ShareListener implements IUiListener {
        private final IShareListener shareListener;

        public ShareListener(IShareListener shareListener) {
            this.shareListener = shareListener;
        }

        @Override
        public void onComplete(Object result) {
            Log.d(PluginManager.TAG, "IUiListener onComplete");
            TrackEvent.T(mActivity, "share_msg_success",null,null,null,"1","success");
            if (shareListener != null) shareListener.onShareSucceed(currentShareType);
        }

        @Override
        public void onError(UiError uiError) {
            Log.d(PluginManager.TAG, "IUiListener onError, errMsg:" + uiError.toString());
            TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0",uiError.toString());
            if (shareListener != null) shareListener.onShareFailed(currentShareType, uiError.toString());
        }

        @Override
        public void onCancel() {
            Log.d(PluginManager.TAG, "IUiListener onCancel");
            TrackEvent.T(mActivity, "share_msg_success", null, null,null,"0","cancel");
            if (shareListener != null) shareListener.onShareCancel(currentShareType);
        }
    }
}
