/*
 * Shows the account's email ("email"; "bind_state" tells whether it is bound or only kept locally) and takes a new
 * one, kept for the account under "bind_email" + userId.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ralsatec.official.R;

public class EmailResetDialog extends EmailBindDialog {

    public EmailResetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.txtEmailCurrent)).setText(
                (getBoolean("bind_state", false) ? "已绑定邮箱：" : "已保存邮箱：") + getArg("email"));
    }

    @Override
    public String toString() {
        return "ERD";
    }
}
