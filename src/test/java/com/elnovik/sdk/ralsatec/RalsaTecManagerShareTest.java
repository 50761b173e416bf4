/*
 * Drives RalsaTecManager.Share the way game script does, through three share routes, and checks
 * that each outcome goes back to the script as a ShareListener call. Before any share runs, the
 * test starts the SDK and installs two target packages so their screens can open. It also grants
 * storage permissions and registers the callback name with JSBridge. ConchJNI.scripts is then
 * emptied so only the three answers remain. Results arrive through the main looper, so every step
 * idles it before the next one starts.
 */
package com.elnovik.sdk.ralsatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.elnovik.sdk.impl.JSBridge;
import com.hu.plugin.share.util.IdUtil;
import com.hu.plugin.share.widget.ShareDialog;
import com.ralsatec.RalsaTec;
import com.ralsatec.ShareTestSupport;

import layaair.game.browser.ConchJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RalsaTecManagerShareTest {
    /**
     * Advances the paused main looper by one second so that posted share callbacks and dialog work
     * run before the test continues.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void share(String code) {
        // The argument is a JSON array in the order the script sends it: share code, "1", title,
        // text, link and an empty last entry. Only the code changes between calls.
        RalsaTecManager.Share("[\"" + code + "\",\"1\",\"title\",\"text\",\"https://game.example/s\",\"\"]");
        idle();
    }

    @Test
    public void shareAnswersTheScriptWithOneZeroOrMinusOne() throws Exception {
        ShareTestSupport.startSdk(0);
        ShareTestSupport.install("com.tencent.mobileqq", null);
        ShareTestSupport.install("com.sina.weibo", null);
        Activity game = ShareTestSupport.activity();
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RalsaTecManager.initActivity(game);
        JSBridge.registerCallBackFuntionName("[\"RalsaTecManager\",\"ShareListener\"]");
        ConchJNI.scripts.clear();

        // Code 20000 opens the choice sheet instead of sharing directly.
        share("20000");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        // Taps the wechat button. No package of that name is installed here, and this share
        // produces the first answer, '0'.
        sheet.findViewById(IdUtil.getId(game, "com_hu_plugin_share_img_wechat")).performClick();
        idle();

        share("20001");
        // Takes the screen that the 20001 share started and feeds its request code back as
        // RESULT_OK with an empty intent. The script receives this as '1'.
        ShadowActivity.IntentForResult qq = shadowOf(game).getNextStartedActivityForResult();
        RalsaTec.getInstance().onActivityResult(game, qq.requestCode, Activity.RESULT_OK, new Intent());
        idle();

        share("20005");
        ShadowActivity.IntentForResult weibo = shadowOf(game).getNextStartedActivityForResult();
        // On an OK result, a _weibo_resp_errcode extra of 1 becomes the '-1' answer.
        RalsaTec.getInstance().onActivityResult(game, weibo.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("_weibo_resp_errcode", 1));
        idle();

        // Copies the recorded scripts so the assertion compares a snapshot in call order.
        List<String> answers = new ArrayList<>(ConchJNI.scripts);
        assertEquals(Arrays.asList("RalsaTecManager.ShareListener('0')", "RalsaTecManager.ShareListener('1')",
                "RalsaTecManager.ShareListener('-1')"), answers);
    }
}
