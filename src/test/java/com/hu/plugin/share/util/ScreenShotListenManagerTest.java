/*
 * Checks that a new screenshot in the media store opens the picture share dialog while the
 * activity is resumed, and that other images or a paused activity do not. Media is registered
 * under the MediaStore authority and answers every query with one row: the path set by shoot and
 * the current time in seconds. shoot then sends a change notice for the external images URI and
 * runs the main looper so the listener reacts. startSdk(1) turns screenshot sharing on, as
 * SdkSplashActivityTest checks.
 */
package com.hu.plugin.share.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.hu.plugin.share.widget.ShareDialogWithPic;
import com.ralsatec.RalsaTec;
import com.ralsatec.ShareTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotListenManagerTest {
    /** The media store holding one image, the newest. */
    public static class Media extends ContentProvider {
        /**
         * Set by shoot before each change notice. It is static because Robolectric creates the
         * provider instance.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns follow the caller's projection, and the row fills the first with the
            // path and the second with the time.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Uses seconds, so the image always looks as if it was just taken.
            cursor.addRow(new Object[]{path, System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void shoot(Activity activity, String path) throws Exception {
        Media.path = path;
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Runs the posted change callback and any dialog it shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenshotWhileShotIsOnOpensPictureShare() throws Exception {
        ShareTestSupport.startSdk(1);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A real, decodable PNG whose name starts with Screenshot.
        File shot = new File(activity.getCacheDir(), "Screenshot_1.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // onResume starts listening for this activity, and onPause below stops it.
        RalsaTec.getInstance().onResume(activity);
        shoot(activity, shot.getPath());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialogWithPic && dialog.isShowing());
        dialog.dismiss();

        // A camera photo path does not count as a screenshot, so the dismissed dialog stays the
        // latest one.
        shoot(activity, "/sdcard/DCIM/Camera/IMG_2.jpg");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RalsaTec.getInstance().onPause(activity);
        // After onPause, even a screenshot path opens nothing.
        shoot(activity, "/sdcard/Pictures/Screenshots/Screenshot_3.png");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
