package com.ralsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hu.plugin.share.all.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SdkApplication.class)
public class SdkSplashActivityTest {
    public static class Splash extends SdkSplashActivity {
        boolean stopped;

        @Override
        public void onSplashStop() {
            stopped = true;
        }
    }

    @Test
    public void splashHandsConfigShareSettingsToPluginThenStops() throws Exception {
        ShareTestSupport.serveConfig(1);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        for (int i = 0; i < 250 && !splash.stopped; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.stopped);
        assertTrue(PluginManager.isSupportQQ && PluginManager.isSupportSina && PluginManager.isSupportScreenShotShare);
        assertEquals("wx1", PluginManager.wxAppId);
        assertEquals("sina1", PluginManager.sinaAppKey);
        assertEquals(7, RalsaTec.getInstance().getChannelId());
        assertEquals("zh", RalsaTec.getInstance().getCustomParams("lang"));
    }
}
