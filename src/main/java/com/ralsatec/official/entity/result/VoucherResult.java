package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/** The user's vouchers: how many, and whether the server asks for the voucher tip page. */
public class VoucherResult extends BaseResult {
    private int voucherCount;
    private boolean showVoucherTip;

    @Override
    protected void readFields(JSONObject json) {
        voucherCount = json.optInt("voucherCount");
        showVoucherTip = json.optInt("showVoucherTip") == 1;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    public boolean isShowVoucherTip() {
        return showVoucherTip;
    }
}
