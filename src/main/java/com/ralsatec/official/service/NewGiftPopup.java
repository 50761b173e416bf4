package com.ralsatec.official.service;

import android.widget.PopupWindow;

/** The "new gift" bubble beside the floating button; at most one exists at a time. */
public class NewGiftPopup {
    public static PopupWindow popupWindow;

    public static void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
