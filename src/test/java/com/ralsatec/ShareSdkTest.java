/*
 * Checks how ShareSdk routes share codes to targets and how it reports failures. Codes 20001 to
 * 20005 match the sheet buttons qq, qq_zone, wechat, wechat_moments and sina, and 20000 shows the
 * sheet itself. Each test starts the SDK with startSdk(0) on a fresh activity and collects
 * outcomes through support.listener as code:result:message strings. Answers and failures from
 * other apps arrive through the main looper, so tests idle it before reading them.
 */
package com.ralsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.hu.plugin.share.all.OnAppCreatePlugin;
import com.hu.plugin.share.all.PluginManager;
import com.hu.plugin.share.all.ShareSDK;
import com.hu.plugin.share.util.IdUtil;
import com.hu.plugin.share.widget.ShareDialog;
import com.hu.plugin.share.widget.ShareDialogWithPic;
import com.ralsatec.bean.ShareInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareSdkTest {
    /**
     * Created per test, so results hold only this test's outcomes.
     */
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
            // The track event for code 20003 must name wechat as share_platform. One matching line
            // is enough.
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
            // Each click must close the sheet and set currentShareType to the button's code, 20001
            // + index.
            sheet.findViewById(IdUtil.getId(activity, "com_hu_plugin_share_img_" + buttons[i])).performClick();
            assertFalse(sheet.isShowing());
            assertEquals(20001 + i, ShareSDK.currentShareType);
        }
        // Failures are posted, so all five arrive only after the looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, support.results.size());
        for (int i = 0; i < 5; i++) {
            assertTrue(support.results.get(i), support.results.get(i).startsWith((20001 + i) + ":fail:"));
        }
        // With nothing installed, entries 2 and 4 must name the missing wechat and sina apps.
        assertTrue(support.results.get(2).endsWith("Wechat is not installed"));
        assertTrue(support.results.get(4).endsWith("Sina Weibo is not installed"));
    }

    /** An entry activity of the host's own, hooked by OnAppCreatePlugin. */
    public static class HostWXEntryActivity extends Activity {
    }

    /** An image share of a file that is not there, which decodes to null. */
    private ShareInfo missingImage() {
        // Without this, the shadow BitmapFactory returns a bitmap even for unreadable data.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ShareInfo info = new ShareInfo();
        info.setType(2);
        // Points at a path under filesDir that is never created.
        info.setImagePath(activity.getFilesDir() + "/missing.png");
        return info;
    }

    @Test
    public void entryActivityResumedWithoutExtrasKeepsRunning() {
        // Runs the plugin on the application before the activity is built, so its hooks are in
        // place.
        new OnAppCreatePlugin().invokePlugin(RuntimeEnvironment.getApplication());
        ActivityController<HostWXEntryActivity> entry = Robolectric.buildActivity(HostWXEntryActivity.class).setup();
        // Pausing and resuming with no extras must not throw. The test passes by completing.
        entry.pause().resume();
    }

    @Test
    public void qqSharesWithoutAppIdFail() {
        // With an empty QQ app id, both QQ codes fail with the app id message rather than a
        // not-installed one.
        PluginManager.qqAppId = "";
        ShareSdk.getInstance().share(activity, 20001, ShareTestSupport.webPage(), support.listener);
        ShareSdk.getInstance().share(activity, 20002, ShareTestSupport.webPage(), support.listener);
        assertEquals(Arrays.asList("20001:fail:app id is empty", "20002:fail:app id is empty"), support.results);
    }

    /** Counts the screens of other apps (QQ, Weibo) it starts for a result. */
    public static class Host extends Activity {
        /**
         * Counts the startActivityForResult calls made on this instance.
         */
        int started;

        @Override
        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            started++;
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Test
    public void laterSharesGoOutFromTheCallingActivity() {
        ShareTestSupport.install("com.tencent.mobileqq", null);
        ShareTestSupport.install("com.sina.weibo", null);
        // The first activity shares once to each target and is then destroyed.
        ActivityController<Host> first = Robolectric.buildActivity(Host.class).setup();
        ShareSdk.getInstance().share(first.get(), 20001, ShareTestSupport.webPage(), support.listener);
        ShareSdk.getInstance().share(first.get(), 20005, ShareTestSupport.webPage(), support.listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.pause().stop().destroy();

        Host second = Robolectric.buildActivity(Host.class).setup().get();
        ShareSdk.getInstance().share(second, 20001, ShareTestSupport.webPage(), support.listener);
        ShareSdk.getInstance().share(second, 20005, ShareTestSupport.webPage(), support.listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both later shares must start from second, not from the destroyed first, so the count is
        // 2.
        assertEquals(2, second.started);
    }

    @Test
    public void imageSharesOfAMissingFileFail() {
        ShareTestSupport.install("com.sina.weibo", null);
        Bundle wechatMeta = new Bundle();
        wechatMeta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        ShareTestSupport.install("com.tencent.mm", wechatMeta);
        // With both apps installed, the shares get as far as decoding the image and fail there.
        ShareSdk.getInstance().share(activity, 20003, missingImage(), support.listener);
        ShareSdk.getInstance().share(activity, 20005, missingImage(), support.listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("20003:fail:The image can't be decoded", "20005:fail:The image can't be decoded"), support.results);
        // The failed 20003 share leaves the request flag cleared.
        assertFalse(PluginManager.isRequestWechatShare);
    }

    @Test
    public void picDialogOfAMissingImageStillCloses() {
        ShareDialogWithPic dialog = new ShareDialogWithPic(activity);
        dialog.setShareInfo(missingImage());
        dialog.show();
        // The close button still works when the image could not be loaded.
        dialog.findViewById(IdUtil.getId(activity, "com_hu_plugin_share_with_pic_img_close")).performClick();
        assertFalse(dialog.isShowing());
    }
}
