package com.synero.housingsecurity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose expanded group keeps its header row pinned at the top while its
 * children scroll under it; the next group's row pushes it up. The pinned header is a group view
 * obtained once from the adapter, which must implement HeaderAdapter to say when the header shows
 * and to fill it in. Tapping the pinned header collapses its group. Group taps are recorded with
 * setGroupClickStatus (1 expanded, 0 collapsed).
 */
public class PinnedHeaderExpandableListView extends ExpandableListView
        implements AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    private static final int MAX_ALPHA = 255;

    /**
     * Implemented by the list's adapter.
     */
    public interface HeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * @param childPosition -1 when the first visible row is the group's own row
         * @return PINNED_HEADER_GONE, PINNED_HEADER_VISIBLE or PINNED_HEADER_PUSHED_UP
         */
        int getHeaderState(int groupPosition, int childPosition);

        /**
         * Fills the pinned header for the given group. alpha goes from 255 down to 0 while the
         * header is pushed up.
         */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }

    private HeaderAdapter mHeaderAdapter;
    private View mHeaderView;
    private boolean mHeaderVisible;
    private int mHeaderWidth;
    private int mHeaderHeight;

    private boolean mHeaderTouched;
    private float mDownX;
    private float mDownY;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnScrollListener(this);
        setOnGroupClickListener(this);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        mHeaderAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
        mHeaderView = null;
        mHeaderVisible = false;
        requestLayout();
    }

    /**
     * Builds the header from the adapter's view of the first group, once there is a group.
     */
    private boolean ensureHeaderView() {
        if (mHeaderView != null) {
            return true;
        }
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (mHeaderAdapter == null || adapter == null || adapter.getGroupCount() == 0) {
            return false;
        }
        mHeaderView = adapter.getGroupView(0, true, null, this);
        if (mHeaderView.getLayoutParams() == null) {
            mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ensureHeaderView()) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            configureHeaderView();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible && mHeaderView != null) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView();
    }

    /**
     * Places and fills the header for the row now at the top of the list.
     */
    private void configureHeaderView() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        if (mHeaderView == null || mHeaderAdapter == null
                || getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            mHeaderVisible = false;
            return;
        }
        int groupPosition = getPackedPositionGroup(packed);
        int childPosition = getPackedPositionChild(packed);
        switch (mHeaderAdapter.getHeaderState(groupPosition, childPosition)) {
            case HeaderAdapter.PINNED_HEADER_GONE:
                mHeaderVisible = false;
                break;
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                mHeaderAdapter.configureHeader(mHeaderView, groupPosition, childPosition, MAX_ALPHA);
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
                }
                mHeaderVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                // The group's last child is at the top: the header slides up with its bottom edge.
                // Example: a 60 px header over a row ending at 45 px sits at -15 px, alpha 191.
                View firstView = getChildAt(0);
                int bottom = firstView == null ? mHeaderHeight : firstView.getBottom();
                int y = 0;
                int alpha = MAX_ALPHA;
                if (bottom < mHeaderHeight) {
                    y = bottom - mHeaderHeight;
                    alpha = MAX_ALPHA * (mHeaderHeight + y) / mHeaderHeight;
                }
                mHeaderAdapter.configureHeader(mHeaderView, groupPosition, childPosition, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderWidth, mHeaderHeight + y);
                }
                mHeaderVisible = true;
                break;
        }
        invalidate();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets the list expand or collapse the group; the status recorded is the
        // one the group is about to have.
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setGroupClickStatus(groupPosition, isGroupExpanded(groupPosition) ? 0 : 1);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mHeaderVisible && mHeaderView != null) {
            boolean inHeader = ev.getX() >= 0 && ev.getX() <= mHeaderWidth
                    && ev.getY() >= mHeaderView.getTop() && ev.getY() <= mHeaderView.getBottom();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (inHeader) {
                        mHeaderTouched = true;
                        mDownX = ev.getX();
                        mDownY = ev.getY();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mHeaderTouched) {
                        mHeaderTouched = false;
                        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                        if (inHeader && Math.abs(ev.getX() - mDownX) <= slop
                                && Math.abs(ev.getY() - mDownY) <= slop) {
                            collapsePinnedGroup();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (mHeaderTouched) {
                        mHeaderTouched = false;
                        return true;
                    }
                    break;
                default:
                    if (mHeaderTouched) {
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Collapses the group whose header is pinned and scrolls its row to the top.
     */
    private void collapsePinnedGroup() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            return;
        }
        int groupPosition = getPackedPositionGroup(packed);
        collapseGroup(groupPosition);
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setGroupClickStatus(groupPosition, 0);
        }
        setSelectedGroup(groupPosition);
    }
}
