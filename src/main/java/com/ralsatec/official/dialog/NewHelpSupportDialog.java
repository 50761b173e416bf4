/*
 * Customer-support dialog showing a support icon, contact rows filled in by ErrorDialogHelper, and
 * a version line. Tapping the call row opens CallTipDialog with the number shown, and tapping the
 * WeChat row copies the WeChat text to the clipboard. The email row is displayed but gets no click
 * handling here.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.ErrorDialogHelper;

// 客服界面
public class NewHelpSupportDialog extends BaseViewDialog {

    public LinearLayout layoutCall, layoutEmail, layoutWeChat;
    public TextView txtCall, txtWechat;

    public NewHelpSupportDialog(Activity activity) {
        // Resolves the custom dialog theme through ColorResolver before delegating to the
        // two-argument constructor.
        this(activity, ColorResolver.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public NewHelpSupportDialog(Activity activity, int resStyle) {
        super(activity, resStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_help_support;
    }

    @Override
    public void initView() {
        setTitle(R.string.zzsdk_contact_kefu);
        final ImageView imgIcon = findViewById(R.id.imgIcon);
        txtCall = findViewById(R.id.txtCall);
        txtWechat = findViewById(R.id.txtWechat);
        layoutCall = findViewById(R.id.layoutCall);
        layoutEmail = findViewById(R.id.layoutEmail);
        layoutWeChat = findViewById(R.id.layoutWeChat);
        final TextView txtEmail = findViewById(R.id.txtEmail);
        final TextView txtVersion = findViewById(R.id.txt_version);
        // Formats the literal version text into the string resource template.
        txtVersion.setText(String.format(getString(R.string.zzsdk_help_version), "v3.9.0.09"));

        ErrorDialogHelper.setupKefuIcon(imgIcon);
        // The helper fills in the contact texts and the row layouts together; which rows end up
        // visible is decided there.
        ErrorDialogHelper.setupContactViews(txtCall, false, txtEmail, txtWechat, layoutCall, layoutEmail, layoutWeChat);

        // 设置监听
        findViewById(R.id.layoutCall).setOnClickListener(this);
        findViewById(R.id.layoutWeChat).setOnClickListener(this);
    }

    @Override
    public boolean isOverlay() {
        // Always drawn as an overlay.
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int res = getViewId(v);
        if (res == R.id.layoutCall) {
            // The number is trimmed, and a blank result makes the tap do nothing.
            String strPhoneNumber = txtCall.getText().toString().trim();
            if (!TextUtils.isEmpty(strPhoneNumber)) {
                DialogNavigator.showDialog(activity, CallTipDialog.class, buildArgs().put("phone", strPhoneNumber));
            }
        } else if (res == R.id.layoutWeChat) {
            String strWeChatNo = txtWechat.getText().toString();
            // Copies the WeChat text untrimmed.
            ErrorDialogHelper.copyToClipboard(activity, strWeChatNo);
        }
    }

    @Override
    public String toString() {
        return "NHSD";
    }
}
