/*
 * Connects NonProgressActivity's annotated fields to the views in its layout, routes clicks on the
 * back layout to onViewClicked, and undoes both in unbind. The constructor must run after the
 * activity's content view is set, because each lookup is required and throws when an id is
 * missing.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class NonProgressActivity_ViewBinding implements Unbinder {
    private NonProgressActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's own field has been
     * cleared.
     */
    private View topBackLayoutView;

    public NonProgressActivity_ViewBinding(NonProgressActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NonProgressActivity_ViewBinding(final NonProgressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        topBackLayoutView = view;
        // The debouncing listener drops a second click that lands before the first has been
        // handled, so a double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.progressRecycler = Utils.findRequiredViewAsType(source, R.id.progress_recycler, "field 'progressRecycler'", RefreshRecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    }

    @Override
    public void unbind() {
        NonProgressActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topbarLayout = null;
        target.progressRecycler = null;
        target.noDataLayout = null;

        topBackLayoutView.setOnClickListener(null);
        topBackLayoutView = null;
    }
}
