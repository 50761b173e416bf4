package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.NewHelpSupportDialog;
import com.ralsatec.official.dialog.NewPhoneBindDialog;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.service.VoucherManager;
import com.ralsatec.official.service.VoucherPopup;
import com.ralsatec.official.util.LoginHelper;

/**
 * The floating panel, opened at item "position", page "childPosition". Item 1, page 1 is the voucher page; any other
 * is the user's page: account name and user id, with bind phone and customer service.
 */
public class FloatDialog extends Activity implements View.OnClickListener {
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", 0);
        int childPosition = getIntent().getIntExtra("childPosition", 0);
        if (position == 1 && childPosition == 1) {
            // The vouchers of the last query, worded as the voucher popup words them.
            contentView = new TextView(this);
            VoucherPopup.bindText(contentView,
                    BaseResult.parse(VoucherManager.getVoucherData(), new VoucherResult()).getVoucherCount());
            setContentView(contentView);
            return;
        }
        setContentView(R.layout.zzsdk_floatview_mine);
        LoginHelper account = LoginHelper.getInstance(this);
        ((TextView) findViewById(R.id.float_mine_account)).setText("账号：" + account.getAccountName());
        ((TextView) findViewById(R.id.float_mine_user_id)).setText("ID：" + account.user.userId);
        findViewById(R.id.btn_bind_phone).setOnClickListener(this);
        findViewById(R.id.txt_help_support).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        DialogNavigator.showDialog(this, v.getId() == R.id.btn_bind_phone ? NewPhoneBindDialog.class
                : NewHelpSupportDialog.class, DialogNavigator.newArgs());
    }
}
