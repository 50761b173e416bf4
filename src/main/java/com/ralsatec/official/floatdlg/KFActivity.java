package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The customer-service (客服) screen. */
public class KFActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("客服");
        setContentView(title);
    }
}
