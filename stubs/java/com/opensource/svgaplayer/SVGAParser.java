/*
 * Stand-in for SVGAPlayer-Android com.opensource.svgaplayer.SVGAParser. decodeFromURL really downloads the URL's
 * bytes (HttpURLConnection, on a background thread) and hands them as an SVGAVideoEntity to onComplete on the main
 * thread, or calls onError there; nothing is decoded.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static SVGAParser shared;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int frameWidth;
    private int frameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public static class Companion {
        public static synchronized SVGAParser shareParser() {
            if (shared == null) {
                shared = new SVGAParser();
            }
            return shared;
        }
    }

    /**
     * Only logged; the SDK uses this size to scale images while decoding, which never happens
     * here.
     */
    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        Log.d(TAG, "decodeFromURL: " + url + " at " + frameWidth + "x" + frameHeight);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    final SVGAVideoEntity entity = new SVGAVideoEntity(url, bytes.toByteArray());
                    Log.d(TAG, "decodeFromURL: " + entity);
                    mainHandler.post(() -> callback.onComplete(entity));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.d(TAG, "decodeFromURL: " + url + " failed: " + e);
                mainHandler.post(callback::onError);
            }
        }, "SVGAParser").start();
    }
}
