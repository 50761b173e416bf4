/*
 * Follows a share with code 20003 through to its answer. The share sets
 * PluginManager.isRequestWechatShare. Launching the host package's .wxapi.WXEntryActivity with
 * error code -2 must then report cancel to the share listener, clear the flag and finish the entry
 * activity. The com.tencent.mm package is installed with version metadata so the share is not
 * refused as uninstalled.
 */
package com.hu.plugin.share.all.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.hu.plugin.share.all.PluginManager;
import com.ralsatec.ShareSdk;
import com.ralsatec.ShareTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void wechatAnswerAtAppEntryReachesTheShareListener() throws Exception {
        ShareTestSupport.startSdk(0);
        Bundle wechatMeta = new Bundle();
        // The share checks this metadata on the installed package. The value is used as given.
        wechatMeta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        ShareTestSupport.install("com.tencent.mm", wechatMeta);
        ShareTestSupport support = new ShareTestSupport();
        Activity game = ShareTestSupport.activity();

        ShareSdk.getInstance().share(game, 20003, ShareTestSupport.webPage(), support.listener);
        assertTrue(PluginManager.isRequestWechatShare);

        // Addresses the entry by the name under the host's own package, just as the answering app
        // would, with error code -2.
        Intent answer = new Intent().setClassName(game.getPackageName(), game.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra("_wxapi_baseresp_errcode", -2);
        ResolveInfo entry = game.getPackageManager().resolveActivity(answer, 0);
        // That name resolves to an activity alias whose target is the plugin's WXEntryActivity.
        assertEquals(WXEntryActivity.class.getName(), entry.activityInfo.targetActivity);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        // Results are recorded as code:outcome, so -2 shows up as cancel for 20003.
        assertEquals(Arrays.asList("20003:cancel"), support.results);
        assertFalse(PluginManager.isRequestWechatShare);
        assertTrue(activity.isFinishing());
    }
}
