/*
 * Shows a full-screen share dialog that previews the image at shareInfo's image path over a
 * blurred copy of the same image, with a close button and one button per enabled platform. A click
 * logs an event and passes the share data to ShareSDK.share along with the dialog's own listener.
 * That listener shows a toast for each outcome and closes the dialog only on success, so a failed
 * or cancelled share leaves it open for another try. setShareInfo must be called before show(),
 * because onCreate reads the image path while building the views.
 */
package com.hu.plugin.share.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.hu.plugin.share.all.PluginManager;
import com.hu.plugin.share.all.ShareSDK;
import com.hu.plugin.share.util.IdUtil;
import com.hu.plugin.share.util.TrackEvent;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

public class ShareDialogWithPic extends Dialog {

    private ShareInfo shareInfo;
    private Activity activity;

    public ShareDialogWithPic(Context context) {
        super(context, IdUtil.getStyleId(context, "U_SharePluginStyle"));
        // The cast throws ClassCastException unless an Activity is passed; the Activity is used
        // for tracking, sharing and toasts.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(IdUtil.getLayoutId(getContext(), "com_hu_plugin_share_with_pic_dialog"));
        TrackEvent.T(activity, "pop_share_windows_start", "ShareDialogWithPic", null, shareInfo);
        // Outside touches are ignored, but setCancelable is never called, so the back key still
        // closes the dialog.
        setCanceledOnTouchOutside(false);

        // FLAG_FULLSCREEN hides the status bar, and the MATCH_PARENT layout stretches the window
        // over the whole screen so the blurred background fills it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }

    private void initViews() {
        // An image that cannot be decoded leaves both image views empty. If shareInfo is null, the
        // exception lands in the catch before any listener is set. Even the close button is then
        // left unwired, and the back key is the only way out.
        try {
            ImageView imgScreenBg = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_screen_bg"));
            // The file is decoded twice because blurBitmap overwrites the bitmap it receives; a
            // single shared decode would blur the sharp preview too. 25 is the largest radius
            // ScriptIntrinsicBlur accepts.
            imgScreenBg.setImageBitmap(blurBitmap(BitmapFactory.decodeFile(shareInfo.getImagePath()), 25));

            ImageView imgScreen = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_screen"));
            imgScreen.setImageBitmap(BitmapFactory.decodeFile(shareInfo.getImagePath()));

            ImageView imgClose = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_close"));
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            ImageView imgQQ = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_qq"));
            imgQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialogWithPic", "qq", shareInfo);
                    // Unlike the bottom sheet, this dialog stays open after the call; the listener
                    // field decides when to close it.
                    ShareSDK.share(activity, 20001, shareInfo, listener);
                }
            });
            if (!PluginManager.isSupportQQ) {
                // A hidden button keeps its listener but cannot be tapped and takes no layout
                // space.
                imgQQ.setVisibility(View.GONE);
            }

            ImageView imgQQZone = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_qq_zone"));
            imgQQZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialogWithPic", "qq_zone", shareInfo);
                    ShareSDK.share(activity, 20002, shareInfo, listener);
                }
            });
            if (!PluginManager.isSupportQQZone) {
                imgQQZone.setVisibility(View.GONE);
            }

            ImageView imgWechat = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_wechat"));
            imgWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialogWithPic", "wechat", shareInfo);
                    ShareSDK.share(activity, 20003, shareInfo, listener);
                }
            });
            if (!PluginManager.isSupportWechat) {
                imgWechat.setVisibility(View.GONE);
            }

            ImageView imgWechatMoments = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_wechat_moments"));
            imgWechatMoments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialogWithPic", "wechat_moments", shareInfo);
                    ShareSDK.share(activity, 20004, shareInfo, listener);
                }
            });
            if (!PluginManager.isSupportWechatMoments) {
                imgWechatMoments.setVisibility(View.GONE);
            }

            ImageView imgSina = (ImageView) findViewById(IdUtil.getId(getContext(), "com_hu_plugin_share_with_pic_img_sina"));
            imgSina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.T(activity, "click_share_button", "ShareDialogWithPic", "sina", shareInfo);
                    ShareSDK.share(activity, 20005, shareInfo, listener);
                }
            });
            if (!PluginManager.isSupportSina) {
                imgSina.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The blur is done in place: the result is copied back into the passed bitmap, which is also
     * returned, so the caller's copy is overwritten. Element.U8_4 means four unsigned bytes per
     * pixel, matching an ARGB_8888 bitmap. setRadius takes values above 0 up to 25. A null bitmap
     * (an undecodable file) gives null, before any RenderScript context is made.
     */
    private Bitmap blurBitmap(Bitmap bitmap, final int radius) {
        if (bitmap == null) return null;
        RenderScript rs = RenderScript.create(getContext());
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // Building output from input's type gives it the bitmap's exact size and format, which
        // copyTo needs.
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(bitmap);
        // The context is destroyed only after copyTo, so the blurred pixels are already in the
        // bitmap when it is released.
        rs.destroy();
        return bitmap;
    }

    public void setShareInfo(ShareInfo info) {
        this.shareInfo = info;
    }

    /**
     * Created at construction; its callbacks read activity only when invoked, by which time the
     * constructor has set it.
     */
    private final IShareListener listener = new IShareListener() {
        @Override
        public void onShareSucceed(int platform) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            // Success is the only outcome that closes the dialog.
            dismiss();
        }

        @Override
        public void onShareFailed(int platform, String errMsg) {
            // errMsg is appended as given, so a null message shows up as the text null.
            Toast.makeText(activity, "分享失败: " + errMsg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onShareCancel(int platform) {
            Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void show() {
        super.show();
        // The first show() runs onCreate inside super.show, so the start and end events are logged
        // back to back.
        TrackEvent.T(activity, "pop_share_windows_end", "ShareDialogWithPic", null, shareInfo);
    }
}
