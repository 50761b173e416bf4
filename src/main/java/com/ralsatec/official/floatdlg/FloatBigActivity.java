package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Full-screen form of the floating web window: the WebView state it saved, or else its "url" extra. */
public class FloatBigActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (webView.restoreState(getIntent().getExtras()) == null) {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
