/*
 * Shares to WeChat chats or Moments through the WeChat OpenSDK and reports the outcome to an
 * IShareListener. Each share call lazily creates and registers the IWXAPI and stores the listener
 * and share code. It then runs the installed-client, version, image and text checks and builds a
 * SendMessageToWX request whose scene selects chat or Moments. The answer arrives later through
 * onWxResp, which the host's WeChat callback code must feed; it reports once and clears the
 * listener. The context, listener and code live on the singleton, so a new share overwrites those
 * of a pending one.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.hu.plugin.share.util.ImageUtil;
import com.hu.plugin.share.util.TrackEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

public class WechatApi {
    private static volatile WechatApi apiInstance = null;

    private IWXAPI iwxapi = null;
    /**
     * Cleared at the end of onWxResp, so each stored listener hears from at most one response. A
     * failed check does not clear it.
     */
    public IShareListener shareListener;
    /**
     * Application context of the activity from the last init, used as the tracking context in
     * later checks and callbacks; the singleton keeps no activity alive.
     */
    private Context mContext;
    private int currentShareType;
    private static final int THUMB_SIZE = 150;

    public static WechatApi getInstance() {
        if (apiInstance == null) {
            synchronized (QQApi.class) {
                if (apiInstance == null) {
                    apiInstance = new WechatApi();
                }
            }
        }

        return apiInstance;
    }

    /**
     * Called only while iwxapi is null. An empty app id logs and returns with iwxapi still null,
     * so the share methods then skip everything, including the listener, and give no callback.
     * Otherwise a receiver is also registered on the application context, as long-lived as the
     * client, which repeats registerApp whenever the WeChat refresh broadcast arrives.
     */
    private void init(Activity activity, final String appId) {
        Log.d("plugin.share", "wechat init");
        mContext = activity.getApplicationContext();

        if (TextUtils.isEmpty(appId)) {
            Log.e("plugin.share", "app id is empty");
            return;
        }

        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(mContext, appId, true);
        }

        iwxapi.registerApp(appId);

        //将应用的appId注册到微信
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                iwxapi.registerApp(appId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    public void shareToWechat(Activity activity, int shareType, ShareInfo shareInfo, IShareListener listener) {
        if (iwxapi == null) {
            Log.d("plugin.share", "iwxapi...init.appId:" + PluginManager.wxAppId);
            init(activity, PluginManager.wxAppId);
        }
        // The listener and code are stored before the checks, because the checks report their
        // failures through these fields.
        shareListener = listener;
        currentShareType = shareType;

        if (iwxapi != null) {

            if (!precondition()) {
                Log.d("plugin.share", "precondition...false");
                return;
            }
            if (!hasImagePath(shareInfo)) {
                Log.d("plugin.share", "hasImagePath...false");
                return;
            }
            if (!hasText(shareInfo)) {
                Log.d("plugin.share", "hasText...false");
                return;
            }

            Log.d("plugin.share", "createWXReq...start");
            SendMessageToWX.Req req = createWXReq(shareInfo);
            if (req == null) return;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);

            // Marks a chat share as awaiting a response; onWxResp clears the flag. The Moments
            // path does not set it.
            PluginManager.isRequestWechatShare = true;
        }

    }

    /**
     * Same flow as shareToWechat but with the Timeline scene, and without logs naming which check
     * failed.
     */
    public void shareToWechatMoments(Activity activity, int shareType, ShareInfo shareInfo, IShareListener listener) {
        if (iwxapi == null) {
            init(activity, PluginManager.wxAppId);
        }
        shareListener = listener;
        currentShareType = shareType;

        if (iwxapi != null) {
            if (!precondition()) {
                return;
            }
            if (!hasImagePath(shareInfo)) {
                return;
            }
            if (!hasText(shareInfo)) {
                return;
            }
            SendMessageToWX.Req req = createWXReq(shareInfo);
            if (req == null) return;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            iwxapi.sendReq(req);
        }
    }

    /**
     * Only type 2 needs an image path; other types pass even without one. On failure it tracks
     * with result "0" and calls onShareFailed with the stored code.
     */
    private boolean hasImagePath(ShareInfo shareInfo) {
        if (shareInfo.getType() == 2 && TextUtils.isEmpty(shareInfo.getImagePath())) {
            String errMsg = "The image path can't be null or empty";
            Log.e("plugin.share", errMsg);
            TrackEvent.T(mContext, "share_msg_success", null, null, shareInfo, "0", errMsg);

            if (shareListener != null) {
                Log.d("plugin.share", "shareListener is not null");
                shareListener.onShareFailed(currentShareType, errMsg);

            } else {
                Log.d("plugin.share", "shareListener is null");
            }
            return false;
        }
        return true;
    }

    /**
     * Only type 3 requires non-empty text; link and image shares may have none.
     */
    private boolean hasText(ShareInfo shareInfo) {
        if (shareInfo.getType() == 3 && TextUtils.isEmpty(shareInfo.getText())) {
            String errMsg = "The text can't be null or empty";

            Log.e("plugin.share", errMsg);
            TrackEvent.T(mContext, "share_msg_success", null, null, shareInfo, "0", errMsg);

            if (shareListener != null) {
                shareListener.onShareFailed(currentShareType, errMsg);
            } else {
                Log.d("plugin.share", "shareListener is null");
            }

            return false;
        }
        return true;
    }

    /**
     * Fails when the client is not installed, or when its getWXAppSupportAPI value is below
     * 0x21020001. Each failure tracks the event and notifies the stored listener once. A null
     * iwxapi returns false with no callback, though both callers check it first.
     */
    private boolean precondition() {
        if (iwxapi == null)
            return false;
        if (!iwxapi.isWXAppInstalled()) {
            String errMsg = "Wechat is not installed";
            Log.e("plugin.share", errMsg);
            TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", errMsg);

            if (shareListener != null) {
                shareListener.onShareFailed(currentShareType, errMsg);
            }
            return false;
        }

        if (iwxapi.getWXAppSupportAPI() < 0x21020001) {
            String errMsg = "Local wechat client version doesn't support";
            Log.e("plugin.share", errMsg);
            TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", errMsg);

            if (shareListener != null) {
                shareListener.onShareFailed(currentShareType, errMsg);
            }
            return false;

        }
        return true;
    }

    /**
     * Builds the request for types 1 to 3. Any other type returns a request with no message and no
     * transaction. An image share whose file can't be decoded is reported as failed and gives null.
     */
    private SendMessageToWX.Req createWXReq(ShareInfo shareInfo) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        Bitmap bmp;

        if (shareInfo.getType() == 1) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareInfo.getUrl();

            WXMediaMessage msg = new WXMediaMessage(webpageObject);


            // A link share allows a missing image and then goes out without a thumbnail. A
            // readable image is scaled to 150x150 and compressed at quality 31.
            Bitmap sBmp = BitmapFactory.decodeFile(shareInfo.getImagePath());
            if (sBmp != null) {
                bmp = Bitmap.createScaledBitmap(sBmp, THUMB_SIZE, THUMB_SIZE, true);
                sBmp.recycle();

                msg.thumbData = ImageUtil.compressImage(bmp, 31);
                bmp.recycle();
            } else {
                Log.d("plugin.share", "wechatApi..TYPE_DEFAULT.bmp..is..null");

            }

            msg.title = shareInfo.getTitle();
            msg.description = shareInfo.getText();
            req.transaction = buildTransaction("webpage");
            req.message = msg;

        } else if (shareInfo.getType() == 2) {
            // An image share puts the full decoded bitmap in a WXImageObject and also adds a
            // 150x150 thumbnail compressed at quality 31.
            Bitmap bitmap = BitmapFactory.decodeFile(shareInfo.getImagePath());

            WXMediaMessage msg = new WXMediaMessage();
            WXImageObject wxImageObject = new WXImageObject(bitmap);

            msg.mediaObject = wxImageObject;

            if (bitmap == null) {
                Log.d("plugin.share", "wechatApi.TYPE_IMAGE..bmp..is..null");
                TrackEvent.T(mContext, "share_msg_success", null, null, shareInfo, "0", "The image can't be decoded");
                if (shareListener != null) shareListener.onShareFailed(currentShareType, "The image can't be decoded");
                return null;
            }

            bmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            msg.thumbData = ImageUtil.compressImage(bmp, 31);
            bmp.recycle();
            req.transaction = buildTransaction("img");
            req.message = msg;
        } else if (shareInfo.getType() == 3) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = shareInfo.getText();

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObject;
            // A text share carries the text both as the object and as the description.
            msg.description = shareInfo.getText();
            req.transaction = buildTransaction("text");
            req.message = msg;
        }

        return req;
    }

    /**
     * Appends the current milliseconds to the tag, so "img" at time 123 gives "img123". A null tag
     * yields just the number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Maps the response code. ERR_OK calls onShareSucceed and ERR_USER_CANCEL calls onShareCancel.
     * ERR_AUTH_DENIED and every other code call onShareFailed with "auth denied" or "fail". The
     * flag is cleared first, so it resets even if a listener throws. A throw inside a listener is
     * caught and reported again through onShareFailed.
     */
    public void onWxResp(BaseResp resp) {
        Log.d("plugin.share", "resp.errCode: " + resp.errCode);
        PluginManager.isRequestWechatShare = false;

        try {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Log.d("plugin.share", "onWxResp ERR_OK");
                    TrackEvent.T(mContext, "share_msg_success", null, null, null, "1", "success");

                    if (shareListener != null) {
                        shareListener.onShareSucceed(currentShareType);
                    }
                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.e("plugin.share", "onWxResp ERR_AUTH_DENIED");
                    TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", "auth denied");

                    if (shareListener != null) {
                        shareListener.onShareFailed(currentShareType, "auth denied");
                    }

                    break;


                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d("plugin.share", "onWxResp ERR_USER_CANCEL");
                    TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", "cancel");

                    if (shareListener != null) {
                        shareListener.onShareCancel(currentShareType);
                    }
                    break;

                default:
                    Log.e("plugin.share", "onWxResp Fail");
                    TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", "fail");

                    if (shareListener != null) {
                        shareListener.onShareFailed(currentShareType, "fail");
                    }
                    break;
            }
        } catch (Throwable t) {
            Log.e("plugin.share", "onWxResp exception, msg:" + t.toString());
            TrackEvent.T(mContext, "share_msg_success", null, null, null, "0", t.toString());

            if (shareListener != null) {
                shareListener.onShareFailed(currentShareType, t.toString());
            }
        }
        // Cleared after every response, so a duplicate or late response finds no listener and only
        // tracks and logs.
        this.shareListener = null;
    }

}
