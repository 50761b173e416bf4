/*
 * The constructor builds a vertical LinearLayout (title, divider, content, divider) and sets it as
 * the AlertDialog.Builder's view. Every setter changes one of those views or the builder, and
 * returns this so calls can be chained. The buttons are the AlertDialog's own button bar, below
 * this view. show creates the dialog, makes it non-cancelable and shows it.
 */
package com.ralsatec.official.lib.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds a notice: a title, a content text between two dividers, and up to two buttons (an empty text hides one). */
public class NoticeDialogBuilder {
    private final Activity activity;
    private final AlertDialog.Builder builder;
    private final TextView titleView;
    private final TextView contentView;
    private final View topDivider;
    private final View bottomDivider;
    private final LinearLayout root;

    public NoticeDialogBuilder(Activity activity) {
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        // The bottom padding is 0 until setButtonMargin adds 16 dp.
        root.setPadding(pad, pad, pad, 0);
        titleView = new TextView(activity);
        contentView = new TextView(activity);
        topDivider = divider();
        bottomDivider = divider();
        root.addView(titleView);
        root.addView(topDivider);
        root.addView(contentView);
        root.addView(bottomDivider);
        builder.setView(root);
    }

    private View divider() {
        View view = new View(activity);
        view.setBackgroundColor(Color.LTGRAY);
        // The divider is 1 pixel high, not 1 dp, so it stays one pixel thick at every density, and
        // it fills the width.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 16 dp at density 1.33 is 21.28, plus 0.5 gives 21.78, which
        // truncates to 21.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public NoticeDialogBuilder setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public NoticeDialogBuilder setTitleTextSize(float sp) {
        titleView.setTextSize(sp);
        return this;
    }

    public NoticeDialogBuilder setTitleBold() {
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }

    public NoticeDialogBuilder setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public NoticeDialogBuilder setContentTextSize(float sp) {
        contentView.setTextSize(sp);
        return this;
    }

    public NoticeDialogBuilder setContentTextColor(int colorResId) {
        // colorResId is a color resource id looked up through Resources.getColor, not a color
        // value. An id that is not a resource throws Resources.NotFoundException.
        contentView.setTextColor(activity.getResources().getColor(colorResId));
        return this;
    }

    /** Distance in dp between the dividers and the sides. */
    public NoticeDialogBuilder setDividerMargin(int dp) {
        for (View divider : new View[]{topDivider, bottomDivider}) {
            // divider() set LinearLayout.LayoutParams, so this cast holds. The margins are changed
            // in place on both dividers.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) divider.getLayoutParams();
            lp.leftMargin = dp(dp);
            lp.rightMargin = dp(dp);
        }
        return this;
    }

    public NoticeDialogBuilder hideDividers() {
        // GONE removes the dividers from the layout, so they take no space.
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
        return this;
    }

    /** Puts space between the content and the buttons. */
    public NoticeDialogBuilder setButtonMargin() {
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), dp(16));
        return this;
    }

    public NoticeDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public NoticeDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = builder.create();
        // Back and outside taps do not close the dialog. Only a button closes it, since
        // AlertDialog dismisses after the button's listener runs, or dismiss called on the
        // returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
