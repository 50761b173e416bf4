/*
 * Robolectric tests for the register dialog, reached from the login dialog's register link after
 * accepting the agreement. They cover phone and email sign-up, checking the input-check toasts in
 * order. Real codes come from AccountServer.lastCode, keyed by "reg" and the phone or email. The
 * last test shortens the send-code countdown to check that the timer ends. It also checks that the
 * timer is dropped when the dialog is rebuilt on a configuration change.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.agree;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.type;
import static com.ralsatec.official.dialog.Screens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ralsatec.official.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class MoLinAccountRegisterDialogTest {

    /**
     * Taps register on the login screen and takes the new top dialog. It ticks the agreement
     * first, so the later checks are about the fields and not the protocol.
     */
    BaseViewDialog openRegister(Activity activity) throws Exception {
        tap(Screens.login(activity), R.id.molin_login_register);
        BaseViewDialog register = Screens.top(activity);
        agree(register);
        return register;
    }

    @Test
    public void registerByPhoneNeedsThePhoneCodeAndPassword() throws Exception {
        Activity activity = Screens.game();
        BaseViewDialog register = openRegister(activity);
        // An empty form fails on the account check first. The short number then fails the
        // phone-format check before any code is sent.
        tap(register, R.id.btn_register);
        assertEquals("请输入账号或手机号", toast());
        type(register, R.id.editTextPhone, "1380000");
        tap(register, R.id.btnSendPhoneCode);
        assertEquals("请输入正确手机号", toast());
        type(register, R.id.editTextPhone, "13800000201");
        tap(register, R.id.btnSendPhoneCode);
        await(() -> activity.getString(R.string.zzsdk_get_code_succeed).equals(toast()));
        type(register, R.id.editTextPassword, "secret1");
        tap(register, R.id.btn_register);
        // The phone and password are valid but no code was typed, so registration stops here and
        // no user is logged in.
        assertEquals("请输入正确的验证码", toast());
        assertNull(Screens.user());

        // Uses the code the stub server issued for this phone. With it the same tap now registers
        // and logs in the phone number as the user.
        typeCode(register, R.id.phone_check_code_view, AccountServer.lastCode("reg", "13800000201"));
        tap(register, R.id.btn_register);
        await(() -> "13800000201".equals(Screens.user()));
    }

    @Test
    public void registerByEmailWithAccountName() throws Exception {
        Activity activity = Screens.game();
        BaseViewDialog register = openRegister(activity);
        // Switches the dialog to its email tab, where an empty email field is rejected before any
        // send.
        tap(register, R.id.email_check_title_layout);
        tap(register, R.id.btnSendEmailCode);
        assertEquals("请输入邮箱", toast());
        type(register, R.id.editTextEmail, "gamer@example.com");
        tap(register, R.id.btnSendEmailCode);
        await(() -> "已向你邮箱发送验证码".equals(toast()));
        type(register, R.id.editTextAccount, "gamer02");
        type(register, R.id.editTextPassword, "secret2");
        typeCode(register, R.id.email_check_code_view, AccountServer.lastCode("reg", "gamer@example.com"));
        tap(register, R.id.btn_register);
        await(() -> "gamer02".equals(Screens.user()));
    }

    @Test
    public void theCodeCountdownEndsWhenTicksPileUpAndStopsWhenTheDialogIsRebuilt() throws Exception {
        Activity activity = Screens.game();
        MoLinAccountRegisterDialog register = (MoLinAccountRegisterDialog) openRegister(activity);
        type(register, R.id.editTextPhone, "13800000202");
        // A countdown of 2 lets the timer run out quickly instead of after the normal wait.
        register.phoneCountdown = 2;
        tap(register, R.id.btnSendPhoneCode);
        await(() -> register.phoneTimer != null);
        Screens.assertCountdownEnded(activity, register.phoneSendButton);

        // A second send starts a new timer. onConfigurationChanged rebuilds the dialog, and after
        // idling the old timer reference must be null.
        tap(register, R.id.btnSendPhoneCode);
        await(() -> register.phoneTimer != null);
        register.onConfigurationChanged(activity.getResources().getConfiguration());
        Screens.idle();
        assertNull(register.phoneTimer);
    }
}
