package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.ralsatec.official.floatdlg.FloatBigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FloatWebWindowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsUrlWithCloseEnlargeBackAndForward() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FloatWebWindow.instance = null;
        FloatWebWindow window = FloatWebWindow.getInstance(activity);
        window.showUrl("https://example.com/notice");
        idle();
        ShadowWebView web = shadowOf(window.webView);
        assertTrue(window.rootView.isAttachedToWindow());
        assertEquals("https://example.com/notice", web.getLastLoadedUrl());
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, window.layoutParams.flags);

        web.setCanGoBack(true);
        window.backButton.performClick();
        assertEquals(1, web.getGoBackInvocations());
        // The shadow keeps no forward history, so only "stays open" is seen here.
        window.forwardButton.performClick();
        assertTrue(window.rootView.isAttachedToWindow());

        window.bigButton.performClick();
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(FloatBigActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("https://example.com/notice", big.getStringExtra("url"));
        idle();
        assertFalse(window.rootView.isAttachedToWindow());
        FloatBigActivity page = Robolectric.buildActivity(FloatBigActivity.class, big).setup().get();
        assertEquals("https://example.com/notice", shadowOf(page.webView).getLastLoadedUrl());

        window.showUrl("not a url");
        idle();
        assertEquals(null, shadowOf(window.webView).getLastLoadedUrl());
        window.closeButton.performClick();
        idle();
        assertFalse(window.rootView.isAttachedToWindow());
    }
}
