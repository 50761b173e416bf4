/*
 * Shows the customer-support dialog with empty args as soon as it is created, and sets no content
 * view of its own.
 */
package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.NewHelpSupportDialog;

/** The customer-service (客服) screen: the customer-support dialog. */
public class KFActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNavigator.showDialog(this, NewHelpSupportDialog.class, DialogNavigator.newArgs());
    }
}
