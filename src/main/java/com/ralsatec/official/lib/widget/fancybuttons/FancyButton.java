/*
 * A Button subclass whose two constructors only pass the context and XML attributes on, so layouts
 * can inflate it.
 */
package com.ralsatec.official.lib.widget.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The SDK's styled button. */
public class FancyButton extends Button {

    public FancyButton(Context context) {
        super(context);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
