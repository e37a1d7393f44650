package com.synero.housingsecurity.util;

import android.view.View;
import android.widget.AbsListView;

/**
 * Scroll listener of a ListView/ExpandableListView: scrolling towards later items calls onHide,
 * scrolling back towards the top calls onShow. Moves smaller than THRESHOLD pixels are ignored.
 */
public class MyScrollListener implements AbsListView.OnScrollListener {

    private static final int THRESHOLD = 20;

    private final HideScrollListener listener;

    private int lastFirstItem = -1;
    private int lastTop;
    /**
     * Scroll distance gathered since the last callback; positive is towards later items.
     */
    private int distance;

    public MyScrollListener(HideScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        if (first == null) {
            return;
        }
        int top = first.getTop();
        if (lastFirstItem == -1) {
            lastFirstItem = firstVisibleItem;
            lastTop = top;
            return;
        }
        if (firstVisibleItem == lastFirstItem) {
            distance += lastTop - top;
        } else if (firstVisibleItem > lastFirstItem) {
            distance += first.getHeight();
        } else {
            distance -= first.getHeight();
        }
        lastFirstItem = firstVisibleItem;
        lastTop = top;

        if (firstVisibleItem == 0 && top >= 0) {
            distance = 0;
            listener.onShow();
        } else if (distance > THRESHOLD) {
            distance = 0;
            listener.onHide();
        } else if (distance < -THRESHOLD) {
            distance = 0;
            listener.onShow();
        }
    }
}
