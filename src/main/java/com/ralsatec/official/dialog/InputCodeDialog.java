/*
 * Second step of phone binding: the user types the SMS code just sent to "phone", and it is submitted with the
 * phone. A success closes the binding dialogs.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.MoLinSecurityCodeView;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.Utils;

public class InputCodeDialog extends BaseViewDialog {
    public MoLinSecurityCodeView codeView;

    public InputCodeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_input_code;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.txtCodeTip)).setText("验证码已发送至 " + Utils.replacePhone((String) getArg("phone")));
        codeView = findViewById(R.id.code_view);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) != R.id.btn_confirm) {
            return;
        }
        // A null code ends the click here, before the loading view is shown or any request is
        // sent.
        String code = ErrorDialogHelper.getSecurityCode(activity, codeView);
        if (code == null) {
            return;
        }
        // Loading is shown before the request and hidden in the callback for both outcomes, so it
        // never stays up after an answer.
        showLoading();
        // The account name comes from LoginHelper's current login, not from this dialog. The
        // callback is posted to the main thread because it touches views and toasts.
        AccountApi.getInstance().bindPhone(activity, LoginHelper.getInstance(activity).getAccountName(),
                (String) getArg("phone"), code, result -> Utils.runOnMainThread(() -> {
                    hideLoading();
                    // A null result and an unsuccessful one both go to
                    // ErrorDialogHelper.showError, which receives the result as it is.
                    if (result != null && result.isSuccess()) {
                        showToast("绑定成功");
                        // dismissAll closes every dialog on the activity, not just this one, so
                        // the earlier dialogs of the binding flow close as well.
                        DialogNavigator.dismissAll(activity);
                    } else {
                        ErrorDialogHelper.showError(activity, result, null);
                    }
                }));
    }

    @Override
    public String toString() {
        return "ICD";
    }
}
