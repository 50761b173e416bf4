package com.ralsatec.official.service;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.text.TextUtils;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.util.Utils;

/**
 * Puts the floating button of FloatButtonController in a window of the activity it was first
 * asked for, and shows or hides it. Taps on the logo go to the controller.
 */
public class FloatViewManager implements FloatButtonController.ActionCallback {
    public static final String TAG = "FloatViewManager";
    public static FloatViewManager instance;
    public Activity activity;
    public FloatButtonController controller;

    public static FloatViewManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new FloatViewManager(activity);
        }
        return instance;
    }

    public FloatViewManager(Activity activity) {
        this.activity = activity;
        controller = FloatButtonController.getOrCreate(activity);
        controller.getLogoView().setOnClickListener(controller);
        controller.setCallback(this);
    }

    /**
     * After a login: the float button when the SDK shows it, the voucher query, and the page
     * the server's float config names in the float web window.
     */
    public static void onLogin(Activity activity) {
        if (RalsaTecManager.isShowFloat()) {
            getInstance(activity).showFloatView();
        }
        VoucherManager.tryShowPopup(activity);
        ResultConf conf = Utils.getResultConf();
        if (conf != null && conf.getFloatConf() != null && !TextUtils.isEmpty(conf.getFloatConf().webUrl)) {
            FloatWebWindow.getInstance(activity).showUrl(conf.getFloatConf().webUrl);
        }
    }

    public FloatButtonController getFloatButtonController() {
        return controller;
    }

    public void showFloatView() {
        View root = controller.getRootView();
        if (root.getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            activity.getWindowManager().addView(root, params);
        }
        root.setVisibility(View.VISIBLE);
    }

    public void hideFloatView() {
        controller.getRootView().setVisibility(View.GONE);
    }

    @Override
    public void onLogoClick() {
        Log.d(TAG, "logo faded");
    }
}
