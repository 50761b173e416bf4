package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.service.VoucherManager;
import com.ralsatec.official.service.VoucherPopup;

/** The voucher tip page: the vouchers of the last query, worded as the voucher popup words them. */
public class VoucherWebActivity extends Activity {
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = new TextView(this);
        VoucherPopup.bindText(contentView,
                BaseResult.parse(VoucherManager.getVoucherData(), new VoucherResult()).getVoucherCount());
        setContentView(contentView);
    }
}
