/*
 * Walks the password-change flow end to end. A registered account opens the change dialog from the
 * login dialog. It is refused first for an empty account and then for a wrong old password,
 * succeeds with the right one, and then logs in with the new password. Server answers come from
 * worker threads, so each is awaited on the main looper.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.alert;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ralsatec.official.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoLinResetPassWordDialogTest {
    @Test
    public void changePasswordFromTheLoginDialog() throws Exception {
        Activity activity = Screens.game();
        MoLinGetPasswordDialogTest.registered(activity, "changer", "changer@example.com", false);
        tap(Screens.login(activity), R.id.btnResetPassword);
        BaseViewDialog change = Screens.top(activity);
        tap(change, R.id.btn_confirm);
        assertEquals("请输入账号", toast());
        type(change, R.id.editTextAccount, "changer");
        type(change, R.id.editTextOldPassword, "wrongpw1");
        type(change, R.id.editTextNewPassword, "fresh123");
        type(change, R.id.editTextNewPasswordAgain, "fresh123");
        tap(change, R.id.btn_confirm);
        await(() -> "原密码错误".equals(alert()));

        // Only the old password is retyped; the account and both new-password fields keep their
        // earlier text, so this tap differs from the failed one in that field alone.
        type(change, R.id.editTextOldPassword, "oldpass1");
        tap(change, R.id.btn_confirm);
        await(() -> activity.getString(R.string.zzsdk_modify_success).equals(toast()));

        MoLinLoginDialog login = Screens.login(activity);
        tap(login, R.id.account_login_title_layout);
        type(login, R.id.editTextAccount, "changer");
        type(login, R.id.editTextPassword, "fresh123");
        // Moves the looper clock past the double-tap guard so the login tap is not dropped after
        // the earlier confirm taps.
        Screens.aSecondLater();
        tap(login, R.id.btn_login_account);
        await(() -> "changer".equals(Screens.user()));
    }
}
