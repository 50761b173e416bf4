/*
 * Opens the login dialog on a fresh activity, fills its fields and taps its buttons, reading the
 * latest toast after each tap. Each expected message must appear while no loading dialog shows,
 * which is how the test sees that no request started. The phone form is checked first, then the
 * account form, which a tap on its title opens.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.MoLinLoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login dialog's field checks: each bad field stops the request with its message. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogHelperTest {
    private MoLinLoginDialog dialog;

    private void type(int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Taps after the throttle interval, so no tap is dropped as a repeat. */
    private String tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ThrottleUtil.INTERVAL_MS));
        // Drops the toasts of earlier taps, so the text read afterwards comes from this tap or is
        // null.
        ShadowToast.reset();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A loading dialog that is showing would mean the request went ahead despite the bad
        // field.
        assertTrue(dialog.loadingDialog == null || !dialog.loadingDialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void badFieldsShowTheirMessageAndSendNothing() {
        ThrottleUtil.LAST.clear(); // taps of earlier tests, on a clock that starts again with each test
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogNavigator.showDialog(activity, MoLinLoginDialog.class, DialogNavigator.newArgs());
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (MoLinLoginDialog) DialogNavigator.getDialogs(activity).get(0);

        assertEquals("请输入手机号", tap(R.id.btnSendCode));
        type(R.id.editTextPhone, "1380000111");
        // Ten digits is too short; the next case has eleven digits but starts with 2.
        assertEquals("请输入正确手机号", tap(R.id.btnSendCode));
        type(R.id.editTextPhone, "23800001111");
        assertEquals("请输入正确手机号", tap(R.id.btn_login_phone));
        type(R.id.editTextPhone, "13800001111");
        assertEquals("请输入验证码", tap(R.id.btn_login_phone));
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.code_view)).getChildAt(1)).setText("123");
        assertEquals("请输入正确验证码", tap(R.id.btn_login_phone));

        tap(R.id.account_login_title_layout);
        String special = activity.getString(R.string.zzsdk_account_into_special_char);
        for (String account : new String[]{"ali ce", "ali#ce", "阿丽"}) {
            type(R.id.editTextAccount, account);
            assertEquals(special, tap(R.id.btn_login_account));
        }
        type(R.id.editTextAccount, "alice_01@mail.example");
        assertEquals("请输入密码", tap(R.id.btn_login_account));
        // This is seven characters, but five once trimmed, so the length rule of 6 to 20 is judged
        // without the spaces.
        type(R.id.editTextPassword, " 12345 ");
        assertEquals("密码长度为6-20位", tap(R.id.btn_login_account));
        assertFalse(Utils.checkEditTextTrim(dialog.accountEditText, special));
    }
}
