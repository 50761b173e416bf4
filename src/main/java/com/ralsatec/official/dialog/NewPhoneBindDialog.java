/*
 * First step of binding a phone number: the user types a number, and Next sends a bind code for
 * the current account, then opens InputCodeDialog with the phone and action. Next is enabled only
 * while the field has text, and a custom clear icon shows only while the field is focused and
 * non-empty. The alias link leads to email binding: EmailBindDialog when no email is known,
 * otherwise EmailResetDialog with the email and whether it is bound on the account.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.PrefsUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

//填写需要绑定的电话号
public class NewPhoneBindDialog extends BaseViewDialog {
    /**
     * Passed on to InputCodeDialog; null or empty becomes "newPhoneBind" there.
     */
    public String action;
    public EditTextWithDel phoneInput;
    public FancyButton nextButton;
    public View phoneView;
    public ImageView clearImage;

    public NewPhoneBindDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_phone_bind;
    }

    @Override
    public void initArgs(Map<String, Object> argMap) {
        super.initArgs(argMap);
        action = (String) getArg("action");
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_bind_phone);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        phoneView = findViewById(R.id.view_phone);
        clearImage = findViewById(R.id.imgClear);
        clearImage.setOnClickListener(this);

        //设置输入栏
        phoneInput = findViewById(R.id.editTextPhone);
        // The widget's own delete button is suppressed so that clearImage alone handles clearing.
        phoneInput.setAlwaysHideDelete(true);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled exactly when the field is non-empty; the clear icon also needs
                // focus, so it stays hidden while the user is elsewhere.
                clearImage.setVisibility(phoneInput.hasFocus() && s.length() != 0 ? View.VISIBLE : View.GONE);
                if (s == null || s.length() == 0) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
            }
        });
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Keeps the clear icon in step when focus moves without the text changing, since
                // the text watcher would not fire then.
                clearImage.setVisibility(hasFocus && phoneInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
                ErrorDialogHelper.updateFocusState(activity, null, hasFocus, null, null, phoneView);
            }
        });
        //默认没有输入
        phoneInput.setText("");

        //设置底部栏目
        findViewById(R.id.layoutAlias).setVisibility(View.VISIBLE);
        findViewById(R.id.txtAlias).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int res = getViewId(v);

        if (res == R.id.btnNext) {//点击下一步会发送信息，回调信息
            // The event is sent before validation, so it is recorded even when the number is
            // rejected.
            ConnectionUtil.getInstance(activity).recordEvent("Save_platform", "guest_bind_next", 1);
            final String phone = ErrorDialogHelper.getPhoneNumber(phoneInput);
            // A null phone means the input was rejected and no request is sent.
            if (phone == null) {
                return;
            }
            bindPhone(phone);
        } else if (res == R.id.imgClear) {
            phoneInput.setText("");
        } else if (res == R.id.txtAlias) {//点击其他，进入邮箱绑定或修改
            ConnectionUtil.getInstance(activity).recordEvent("Save_platform", "guest_bind_other", 1);
            final boolean bound;
            // An email bound on the account is preferred; otherwise a locally saved one keyed by
            // "bind_email" plus the user id is used.
            String email = LoginHelper.getInstance(activity).getBoundEmail();// NOTE none-null in bound case
            if (!TextUtils.isEmpty(email)) {
                bound = true;
            } else {
                email = PrefsUtils.getString(activity, "bind_email" + LoginHelper.getInstance(activity).user.userId);
                bound = false;
                // No email from either source means there is nothing to reset, so plain email
                // binding is opened instead.
                if (TextUtils.isEmpty(email)) {
                    DialogNavigator.showDialog(activity, EmailBindDialog.class, buildArgs()
                            .put("key_show_close", Boolean.FALSE)
                            .put("key_show_back", Boolean.TRUE)
                            .put("key_overlay", Boolean.FALSE));
                    return;
                }
            }
            if(bound){
                // When the account already has a bound email, the locally saved pending email for
                // this user is cleared.
                PrefsUtils.putString(activity, "bind_email" + LoginHelper.getInstance(activity).user.userId, "");
            }
            // bind_state is true for an email bound on the account and false for one only saved
            // locally; both cases pass the email along.
            DialogNavigator.showDialog(activity, EmailResetDialog.class, buildArgs()
                    .put("key_show_close", Boolean.FALSE)
                    .put("key_show_back", Boolean.TRUE)
                    .put("key_overlay", Boolean.FALSE)
                    .put("bind_state", bound)
                    .put("email", email));
        }
    }

    // -------------Phone-------------

    public final void bindPhone(final String phone) {
        // The loading view is hidden on the main thread in every callback path, before either
        // navigation or the error dialog.
        showLoading();
        AccountApi.getInstance().sendPhoneBindCode(activity, LoginHelper.getInstance(activity).getAccountName(), phone, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (result != null && result.isSuccess()) {//成功后，进入验证码输入
                            DialogNavigator.ArgMap<String, Object> args = buildArgs();
                            args.put("phone", phone);
                            // An empty action becomes "newPhoneBind", while an action such as
                            // "changePhone" passes through unchanged.
                            args.put("action", TextUtils.isEmpty(action) ? "newPhoneBind" : action);
                            DialogNavigator.showDialog(activity, InputCodeDialog.class, args);
                        }else {
                            ErrorDialogHelper.showError(activity, result, null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public String toString() {
        return "NBPD";
    }
}
