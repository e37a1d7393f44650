/*
 * Connects RentalBatchActivity to its layout. Each BindView field is looked up in the given root
 * view and cast to its declared type. Clicks on the back area go to onViewClicked through a
 * debouncing listener. unbind clears all of this and can run only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RentalBatchActivity_ViewBinding implements Unbinder {
  private RentalBatchActivity target;

  private View topBackLayoutView;

  public RentalBatchActivity_ViewBinding(RentalBatchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. Utils fails with a message naming the field when an id is missing or
   * holds another view type.
   */
  public RentalBatchActivity_ViewBinding(final RentalBatchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.batchRv = Utils.findRequiredViewAsType(source, R.id.batch_rv, "field 'batchRv'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalBatchActivity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.batchRv = null;
    target.noDataLayout = null;

    // Removing the listener stops the back view from holding the captured activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
