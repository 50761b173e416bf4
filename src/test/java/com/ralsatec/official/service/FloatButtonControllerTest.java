/*
 * Checks the floating button shown after a login: its logo, how a tap opens or closes the float
 * panel activity, and the alpha fade after a tap. It also covers the logo animation that routes
 * the next tap to customer service, and the help-centre mode that the config turns on. Each test
 * clears both singletons so the login makes a new controller. tearDown restores a plain config and
 * clears the red-dot flag. Time is driven by idling the main looper, with real sleeps for the 100
 * ms tap guard.
 */
package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.NewHelpSupportDialog;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.floatdlg.HelpCenterActivity;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonControllerTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Clearing both singletons makes the login below create a fresh manager and controller for
        // this test's activity instead of reusing one tied to an earlier activity.
        FloatViewManager.instance = null;
        FloatButtonController.instance = null;
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        Utils.setResultConf(BaseResult.parse("{\"status\":1}", new ResultConf()));
        Constants.SHOW_RED_DOT = false;
    }

    private FloatButtonController login() {
        // Feeds a parsed success result straight to the login handler; the user id and login name
        // given here reappear in the panel's account and ID texts.
        LoginHelper.handleLoginResult(activity, BaseResult.parse(
                "{\"status\":1,\"userId\":\"300001\",\"loginName\":\"float01\",\"accountName\":\"float01\"}", new BaseResult()),
                null, null, false, false, false, false);
        // A zero-length idle runs the tasks the login posted to the main looper before the
        // controller is fetched.
        idleFor(0);
        return FloatButtonController.getInstance();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int logoRes(FloatButtonController controller) {
        // Identifies the drawable by the resource id the shadow recorded when it was created, so
        // tests compare ids rather than drawables.
        return shadowOf(((ImageView) controller.getLogoView()).getBackground()).getCreatedFromResId();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void afterALoginTheButtonShowsATapOpensThePanelAndASecondTapHidesIt() throws Exception {
        FloatButtonController controller = login();
        View root = controller.getRootView();
        assertTrue(root.isAttachedToWindow());
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(R.drawable.zzsdk_ic_logo, logoRes(controller));

        controller.getLogoView().performClick();
        Intent panel = started();
        assertEquals(FloatDialog.class.getName(), panel.getComponent().getClassName());
        // A tap on the logo opens the panel with position 0 and marks the controller expanded.
        assertEquals(0, panel.getIntExtra("position", -1));
        assertTrue(controller.isExpanded());
        FloatDialog page = Robolectric.buildActivity(FloatDialog.class, panel).setup().get();
        assertEquals("账号：float01", ((TextView) page.findViewById(R.id.float_mine_account)).getText().toString());
        assertEquals("ID：300001", ((TextView) page.findViewById(R.id.float_mine_user_id)).getText().toString());
        page.findViewById(R.id.txt_help_support).performClick();
        assertTrue(DialogNavigator.getDialogs(page).get(0) instanceof NewHelpSupportDialog);
        // Taps within 100 ms of an open are dropped.
        Thread.sleep(110);
        controller.getLogoView().performClick();
        assertFalse(controller.isExpanded());
        assertNull(started());
    }

    @Test
    public void afterAnOpenTheLogoFadesInTwoSecondSteps() throws Exception {
        FloatButtonController controller = login();
        View logo = controller.getLogoView();
        logo.performClick();
        Thread.sleep(110);
        // Fade trace: full alpha at 200 ms, 0.7 after another 2100 ms, and 0.3 after 2000 more, so
        // each step comes about two seconds after the last.
        idleFor(200);
        assertEquals(1f, logo.getAlpha(), 0f);
        assertFalse(controller.isExpanded());
        idleFor(2100);
        assertEquals(0.7f, logo.getAlpha(), 0f);
        idleFor(2000);
        assertEquals(0.3f, logo.getAlpha(), 0f);
    }

    @Test
    public void theLogoAnimationShowsTheButtonAndSendsTheNextTapToCustomerService() {
        FloatButtonController controller = login();
        FloatViewManager.getInstance(activity).hideFloatView();
        controller.showLogoAnimation();
        assertEquals(View.VISIBLE, controller.getRootView().getVisibility());
        assertEquals(View.VISIBLE, controller.outLogoView.getVisibility());
        assertEquals(R.drawable.zzsdk_ic_kf, logoRes(controller));
        // 4100 ms lets the animation end and hide the outer logo view; the inner logo then still
        // routes the next tap to KFActivity and switches back to the normal logo.
        idleFor(4100);
        assertEquals(View.GONE, controller.outLogoView.getVisibility());

        controller.getLogoView().performClick();
        assertEquals(KFActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(R.drawable.zzsdk_ic_logo, logoRes(controller));
        Constants.SHOW_RED_DOT = true;
        // refreshLogo re-reads the red-dot flag, which tearDown resets so it does not carry into
        // other tests.
        controller.refreshLogo();
        assertEquals(R.drawable.zzsdk_ic_logo_red_dot, logoRes(controller));
    }

    @Test
    public void withTheHanhaiThemeAndTheHelpCentreOnTheButtonOpensTheHelpCentre() {
        // The helpCenterConfig value is itself a JSON string, hence the escaped quotes; its switch
        // of 1 and its url turn the button into a help-centre link.
        Utils.setResultConf(BaseResult.parse("{\"status\":1,\"theme\":\"hanhai\",\"helpCenterConfig\":"
                + "\"{\\\"switch\\\":\\\"1\\\",\\\"url\\\":\\\"https://help.example/\\\"}\"}", new ResultConf()));
        FloatButtonController controller = login();
        assertEquals(R.drawable.zzsdk_ic_help_center, logoRes(controller));
        controller.getLogoView().performClick();
        Intent help = started();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://help.example/", help.getStringExtra("helpCenterUrl"));
    }
}
