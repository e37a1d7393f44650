/*
 * Connects the repair list screen's views to fields of RentalRepairActivity and sends clicks on
 * its back and add layouts to the activity's onViewClicked, then undoes this in unbind. Each
 * lookup is required, so a layout missing one of the ids, or holding a view of another type, fails
 * during construction instead of leaving a null field. The two clickable views are also kept here
 * so unbind can detach their listeners after the activity fields are cleared.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RentalRepairActivity_ViewBinding implements Unbinder {
  private RentalRepairActivity target;

  private View topBackLayoutView;

  private View topAddLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public RentalRepairActivity_ViewBinding(RentalRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalRepairActivity_ViewBinding(final RentalRepairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_add_layout, "field 'topAddLayout' and method 'onViewClicked'");
    target.topAddLayout = Utils.castView(view, R.id.top_add_layout, "field 'topAddLayout'", LinearLayout.class);
    topAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllRepair = Utils.findRequiredViewAsType(source, R.id.tv_all_repair, "field 'tvAllRepair'", TextView.class);
    target.layoutAllRepair = Utils.findRequiredViewAsType(source, R.id.layout_all_repair, "field 'layoutAllRepair'", LinearLayout.class);
    target.rentalRepairRecycler = Utils.findRequiredViewAsType(source, R.id.rental_repair_recycler, "field 'rentalRepairRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalRepairActivity target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topAddLayout = null;
    target.tvAllRepair = null;
    target.layoutAllRepair = null;
    target.rentalRepairRecycler = null;
    target.noDataLayout = null;

    // Listeners are removed through the views kept at bind time, since the activity's own fields
    // were nulled above.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    topAddLayoutView.setOnClickListener(null);
    topAddLayoutView = null;
  }
}
