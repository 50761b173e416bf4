/*
 * Asks the user to confirm calling the support phone number given as "phone", then opens the dialer with it.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

public class CallTipDialog extends BaseViewDialog {
    /**
     * The navigator calls initArgs before show, so phone is set by the time initView reads it.
     */
    public String phone;

    public CallTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_call_tip;
    }

    @Override
    public void initArgs(java.util.Map<String, Object> args) {
        super.initArgs(args);
        // A missing phone argument throws NullPointerException here, and a non-String value throws
        // ClassCastException. Trimming drops surrounding spaces before the number goes into the
        // tel: URI.
        phone = ((String) getArg("phone")).trim();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.txtCallTip)).setText("拨打客服电话：" + phone);
        findViewById(R.id.btnCallCancel).setOnClickListener(this);
        findViewById(R.id.btnCallSure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super handles the bar's back and close taps; the ids below are this dialog's own
        // buttons.
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.btnCallSure) {
            // ACTION_DIAL opens the dialer with the number filled in but places no call, and the
            // dialog closes after the dialer starts.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            DialogNavigator.dismissDialog(activity, this);
        } else if (id == R.id.btnCallCancel) {
            DialogNavigator.dismissDialog(activity, this);
        }
    }

    @Override
    public String toString() {
        // This short tag is what the navigator's log line shows for this dialog.
        return "CTD";
    }
}
