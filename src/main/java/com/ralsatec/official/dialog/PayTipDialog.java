/*
 * Payment confirmation with sure and cancel buttons. Both buttons dismiss the dialog and track
 * "c_p_back_window" with result 0 or 1, and cancel also closes the payment layout passed as
 * "payLayout" when it is a CloseableLayout. Back dismisses without tracking. The size is computed
 * once and cached in static fields shared by all instances.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.layout.CloseableLayout;
import com.ralsatec.official.layout.LayoutHost;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ColorResolver;

import java.util.Map;

public class PayTipDialog extends BaseViewDialog {
    public FancyButton cancelButton;// 取消按钮
    public TextView messageView;
    public FancyButton sureButton;// 确定按钮
    /**
     * Static and only set when non-positive, so the first computed size is reused by later
     * instances, even after rotation or on another display.
     */
    public static int dialogHeight;// 窗口高度
    public static int dialogWidth;// 窗口宽度
    public LayoutHost.LayoutInfo payLayout;
    public Context context;


    public PayTipDialog(Activity activity) {
        super(activity, ColorResolver.getResId(activity, R.style.ZZThemeCustomDialog));
        this.context = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_tip;
    }

    @Override
    public void initArgs(Map<String, Object> argMap) {
        super.initArgs(argMap);
        payLayout = (LayoutHost.LayoutInfo) argMap.get("payLayout");
    }

    @Override
    public void initView() {
        // Touches outside the dialog do not dismiss it, so it closes only through its buttons or
        // back.
        setTouchOutsideCancelable(false);
        messageView = findViewById(R.id.message);
        sureButton = findViewById(R.id.btnSure);
        sureButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btnCancle);
        cancelButton.setOnClickListener(this);
    }

    // -------------Dimension-------------

    @Override
    public int getDialogWidth() {
        if (dialogWidth > 0) {
            return dialogWidth;
        }
        DisplayMetrics dm = displayMetrics;
        final int densityDpi = dm.densityDpi;
        // rate scales density against 480 dpi and never exceeds 1: at 640 dpi it is 0.75, while at
        // 320 dpi 1.5 is clamped to 1. For 1080x1920 at 640 dpi, dmin is 1080 and 1080*0.75*0.8 =
        // 648, which is then capped by dp2px(200).
        float rate = 480.0F / densityDpi;
        rate = (rate > 1 ? 1f : rate);
        final int dmin = Math.min(dm.widthPixels, dm.heightPixels);
        dialogWidth = Math.min((int) (dmin * rate * 0.8), dp2px(200.0F));
        // Never wider than the shorter screen side.
        if (dialogWidth > dmin) {
            dialogWidth = dmin;
        }
        return dialogWidth;
    }

    @Override
    public int getDialogHeight() {
        if (dialogHeight > 0) {
            return dialogHeight;
        }
        DisplayMetrics dm = displayMetrics;
        final int densityDpi = dm.densityDpi;
        float rate = 480.0F / densityDpi;
        rate = (rate > 1 ? 1f : rate);
        final int dmin = Math.min(dm.widthPixels, dm.heightPixels);
        // The same scheme as the width, with factor 0.9 and a cap of dp2px(300): 1080 at rate 0.75
        // gives 729 before the cap.
        dialogHeight = Math.min((int) (dmin * rate * 0.9), dp2px(300.0F));
        if (dialogHeight > dmin) {
            dialogHeight = dmin;
        }
        return dialogHeight;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int res = getViewId(v);
        if (res == R.id.btnSure) {// =====确定=====
            TrackEvent.track("c_p_back_window", "result", "0");
            DialogNavigator.dismissDialog(context, this);
        } else if (res == R.id.btnCancle) {// =====取消=====
            TrackEvent.track("c_p_back_window", "result", "1");
            DialogNavigator.dismissDialog(context, this);
            // The instanceof test already excludes null; other layout types are left open after
            // cancel.
            if (payLayout != null && payLayout instanceof CloseableLayout) {
                ((CloseableLayout) payLayout).close(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only dismisses: nothing is tracked and payLayout is not closed.
        DialogNavigator.dismissDialog(context, this);
    }

    @Override
    public String toString() {
        return "PTD";
    }
}
