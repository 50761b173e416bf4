/*
 * A message ("show_msg_content") with a left and a right button ("btn_left_text", "btn_right_text"); with
 * "KEY_SHOW_ONLY_BUTTON" only the left one shows. A tap closes the notice and then runs the button's listener.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IFancyButtonClickListener;

public class CustomNoticeDialog extends BaseViewDialog {

    public CustomNoticeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_custom_notice;
    }

    @Override
    public void initView() {
        // Tapping outside does not close the notice and back is swallowed below, so it closes only
        // through its buttons or the bar's close control when shown.
        setCancelable(false);
        ((TextView) findViewById(R.id.txtNoticeContent)).setText((String) getArg("show_msg_content"));
        FancyButton left = findViewById(R.id.btnNoticeLeft);
        left.setText((String) getArg("btn_left_text"));
        left.setOnClickListener(this);
        FancyButton right = findViewById(R.id.btnNoticeRight);
        right.setText((String) getArg("btn_right_text"));
        right.setOnClickListener(this);
        // The right button shows unless KEY_SHOW_ONLY_BUTTON is true, so both buttons show by
        // default.
        right.setVisibility(getBoolean("KEY_SHOW_ONLY_BUTTON", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        IFancyButtonClickListener listener = null;
        if (id == R.id.btnNoticeLeft) {
            // The listener arguments are optional, and a value that is not an
            // IFancyButtonClickListener throws ClassCastException.
            listener = (IFancyButtonClickListener) getArg("custom_notice_left_btn_listener");
        } else if (id == R.id.btnNoticeRight) {
            listener = (IFancyButtonClickListener) getArg("custom_notice_right_btn_listener");
        } else {
            // Taps on the bar controls end here once super has handled them.
            return;
        }
        // The notice leaves the stack before the listener runs, so a dialog the listener opens is
        // not stacked above a closed notice.
        DialogNavigator.dismissDialog(activity, this);
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * This empty override keeps the system back key from closing the notice.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public String toString() {
        return "CND";
    }
}
