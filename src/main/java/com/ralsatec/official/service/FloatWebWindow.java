/*
 * Shows a web page in a window added to the activity's WindowManager, with close, enlarge, back
 * and forward buttons and a spinner. showUrl drives it on the UI thread: removeWindow drops any
 * earlier window, showWindow builds and adds a fresh one, and requestUrl resolves the address
 * through UrlUtil before the WebView loads it. The enlarge button hands the URL and saved WebView
 * state to FloatBigActivity and then closes this window.
 */
package com.ralsatec.official.service;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.FloatBigActivity;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceIdUtil;
import com.ralsatec.official.util.UrlUtil;

public class FloatWebWindow implements View.OnClickListener {

    public Activity activity;
    public String url;
    public View rootView;
    public WindowManager windowManager;
    public WebView webView;
    public WindowManager.LayoutParams layoutParams;
    public ImageView closeButton;
    public ImageView bigButton;
    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView loadingView;

    public static FloatWebWindow instance;
    /**
     * Created on the first call only; the activity passed to each call is the one the next window
     * is added to.
     */
    public static FloatWebWindow getInstance(Activity activity) {
        if(instance == null){
            instance = new FloatWebWindow(activity);
        }
        instance.activity = activity;
        return instance;
    }
    public FloatWebWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Truncates: 254 dp at density 2.75 is 698 px, since 698.5 is truncated.
     */
    public int toPixels(float dp, DisplayMetrics metrics) {
        return (int) (dp * metrics.density);
    }

    public final void configureWebView(WebView view) {
        // JavaScript, DOM storage, and file and content access are enabled. Zoom works by gesture
        // with the on-screen controls hidden, and wide viewport with overview mode fits the page
        // to the window width.
        WebSettings settings = view.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        // The mixed content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public final void requestUrl(String address) {
        // Resolution is asynchronous; the literal result error is ignored, and any other result is
        // stored for the enlarge button and loaded.
        UrlUtil.resolveUrl(this.activity, address, new IResultListener() {
            @Override
            public void onRet(String result) {
                if (!result.equals("error")) {
                    url = result;
                    webView.loadUrl(result);
                }
            }
        });
    }

    public boolean isLandscape() {
        return this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Builds a new view tree on every call; showUrl calls removeWindow first so only one tree
     * stays attached.
     */
    public void showWindow() {
        this.windowManager = this.activity.getWindowManager();
        DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        if (isLandscape()) {
            // Landscape: 254 dp wide and the full height less 25 dp, pinned to the end edge and
            // shifted 50 dp inward.
            this.layoutParams = new WindowManager.LayoutParams(toPixels(254.0f, metrics), screenHeight - toPixels(25.0f, metrics), WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
            this.layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            this.layoutParams.x = toPixels(50.0f, metrics);
        } else {
            // Portrait: the width is 254 dp capped at screen width minus 30 dp, and the height is
            // 1.5 times the width. If that height exceeds screen height minus 50 dp, it becomes
            // screen height divided by 1.5. At density 3 on a 720 by 1000 screen, 762 is capped to
            // 630, and 945 exceeds 850, so the height is 666.
            int width = toPixels(254.0f, metrics);
            if (width > screenWidth - toPixels(30.0f, metrics)) {
                width = screenWidth - toPixels(30.0f, metrics);
            }
            int height = (int) (width * 1.5);
            if (height > screenHeight - toPixels(50.0f, metrics)) {
                height = (int) (screenHeight / 1.5);
            }
            this.layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
            this.layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Raised 50 dp above the bottom edge.
            this.layoutParams.y = toPixels(50.0f, metrics);
        }
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        this.rootView = LayoutInflater.from(this.activity).inflate(ColorResolver.getResId(this.activity, R.layout.zzsdk_float_window_container), null, false);
        this.closeButton = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.float_view_close));
        this.bigButton = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.float_view_big));
        this.backButton = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.float_view_go_back));
        this.forwardButton = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.float_view_go_forward));
        this.loadingView = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.loading_view));
        this.closeButton.setOnClickListener(this);
        this.bigButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.forwardButton.setOnClickListener(this);
        this.webView = this.rootView.findViewById(ColorResolver.getResId(this.activity, R.id.float_view_webView));
        configureWebView(this.webView);
        // The spinner starts before any page loads and stops in onProgressChanged.
        startLoading(this.activity);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Setting a client with the default result keeps link navigation inside this
                // WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner is hidden once progress passes 70, not at 100; later progress calls
                // just repeat the stop.
                if (newProgress > 70) {
                    Logger.d("onProgressChanged.." + newProgress);
                    stopLoading();
                }
            }
        });
        this.windowManager.addView(this.rootView, this.layoutParams);
    }

    /**
     * Acts only when both fields are set, and destroys the removed window's WebView. Nulling
     * windowManager makes a second call a no-op, while rootView is kept. Errors are printed.
     */
    public final void removeWindow() {
        try {
            if (windowManager != null && rootView != null) {
                windowManager.removeView(rootView);
                webView.destroy();
                windowManager = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void showUrl(final String url) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeWindow();
                showWindow();
                requestUrl(url);
            }
        });
    }

    /**
     * Spins the loading image from 360 to 0 degrees around its centre at constant speed, 2 s per
     * turn, repeating without end until stopLoading clears it.
     */
    public void startLoading(Activity activity) {
        this.loadingView.setVisibility(View.VISIBLE);
        this.loadingView.setImageResource(ResourceIdUtil.getDrawableId(activity, "zzsdk_ic_web_loading"));
        RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.loadingView.startAnimation(rotateAnimation);
    }

    public void stopLoading() {
        this.loadingView.clearAnimation();
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Close falls through to removeWindow. Enlarge saves the WebView state, starts
        // FloatBigActivity with the URL and that state, then also removes the window. Back and
        // forward navigate and return without closing, and other views do nothing.
        if (view != this.closeButton) {
            if (view != this.bigButton) {
                if (view == this.backButton) {
                    this.webView.goBack();
                    return;
                } else if (view == this.forwardButton) {
                    this.webView.goForward();
                    return;
                } else {
                    return;
                }
            }
            Bundle bundle = new Bundle();
            this.webView.saveState(bundle);
            Intent intent = new Intent(this.activity, FloatBigActivity.class);
            intent.putExtra("url", this.url);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
        removeWindow();
    }

}
