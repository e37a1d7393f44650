/*
 * Binds RentalDetailsActivity's back layout, top bar, refreshable recycler and empty-state view
 * from a root view, which is the window's decor view when only the activity is given. Clicks on
 * the back layout reach onViewClicked through a debouncing listener. unbind nulls those fields,
 * detaches the listener and can run only once.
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

public class RentalDetailsActivity_ViewBinding implements Unbinder {
  private RentalDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back layout.
   */
  private View topBackLayoutView;

  public RentalDetailsActivity_ViewBinding(RentalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalDetailsActivity_ViewBinding(final RentalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding failed.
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
    target.rentalDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.rental_details_recycler, "field 'rentalDetailsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalDetailsActivity target = this.target;
    // target is nulled just below, so a second unbind call stops here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.rentalDetailsRecycler = null;
    target.noDataLayout = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
