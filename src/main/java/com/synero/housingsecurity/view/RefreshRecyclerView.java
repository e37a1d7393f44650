package com.synero.housingsecurity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synero.housingsecurity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list with pull-to-refresh and load-more. A pull from the top calls onRefresh; reaching
 * the last row by scrolling calls onLoadMore, and a footer row shows the load-more state.
 * Which of the two are on is set with setRefreshMode, as bit flags: 0 neither, 1 refresh only,
 * 2 load-more only, 3 both. Both are off until a mode is set.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {

    public static final int MODE_NONE = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;
    public static final int MODE_BOTH = MODE_REFRESH | MODE_LOAD_MORE;

    private RecyclerView mRecyclerView;
    private WrapAdapter mWrapAdapter;
    private RecyclerView.Adapter mAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<OnRefreshListener> mRefreshListeners = new ArrayList<>();
    private View mEmptyView;
    private TextView mFooterView;

    private int mRefreshMode = MODE_NONE;
    private boolean mLoadingMore;
    private boolean mNoMore;

    /**
     * Receives both gestures. Implementations leave onLoadMore empty when the mode has no
     * load-more.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mFooterView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(0xFF999999);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateFooter();

        setEnabled(false);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll towards the end counts; the zero-distance call after a layout does
                // not, so a first page that fits on screen does not load the next one by itself.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    /**
     * A pull released far enough turns the spinner on inside this call (or inside
     * onStopNestedScroll when the list drove the pull). The listeners are told right then, rather
     * than when the spinner's animation ends, which is what SwipeRefreshLayout's own listener
     * waits for.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            notifyRefresh();
        }
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        if (!wasRefreshing && isRefreshing()) {
            notifyRefresh();
        }
    }

    private void notifyRefresh() {
        // A refresh starts the paging over, so a list that had reached its end may load more
        // again.
        mNoMore = false;
        updateFooter();
        for (OnRefreshListener listener : new ArrayList<>(mRefreshListeners)) {
            listener.onRefresh();
        }
    }

    /**
     * Takes the adapter of the list rows. Header views and the load-more footer are shown around
     * its rows, and the empty view follows its item count.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mAdapter = adapter;
        mWrapAdapter = new WrapAdapter(adapter);
        mRecyclerView.setAdapter(mWrapAdapter);
        updateEmptyView();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Sets which gestures are on: 0 none, 1 pull-to-refresh, 2 load-more, 3 both.
     */
    public void setRefreshMode(int mode) {
        mRefreshMode = mode;
        setEnabled((mode & MODE_REFRESH) != 0);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addOnRefreshListener(OnRefreshListener listener) {
        mRefreshListeners.add(listener);
    }

    /**
     * Ends the pull-to-refresh indicator.
     */
    public void refreshComplete() {
        setRefreshing(false);
    }

    /**
     * Ends a load-more, so reaching the end again asks for the next page.
     */
    public void loadMoreComplete() {
        mLoadingMore = false;
        updateFooter();
    }

    /**
     * With true, reaching the end no longer asks for more and the footer says so, until the next
     * pull-to-refresh or setNoMore(false).
     */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
        updateFooter();
    }

    /**
     * The given view is shown instead of the list while the adapter has no rows and there is no
     * header, and hidden otherwise. It is usually a sibling of this view in the layout. Nothing
     * changes before an adapter is set.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    /**
     * Adds a row above the adapter's rows. Headers stay while adapters are replaced.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    private boolean loadMoreEnabled() {
        return (mRefreshMode & MODE_LOAD_MORE) != 0;
    }

    private int adapterCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled() || mLoadingMore || mNoMore || isRefreshing() || adapterCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION || last < mWrapAdapter.getItemCount() - 1) {
            return;
        }
        mLoadingMore = true;
        updateFooter();
        for (OnRefreshListener listener : new ArrayList<>(mRefreshListeners)) {
            listener.onLoadMore();
        }
    }

    private void updateFooter() {
        if (mNoMore) {
            mFooterView.setText(R.string.refresh_no_more);
        } else if (mLoadingMore) {
            mFooterView.setText(R.string.refresh_loading);
        } else {
            mFooterView.setText(R.string.refresh_pull_up);
        }
    }

    private void updateEmptyView() {
        if (mEmptyView == null || mAdapter == null) {
            return;
        }
        boolean empty = mHeaderViews.isEmpty() && adapterCount() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Holder of a header or the footer, whose view is fixed.
     */
    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the header views before and the footer after the caller's rows. The caller's view
     * types are passed through; the types from Integer.MIN_VALUE up are reserved for the footer
     * and the headers.
     */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;

        private final RecyclerView.Adapter mInner;
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        };

        WrapAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            if (mInner != null) {
                mInner.registerAdapterDataObserver(mObserver);
            }
        }

        void release() {
            if (mInner != null) {
                mInner.unregisterAdapterDataObserver(mObserver);
            }
        }

        private void changed() {
            notifyDataSetChanged();
            updateEmptyView();
        }

        private int innerCount() {
            return mInner == null ? 0 : mInner.getItemCount();
        }

        /**
         * The footer is there only with load-more on and at least one row to follow.
         */
        private boolean hasFooter() {
            return loadMoreEnabled() && innerCount() > 0;
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + innerCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaderViews.size();
            if (position < headers) {
                return TYPE_HEADER + position;
            }
            if (position - headers < innerCount()) {
                return mInner.getItemViewType(position - headers);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int headers = mHeaderViews.size();
            if (position >= headers && position - headers < innerCount()) {
                return mInner.getItemId(position - headers);
            }
            return RecyclerView.NO_ID;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                detach(mFooterView);
                return new FixedHolder(mFooterView);
            }
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                View header = mHeaderViews.get(viewType - TYPE_HEADER);
                detach(header);
                if (header.getLayoutParams() == null) {
                    // Inflated without a parent: span the list's width.
                    header.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new FixedHolder(header);
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        /**
         * A fixed view may still sit in the list of an earlier adapter; it has to leave it before
         * it can be shown again.
         */
        private void detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int headers = mHeaderViews.size();
            if (position >= headers && position - headers < innerCount()) {
                mInner.onBindViewHolder(holder, position - headers);
            }
        }
    }
}
