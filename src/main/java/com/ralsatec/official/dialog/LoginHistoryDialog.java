/*
 * The login screen after a logout or account switch: it offers the last account ("key_user") again, through the login
 * dialog filled with it, or another account through the login main page ("key_layout_main").
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.UserEntity;
import com.ralsatec.official.layout.LayoutHost;

public class LoginHistoryDialog extends BaseViewDialog {
    /**
     * The last account from the "key_user" arg, or null. It is passed on unchanged to the login
     * dialog as "sdk_user".
     */
    public UserEntity user;

    public LoginHistoryDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_history;
    }

    @Override
    public void initView() {
        user = (UserEntity) getArg("key_user");
        TextView account = findViewById(R.id.txtHistoryAccount);
        View login = findViewById(R.id.btnHistoryLogin);
        // Without a last account, the history button is hidden and gets no listener, so only the
        // other-account button remains.
        if (user != null) {
            account.setText("上次登录：" + user.loginName);
            login.setOnClickListener(this);
        } else {
            login.setVisibility(View.GONE);
        }
        findViewById(R.id.btnHistoryOther).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The other-account branch casts the "key_layout_main" arg to a LayoutInfo and opens it.
        // LayoutInfo.open switches to MoLinLoginDialog with empty args, so the login fields start
        // blank.
        int id = getViewId(v);
        if (id == R.id.btnHistoryLogin) {
            // Replaces this dialog with MoLinLoginDialog, which receives the last user as
            // "sdk_user".
            DialogNavigator.switchDialog(activity, MoLinLoginDialog.class, DialogNavigator.newArgs().put("sdk_user", user), true);
        } else if (id == R.id.btnHistoryOther) {
            ((LayoutHost.LayoutInfo) getArg("key_layout_main")).open();
        }
    }

    /**
     * Back is ignored, so leaving this screen needs one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public String toString() {
        return "LHD";
    }
}
