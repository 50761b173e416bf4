/*
 * Robolectric tests for the real-name dialog that a phone login opens. verify logs in and submits
 * a name and an ID number from Screens.idCard. Tests follow the outcomes: input checks, an adult
 * with a login announcement, and minors reminded or sent back to the account history list. They
 * also cover skips by closing, running with the loaded config nulled, and resizing on rotation.
 * Notices come either as Android AlertDialogs, read through ShadowAlertDialog, or as
 * CustomNoticeDialog on the dialog stack. tapNotice picks a button of the latter by its label.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.aSecondLater;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.idCard;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.top;
import static com.ralsatec.official.dialog.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.service.FloatViewManager;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MoLinRealNameDialogTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Screens.game();
    }

    /** Logs phone in, which asks for the real-name check, and sends name and ID number. */
    BaseViewDialog verify(String phone, String idCard) throws Exception {
        Screens.phoneLogin(activity, phone);
        BaseViewDialog realName = top(activity);
        assertTrue(realName instanceof MoLinRealNameDialog);
        type(realName, R.id.editTextName, "张三");
        type(realName, R.id.editTextCardNum, idCard);
        aSecondLater();
        tap(realName, R.id.btn_confirm);
        return realName;
    }

    /**
     * The latest AlertDialog Robolectric has seen. It may still be an older one that is already
     * dismissed, hence the isShowing checks.
     */
    AlertDialog notice() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Taps the left button when its text equals label, else the right one, so a label matching
     * neither lands on the right button.
     */
    void tapNotice(String label) {
        BaseViewDialog dialog = top(activity);
        assertTrue(dialog instanceof CustomNoticeDialog);
        int id = label.equals(((TextView) dialog.findViewById(R.id.btnNoticeLeft)).getText().toString())
                ? R.id.btnNoticeLeft : R.id.btnNoticeRight;
        tap(dialog, id);
    }

    @Test
    public void checksTheInputThenAnAdultSeesTheAnnouncementAndPlays() throws Exception {
        Screens.phoneLogin(activity, "13900000001");
        BaseViewDialog realName = top(activity);
        // With both fields empty the name check fails first.
        tap(realName, R.id.btn_confirm);
        assertEquals("请输入真实姓名", toast());
        type(realName, R.id.editTextName, "张三");
        type(realName, R.id.editTextCardNum, "110101200001011234");
        aSecondLater();
        tap(realName, R.id.btn_confirm);
        // The dialog rejects this ID number locally with the invalid-number toast.
        assertEquals("请输入正确的身份证号码", toast());

        // Turns the login announcement on in the loaded config, so a successful check is followed
        // by LGameAnnouncementDialog with this text.
        Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch = 1;
        Utils.getResultConf().getAnnouncementSwitchConf().noticeContent = "今晚八点维护";
        type(realName, R.id.editTextCardNum, idCard(30));
        aSecondLater();
        tap(realName, R.id.btn_confirm);
        await(() -> top(activity) instanceof LGameAnnouncementDialog);
        assertEquals(activity.getString(R.string.zzsdk_auth_realname_succeed), toast());
        BaseViewDialog announcement = top(activity);
        assertEquals("今晚八点维护", ((TextView) announcement.findViewById(R.id.txtAnnouncement)).getText().toString());
        announcement.closeView.performClick();
        assertNull(top(activity));
        // Closing the announcement empties the dialog stack and makes the float button visible.
        assertEquals(View.VISIBLE, FloatViewManager.instance.getFloatButtonController().getRootView().getVisibility());
    }

    @Test
    public void minorsAreRemindedOrSentBackToTheAccountList() throws Exception {
        String teen = idCard(16);
        verify("13900000011", teen);
        // An accepted minor first gets the limited-play alert, then a CustomNoticeDialog whose
        // "继续游戏" button closes everything.
        await(() -> Screens.alertShows("您是未成年人，每日游戏时间将受到限制"));
        notice().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        tapNotice("继续游戏");
        aSecondLater();
        assertNull(top(activity));

        verify("13900000012", idCard(10));
        // This age yields an alert whose negative button is the change-account label. Pressing it
        // opens LoginHistoryDialog.
        await(() -> notice() != null && notice().isShowing()
                && activity.getString(R.string.zzsdk_change_account).equals(
                notice().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString()));
        notice().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        BaseViewDialog history = top(activity);
        assertTrue(history instanceof LoginHistoryDialog);
        tap(history, R.id.btnHistoryLogin);
        // Choosing the history entry refills the login phone field with the number masked in its
        // middle digits.
        assertEquals("139****0012", ((TextView) top(activity).findViewById(R.id.editTextPhone)).getText().toString());

        // The last two cases get a CustomNoticeDialog instead. Either of its buttons used here
        // leads back to the history list.
        verify("13900000013", idCard(5));
        await(() -> top(activity) instanceof CustomNoticeDialog);
        tapNotice("切换账号");
        assertTrue(top(activity) instanceof LoginHistoryDialog);

        verify("13900000014", teen);
        await(() -> top(activity) instanceof CustomNoticeDialog);
        tapNotice("我知道了，这就休息去～");
        assertTrue(top(activity) instanceof LoginHistoryDialog);
    }

    @Test
    public void closeSkipsWhileSkipsAreLeftThenOffersAnotherAccount() throws Exception {
        Screens.phoneLogin(activity, "13900000021");
        // The first close is a free skip and empties the stack.
        tap(top(activity), R.id.close);
        assertNull(top(activity));

        // After more logins of the same number, closing shows the reminder alert instead. Its
        // negative button returns to the real-name dialog, and its positive button goes to the
        // history list.
        Screens.phoneLogin(activity, "13900000021");
        Screens.phoneLogin(activity, "13900000021");
        tap(top(activity), R.id.close);
        AlertDialog tip = notice();
        assertTrue(Screens.alertShows(activity.getString(R.string.zzsdk_kindly_reminder_tip)));
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(top(activity) instanceof MoLinRealNameDialog);
        tap(top(activity), R.id.close);
        notice().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(top(activity) instanceof LoginHistoryDialog);
    }

    @Test
    public void withoutAConfigTheCheckAndThePaySideRoutingStillFinish() throws Exception {
        Screens.phoneLogin(activity, "13900000031");
        // Nulls the private static resultConf by reflection to check that the flows finish without
        // a config. finally puts the saved value back.
        Field loaded = Utils.class.getDeclaredField("resultConf");
        loaded.setAccessible(true);
        Object conf = loaded.get(null);
        loaded.set(null, null);
        try {
            BaseViewDialog realName = top(activity);
            type(realName, R.id.editTextName, "张三");
            type(realName, R.id.editTextCardNum, idCard(40));
            aSecondLater();
            tap(realName, R.id.btn_confirm);
            // Even without a config a valid submission closes every dialog.
            await(() -> top(activity) == null);

            // A parsed adult result is fed to proceedAfterRealname by hand. This skips the network
            // for the two pay-side argument sets below.
            BaseResult adult = BaseResult.parse("{\"status\":1,\"isAdult\":1}", new ResultGiftRealname());
            // A login result with payAccountState 3, then one without it and with payIcValidate 1.
            // Each must end with no dialog left open.
            LoginHelper.handleLoginResult(activity, BaseResult.parse("{\"status\":1,\"userId\":\"700001\",\"userType\":3,"
                    + "\"payAccountState\":3}", new BaseResult()), null, null, false, false, false, false);
            ((MoLinRealNameDialog) Screens.open(activity, MoLinRealNameDialog.class,
                    DialogNavigator.newArgs().put("realnameType", 1))).proceedAfterRealname(adult);
            assertNull(top(activity));
            LoginHelper.handleLoginResult(activity, BaseResult.parse("{\"status\":1,\"userId\":\"700002\"}",
                    new BaseResult()), null, null, false, false, false, false);
            ((MoLinRealNameDialog) Screens.open(activity, MoLinRealNameDialog.class,
                    DialogNavigator.newArgs().put("realnameType", 1).put("payIcValidate", 1))).proceedAfterRealname(adult);
            assertNull(top(activity));
        } finally {
            loaded.set(null, conf);
        }
    }

    @Test
    public void aRotatedDialogIsSizedForTheNewOrientation() {
        BaseViewDialog portrait = Screens.open(activity, MoLinRealNameDialog.class, DialogNavigator.newArgs());
        int width = portrait.getDialogWidth();
        int height = portrait.getDialogHeight();
        // Switches the qualifiers to landscape before asking the dialog to handle the change. The
        // rebuilt top dialog reports landscape and is wider and shorter than before.
        RuntimeEnvironment.setQualifiers("+land");
        portrait.onConfigurationChanged(activity.getResources().getConfiguration());
        Screens.idle();
        BaseViewDialog landscape = top(activity);
        assertTrue(landscape.isLandscape());
        assertTrue(landscape.getDialogWidth() > width);
        assertTrue(landscape.getDialogHeight() < height);
    }
}
