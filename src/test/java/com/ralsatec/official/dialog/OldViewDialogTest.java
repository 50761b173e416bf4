/*
 * Checks that OldViewDialog shows the view passed under key_old_view as its content and dims what
 * is behind it at 0.5 by default. Switching to a new instance with key_overlay false replaces the
 * first and sets no dim. Showing and switching are posted, so the main looper is idled before each
 * check.
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OldViewDialogTest {
    @Test
    public void showsTheGivenPageViewDimmingBehindUnlessToldNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView page = new TextView(activity);
        DialogNavigator.showDialog(activity, OldViewDialog.class, DialogNavigator.newArgs().put("key_old_view", page));
        shadowOf(Looper.getMainLooper()).idle();
        OldViewDialog dialog = (OldViewDialog) DialogNavigator.getDialogs(activity).get(0);
        assertTrue(dialog.isShowing());
        // The page's root view being the dialog window's decor view shows the page itself sits in
        // the dialog's window.
        assertSame(dialog.getWindow().getDecorView(), page.getRootView());
        assertEquals(0.5f, dialog.getWindow().getAttributes().dimAmount, 0f);

        DialogNavigator.switchDialog(activity, OldViewDialog.class, DialogNavigator.newArgs()
                .put("key_old_view", new TextView(activity)).put("key_overlay", false), true);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of one shows the switch replaced the first dialog instead of adding a second.
        assertEquals(1, DialogNavigator.getDialogs(activity).size());
        assertEquals(0f, DialogNavigator.getDialogs(activity).get(0).getWindow().getAttributes().dimAmount, 0f);
    }
}
