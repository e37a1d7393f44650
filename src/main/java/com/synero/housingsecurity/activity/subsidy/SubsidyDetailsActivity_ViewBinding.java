/*
 * Binds the back area, top bar, refresh list and empty view of SubsidyDetailsActivity from a root
 * view, and routes back-area clicks to onViewClicked. unbind clears those fields and the click
 * listener, and may be called only once.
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

public class SubsidyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SubsidyDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0904aa;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * window.
   */
  public SubsidyDetailsActivity_ViewBinding(SubsidyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyDetailsActivity_ViewBinding(final SubsidyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive too close together before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.subsidyDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.subsidy_details_recycler, "field 'subsidyDetailsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SubsidyDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.subsidyDetailsRecycler = null;
    target.noDataLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
