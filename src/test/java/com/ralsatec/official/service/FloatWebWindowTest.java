/*
 * Robolectric tests of the floating web window that a login brings up. The first test drives one
 * window through its buttons. It must attach with exactly three flags and load the config's
 * webUrl, go back once, and stay open on forward. On enlarge it must pass its URL to
 * FloatBigActivity and detach; it must load nothing for a string that is not a URL, and detach on
 * close. The second test shows that getInstance with a new activity rebinds the same window, and
 * that each WebView that is replaced or closed gets destroyed.
 */
package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.floatdlg.FloatBigActivity;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FloatWebWindowTest {

    /**
     * Runs the tasks due on the paused main looper. Each check on attachment or loading follows a
     * call to this, so any work the window posts has already run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterALoginShowsTheConfigsUrlWithCloseEnlargeBackAndForward() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.setupActivity(Activity.class);
        // These singletons are static and outlive a test, so they are cleared to make the login
        // build a fresh window.
        FloatWebWindow.instance = null;
        FloatViewManager.instance = null;
        FloatButtonController.instance = null;
        // The config the login reads carries floatConf.webUrl, which is the URL the window is
        // expected to load.
        Utils.setResultConf(BaseResult.parse("{\"status\":1,\"floatConf\":{\"webUrl\":\"https://example.com/notice\"}}",
                new ResultConf()));
        LoginHelper.handleLoginResult(activity, BaseResult.parse("{\"status\":1,\"userId\":\"500001\"}",
                new BaseResult()), null, null, false, false, false, false);
        idle();
        FloatWebWindow window = FloatWebWindow.instance;
        ShadowWebView web = shadowOf(window.webView);
        assertTrue(window.rootView.isAttachedToWindow());
        assertEquals("https://example.com/notice", web.getLastLoadedUrl());
        // assertEquals on the whole int means these three flags are set and no other flag is.
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, window.layoutParams.flags);

        // With the shadow reporting history, the back tap is expected to call goBack exactly once.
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

        // window.webView is read again after showUrl, because showUrl can put a new WebView there;
        // null means that view loaded nothing.
        window.showUrl("not a url");
        idle();
        assertEquals(null, shadowOf(window.webView).getLastLoadedUrl());
        window.closeButton.performClick();
        idle();
        assertFalse(window.rootView.isAttachedToWindow());
        // Puts back a config without floatConf, so later tests do not see this webUrl.
        Utils.setResultConf(BaseResult.parse("{\"status\":1}", new ResultConf()));
    }

    @Test
    public void aNewActivityGetsTheWindowAndReplacedOrClosedPagesAreDestroyed() throws Exception {
        FloatWebWindow.instance = null;
        FloatWebWindow window = FloatWebWindow.getInstance(Robolectric.setupActivity(Activity.class));
        window.showUrl("https://example.com/a");
        idle();
        WebView first = window.webView;
        Activity recreated = Robolectric.setupActivity(Activity.class);
        FloatWebWindow.getInstance(recreated).showUrl("https://example.com/b");
        idle();
        // The same instance is now bound to the second activity, and the first page's WebView was
        // destroyed when it was replaced.
        assertSame(recreated, window.rootView.getContext());
        assertTrue(window.rootView.isAttachedToWindow());
        assertTrue(shadowOf(first).wasDestroyCalled());
        window.closeButton.performClick();
        idle();
        assertTrue(shadowOf(window.webView).wasDestroyCalled());
    }
}
