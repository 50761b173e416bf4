/*
 * Routes a share request to a platform handler. Code 20000 opens the built-in ShareDialog with the
 * info and listener. Codes 20001 to 20005 record the chosen channel through TrackEvent and then
 * call the QQ, Qzone, WeChat, WeChat Moments or Sina handler singleton. The chosen code is kept in
 * a static field. Results reach the caller only later, through the IShareListener that the dialog
 * or handler invokes.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.util.Log;

import com.hu.plugin.share.util.TrackEvent;
import com.hu.plugin.share.widget.ShareDialog;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

public class ShareSDK {
    /**
     * Holds the last code passed to share other than 20000. Showing the dialog leaves it
     * unchanged, and share never resets it, so it can still hold an earlier direct choice.
     */
    public static int currentShareType;

    /**
     * shareInfo must be non-null, because its getters are read for logging before any branch. An
     * unknown code falls to the default case and returns without touching the listener, so the
     * caller gets no callback at all.
     */
    public static void share(Activity activity, int shareType, ShareInfo shareInfo, IShareListener listener) {
        Log.d("plugin.share", "sharePlatform: " + shareType + ", shareInfo: " + shareInfo);

        Log.d("plugin.share", "shareInfo.imagePath: " + shareInfo.getImagePath());
        Log.d("plugin.share", "shareInfo.text: " + shareInfo.getText());
        Log.d("plugin.share", "shareInfo.url: " + shareInfo.getUrl());
        Log.d("plugin.share", "shareInfo.title: " + shareInfo.getTitle());
        Log.d("plugin.share", "shareInfo.type: " + shareInfo.getType());
        Log.d("plugin.share", "shareInfo.appName: " + shareInfo.getAppName());
        Log.d("plugin.share", "shareInfo.audioUrl: " + shareInfo.getAudioUrl());

        if (shareType == 20000) {
            //显示自带的分享框
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.setShareInfo(shareInfo);
            shareDialog.setShareListener(listener);
            shareDialog.show();

        } else {
            currentShareType = shareType;

            switch (shareType) {
                case 20001:
                    TrackEvent.T(activity, "choice_share_type", null, "qq", shareInfo);
                    QQApi.getInstance().shareToQQ(activity, shareType, shareInfo, listener);
                    break;

                case 20002:
                    TrackEvent.T(activity, "choice_share_type", null, "qq_zone", shareInfo);
                    QQApi.getInstance().shareToQzone(activity, shareType, shareInfo, listener);
                    break;

                case 20003:
                    TrackEvent.T(activity, "choice_share_type", null, "wechat", shareInfo);
                    WechatApi.getInstance().shareToWechat(activity, shareType, shareInfo, listener);
                    break;

                case 20004:
                    TrackEvent.T(activity, "choice_share_type", null, "wechat_moments", shareInfo);
                    WechatApi.getInstance().shareToWechatMoments(activity, shareType, shareInfo, listener);
                    break;

                case 20005:
                    TrackEvent.T(activity, "choice_share_type", null, "sina", shareInfo);
                    SinaApi.getInstance().shareToSina(activity, shareType, shareInfo, listener);
                    break;

                default:
                    break;
            }
        }

    }


}
