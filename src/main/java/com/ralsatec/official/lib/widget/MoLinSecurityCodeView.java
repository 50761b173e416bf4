/*
 * Restyles the cells that SecurityCodeView created. After the parent constructor builds them, each
 * cell gets its own light box with rounded corners, so cells must already be filled when super
 * returns.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/** The code input in the MoLin skin: each cell on a rounded light box. */
public class MoLinSecurityCodeView extends SecurityCodeView {

    public MoLinSecurityCodeView(Context context) {
        this(context, null);
    }

    public MoLinSecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        for (android.widget.TextView cell : cells) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.parseColor("#F2F3F5"));
            // 4 dp converted to pixels; at density 3.0 that is a 12-pixel corner radius.
            box.setCornerRadius(4 * density);
            cell.setBackground(box);
        }
    }
}
