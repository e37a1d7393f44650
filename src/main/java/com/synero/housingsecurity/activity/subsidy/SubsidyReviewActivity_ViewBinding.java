/*
 * Binds SubsidyReviewActivity's back bar, top bar, refreshable list and empty view to its fields,
 * and routes back-bar taps to onViewClicked. Every lookup is required, so a layout missing any of
 * these ids makes construction throw. unbind clears the fields and the listener and may be called
 * only once.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class SubsidyReviewActivity_ViewBinding implements Unbinder {
  private SubsidyReviewActivity target;

  /**
   * Kept separately because unbind nulls target.topBackLayout before it removes the listener.
   */
  private View topBackLayoutView;

  public SubsidyReviewActivity_ViewBinding(SubsidyReviewActivity target) {
    // Uses the decor view as the root, which needs the activity's content view to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyReviewActivity_ViewBinding(final SubsidyReviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not requested twice from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.subsidyReviewRecycler = Utils.findRequiredViewAsType(source, R.id.subsidy_review_recycler, "field 'subsidyReviewRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SubsidyReviewActivity target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.subsidyReviewRecycler = null;
    target.noDataLayout = null;

    // Detaches the listener that captures the activity, so the view stops holding it after unbind.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
