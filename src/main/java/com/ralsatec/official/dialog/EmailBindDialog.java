/*
 * Takes an email for an account that has none bound and keeps it for the account under "bind_email" + userId, where
 * the phone-binding dialog finds it.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.PrefsUtils;

/**
 * EmailResetDialog reuses this layout, the save button and this click handling, and only adds the
 * current-email line in its own initView.
 */
public class EmailBindDialog extends BaseViewDialog {
    public EditTextWithDel emailInput;

    public EmailBindDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_email_bind;
    }

    @Override
    public void initView() {
        emailInput = findViewById(R.id.editTextEmail);
        findViewById(R.id.btnEmailSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.btnEmailSave) {
            String email = emailInput.getText().toString().trim();
            // The only check is that the trimmed text contains "@". An empty field or "abc" gets
            // the toast and nothing is saved, while "a@" passes.
            if (!email.contains("@")) {
                showToast("请输入邮箱");
                return;
            }
            // The key joins "bind_email" with the logged-in user's id, so each account keeps its
            // own saved email.
            PrefsUtils.putString(activity, "bind_email" + LoginHelper.getInstance(activity).user.userId, email);
            // Closes only this dialog after the save.
            DialogNavigator.dismissDialog(activity, this);
        }
    }

    @Override
    public String toString() {
        return "EBD";
    }
}
