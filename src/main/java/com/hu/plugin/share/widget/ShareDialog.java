/*
 * Shows a bottom-anchored share sheet. Each of its buttons logs a click event, hands the stored
 * share data and listener to ShareSDK.share with its own integer constant, and closes the sheet.
 * Callers build it with an Activity, call setShareInfo and setShareListener, then call show(). The
 * first show() runs onCreate, which inflates the layout, logs the start event and wires the
 * buttons, and show() then logs the end event. Buttons whose PluginManager flag is false are
 * hidden, so the sheet offers only the enabled ones.
 */
package com.hu.plugin.share.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.hu.plugin.share.all.PluginManager;
import com.hu.plugin.share.all.ShareSDK;
import com.hu.plugin.share.util.IdUtil;
import com.hu.plugin.share.util.TrackEvent;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

public class ShareDialog extends Dialog {

    /**
     * Both fields should be set before show(): the tracking calls in onCreate and show read
     * shareInfo at that moment, while the click handlers read both fields only when tapped.
     */
    private ShareInfo shareInfo;
    private IShareListener shareListener;
    private final Activity activity;

    public ShareDialog(Context context) {
        super(context, IdUtil.getStyleId(context, "U_SharePluginStyle"));
        // The cast throws ClassCastException for any context that is not an Activity; the Activity
        // is reused for every tracking and share call.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(IdUtil.getLayoutId(getContext(), "com_hu_plugin_share_dialog"));
        TrackEvent.T(activity, "pop_share_windows_start", "ShareDialog", null, this.shareInfo);

        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With bottom gravity, y counts up from the bottom edge, so the sheet sits 40 pixels above
        // it.
        lp.y = 40;
        getWindow().setAttributes(lp);
        // Neither outside touches nor the back key close the sheet; only the cancel button or a
        // platform button dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initViews();
    }

    private void initViews() {
        // Every lookup shares one try block: if any view id fails to resolve, the cast or
        // setOnClickListener throws, the remaining buttons stay unwired, and the error is only
        // printed.
        try {
            ImageView imgQQ = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_img_qq"));
            imgQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialog", "qq", shareInfo);
                    ShareSDK.share(activity, 20001, shareInfo, shareListener);
                    // dismiss runs as soon as share returns, so the sheet is gone before any
                    // result arrives; outcomes reach only the caller's listener.
                    dismiss();
                }
            });
            if (!PluginManager.isSupportQQ) {
                // A hidden button keeps its listener, but as GONE it cannot be tapped and takes no
                // layout space.
                imgQQ.setVisibility(View.GONE);
            }

            ImageView imgQQZone = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_img_qq_zone"));
            imgQQZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialog", "qq_zone", shareInfo);
                    ShareSDK.share(activity, 20002, shareInfo, shareListener);
                    dismiss();
                }
            });
            if (!PluginManager.isSupportQQZone) {
                imgQQZone.setVisibility(View.GONE);
            }

            ImageView imgWechat = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_img_wechat"));
            imgWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialog", "wechat", shareInfo);
                    ShareSDK.share(activity, 20003, shareInfo, shareListener);
                    dismiss();
                }
            });
            if (!PluginManager.isSupportWechat) {
                imgWechat.setVisibility(View.GONE);
            }

            ImageView imgWechatMoments = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_img_wechat_moments"));
            imgWechatMoments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialog", "wechat_moments", shareInfo);
                    ShareSDK.share(activity, 20004, shareInfo, shareListener);
                    dismiss();
                }
            });
            if (!PluginManager.isSupportWechatMoments) {
                imgWechatMoments.setVisibility(View.GONE);
            }

            ImageView imgSina = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_img_sina"));
            imgSina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialog", "sina", shareInfo);
                    ShareSDK.share(activity, 20005, shareInfo, shareListener);
                    dismiss();
                }
            });
            if (!PluginManager.isSupportSina) {
                imgSina.setVisibility(View.GONE);
            }

            Button btnCancel = (Button) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_btn_cancel"));
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the sheet without a tracking event or any listener call.
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShareInfo(ShareInfo info) {
        this.shareInfo = info;
    }

    public void setShareListener(IShareListener listener) {
        this.shareListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Dialog.show runs onCreate on the first display, so a single show() emits the start event
        // and then this end event back to back.
        TrackEvent.T(activity, "pop_share_windows_end", "ShareDialog", null, this.shareInfo);
    }
}
