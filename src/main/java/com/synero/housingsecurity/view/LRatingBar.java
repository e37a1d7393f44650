/*
 * Draws a five-star rating control and turns touches into a whole-star rating. onMeasure asks for
 * room for five default-size stars with gaps, and onSizeChanged then shrinks mStarSize to fit the
 * box it was given. onDraw and onTouchEvent both lay out stars by that same size plus spacing, so
 * what is drawn and what is hit stay aligned. setStar changes the rating silently, while a touch
 * notifies the listener only when the whole-star count changes.
 */
package com.synero.housingsecurity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars drawn in code. Touching or dragging across it sets a whole number of stars,
 * from one to five, and reports each change to the OnRatingChangeListener.
 */
public class LRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mDefaultStarSize;
    private final float mSpacing;
    /**
     * Size actually drawn; it starts at the default and is only ever lowered, by onSizeChanged.
     */
    private float mStarSize;
    /**
     * May hold a fraction from setStar; drawing and the touch comparison both round it.
     */
    private float mRating;

    private OnRatingChangeListener mOnRatingChangeListener;

    public interface OnRatingChangeListener {
        /**
         * @param rating the new number of stars
         */
        void onRatingChange(float rating);
    }

    public LRatingBar(Context context) {
        this(context, null);
    }

    public LRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultStarSize = dp(28);
        mSpacing = dp(8);
        mStarSize = mDefaultStarSize;
        mPaint.setStyle(Paint.Style.FILL);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Shows the given number of stars, limited to 0 to 5. The listener is not called.
     */
    public void setStar(float star) {
        mRating = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1, with 28 px stars and 8 px gaps, this asks for 5 * 28 + 4 * 8 = 172 px plus
        // padding; resolveSize lets an exact or smaller parent size win.
        int width = (int) Math.ceil(STAR_COUNT * mDefaultStarSize + (STAR_COUNT - 1) * mSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mDefaultStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stars shrink to fit a smaller box but never grow beyond the default size.
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * mSpacing) / STAR_COUNT;
        float byHeight = h - getPaddingTop() - getPaddingBottom();
        // At density 1 with no padding, a 132 px wide box gives (132 - 32) / 5 = 20 px stars. The
        // outer max keeps a tiny box from giving a negative size.
        mStarSize = Math.max(0, Math.min(mDefaultStarSize, Math.min(byWidth, byHeight)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row vertically when the box is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpacing);
            // setStar(2.5f) lights three stars, because Math.round rounds half up.
            mPaint.setColor(i < Math.round(mRating) ? COLOR_ON : COLOR_OFF);
            buildStar(left + mStarSize / 2, top + mStarSize / 2, mStarSize / 2);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    /**
     * Five-pointed star centred on (cx, cy), the points on a circle of radius r, one pointing up.
     */
    private void buildStar(float cx, float cy, float r) {
        mStarPath.reset();
        float inner = r * 0.382f;
        // Ten vertices alternate between the outer and inner radius every 36 degrees, starting at
        // -90 degrees so the first point is straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over a drag across the stars.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A touch over star n or the gap after it gives n stars.
                float x = event.getX() - getPaddingLeft();
                // With 28 px stars and 8 px gaps, x = 50 gives ceil(50 / 36) = 2. An x at or left
                // of 0 gives 0, which is raised to 1, so a touch can never clear the rating.
                int star = (int) Math.ceil(x / (mStarSize + mSpacing));
                star = Math.max(1, Math.min(STAR_COUNT, star));
                // Comparing against the rounded rating means dragging within one star fires no
                // repeated callbacks.
                if (star != Math.round(mRating)) {
                    mRating = star;
                    invalidate();
                    if (mOnRatingChangeListener != null) {
                        mOnRatingChangeListener.onRatingChange(mRating);
                    }
                }
                break;
        }
        // Returning true for the down event is what keeps the move and up events coming to this
        // view.
        return true;
    }
}
