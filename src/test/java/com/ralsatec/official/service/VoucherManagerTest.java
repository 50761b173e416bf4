/*
 * Robolectric tests of the voucher popup that follows a login. Each test logs in a fresh user
 * under a config that sets floatConf.voucherEnable, then lets VoucherServer add vouchers for that
 * user. It calls tryShowPopup and waits for the background query to end before reading the static
 * VoucherPopup fields. The tests cover the popup text for different totals, the voucher page
 * opened when the popup is off, the panel opened by a tap, and the auto-hide after three seconds.
 * The popup, the shown flag and the config are all static, so tearDown puts all three back.
 */
package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.floatdlg.VoucherWebActivity;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubhost.StubServer;
import stubhost.VoucherServer;

@RunWith(RobolectricTestRunner.class)
public class VoucherManagerTest {
    private Activity activity;
    /**
     * A new id is made per login, so counts given to the users of earlier tests do not add to this
     * user's total.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        FloatViewManager.instance = null;
        FloatButtonController.instance = null;
        activity = Robolectric.setupActivity(Activity.class);
        Utils.setMainActivity(activity);
    }

    @After
    public void tearDown() {
        VoucherPopup.hide();
        VoucherManager.resetShown();
        Utils.setResultConf(BaseResult.parse("{\"status\":1}", new ResultConf()));
    }

    /** Logs a new user in under a config whose float voucher switch is voucherEnable; returns after the query. */
    private void login(int voucherEnable) throws InterruptedException {
        // For voucherEnable 0 this builds {"status":1,"floatConf":{"voucherEnable":0}}.
        Utils.setResultConf(BaseResult.parse("{\"status\":1,\"floatConf\":{\"voucherEnable\":" + voucherEnable + "}}",
                new ResultConf()));
        userId = "vc" + System.nanoTime();
        LoginHelper.handleLoginResult(activity, BaseResult.parse(
                "{\"status\":1,\"userId\":\"" + userId + "\",\"loginName\":\"voucher01\"}", new BaseResult()),
                null, null, false, false, false, false);
        // The login itself starts a query, so this waits for it; the first test checks that with
        // no vouchers the query shows nothing.
        awaitQuery();
    }

    private static void awaitQuery() throws InterruptedException {
        // Polls the requesting flag every 5 ms for at most 2000 rounds, about 10 s, then idles the
        // main looper so work the query posted there runs before the checks. If the flag never
        // clears, it returns anyway and the assertions that follow fail.
        for (int i = 0; i < 2000 && VoucherManager.requesting.get(); i++) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the user more vouchers and queries again; returns the popup's message, or null when none shows. */
    private String giveAndQuery(int count) throws InterruptedException {
        VoucherPopup.hide();
        // Clearing the popup and the shown flag first lets each query be judged on its own result.
        VoucherManager.resetShown();
        VoucherServer.give(userId, count);
        VoucherManager.tryShowPopup(activity);
        awaitQuery();
        return VoucherPopup.popupWindow == null ? null : VoucherPopup.voucherText.getText().toString();
    }

    @Test
    public void theQueryShowsThePopupWithTheCountsMessageOrNothingWhenThereAreNone() throws Exception {
        login(1);
        assertNull(VoucherPopup.popupWindow);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您有代金券可用", giveAndQuery(1));
        assertTrue(VoucherPopup.popupWindow.isShowing());
        // Totals build up per user: 1 and then 4 give 5, and adding 115 gives 120, which both the
        // next message and getVoucherData report.
        assertEquals("您有5张代金券可用", giveAndQuery(4));
        assertEquals("您有超多代金券可用", giveAndQuery(115));
        assertTrue(VoucherManager.getVoucherData().contains("\"voucherCount\":120"));
    }

    @Test
    public void withThePopupSwitchedOffTheServersTipOpensTheVoucherPage() throws Exception {
        login(0);
        // With the popup off, no popup window is made, but an activity for VoucherWebActivity is
        // started and shows the count message.
        assertNull(giveAndQuery(2));
        Intent tip = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoucherWebActivity.class.getName(), tip.getComponent().getClassName());
        VoucherWebActivity page = Robolectric.buildActivity(VoucherWebActivity.class, tip).setup().get();
        assertEquals("您有2张代金券可用", page.contentView.getText().toString());
    }

    @Test
    public void tappingThePopupOpensThePanelsVoucherPageAndItHidesItselfAfterThreeSeconds() throws Exception {
        login(1);
        giveAndQuery(3);
        VoucherPopup.voucherLayout.performClick();
        // The tap removes the popup at once, with no looper idle, and starts FloatDialog at
        // position 1, child 1.
        assertNull(VoucherPopup.popupWindow);
        Intent panel = shadowOf(activity).getNextStartedActivity();
        assertEquals(FloatDialog.class.getName(), panel.getComponent().getClassName());
        assertEquals(1, panel.getIntExtra("position", -1));
        assertEquals(1, panel.getIntExtra("childPosition", -1));
        FloatDialog dialog = Robolectric.buildActivity(FloatDialog.class, panel).setup().get();
        assertEquals("您有3张代金券可用", dialog.contentView.getText().toString());

        giveAndQuery(1);
        // The popup is still shown at 2.9 s and gone by 3.1 s, so it hides itself about 3 s after
        // it appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(VoucherPopup.popupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(VoucherPopup.popupWindow);

        giveAndQuery(1);
        // Timeline: the popup closed here would have expired at 3.0 s. The next popup appears at
        // 2.0 s, is still up at 3.5 s and is gone at 5.1 s, so the old timer does not hide the new
        // popup.
        VoucherPopup.closeView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        giveAndQuery(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(VoucherPopup.popupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(VoucherPopup.popupWindow);
    }
}
