package com.hu.plugin.share.all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralsatec.RalsaTec;
import com.ralsatec.ShareSdk;
import com.ralsatec.ShareTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OnActivityResultPluginTest {
    @Test
    public void qqAndWeiboAnswersComeBackThroughActivityResults() throws Exception {
        ShareTestSupport.startSdk(0);
        ShareTestSupport.install("com.tencent.mobileqq", null);
        ShareTestSupport.install("com.sina.weibo", null);
        ShareTestSupport support = new ShareTestSupport();
        Activity game = ShareTestSupport.activity();

        ShareSdk.getInstance().share(game, 20002, ShareTestSupport.webPage(), support.listener);
        ShadowActivity.IntentForResult qq = shadowOf(game).getNextStartedActivityForResult();
        RalsaTec.getInstance().onActivityResult(game, qq.requestCode, Activity.RESULT_OK, new Intent());

        ShareSdk.getInstance().share(game, 20005, ShareTestSupport.webPage(), support.listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult weibo = shadowOf(game).getNextStartedActivityForResult();
        RalsaTec.getInstance().onActivityResult(game, weibo.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("_weibo_resp_errcode", 1));

        assertEquals(Arrays.asList("20002:ok", "20005:cancel"), support.results);
    }
}
