// Replacement of the VerificationCodeInputView library (com.wynsbin.vciv): a small working version.
// A row of single-digit boxes (4 unless the layout sets app:vciv_et_number). Typing a digit moves to
// the next box, Backspace in an empty box clears and returns to the previous one. Each change reports
// onInput() while the code is incomplete and onComplete(code) once every box holds a digit.
package com.wynsbin.vciv;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeInputView extends LinearLayout {
    private static final int DEFAULT_NUMBER = 4;

    private EditText[] mBoxes;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int number = DEFAULT_NUMBER;
        // This stub reads only vciv_et_number from the layout; the library's other vciv_
        // attributes, such as box width, spacing, text color or input type, are ignored, so every
        // box gets the fixed 44dp size, 20sp text and number input set below.
        int attrId = context.getResources().getIdentifier("vciv_et_number", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            number = a.getInt(0, DEFAULT_NUMBER);
            a.recycle();
        }
        createBoxes(context, number);
    }

    private void createBoxes(Context context, int number) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        int margin = size / 8;
        mBoxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setSingleLine(true);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            box.setLayoutParams(params);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < mBoxes.length - 1) {
                        mBoxes[index + 1].requestFocus();
                    }
                    report();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && mBoxes[index].length() == 0 && index > 0) {
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            mBoxes[i] = box;
            addView(box);
        }
    }

    /**
     * Tells the listener about the current content: the whole code once all boxes are filled,
     * otherwise that input is still going on.
     */
    private void report() {
        if (mOnInputListener == null) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            code.append(box.getText());
        }
        if (code.length() == mBoxes.length) {
            mOnInputListener.onComplete(code.toString());
        } else {
            mOnInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }
}
