/*
 * Owns the floating logo button: a 66 dp container holding a 44 dp logo and a hidden outer ring.
 * It decides what tapping the button opens. A tap goes through onClick to openPanelAt, which
 * launches KFActivity, HelpCenterActivity or FloatDialog and then queues main-thread handler
 * messages that fade the logo in steps and finally notify the callback. Show and hide times are
 * recorded so that a show, hide or click arriving within 100 ms of the opposite action is dropped.
 * loadConfig must run before initViews, because the first refreshLogo reads the help-center switch
 * and URL.
 */
package com.ralsatec.official.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.floatdlg.HelpCenterActivity;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DrawableUtil;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

/**
 * 悬浮按钮的控制器。
 *
 * <p>管理悬浮按钮的视图、透明度变化与光圈动画，并负责打开悬浮面板、客服或帮助中心页面。</p>
 */
public class FloatButtonController implements View.OnClickListener {

    /** 回调接口，当悬浮按钮淡出为半透明时触发。 */
    public interface ActionCallback {
        /**
         * Called from message 0 right after the logo is set to 0.3 alpha, so it fires at the end
         * of the fade chain, not on a tap.
         */
        void onLogoClick();
    }

    /**
     * Set by getOrCreate and cleared by release; getInstance and peekInstance return it without
     * creating one, so both can yield null.
     */
    public static FloatButtonController instance;
    /**
     * Help-center address from loadConfig; it stays empty unless the config supplies one, which
     * keeps shouldShowHelpCenter false.
     */
    public String helpCenterUrl = "";
    /**
     * True from an accepted openPanelAt until the next accepted hidePanel; onClick uses it to
     * choose hiding over opening.
     */
    public boolean expanded = false;
    /**
     * Set by showLogoAnimation; while true, the next launchPanel opens KFActivity once and then
     * clears it.
     */
    public boolean kfMode = false;
    public FrameLayout rootLayout;
    public FrameLayout logoContainer;
    public ImageView logoView;
    public ImageView outLogoView;
    public Activity activity;
    public ActionCallback callback;
    /**
     * Time of the last accepted open; hidePanel and onClick ignore calls made within 100 ms of it.
     */
    public long lastShowTime;
    public boolean leftAligned = true;
    public int buttonWidth;
    public int buttonHeight;
    public String pendingUrl;
    /**
     * Read once in the constructor; every toPixels call multiplies by it.
     */
    public float density;
    /**
     * Time of the last accepted hide; openPanelAt ignores calls made within 100 ms of it.
     */
    public long lastHideTime;
    /**
     * True only when the config's switch value is exactly the string 1.
     */
    public boolean switchEnabled = false;
    public String serviceNameKey = "service_name";
    public final String productIdKey = "productid";
    public final String osKey = "os";
    public final String serviceKey = "service";
    public final String serviceIdKey = "serviceid";
    public final String accessTokenKey = "access_token";
    public final String platformKey = "platform";
    public final String keyString = "YOUR_SIGN_KEY";
    public final String signKey = "sign";
    public final String timestampKey = "timestamp";
    public final String osName = "android";

    // 0：变为半透明并通知回调；1：变暗后延时发送 0；2：收起；3：延时发送 1；4：恢复不透明后收起
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressLint("NewApi")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (callback != null) {
                        // Fading and notifying happen only when a callback is set; without one,
                        // the logo keeps its 0.7 alpha.
                        logoView.setAlpha(0.3f);
                        callback.onLogoClick();
                        // Cancels through the static instance rather than this object, clearing
                        // any queued 0, 1 or 2 messages.
                        FloatButtonController.getInstance().cancelPendingMessages();
                    }
                    return;
                case 1:
                    logoView.setAlpha(0.7f);
                    // release nulls the handler field, so a message already being handled must not
                    // post again.
                    if (handler == null) {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(0, 2000L);
                    return;
                case 2:
                    hidePanel();
                    return;
                case 3:
                    if (handler == null) {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(1, 2000L);
                    return;
                case 4:
                    logoView.setAlpha(1.0f);
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    public static FloatButtonController getInstance() {
        return instance;
    }

    public static FloatButtonController peekInstance() {
        return instance;
    }

    /** 获取或创建单例实例的入口方法。 */
    public static FloatButtonController getOrCreate(Activity activity) {
        if (instance == null) {
            instance = new FloatButtonController(activity);
        }
        return instance;
    }

    public FloatButtonController(Activity activity) {
        this.activity = activity;
        density = activity.getResources().getDisplayMetrics().density;
        // Config is loaded before the views are built, since initViews calls refreshLogo, which
        // checks the help-center fields.
        loadConfig();
        initViews();
    }

    /**
     * Only records the side; unlike alignLeft and alignRight, it does not move the views.
     */
    public void setLeftAligned(boolean left) {
        leftAligned = left;
    }

    public void alignLeft() {
        leftAligned = true;
        // One params object is shared by both images so the ring stays stacked on the logo.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(toPixels(44), toPixels(44));
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        logoView.setLayoutParams(params);
        outLogoView.setLayoutParams(params);
    }

    public void alignRight() {
        leftAligned = false;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(toPixels(44), toPixels(44));
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        logoView.setLayoutParams(params);
        outLogoView.setLayoutParams(params);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /** 打开悬浮面板的指定页面。 */
    public void openPanelItem(int itemType) {
        openPanelAt(itemType, 0);
    }

    /** 打开悬浮面板并指定子页面位置。 */
    public void openChildPanel(int itemType, int position) {
        openPanelAt(itemType, position);
    }

    /** 收起悬浮面板。 */
    public void hidePanel() {
        // Ignored within 100 ms of an open, so the tap that opened the panel cannot close it
        // straight away.
        if (System.currentTimeMillis() - lastShowTime > 100L) {
            cancelPendingMessages();
            handler.sendEmptyMessageDelayed(3, 100L);
            expanded = false;
            lastHideTime = System.currentTimeMillis();
        }
    }

    /**
     * Ignored within 100 ms of a hide. The panel activity starts first. Message 4 then fires 200
     * ms later, past hidePanel's 100 ms guard, so the logo returns to full opacity and the fade
     * chain restarts.
     */
    public final void openPanelAt(int itemType, int position) {
        if (System.currentTimeMillis() - lastHideTime > 100L) {
            cancelPendingMessages();
            launchPanel(activity, itemType, position);
            handler.sendEmptyMessageDelayed(4, 200L);
            expanded = true;
            lastShowTime = System.currentTimeMillis();
        }
    }

    /**
     * itemType goes into the position extra and position into childPosition. KF mode is one-shot:
     * after KFActivity starts, the logo reverts to its normal image, kfMode is cleared, and the
     * float view is hidden again if the SDK float setting is off. Any exception from starting an
     * activity is swallowed.
     */
    public final void launchPanel(Activity activity, int itemType, int position) {
        try {
            if (!kfMode) {
                Intent intent;
                if (shouldShowHelpCenter()) {
                    intent = new Intent(activity, HelpCenterActivity.class);
                    intent.putExtra("helpCenterUrl", helpCenterUrl);
                } else {
                    intent = new Intent(activity, FloatDialog.class)
                            .putExtra("position", itemType)
                            .putExtra("childPosition", position);
                }
                activity.startActivity(intent);
                return;
            }
            activity.startActivity(new Intent(activity, KFActivity.class));
            refreshLogo();
            kfMode = false;
            if (!RalsaTecManager.isShowFloat()) {
                FloatViewManager.getInstance(activity).hideFloatView();
            }
        } catch (Exception e) {
        }
    }

    public final boolean shouldShowHelpCenter() {
        // Requires all three: the theme check, a switch value of 1 and a non-empty URL.
        return Utils.getIsHanhaiTheme() && switchEnabled && !TextUtils.isEmpty(helpCenterUrl);
    }

    public boolean isLeftAligned() {
        return leftAligned;
    }

    /**
     * logoView must exist before refreshLogo runs, because its Runnable reads it. Both images go
     * into the 66 dp container so the ring has room to scale to 1.5 times its size. The ring
     * starts GONE and appears only during showLogoAnimation.
     */
    public final void initViews() {
        rootLayout = new FrameLayout(activity);
        rootLayout.setFocusable(true);
        rootLayout.setClickable(true);
        rootLayout.setEnabled(true);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(toPixels(44), toPixels(44));
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(toPixels(66), toPixels(66));
        logoContainer = new FrameLayout(activity);
        logoContainer.setLayoutParams(containerParams);
        logoView = new ImageView(activity);
        refreshLogo();
        logoView.setLayoutParams(logoParams);
        logoContainer.addView(logoView);
        outLogoView = new ImageView(activity);
        outLogoView.setBackgroundDrawable(DrawableUtil.LogoType.FUBIAO_KF_LOGO_OUT.getMolinDrawble(activity));
        outLogoView.setVisibility(View.GONE);
        outLogoView.setLayoutParams(logoParams);
        logoContainer.addView(outLogoView);
        rootLayout.addView(logoContainer);
        // Replaces the initial params with start-aligned, vertically centred ones.
        alignLeft();
        logoView.measure(0, 0);
        // The reported size is the fixed 44 dp logo, not the 66 dp container or the measured
        // result.
        buttonWidth = toPixels(44);
        buttonHeight = toPixels(44);
    }

    public View getRootView() {
        return rootLayout;
    }

    public View getLogoView() {
        return logoView;
    }

    @Override
    public void onClick(View view) {
        // Clicks within 100 ms of an open are dropped.
        if (System.currentTimeMillis() - lastShowTime < 100L) {
            return;
        }
        // While expanded, any clicked view hides the panel; otherwise only the logo opens item 0.
        if (expanded) {
            hidePanel();
        } else if (view == logoView) {
            openPanelItem(0);
        }
    }

    /**
     * Truncates toward zero: 44 dp at density 1.5 gives 66 px, and at 2.625 gives 115 because
     * 115.5 is truncated.
     */
    public final int toPixels(int dp) {
        return (int) (dp * density);
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    /**
     * Clears messages 0, 1 and 2 but leaves 3 and 4, so a hide or open step already queued still
     * runs.
     */
    public void cancelPendingMessages() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(2);
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Removes all five message types before nulling the handler, then drops the activity, callback
     * and instance so that getOrCreate builds a new controller next time.
     */
    public void release() {
        if (handler != null) {
            cancelPendingMessages();
            handler.removeMessages(3);
            handler.removeMessages(4);
        }
        callback = null;
        activity = null;
        handler = null;
        instance = null;
        pendingUrl = null;
    }

    /**
     * A missing or empty config leaves switchEnabled false and helpCenterUrl empty. optString
     * returns an empty string for an absent switch key, so only an explicit 1 enables it. Parse
     * errors are printed, and the fields keep their earlier values.
     */
    public final void loadConfig() {
        try {
            if (TextUtils.isEmpty(Constants.HELP_CENTER_CONFIG)) {
                return;
            }
            JSONObject json = new JSONObject(Constants.HELP_CENTER_CONFIG);
            switchEnabled = json.optString("switch").equals("1");
            helpCenterUrl = json.optString("url", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 客服提示动画：光圈放大缩小数次后隐藏，并切换为客服图标
    public void showLogoAnimation() {
        // The ring scales from 1.0 to 1.5 around its centre over 1 s, repeated 3 times in reverse.
        // The four passes take 4 s and end back at 1.0. Meanwhile the logo switches to the KF
        // image at full opacity, the float view is shown, NewGiftPopup is hidden and kfMode is
        // set, so the next panel open goes to KFActivity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outLogoView.setVisibility(View.VISIBLE);

                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setRepeatCount(3);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hidden and cleared at the end so the filled-after scale does not linger
                        // on screen.
                        outLogoView.setVisibility(View.GONE);
                        outLogoView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                outLogoView.startAnimation(scaleAnimation);
                logoView.setBackgroundDrawable(DrawableUtil.LogoType.FUBIAO_KF_LOGO.getMolinDrawble(activity));
                logoView.setAlpha(1.0f);
                FloatViewManager.getInstance(activity).showFloatView();
                NewGiftPopup.hide();
                kfMode = true;
            }
        });
    }

    public void refreshLogo() {
        // The help-center image is applied after the red-dot or plain image, so it wins whenever
        // the help center is available; runOnUiThread runs this at once when already on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Constants.SHOW_RED_DOT) {
                    logoView.setBackgroundDrawable(CompatHelper.get_fubiao_logo_red_doto(activity));
                } else {
                    logoView.setBackgroundDrawable(CompatHelper.get_fubiao_logo(activity));
                }
                if (shouldShowHelpCenter()) {
                    logoView.setBackgroundDrawable(DrawableUtil.LogoType.FUBIAO_HANHAI_LOGO.getMolinDrawble(activity));
                }
            }
        });
    }
}
