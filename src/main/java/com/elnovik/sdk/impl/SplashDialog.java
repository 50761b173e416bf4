/*
 * The loading screen shown over the game host until the game script hides it: a progress bar
 * with its percent, a tip that moves on through the tips as loading goes, and a process text.
 * The script sets its colours, tips and percent through JSBridge.
 */
package com.elnovik.sdk.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a full-screen, non-cancelable loading screen in code: a centred vertical column of tip
 * text, horizontal progress bar, percent text and process text over black. setPercent drives the
 * bar, the percent label and the choice of tip together, and setTips reuses the last stored
 * percent so a new tip list shows at once. The colour, text and visibility setters touch only the
 * views they name.
 */
public class SplashDialog extends Dialog {
    private final LinearLayout mLayout;
    private final ProgressBar mProgressBar;
    private final TextView mTipText;
    private final TextView mPercentText;
    private final TextView mProcessText;
    private String[] mTips = {};
    private int mPercent = 0;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        mLayout.setBackgroundColor(Color.BLACK);
        mTipText = new TextView(context);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mPercentText = new TextView(context);
        mProcessText = new TextView(context);
        mLayout.addView(mTipText);
        mLayout.addView(mProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLayout.addView(mPercentText);
        mLayout.addView(mProcessText);
        // Runs after all three text views exist; the default white text stays readable on the
        // black background set above.
        setFontColor(Color.WHITE);
        setContentView(mLayout);
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setPercent(int percent) {
        // The raw, unclamped value is stored and shown; only the tip choice below is clamped.
        mPercent = percent;
        mProgressBar.setProgress(percent);
        mPercentText.setText(percent + "%");
        if (mTips.length > 0) {
            // Clamps the percent to 0–100 and scales it over the tips; dividing by 101 keeps the
            // index below the length even at 100. With 3 tips: 33 → 99/101 = 0, 50 → 150/101 = 1,
            // 100 → 300/101 = 2.
            mTipText.setText(mTips[Math.min(Math.max(percent, 0), 100) * mTips.length / 101]);
        }
    }

    public int getPercent() {
        return mPercent;
    }

    public void setFontColor(int color) {
        mTipText.setTextColor(color);
        mPercentText.setTextColor(color);
        mProcessText.setTextColor(color);
    }

    public void setTips(String[] tips) {
        mTips = tips;
        // Re-applies the stored percent so the new list's tip appears without waiting for the next
        // progress step.
        setPercent(mPercent);
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
        // The window background is set too, so no other colour shows behind or around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public void setProcessText(String text) {
        mProcessText.setText(text);
    }

    public void showTextInfo(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mTipText.setVisibility(visibility);
        mPercentText.setVisibility(visibility);
        mProcessText.setVisibility(visibility);
    }
}
