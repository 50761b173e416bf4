package com.ralsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hu.plugin.share.all.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SdkApplication.class)
public class SdkSplashActivityTest {
    @Test
    public void splashHandsConfigShareSettingsToPluginThenStops() throws Exception {
        ShareTestSupport.startSdk(1);
        assertTrue(PluginManager.isSupportQQ && PluginManager.isSupportSina && PluginManager.isSupportScreenShotShare);
        assertEquals("wx1", PluginManager.wxAppId);
        assertEquals("sina1", PluginManager.sinaAppKey);
        assertEquals(7, RalsaTec.getInstance().getChannelId());
        assertEquals("p100", RalsaTec.getInstance().getProjectId(null));
        assertEquals("zh", RalsaTec.getInstance().getCustomParams("lang"));
    }
}
