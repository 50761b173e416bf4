/*
 * Watches MediaStore images while listening: a new image whose path names a screenshot, added
 * after listening started, is reported once to the listener with its file path.
 */
package com.hu.plugin.share.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Keeps one process-wide instance that watches the external images table through a
 * ContentObserver. Between startListen and stopListen each change triggers a query for the newest
 * image, which is reported when its path contains a screenshot keyword, it was added no earlier
 * than a second before listening started, and its path differs from the last one reported. The
 * listener may be set or replaced at any time and is called on the main thread.
 */
public class ScreenShotListenManager {
    private static final String TAG = "plugin.share";
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "截屏"};
    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED};
    private static ScreenShotListenManager instance;

    private final ContentResolver resolver;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    private long startTime;
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private ScreenShotListenManager(Context context) {
        // Only the application context's resolver is kept, so the singleton holds no activity.
        resolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * Synchronized so concurrent first calls build one instance; later calls ignore their context.
     */
    public static synchronized ScreenShotListenManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenShotListenManager(context);
        }
        return instance;
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second start does nothing, keeping one observer and the first start time.
        if (observer != null) return;
        startTime = System.currentTimeMillis();
        // The main-looper handler delivers onChange, and with it the query and the listener call,
        // on the main thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // A null URI falls back to querying the whole images table.
                checkNewest(uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
        };
        // true also reports changes to URIs below the table, such as single image rows.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        Log.d(TAG, "screen shot listen start");
    }

    public void stopListen() {
        if (observer == null) return;
        resolver.unregisterContentObserver(observer);
        // lastPath and the listener survive a stop; a later start only resets startTime.
        observer = null;
        Log.d(TAG, "screen shot listen stop");
    }

    private void checkNewest(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, PROJECTION, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            long dateAdded = cursor.getLong(1);
            // DATE_ADDED is in seconds and startTime in milliseconds, hence × 1000, with one
            // second of slack: start at 10,000,500 ms and an image at 10,000 s gives 10,000,000 ≥
            // 9,999,500, so it is kept. Skipping the last path makes repeated change events for
            // one image report it once.
            if (path == null || path.equals(lastPath) || dateAdded * 1000 < startTime - 1000
                    || !isScreenShot(path)) {
                return;
            }
            lastPath = path;
            Log.d(TAG, "screen shot: " + path);
            if (listener != null) listener.onShot(path);
        } catch (Exception e) {
            Log.e(TAG, "screen shot query failed", e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private static boolean isScreenShot(String path) {
        // Lower-casing makes the match case-insensitive, e.g. "Screenshot_1.png" matches
        // "screenshot".
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) return true;
        }
        return false;
    }
}
