/*
 * Root of the SDK's dialogs: a Dialog on the given activity that DialogNavigator builds from its class. initArgs reads
 * the standard keys (back, close, overlay, title); onCreate inflates getLayoutId() (or takes createContentView()) under
 * a title bar with the back and close controls, calls initView and sizes the window. Taps on the bar come to onClick,
 * which subclasses extend.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.listener.IBaseResultListener;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    /**
     * The handler is bound to the main looper, so work posted to it runs on the UI thread
     * whichever thread posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DisplayMetrics displayMetrics;
    public boolean showBack;
    public boolean showClose;
    /**
     * overlay starts true while showBack and showClose start false, and initArgs can change each
     * of them.
     */
    public boolean overlay = true;
    public String title;
    /** Login context handed on to LoginHelper.handleLoginResult and the login-fail dialog. */
    public Bundle loginParams;
    public Bundle failBundle;
    /**
     * argMap starts empty so getArg works even before initArgs runs.
     */
    public Map<String, Object> argMap = new HashMap<>();

    public TextView backView, titleView, closeView;
    public ProgressDialog loadingDialog;

    public BaseViewDialog(Activity activity) {
        this(activity, 0);
    }

    public BaseViewDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
        setOwnerActivity(activity);
        // This listener runs on every dismiss. It closes the loading, then onHide prunes the
        // navigator's stack, then onDestroy runs; calling setOnDismissListener again replaces this
        // whole chain.
        setOnDismissListener(d -> {
            hideLoading();
            onHide();
            onDestroy();
        });
    }

    public abstract int getLayoutId();

    /** Binds the views of the content; called once the content is set. */
    public void initView() {
    }

    public void initArgs(Map<String, Object> args) {
        if (args != null) {
            // The caller's map itself is kept, not a copy, so later changes to it show up through
            // getArg.
            argMap = args;
        }
        // A missing key keeps the current value, and a non-Boolean value under one of these keys
        // throws ClassCastException on unboxing.
        showBack = getBoolean("key_show_back", showBack);
        showClose = getBoolean("key_show_close", showClose);
        overlay = getBoolean("key_overlay", overlay);
        Object t = argMap.get("key_title");
        if (t != null) {
            title = t.toString();
        }
    }

    public Object getArg(String key) {
        return argMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getArgOrDefault(String key, T def) {
        Object value = argMap.get(key);
        // A null value and a missing key both yield def. The cast is unchecked, so a wrong type
        // fails where the caller uses the result.
        return value == null ? def : (T) value;
    }

    public boolean getBoolean(String key, boolean def) {
        return getArgOrDefault(key, def);
    }

    /** A fresh argument map holding this dialog's arguments, for the next dialog. */
    public DialogNavigator.ArgMap<String, Object> buildArgs() {
        DialogNavigator.ArgMap<String, Object> args = DialogNavigator.newArgs();
        // Entries are copied into a new map, so the next dialog's map is separate while the values
        // themselves are shared.
        args.map.putAll(argMap);
        return args;
    }

    public View createContentView() {
        int layoutId = getLayoutId();
        // A layout id of 0 means no content unless a subclass overrides this method.
        return layoutId == 0 ? null : getLayoutInflater().inflate(layoutId, null);
    }

    /** A view shown beside the layout, below the content; none by default. */
    public View getExtraView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backView = barText("‹", showBack);
        titleView = barText(title, title != null);
        closeView = barText("×", showClose);
        bar.addView(backView);
        // Weight 1 lets the title fill the space between the back and close controls.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(closeView);
        root.addView(bar);
        View content = createContentView();
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        View extra = getExtraView();
        if (extra != null) {
            root.addView(extra);
        }
        setContentView(root);
        // initView runs after setContentView so that findViewById can find the layout's views.
        initView();
        Window window = getWindow();
        // With density 2 on a 1080x2340 screen, getDialogWidth is min(700, 1080) = 700 and the max
        // is min(800, 1080) = 800, so the width is 700 in either orientation.
        window.setLayout(Math.min(getDialogWidth(), getDialogMaxWidth()), getDialogHeight());
        // The background is dimmed by half only when overlay is set.
        window.setDimAmount(isOverlay() ? 0.5f : 0f);
    }

    private TextView barText(String text, boolean visible) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(dp2px(12), dp2px(6), dp2px(12), dp2px(6));
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Every bar view sends taps to onClick. A tap on the title matches neither branch, so it
        // does nothing in this class.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        // The field is updated too because onCreate reads it, while titleView is still null before
        // onCreate.
        title = text == null ? null : text.toString();
        if (titleView != null) {
            titleView.setText(text);
            titleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Subclasses call super.onClick first, then check their own view ids.
        if (v == backView) {
            onBackPressed();
        } else if (v == closeView) {
            onClickClose();
        }
    }

    public void onClickClose() {
        // Closing goes through the navigator so that the dialog also leaves the activity's stack.
        DialogNavigator.dismissDialog(activity, this);
    }

    @Override
    public void onBackPressed() {
        DialogNavigator.dismissDialog(activity, this);
    }

    /** Called when the dialog leaves the screen. */
    public void onHide() {
        DialogNavigator.onDialogHidden(activity);
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public boolean isOverlay() {
        return overlay;
    }

    public boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public int getDialogWidth() {
        return Math.min(dp2px(350), Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
    }

    public int getDialogMaxWidth() {
        return Math.min(dp2px(400), displayMetrics.widthPixels);
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int dp2px(float dp) {
        // The +0.5 rounds to the nearest pixel: 12 dp at density 2.625 is 31.5 + 0.5, which gives
        // 32.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public int getViewId(View v) {
        return v.getId();
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public void setBackgroundColorRes(int colorResId) {
        getWindow().setBackgroundDrawableResource(colorResId);
    }

    public void setTouchOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void showToast(CharSequence text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showError(String msg) {
        showToast(msg);
    }

    public void showLoading() {
        showLoading((String) null);
    }

    public void showLoading(int resId) {
        showLoading(getString(resId));
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            // A single ProgressDialog is created on first use and reused. Since it cannot be
            // cancelled, back does not close it.
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        // This does nothing if the loading was never shown or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Called back when the login-fail dialog is left: the loading shown for the login ends. */
    public IBaseResultListener getLoginFailCallback() {
        // The result is ignored, so any outcome of the login-fail dialog just hides the loading.
        return result -> hideLoading();
    }
}
