/*
 * Shows a verification code as a row of CODE_LENGTH equal-width cells, with one invisible number
 * field stretched over them that takes every tap and keystroke. On each text change the watcher
 * redraws all cells from the field's whole text. It then tells the listener whether the change
 * deleted something, and tells it again when the text has reached the full length. getCode reads
 * the same field, so the cells are only a mirror of it.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A verification-code input of CODE_LENGTH character cells. The digits are typed into one transparent field laid over
 * the cells, and each cell shows its digit. The listener hears every change and the moment all cells are filled.
 */
public class SecurityCodeView extends FrameLayout {
    /**
     * Sets the cell count, the field's length cap and the length that counts as complete.
     */
    public static final int CODE_LENGTH = 6;

    public interface InputCompleteListener {
        void onInputComplete();

        /** deleted is true when the change removed a digit. */
        void onInputChange(boolean deleted);
    }

    /**
     * One cell per code position; cell i shows character i of the field, or nothing past the end
     * of the text.
     */
    protected final TextView[] cells = new TextView[CODE_LENGTH];
    /**
     * The one real input. The cells never take text themselves.
     */
    protected final EditText input;
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(20);
            // A width of 0 with weight 1 gives the six cells equal shares of the row, whatever
            // their text.
            row.addView(cells[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap keeps the text at most CODE_LENGTH long, so the completion check below can test
        // for equality.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // A transparent text colour, no background and no cursor leave only the cells visible
        // under the field.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every cell is rewritten on every change, so pasted or deleted runs stay in step.
                // For example, the text "123" fills cells 0 to 2 and blanks cells 3 to 5.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    cells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // The change removed more characters than it added. Backspace over one digit
                    // gives before 1 and count 0, so true. Typing one digit gives before 0 and
                    // count 1, so false.
                    inputCompleteListener.onInputChange(count < before);
                    // This fires on every change that leaves six characters, so replacing one
                    // digit of a full code reports completion again.
                    if (s.length() == CODE_LENGTH) {
                        inputCompleteListener.onInputComplete();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The field is added after the row, so it sits on top. MATCH_PARENT spreads it over every
        // cell, so a tap anywhere focuses it.
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Passing null stops both callbacks. The cells still update.
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * The field's raw text, which may be shorter than CODE_LENGTH.
     */
    public String getCode() {
        return input.getText().toString();
    }
}
