/*
 * Binds RentalPreviousActivity's views to its fields and sends clicks on the back layout to the
 * activity's onViewClicked; unbind undoes this. The one-argument constructor uses the activity
 * window's decor view as the root. Each lookup requires its id to exist under that root and casts
 * the view to the field's type. unbind clears the target before anything else, so it may run only
 * once and a second call throws IllegalStateException.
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

public class RentalPreviousActivity_ViewBinding implements Unbinder {
  private RentalPreviousActivity target;

  /**
   * Kept apart from target.topBackLayout because unbind nulls the activity's fields before it
   * detaches this view's listener.
   */
  private View topBackView;

  public RentalPreviousActivity_ViewBinding(RentalPreviousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalPreviousActivity_ViewBinding(final RentalPreviousActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackView = view;
    // The listener passes the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.rentalPreviousRecycler = Utils.findRequiredViewAsType(source, R.id.rental_previous_recycler, "field 'rentalPreviousRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalPreviousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.rentalPreviousRecycler = null;
    target.noDataLayout = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
