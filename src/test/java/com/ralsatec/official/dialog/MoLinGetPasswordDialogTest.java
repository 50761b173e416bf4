/*
 * Robolectric tests for password recovery. registered creates an account through AccountApi
 * directly, requesting a registration code and then registering with it. recoverAndReset drives
 * the get-password dialog: it sends a code, first enters a wrong one, then the right one. It then
 * sets a new password in the reset dialog and logs in with it. The phone and email paths share
 * these helpers; only field ids, code views and tab switching differ. The countdown test matches
 * the register dialog's version.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.alert;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.type;
import static com.ralsatec.official.dialog.Screens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ralsatec.official.R;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class MoLinGetPasswordDialogTest {

    /** An account registered with its email (or phone) and a password. */
    static void registered(Activity activity, String account, String target, boolean phone) throws Exception {
        // An array element so the callback lambdas can change it. await polls it until the
        // asynchronous call answers.
        boolean[] done = {false};
        AccountApi api = AccountApi.getInstance();
        // The registration endpoint differs for phone and email. Its url is passed to the send
        // call so the server files the code under "reg".
        String url = (phone ? Constants.ApiEndpoint.REG_TEL_REGC : Constants.ApiEndpoint.REG_EMAIL_REGC).url();
        if (phone) {
            api.sendPhoneCode(activity, target, url, r -> done[0] = true);
        } else {
            api.sendEmailCode(activity, target, url, r -> done[0] = true);
        }
        await(() -> done[0]);
        // Reset so the second await waits for the register call, not the code request that already
        // set it.
        done[0] = false;
        String code = AccountServer.lastCode("reg", target);
        if (phone) {
            // Every account starts with "oldpass1", so a login with newPassword later proves the
            // reset took effect.
            api.registerByPhone(activity, account, "oldpass1", target, code, r -> done[0] = r.isSuccess());
        } else {
            api.registerByEmail(activity, account, "oldpass1", target, code, r -> done[0] = r.isSuccess());
        }
        await(() -> done[0]);
    }

    /** Recovers the password of target through the get-password dialog, sets newPassword, and logs in with it. */
    static void recoverAndReset(Activity activity, String target, boolean phone, String newPassword) throws Exception {
        // Starts from the login dialog's forgot-password link. The email path must switch tabs
        // before typing.
        tap(Screens.login(activity), R.id.btnForgotPassword);
        BaseViewDialog find = Screens.top(activity);
        if (!phone) {
            tap(find, R.id.email_type_title_layout);
        }
        int field = phone ? R.id.editTextPhone : R.id.editTextEmail;
        int codeView = phone ? R.id.phone_type_code_view : R.id.email_type_code_view;
        type(find, field, target);
        // Confirming before any code is sent only yields the missing-code toast.
        tap(find, R.id.btn_confirm);
        assertEquals("请输入验证码", toast());
        tap(find, phone ? R.id.btnSendPhoneCode : R.id.btnSendEmailCode);
        // The server files recovery codes under "pwd". Waiting for one confirms the send reached
        // it.
        await(() -> AccountServer.lastCode("pwd", target) != null);
        // Picks a code sure to differ from the real one: if the issued code were "999999",
        // "888888" is used. This makes the wrong-code alert certain.
        typeCode(find, codeView, "999999".equals(AccountServer.lastCode("pwd", target)) ? "888888" : "999999");
        tap(find, R.id.btn_confirm);
        await(() -> "验证码错误".equals(alert()));
        typeCode(find, codeView, AccountServer.lastCode("pwd", target));
        tap(find, R.id.btn_confirm);
        // Only a correct code moves on to the reset dialog.
        await(() -> Screens.top(activity) instanceof MoLinResetPassWordDialog);

        BaseViewDialog reset = Screens.top(activity);
        type(reset, R.id.editTextNewPassword, newPassword);
        // The second entry differs by one trailing "x", so the mismatch toast shows and nothing is
        // saved.
        type(reset, R.id.editTextNewPasswordAgain, newPassword + "x");
        tap(reset, R.id.btn_confirm);
        assertEquals("两次密码不一致", toast());
        type(reset, R.id.editTextNewPasswordAgain, newPassword);
        tap(reset, R.id.btn_confirm);
        await(() -> activity.getString(R.string.zzsdk_modify_success).equals(toast()));

        MoLinLoginDialog login = Screens.login(activity);
        // Switches the login dialog to account-and-password mode. The recovered email or phone is
        // typed as the account name.
        tap(login, R.id.account_login_title_layout);
        type(login, R.id.editTextAccount, target);
        type(login, R.id.editTextPassword, newPassword);
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        await(() -> Screens.user() != null);
    }

    @Test
    public void getPasswordByPhoneThenReset() throws Exception {
        Activity activity = Screens.game();
        registered(activity, "phoneuser", "13800000301", true);
        recoverAndReset(activity, "13800000301", true, "newpass1");
        // The logged-in user is the registered account name, though the login used the phone
        // number.
        assertEquals("phoneuser", Screens.user());
    }

    @Test
    public void getPasswordByEmailThenReset() throws Exception {
        Activity activity = Screens.game();
        registered(activity, "mailuser", "mail@example.com", false);
        recoverAndReset(activity, "mail@example.com", false, "newpass2");
        assertEquals("mailuser", Screens.user());
    }

    @Test
    public void theCodeCountdownEndsWhenTicksPileUpAndStopsWhenTheDialogIsRebuilt() throws Exception {
        Activity activity = Screens.game();
        registered(activity, "countuser", "13800000302", true);
        tap(Screens.login(activity), R.id.btnForgotPassword);
        MoLinGetPasswordDialog find = (MoLinGetPasswordDialog) Screens.top(activity);
        type(find, R.id.editTextPhone, "13800000302");
        // The same short countdown trick as in the register test, on the recovery dialog's phone
        // timer.
        find.phoneCountdown = 2;
        tap(find, R.id.btnSendPhoneCode);
        await(() -> find.phoneTimer != null);
        Screens.assertCountdownEnded(activity, find.sendPhoneCodeButton);

        tap(find, R.id.btnSendPhoneCode);
        await(() -> find.phoneTimer != null);
        find.onConfigurationChanged(activity.getResources().getConfiguration());
        Screens.idle();
        assertNull(find.phoneTimer);
    }
}
