package com.ralsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.hu.plugin.share.all.ShareSDK;
import com.hu.plugin.share.util.IdUtil;
import com.hu.plugin.share.widget.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareSdkTest {
    private final ShareTestSupport support = new ShareTestSupport();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        ShareTestSupport.startSdk(0);
        activity = ShareTestSupport.activity();
    }

    @Test
    public void shareEventsReachTrack() {
        ShareSdk.getInstance().share(activity, 20003, ShareTestSupport.webPage(), support.listener);
        boolean chosen = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RalsaTec")) {
            chosen |= item.msg.startsWith("track choice_share_type") && item.msg.contains("\"share_platform\":\"wechat\"");
        }
        assertTrue(chosen);
    }

    @Test
    public void sheetRoutesEachButtonAndUninstalledAppsFail() {
        String[] buttons = {"qq", "qq_zone", "wechat", "wechat_moments", "sina"};
        for (int i = 0; i < buttons.length; i++) {
            ShareSdk.getInstance().share(activity, 20000, ShareTestSupport.webPage(), support.listener);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
            sheet.findViewById(IdUtil.getId(activity, "com_hu_plugin_share_img_" + buttons[i])).performClick();
            assertFalse(sheet.isShowing());
            assertEquals(20001 + i, ShareSDK.currentShareType);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, support.results.size());
        for (int i = 0; i < 5; i++) {
            assertTrue(support.results.get(i), support.results.get(i).startsWith((20001 + i) + ":fail:"));
        }
        assertTrue(support.results.get(2).endsWith("Wechat is not installed"));
        assertTrue(support.results.get(4).endsWith("Sina Weibo is not installed"));
    }
}
