package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsatec.official.service.VoucherManager;

/** The floating panel, opened at item "position", page "childPosition". */
public class FloatDialog extends Activity {
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", 0);
        int childPosition = getIntent().getIntExtra("childPosition", 0);
        contentView = new TextView(this);
        // Item 1, page 1 is the voucher page: it shows the vouchers of the last query.
        contentView.setText(position == 1 && childPosition == 1 ? VoucherManager.getVoucherData()
                : "Panel " + position + ", page " + childPosition);
        setContentView(contentView);
    }
}
