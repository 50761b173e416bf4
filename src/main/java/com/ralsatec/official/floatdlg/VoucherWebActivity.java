package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ralsatec.official.service.VoucherManager;

/** The voucher tip page: the vouchers of the last query. */
public class VoucherWebActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadDataWithBaseURL(null, VoucherManager.getVoucherData(), "text/plain", "utf-8", null);
    }
}
