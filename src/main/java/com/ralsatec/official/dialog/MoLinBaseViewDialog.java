/*
 * Sizes dialogs by orientation and disables the back key. Portrait width is 1.15 times the base
 * width, capped below the screen's short side; landscape maximum width is 1.5 times the base
 * maximum.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;

public abstract class MoLinBaseViewDialog extends BaseViewDialog {

    public MoLinBaseViewDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getDialogWidth() {
        if(isLandscape()){
            return super.getDialogWidth();
        }else{
            int screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            int result = (int) (super.getDialogWidth()*1.15);
            // For example, with a base width of 700 and a short side of 720: 805 reaches the cap,
            // so the result is 710.
            return result>=screenWidth? screenWidth-10:result;
        }
    }

    @Override
    public int getDialogMaxWidth() {
        if(isLandscape()){
            int screenWidth = displayMetrics.widthPixels;
            int result = (int) (super.getDialogMaxWidth()*1.5);
            return result>=screenWidth? screenWidth-50:result;
        }else{
            return super.getDialogMaxWidth();
        }
    }

    @Override
    public void onBackPressed() {
        //override to disable back button
    }
}
