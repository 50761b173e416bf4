/*
 * updateDeleteIcon recomputes the clear icon in the right-hand compound slot after each text
 * change, each focus change and each setAlwaysHideDelete call. onTouchEvent turns a finger lift
 * over that slot into clearing the text. The other three compound drawables are kept as they are
 * on every update.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** An EditText with a clear icon at its end while it has focus and text; tapping the icon empties it. */
public class EditTextWithDel extends EditText {
    private final Drawable deleteIcon;
    private boolean alwaysHideDelete;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteIcon = context.getDrawable(com.ralsatec.official.R.drawable.zzsdk_ic_del);
        // Bounds are needed because setCompoundDrawables draws each drawable at its own bounds.
        // Without them the icon would be zero-sized.
        deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, including the setText("") from the icon, which then
                // hides the icon again.
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setAlwaysHideDelete(boolean alwaysHideDelete) {
        this.alwaysHideDelete = alwaysHideDelete;
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable, which updateDeleteIcon sets to the icon or to null.
        Drawable end = getCompoundDrawables()[2];
        // The tap counts only on ACTION_UP with x past the width minus the right padding minus the
        // icon width. For example, width 600, padding 20 and icon 48 need x > 532. Any other touch
        // goes to EditText as usual.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateDeleteIcon() {
        // The icon shows only when every condition holds: not forced hidden, focused, and at least
        // one character.
        boolean show = deleteIcon != null && !alwaysHideDelete && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }
}
