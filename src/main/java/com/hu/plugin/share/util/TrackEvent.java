/*
 * Sends share-flow analytics events to RalsaTec as a JSON string. Context, platform and ShareInfo
 * are cached in static fields. A non-null argument replaces the cached value and a null one falls
 * back to it, so later calls may omit them once an earlier call supplied them. The event is
 * dropped when no context is known. Optional fields are added only when non-empty, and any
 * exception while building or sending is swallowed.
 */
package com.hu.plugin.share.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.ShareInfo;

import org.json.JSONObject;

public class TrackEvent {
    public static final String Share_Window_Show_Start = "pop_share_windows_start";//打开分享弹窗 开始
    public static final String Share_Window_Show_End = "pop_share_windows_end";//打开分享弹窗 结束
    public static final String Share_Select_Type = "choice_share_type";//选择分享方式执行分享
    public static final String Share_Result = "share_msg_success";//分享结果
    public static final String Share_Click = "click_share_button";//点击分享按钮

    private static Context sContext;
    private static String sPlatform;
    private static ShareInfo sShareInfo;

    /**
     * Passes null state and reason, so neither is_success nor reason is sent.
     */
    public static void T(Context context, String event, String view, String platform, ShareInfo shareInfo) {
        T(context, event, view, platform, shareInfo, null, null);
    }

    public static void T(Context context, String event, String view,
                                String platform, ShareInfo shareInfo, String state, String reason) {
        if (context == null) {
            context = sContext;
        } else {
            // Caches the application context, but this call still uses the caller's context.
            sContext = context.getApplicationContext();
        }
        if (context == null) return;

        if (shareInfo == null) {
            shareInfo = sShareInfo;
        } else {
            sShareInfo = shareInfo;
        }

        if (platform == null) {
            platform = sPlatform;
        } else {
            sPlatform = platform;
        }

        try {
            JSONObject object = new JSONObject();
            if (!TextUtils.isEmpty(platform)) {
                object.put("share_platform", platform);
            }
            if (!TextUtils.isEmpty(view)) {
                object.put("share_view", view);
            }

            if (shareInfo != null) {
                // Type 3 is text, 2 is image and 1 is image_text; any other code leaves share_type
                // out.
                switch (shareInfo.getType()) {
                    case 3:
                        object.put("share_type", "text");
                        break;
                    case 2:
                        object.put("share_type", "image");
                        break;
                    case 1:
                        object.put("share_type", "image_text");
                        break;
                }

                // Title and text are put even when empty; a null value leaves the key out, since
                // JSONObject.put with null removes the mapping.
                object.put("share_title", shareInfo.getTitle());
                object.put("share_text", shareInfo.getText());

                if (!TextUtils.isEmpty(shareInfo.getUrl())) {
                    object.put("share_url", shareInfo.getUrl());
                }

                if (!TextUtils.isEmpty(shareInfo.getImagePath())) {
                    object.put("share_photo", shareInfo.getImagePath());
                }
            }

            if (!TextUtils.isEmpty(state)) {
                object.put("is_success", state);
            }

            if (!TextUtils.isEmpty(reason)) {
                object.put("reason", reason);
            }

            // The event name is passed through unchecked, usually one of the constants above.
            RalsaTec.getInstance().track(context, event, object.toString());
        } catch (Exception e) { }
    }
}
