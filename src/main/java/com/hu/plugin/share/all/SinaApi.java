/*
 * Shares to Sina Weibo through the Weibo SDK and maps its callbacks onto an IShareListener.
 * shareToSina registers the app per activity, then after one second checks the client, builds a
 * WeiboMultiMessage from the ShareInfo type and sends it. The result returns only when the host
 * forwards its activity result to onActivityResult, which hands the intent to the SDK with this
 * object as the callback. The listener and code stay on the singleton between send and callback,
 * so a newer share replaces them.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.hu.plugin.share.util.ImageUtil;
import com.hu.plugin.share.util.TrackEvent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

import java.util.UUID;

public class SinaApi implements WbShareCallback {
    /**
     * Created lazily once; volatile so that the double-checked creation in getInstance publishes a
     * fully built object to other threads.
     */
    private static volatile SinaApi apiInstance = null;

    /**
     * Set just before sending and read by onComplete, onError and onCancel, because those
     * callbacks receive no share code or listener of their own.
     */
    private int currentShareType;
    private IShareListener shareListener;

    private IWBAPI iwbapi = null;
    /**
     * The activity the IWBAPI was built on.
     */
    private Activity mActivity;

    public static SinaApi getInstance() {
        if (apiInstance == null) {
            synchronized (QQApi.class) {
                if (apiInstance == null) {
                    apiInstance = new SinaApi();
                }
            }
        }

        return apiInstance;
    }

    /**
     * Runs on every share but builds and registers the IWBAPI only the first time and again when
     * the share comes from another activity, so it never sends from an activity that is gone.
     */
    private void init(Activity activity, String appKey, String redirectUrl, String scope) {
        Log.d("plugin.share", "sina init");

        if (iwbapi == null || mActivity != activity) {
            mActivity = activity;
            AuthInfo authInfo = new AuthInfo(activity, appKey, redirectUrl, scope);
            iwbapi = WBAPIFactory.createWBAPI(activity);
            iwbapi.registerApp(activity, authInfo);
        }
    }

    public void shareToSina(final Activity activity, final int shareType, final ShareInfo shareInfo, final IShareListener listener) {
        init(activity, PluginManager.sinaAppKey, PluginManager.sinaRedirectUrl, PluginManager.sinaScope);

        // The Handler binds to the calling thread's Looper, so shareToSina must be called on a
        // thread with a Looper, such as the main thread. The checks and the send run 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (iwbapi == null) {
                    String errMsg = "NULL IWBAPI";
                    Log.e("plugin.share", errMsg);
                    TrackEvent.T(activity, "share_msg_success", null, "sina", shareInfo, "0", errMsg);

                    if (listener != null) {
                        listener.onShareFailed(shareType, errMsg);
                    }
                    return;
                }

                // Each early failure logs, records share_msg_success with result "0" and the
                // message, calls onShareFailed with the passed code, and returns without sending.
                if (!iwbapi.isWBAppInstalled()) {
                    String errMsg = "Sina Weibo is not installed";
                    Log.e("plugin.share", errMsg);
                    TrackEvent.T(activity, "share_msg_success", null, "sina", shareInfo, "0", errMsg);

                    if (listener != null) {
                        listener.onShareFailed(shareType, errMsg);
                    }
                    return;
                }
                currentShareType = shareType;
                shareListener = listener;

                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

                String imagePath = shareInfo.getImagePath();

                // Type 2 sends a decoded image and requires a decodable path. Type 1 builds a link
                // card, and type 3 sends plain text. Any other type sends the message with no
                // object set.
                if (shareInfo.getType() == 2) {
                    Bitmap bitmap = TextUtils.isEmpty(imagePath) ? null : BitmapFactory.decodeFile(imagePath);
                    if (bitmap == null) {
                        String errMsg = TextUtils.isEmpty(imagePath) ? "The image path can't be null or empty"
                                : "The image can't be decoded";
                        Log.e("plugin.share", errMsg);
                        TrackEvent.T(activity, "share_msg_success", null, "sina", shareInfo, "0", errMsg);

                        if (listener != null) {
                            listener.onShareFailed(shareType, errMsg);
                        }
                        return;
                    }

                    ImageObject image = new ImageObject();
                    image.setImageData(bitmap);
                    weiboMultiMessage.imageObject = image;

                } else if (shareInfo.getType() == 1) {
                    WebpageObject mediaObject = new WebpageObject();
                    mediaObject.identify = UUID.randomUUID().toString();
                    mediaObject.title = shareInfo.getTitle();
                    mediaObject.description = shareInfo.getText();

                    // A link card allows a missing or unreadable image: decodeFile yields null and
                    // the card goes out without a thumbnail. A readable image is scaled to
                    // 150x150, the source is freed, and the result is compressed at quality 85
                    // into thumbData.
                    Bitmap src = BitmapFactory.decodeFile(imagePath);

                    if (src != null) {
                        Bitmap bmp = Bitmap.createScaledBitmap(src, THUMB_SIZE, THUMB_SIZE, true);
                        src.recycle();
                        mediaObject.thumbData = ImageUtil.compressImage(bmp, 85);
                        bmp.recycle();
                    }

                    mediaObject.actionUrl = shareInfo.getUrl();
                    mediaObject.defaultText = "";

                    weiboMultiMessage.mediaObject = mediaObject;

                } else if (shareInfo.getType() == 3) {
                    TextObject textObject = new TextObject();
                    textObject.text = shareInfo.getText();
                    weiboMultiMessage.textObject = textObject;

                }

                iwbapi.shareMessage(weiboMultiMessage, true);
            }
        }, 1000);

    }


    /**
     * The host must forward its activity result here. Without that, no Weibo callback fires and
     * the listener never learns the outcome. Before the first share creates the IWBAPI, this does
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (iwbapi != null) {
            iwbapi.doResultIntent(data, this);
        }
    }

    @Override
    public void onComplete() {
        Log.d("plugin.share", "WbShareCallback onComplete");
        // The callbacks pass null for the activity and the share info to TrackEvent, since this
        // class keeps neither after the send.
        TrackEvent.T(null, "share_msg_success", null, "sina", null, "1", "success");

        if (shareListener != null) {
            shareListener.onShareSucceed(currentShareType);
        }
    }

    @Override
    public void onError(UiError error) {
        // For example, errorCode 5, errorMessage x and errorDetail y give "errorCode: 5,
        // errorMessage:x, errorDetail:y".
        String errMsg = "errorCode: " + error.errorCode
                + ", errorMessage:" + error.errorMessage
                + ", errorDetail:" + error.errorDetail;
        Log.d("plugin.share", "WbShareCallback onError, " + errMsg);
        TrackEvent.T(null, "share_msg_success", null, "sina", null, "0", errMsg);

        if (shareListener != null) {
            shareListener.onShareFailed(currentShareType, errMsg);
        }
    }

    @Override
    public void onCancel() {
        Log.d("plugin.share", "WbShareCallback onCancel");
        TrackEvent.T(null, "share_msg_success", null, "sina", null, "0", "cancel");

        if (shareListener != null) {
            shareListener.onShareCancel(currentShareType);
        }
    }

    /**
     * Edge length in pixels of the square link-card thumbnail.
     */
    private static final int THUMB_SIZE = 150;

}
