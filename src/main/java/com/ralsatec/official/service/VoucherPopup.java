/*
 * Shows a small popup near the top-left of the main activity stating how many vouchers the user
 * has. Tapping its body opens a child panel page, and a close icon dismisses it. All state is
 * static, so at most one popup exists at a time. show builds the view, bindText fills in the
 * message, and a 3 s timer calls hide.
 */
package com.ralsatec.official.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

public class VoucherPopup {
    public static Activity activity;
    public static PopupWindow popupWindow;
    public static TextView voucherText;
    public static ImageView closeView;
    public static LinearLayout voucherLayout;

    /**
     * Dismisses only a popup that is showing, then clears the field so the next show creates a new
     * one; errors are ignored.
     */
    public static void hide() {
        try {
            Logger.d("FloatVoucherPopup...hide");
            if (popupWindow != null && popupWindow.isShowing()) {
                Logger.d("FloatVoucherPopup...hide...if");
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks one of three messages by count: exactly 1; 2 to 99 with the number inserted, so n = 5
     * puts 5 in the text; or above 99. A zero or negative count hides any popup and leaves the
     * text unchanged.
     */
    public static void bindText(TextView voucherText, int n) {
        String voucherString;
        if(n == 1) {
            voucherString = "\u60a8\u6709\u4ee3\u91d1\u5238\u53ef\u7528";
        }else if(n > 1 && n <= 99) {
            voucherString = "\u60a8\u6709" + n + "\u5f20\u4ee3\u91d1\u5238\u53ef\u7528";
        }else if(n > 99) {
            voucherString = "\u60a8\u6709\u8d85\u591a\u4ee3\u91d1\u5238\u53ef\u7528";
        }else{
            hide();
            return;
        }

        voucherText.setText(voucherString);
    }

    public static void show(int n) {
        try {
            Logger.d("FloatNewGiftPopup...showNewGiftPopup");
            // The layout and view IDs are resolved through the current main activity on every
            // call.
            activity = Utils.getMainActivity();
            LayoutInflater inflater = activity.getLayoutInflater();
            View root = inflater.inflate(ColorResolver.getResId(activity, R.layout.zzsdk_floatview_voucher_popup), null);
            voucherLayout = root.findViewById(ColorResolver.getResId(activity, R.id.voucher_layout));
            voucherLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d("FloatVoucherPopup...pr onClick");
                    hide();
                    // Tapping the body opens child page 1 of panel item 1 on the float button
                    // controller.
                    FloatViewManager.getInstance(activity).getFloatButtonController().openChildPanel(1, 1);
                }
            });
            voucherText = root.findViewById(ColorResolver.getResId(activity, R.id.voucher_text));
            bindText(voucherText, n);
            closeView = root.findViewById(ColorResolver.getResId(activity, R.id.voucher_close));
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d("FloatVoucherPopup...pr close");
                    hide();
                }
            });

            // 获得root的宽度和高度
            int specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measuring with UNSPECIFIED specs gives the layout's natural size, which becomes the
            // popup size.
            root.measure(specW, specH);
            int w = root.getMeasuredWidth();
            int h = root.getMeasuredHeight();

            // If a popup already exists, the new view is discarded and the old popup stays, but
            // another 3 s hide timer is still posted.
            if (popupWindow == null) {
                float density = activity.getResources().getDisplayMetrics().density;

                popupWindow = new PopupWindow(root, w, h);
                popupWindow.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
                // The 23 and 20 dp offsets are rounded: at density 2 they become 46 and 40 px.
                popupWindow.showAtLocation(Utils.getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.START, (int) (density * 23.0f + 0.5f), (int) (density * 20.0f + 0.5f));
            }
            // A Handler made without a looper binds to the calling thread, so show needs a looper
            // thread; any failure is swallowed by the catch. The timer hides only the popup it
            // was posted for, not a newer one shown after that one closed.
            final PopupWindow shown = popupWindow;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow == shown) {
                        hide();
                    }
                }
            }, 3000L);
        } catch (Exception e) {
        }
    }
}
