/*
 * Checks which buttons of PayTipDialog close the pay page it was given: the sure button and back
 * only dismiss the tip, while the cancel button dismisses it and closes the page once.
 */
package com.ralsatec.official.dialog;

import static com.ralsatec.official.dialog.Screens.open;
import static com.ralsatec.official.dialog.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.PageType;
import com.ralsatec.official.layout.CloseableLayout;
import com.ralsatec.official.layout.LayoutHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTipDialogTest {
    /**
     * Minimal pay page that counts close calls instead of closing, so each path can be checked by
     * the count alone.
     */
    static class PayPage extends LayoutHost.LayoutInfo implements CloseableLayout {
        int closed;

        PayPage(Activity activity) {
            super(activity, PageType.LoginMain, null);
        }

        @Override
        public void close(boolean byUser) {
            closed++;
        }
    }

    @Test
    public void sureStaysOnThePayPageCancelLeavesItBackOnlyCloses() {
        Activity activity = Screens.activity();
        PayPage page = new PayPage(activity);

        BaseViewDialog tip = open(activity, PayTipDialog.class, DialogNavigator.newArgs().put("payLayout", page));
        tap(tip, R.id.btnSure);
        assertFalse(tip.isShowing());
        assertEquals(0, page.closed);

        // A fresh tip is opened each time because the previous one is no longer showing.
        tip = open(activity, PayTipDialog.class, DialogNavigator.newArgs().put("payLayout", page));
        tip.onBackPressed();
        assertFalse(tip.isShowing());
        assertEquals(0, page.closed);

        tip = open(activity, PayTipDialog.class, DialogNavigator.newArgs().put("payLayout", page));
        tap(tip, R.id.btnCancle);
        assertFalse(tip.isShowing());
        assertEquals(1, page.closed);
    }
}
