package com.synero.housingsecurity.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the selected text sits large in the middle, its neighbours above and below get
 * smaller and fainter. Dragging up or down moves the selection one item per row height; on release
 * the wheel settles on the item nearest the middle and reports it.
 */
public class PickerView extends View {

    /**
     * Row height as a multiple of the smallest text size.
     */
    private static final float ROW_SCALE = 2.8f;

    /**
     * How many rows are drawn on each side of the selected one.
     */
    private static final int SIDE_ROWS = 3;

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private Paint mPaint;
    private float mMaxTextSize = 40;
    private float mMinTextSize = 20;
    private int mColorText = 0xFF333333;

    /**
     * Offset of the wheel from its rest position in pixels, positive when dragged down.
     */
    private float mMoveLen;
    private float mLastDownY;
    private ValueAnimator mSettleAnimator;

    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Shows the given texts and selects the first one. The listener is not called.
     */
    public void setData(List<String> datas) {
        mDataList = datas;
        mCurrentSelected = 0;
        stopSettling();
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects the item at the given position without calling the listener. A position outside
     * the data is ignored.
     */
    public void setSelected(int selected) {
        if (selected < 0 || selected >= mDataList.size()) {
            return;
        }
        mCurrentSelected = selected;
        stopSettling();
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects the first item equal to the given text without calling the listener. A text not in
     * the data is ignored.
     */
    public void setSelected(String mSelectItem) {
        setSelected(mDataList.indexOf(mSelectItem));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 200 px tall wheel draws the middle text at 50 px and the outer ones down to 25 px.
        mMaxTextSize = h / 4.0f;
        mMinTextSize = mMaxTextSize / 2f;
    }

    private float rowHeight() {
        return ROW_SCALE * mMinTextSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2.0f;
        for (int i = -SIDE_ROWS; i <= SIDE_ROWS; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float distance = i * rowHeight() + mMoveLen;
            drawText(canvas, mDataList.get(index), centerY + distance, distance);
        }
    }

    /**
     * Draws one row whose middle is at y. Size and opacity fall off with the distance from the
     * middle of the view, following a parabola that reaches the minimum a quarter height away.
     */
    private void drawText(Canvas canvas, String text, float y, float distance) {
        float scale = parabola(getHeight() / 4.0f, distance);
        mPaint.setTextSize((mMaxTextSize - mMinTextSize) * scale + mMinTextSize);
        mPaint.setAlpha((int) ((255 - 120) * scale + 120));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = y - (fm.bottom / 2.0f + fm.top / 2.0f);
        canvas.drawText(text, getWidth() / 2.0f, baseline, mPaint);
    }

    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                mLastDownY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                moveSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                performSelect();
                settle();
                break;
        }
        return true;
    }

    /**
     * Turns every full half row of drag into a change of selection. Dragging down shows earlier
     * items; at either end the wheel cannot move past the first or last item.
     */
    private void moveSelection() {
        float row = rowHeight();
        while (mMoveLen > row / 2 && mCurrentSelected > 0) {
            mCurrentSelected--;
            mMoveLen -= row;
        }
        while (mMoveLen < -row / 2 && mCurrentSelected < mDataList.size() - 1) {
            mCurrentSelected++;
            mMoveLen += row;
        }
        if (mCurrentSelected == 0 && mMoveLen > 0) {
            mMoveLen = 0;
        }
        if (mCurrentSelected == mDataList.size() - 1 && mMoveLen < 0) {
            mMoveLen = 0;
        }
    }

    private void performSelect() {
        if (mSelectListener != null) {
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    /**
     * Slides the wheel from where the finger left it back to the rest position.
     */
    private void settle() {
        if (mMoveLen == 0) {
            return;
        }
        mSettleAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(animation -> {
            mMoveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
    }

    private void stopSettling() {
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
            mSettleAnimator = null;
        }
    }
}
