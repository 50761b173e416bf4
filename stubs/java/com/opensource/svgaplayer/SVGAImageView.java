/*
 * Stand-in for SVGAPlayer-Android com.opensource.svgaplayer.SVGAImageView. Nothing is drawn: it keeps the animation
 * it is given and, once started, reports the end of its loops through its SVGACallback after a short delay on the
 * main looper (100 ms a loop; loops 0 repeats forever and never finishes).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final String TAG = "SVGAImageView";
    static final long LOOP_MS = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int loops;
    private boolean clearsAfterDetached;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        Log.d(TAG, "startAnimation: " + videoItem + ",loops=" + loops);
        if (videoItem == null || loops <= 0) {
            return;
        }
        mainHandler.postDelayed(() -> {
            Log.d(TAG, "finished: " + videoItem);
            if (callback != null) {
                callback.onFinished();
            }
        }, loops * LOOP_MS);
    }
}
