package com.ralsatec.official.dialog;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubhost.StubServer;

/** Drives the account screens as a user would: the game's login call, typing and tapping. */
final class Screens {
    private Screens() {
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Activity game() throws Exception {
        StubServer.start();
        return activity();
    }

    static BaseViewDialog open(Activity activity, Class<? extends BaseViewDialog> cls, DialogNavigator.ArgMap<String, Object> args) {
        DialogNavigator.showDialog(activity, cls, args);
        idle();
        return top(activity);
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (server answers come from worker threads). */
    static void await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
