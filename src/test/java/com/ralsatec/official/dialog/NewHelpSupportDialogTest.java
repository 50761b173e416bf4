/*
 * Checks the customer-service help dialog that the KF activity shows after a login. The call row
 * shows the configured number. Tapping it first asks through a CallTipDialog, and only its confirm
 * button starts a dial intent, after which the help dialog is back on top. The layoutWeChat row
 * copies an id to the clipboard and shows a toast.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.tap;
import static com.ralsatec.official.dialog.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.KFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHelpSupportDialogTest {
    @Test
    public void callRowAsksThenDialsAndWeChatRowCopies() throws Exception {
        Activity activity = Screens.game();
        Screens.login(activity);
        Activity kf = Robolectric.buildActivity(KFActivity.class).setup().get();
        BaseViewDialog help = top(kf);
        assertEquals("400-000-0000", ((TextView) help.findViewById(R.id.txtCall)).getText().toString());

        tap(help, R.id.layoutCall);
        BaseViewDialog call = top(kf);
        assertTrue(call instanceof CallTipDialog);
        tap(call, R.id.btnCallSure);
        // getNextStartedActivity reads the intent the shadow recorded, so no dialer really opens.
        Intent dial = shadowOf(kf).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        // The tip dialog has to close itself after dialing; otherwise it would still be the top
        // dialog here.
        assertEquals(help, top(kf));

        tap(help, R.id.layoutWeChat);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ralsatec_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", Screens.toast());
    }
}
