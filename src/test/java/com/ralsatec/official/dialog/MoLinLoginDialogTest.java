/*
 * Robolectric tests for the login dialog in a fresh game activity. They cover phone-and-code
 * login, account and password checks and each third-party entry. Third-party answers are steered
 * by the "third.login.answer" system property, which tearDown clears. They also cover logout with
 * voucher display for the next user, the agreement link and the resend countdown's end and rebuild
 * behaviour. Codes come from AccountServer and vouchers are granted through VoucherServer.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.agree;
import static com.ralsatec.official.dialog.Screens.alert;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.top;
import static com.ralsatec.official.dialog.Screens.type;
import static com.ralsatec.official.dialog.Screens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elnovik.sdk.ralsatec.RalsaTecManager;
import com.ralsatec.official.R;
import com.ralsatec.official.common.ErrorCode;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.service.FloatViewManager;
import com.ralsatec.official.service.VoucherPopup;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubhost.AccountServer;
import stubhost.VoucherServer;

@RunWith(RobolectricTestRunner.class)
public class MoLinLoginDialogTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Screens.game();
    }

    @After
    public void tearDown() {
        // Clears the third-party answer so a test that fails mid-loop does not leave "cancel" or
        // "fail" set for the next one.
        System.clearProperty("third.login.answer");
    }

    @Test
    public void phoneAndCodeLoginAsksForTheAgreementPhoneAndRightCode() throws Exception {
        MoLinLoginDialog login = Screens.login(activity);
        // Before the agreement is ticked, sending a code shows the agree-protocol error. So agree
        // must come first.
        tap(login, R.id.btnSendCode);
        assertEquals(ErrorCode.AGREE_PROTOCOL.getCodeAndTip(), toast());
        agree(login);
        tap(login, R.id.btnSendCode);
        assertEquals("请输入手机号", toast());
        type(login, R.id.editTextPhone, "13800000001");
        tap(login, R.id.btnSendCode);
        await(() -> activity.getString(R.string.zzsdk_get_code_succeed).equals(toast()));
        // After a successful send the send button stays disabled while its countdown runs.
        assertFalse(login.findViewById(R.id.btnSendCode).isEnabled());

        tap(login, R.id.btn_login_phone);
        assertEquals("请输入验证码", toast());
        Screens.aSecondLater();
        // Picks whichever of "000000" and "111111" differs from the issued code, so the wrong-code
        // alert is certain.
        typeCode(login, R.id.code_view, "000000".equals(AccountServer.lastCode("login", "13800000001")) ? "111111" : "000000");
        tap(login, R.id.btn_login_phone);
        await(() -> "验证码错误".equals(alert()));
        assertNull(Screens.user());

        typeCode(login, R.id.code_view, AccountServer.lastCode("login", "13800000001"));
        Screens.aSecondLater();
        tap(login, R.id.btn_login_phone);
        await(() -> "13800000001".equals(Screens.user()));
        // The user info exposed by RalsaTecManager carries the phone as cName.
        assertTrue(RalsaTecManager.getUserInfoData().contains("\"cName\":\"13800000001\""));
    }

    @Test
    public void accountLoginChecksCharactersAccountAndPassword() throws Exception {
        boolean[] registered = {false};
        // Registers "player01" through the email API with an empty email and code. The stub server
        // accepts this, and the login below relies on it.
        AccountApi.getInstance().registerByEmail(activity, "player01", "secret1", "", "", r -> registered[0] = r.isSuccess());
        await(() -> registered[0]);
        MoLinLoginDialog login = Screens.login(activity);
        tap(login, R.id.account_login_title_layout);
        // In account mode the agreement row is hidden.
        assertFalse(login.ll_protocol.isShown());

        // The checks run in order: special characters, then empty account, then password length of
        // 6 to 20, then the server's wrong-password alert.
        type(login, R.id.editTextAccount, "play er#");
        tap(login, R.id.btn_login_account);
        assertEquals(activity.getString(R.string.zzsdk_account_into_special_char), toast());
        type(login, R.id.editTextAccount, "");
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        assertEquals("请输入账号", toast());
        type(login, R.id.editTextAccount, "player01");
        type(login, R.id.editTextPassword, "123");
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        assertEquals("密码长度为6-20位", toast());
        type(login, R.id.editTextPassword, "wrong-pw");
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        await(() -> "密码错误".equals(alert()));

        type(login, R.id.editTextPassword, "secret1");
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        await(() -> "player01".equals(Screens.user()));
    }

    @Test
    public void eachThirdPartyEntryCancelsFailsAndLogsIn() throws Exception {
        // entries and tags are parallel. The tag appears in the failure toast and in the user name
        // the stub issues.
        int[] entries = {R.id.layoutQQ, R.id.layoutWeChat, R.id.layoutTaptap, R.id.layoutHykb};
        String[] tags = {"qq", "wechat", "taptap", "hykb"};
        for (int i = 0; i < entries.length; i++) {
            MoLinLoginDialog login = Screens.login(activity);
            assertTrue(login.findViewById(entries[i]).isShown());
            agree(login);

            // "cancel" must close the loading dialog without a toast. "fail" gives "<tag> sign-in
            // failed". With no property the login succeeds.
            System.setProperty("third.login.answer", "cancel");
            tap(login, entries[i]);
            assertFalse(login.loadingDialog.isShowing());

            System.setProperty("third.login.answer", "fail");
            tap(login, entries[i]);
            assertEquals(tags[i] + " sign-in failed", toast());
            assertFalse(login.loadingDialog.isShowing());

            System.clearProperty("third.login.answer");
            tap(login, entries[i]);
            String tag = tags[i];
            // Third-party users are named "tp_<tag>-" plus a suffix, so only the prefix is
            // checked.
            await(() -> Screens.user() != null && Screens.user().startsWith("tp_" + tag + "-"));
        }
    }

    /** Logs a new phone user in, who has vouchers, and skips the real-name check; returns the voucher popup's text. */
    private String loginWithVouchers(String phone, int vouchers) throws Exception {
        Screens.phoneLogin(activity, phone);
        // Vouchers are granted to the logged-in user's id before the popup asks for them.
        VoucherServer.give(LoginHelper.getInstance(activity).user.userId, vouchers);
        tap(top(activity), R.id.close);
        await(() -> VoucherPopup.popupWindow != null);
        return VoucherPopup.voucherText.getText().toString();
    }

    @Test
    public void logoutForgetsTheUserAndHidesTheButtonAndTheNextUserGetsItsVouchers() throws Exception {
        String first = loginWithVouchers("13900000041", 2);
        VoucherPopup.hide();
        // After logout the user info is empty and the float button's root view is GONE. The second
        // user's popup text must differ from the first one's.
        RalsaTecManager.logout();
        assertEquals("", RalsaTecManager.getUserInfoData());
        assertEquals(View.GONE, FloatViewManager.instance.getFloatButtonController().getRootView().getVisibility());
        assertNotEquals(first, loginWithVouchers("13900000042", 1));
    }

    @Test
    public void protocolLinkOpensTheAgreement() throws Exception {
        MoLinLoginDialog login = Screens.login(activity);
        assertTrue(login.ll_protocol.isShown());
        TextView tip = (TextView) login.findViewById(R.id.zzsdk_tv_lg_protocol);
        Spanned text = (Spanned) tip.getText();
        // The first clickable span covers the agreement title in book-title marks. Clicking it
        // sets Constants.protocolOpened and shows an alert titled with the plain name.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议和隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(tip);
        Screens.idle();
        assertTrue(Constants.protocolOpened);
        assertEquals("用户协议和隐私政策", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theResendCountdownEndsWhenTicksPileUpAndStopsWhenTheDialogIsRebuilt() throws Exception {
        MoLinLoginDialog login = Screens.login(activity);
        agree(login);
        type(login, R.id.editTextPhone, "13800000051");
        // countDown of 2 shortens the resend wait. After a rebuild via onConfigurationChanged the
        // countDownTimer field must be null.
        login.countDown = 2;
        tap(login, R.id.btnSendCode);
        await(() -> login.countDownTimer != null);
        Screens.assertCountdownEnded(activity, login.sendCodeButton);

        tap(login, R.id.btnSendCode);
        await(() -> login.countDownTimer != null);
        login.onConfigurationChanged(activity.getResources().getConfiguration());
        Screens.idle();
        assertNull(login.countDownTimer);
    }
}
