package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnovik.sdk.ralsatec.RalsaTecManager;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.official.R;
import com.ralsatec.official.util.RealNameState;
import com.ralsatec.official.util.ThrottleUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubhost.AccountServer;
import stubhost.StubServer;

/** Drives the account screens as a user would: the game's login call, typing and tapping. */
final class Screens {
    private Screens() {
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The game's activity with the servers up and no one logged in. The double-tap guard forgets earlier tests, whose
     * clock ran on from the same start.
     */
    static Activity game() throws Exception {
        Field taps = ThrottleUtil.class.getDeclaredField("LAST");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(null)).clear();
        RealNameState.isAdult = false;
        StubServer.start();
        Activity activity = activity();
        RalsaTecManager.initActivity(activity);
        RalsaTecManager.mUserInfo = null;
        return activity;
    }

    static BaseViewDialog open(Activity activity, Class<? extends BaseViewDialog> cls, DialogNavigator.ArgMap<String, Object> args) {
        DialogNavigator.showDialog(activity, cls, args);
        idle();
        return top(activity);
    }


    /** The game script's login call, up to the login dialog it opens. */
    static MoLinLoginDialog login(Activity activity) throws InterruptedException {
        RalsaTecManager.login();
        await(() -> top(activity) instanceof MoLinLoginDialog);
        return (MoLinLoginDialog) top(activity);
    }

    /** Logs in with phone and the code the server sent to it, from the game's login call, and waits for its user. */
    static void phoneLogin(Activity activity, String phone) throws InterruptedException {
        RalsaTecManager.mUserInfo = null;
        MoLinLoginDialog login = login(activity);
        agree(login);
        type(login, R.id.editTextPhone, phone);
        tap(login, R.id.btnSendCode);
        await(() -> AccountServer.lastCode("login", phone) != null);
        typeCode(login, R.id.code_view, AccountServer.lastCode("login", phone));
        aSecondLater();
        tap(login, R.id.btn_login_phone);
        await(() -> phone.equals(user()));
    }

    /** Checks the user-agreement box of a login screen. */
    static void agree(BaseViewDialog dialog) {
        tap(dialog, R.id.zzsdk_ck_lg_protocol);
    }

    /** The name of the user the SDK handed back to the game, or null. */
    static String user() {
        UserInfo info = RalsaTecManager.mUserInfo;
        return info == null ? null : info.getUsername();
    }

    /** Whether the latest alert shows text (its message or a text of its own view). */
    static boolean alertShows(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The message of the latest alert (server errors, notices). */
    static String alert() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /** An 18-digit ID number of someone born years ago today, with its check digit. */
    static String idCard(int years) {
        String body = "110101" + LocalDate.now().minusYears(years).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
                + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    static BaseViewDialog top(Activity activity) {
        List<BaseViewDialog> dialogs = DialogNavigator.getDialogs(activity);
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    static void type(BaseViewDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
        idle();
    }

    /** Types into a code view's input field. */
    static void typeCode(BaseViewDialog dialog, int id, String code) {
        ((EditText) ((ViewGroup) dialog.findViewById(id)).getChildAt(1)).setText(code);
        idle();
    }

    static void tap(BaseViewDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Lets a short code countdown's ticks pile up on its timer thread, then checks that the button offers a resend. */
    static void assertCountdownEnded(Activity activity, TextView button) throws InterruptedException {
        Thread.sleep(2600);
        idle();
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.zzsdk_resend_code), button.getText().toString());
    }

    /** Lets a second pass, past the double-tap guard. */
    static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (server answers come from worker threads). */
    static void await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached; toast: " + toast() + ", alert: " + alert());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
