package com.synero.housingsecurity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose right-hand drawable (for example the show/hide password eye) is clickable.
 * A touch released over the drawable goes to the RightListener instead of moving the cursor.
 */
public class CustomEditText extends AppCompatEditText {

    private RightListener mRightListener;

    public interface RightListener {
        /**
         * @param view this edit text
         */
        void onDrawableRightClick(View view);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmRightListener(RightListener mRightListener) {
        this.mRightListener = mRightListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (mRightListener != null && right != null) {
            // The drawable occupies the right padding area, between the text and the right edge.
            boolean onDrawable = event.getX() >= getWidth() - getTotalPaddingRight()
                    && event.getX() <= getWidth() - getPaddingRight();
            if (onDrawable) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mRightListener.onDrawableRightClick(this);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
