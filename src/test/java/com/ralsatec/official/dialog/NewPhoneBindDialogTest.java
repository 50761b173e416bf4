/*
 * Drives the phone-binding dialog opened from the float panel after a phone login. Its alias link
 * first leads to email binding; once an email is saved, the same link opens the reset dialog
 * showing that email instead. Then the phone field gates the next button and a short number is
 * refused. A full number leads to the code dialog, where a wrong code is refused and the sent code
 * ends with the binding toast and no dialog left.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.alert;
import static com.ralsatec.official.dialog.Screens.await;
import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.toast;
import static com.ralsatec.official.dialog.Screens.top;
import static com.ralsatec.official.dialog.Screens.type;
import static com.ralsatec.official.dialog.Screens.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.FloatDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubhost.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class NewPhoneBindDialogTest {
    @Test
    public void emailLinkThenPhoneAndCodeBindThePhone() throws Exception {
        Activity activity = Screens.game();
        Screens.phoneLogin(activity, "13900000031");
        // Closes the dialogs that the login left on the game activity before the panel opens.
        DialogNavigator.dismissAll(activity);
        Activity panel = Robolectric.buildActivity(FloatDialog.class).setup().get();
        panel.findViewById(R.id.btn_bind_phone).performClick();
        BaseViewDialog bind = top(panel);

        tap(bind, R.id.txtAlias);
        BaseViewDialog email = top(panel);
        assertTrue(email instanceof EmailBindDialog);
        type(email, R.id.editTextEmail, "player@example.com");
        tap(email, R.id.btnEmailSave);
        assertFalse(email.isShowing());
        tap(bind, R.id.txtAlias);
        assertTrue(top(panel) instanceof EmailResetDialog);
        assertEquals("已保存邮箱：player@example.com",
                ((TextView) top(panel).findViewById(R.id.txtEmailCurrent)).getText().toString());
        top(panel).onBackPressed();

        assertFalse(bind.findViewById(R.id.btnNext).isEnabled());
        // Seven digits are enough to enable the next button, yet the tap below is refused with a
        // toast, so the enabled state and the number check are separate rules.
        type(bind, R.id.editTextPhone, "1390000");
        assertTrue(bind.findViewById(R.id.btnNext).isEnabled());
        tap(bind, R.id.btnNext);
        assertEquals("请输入正确手机号", toast());
        type(bind, R.id.editTextPhone, "13900000032");
        tap(bind, R.id.btnNext);
        await(() -> top(panel) instanceof InputCodeDialog);

        BaseViewDialog code = top(panel);
        tap(code, R.id.btn_confirm);
        assertEquals("请输入验证码", toast());
        String sent = AccountServer.lastCode("bind", "13900000032");
        // Picks a code that surely differs from the sent one: if the server sent 123456, the wrong
        // code is 654321, otherwise it is 123456.
        typeCode(code, R.id.code_view, "123456".equals(sent) ? "654321" : "123456");
        tap(code, R.id.btn_confirm);
        await(() -> "验证码错误".equals(alert()));
        typeCode(code, R.id.code_view, sent);
        tap(code, R.id.btn_confirm);
        await(() -> "绑定成功".equals(toast()));
        assertNull(top(panel));
    }
}
