// Stand-in for baoyz's PullRefreshLayout (com.baoyz.widget): a pull-to-refresh container built on
// androidx SwipeRefreshLayout. Pulling its single child down calls the listener's onRefresh();
// the refresh styles only choose the spinner drawing in the library and are kept as a value here.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout: {@code setOnRefreshListener}, {@code setRefreshing(false)} when done.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {
    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_CIRCLES = 1;
    public static final int STYLE_WATER_DROP = 2;
    public static final int STYLE_RING = 3;
    public static final int STYLE_SMARTISAN = 4;

    private int refreshStyle = STYLE_MATERIAL;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshStyle(int type) {
        refreshStyle = type;
    }

    public int getRefreshStyle() {
        return refreshStyle;
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
