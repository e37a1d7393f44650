/*
 * Looks up the four views of RentalRegistrationNewActivity by resource id, stores them in its
 * fields, and sends clicks on the back and mine-register layouts to onViewClicked. unbind reverses
 * this by clearing the fields and removing both click listeners.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class RentalRegistrationNewActivity_ViewBinding implements Unbinder {
  private RentalRegistrationNewActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners later.
   */
  private View view7f0904aa;

  private View view7f0904ac;

  /**
   * With no root given, the activity's window decor view is searched for the views.
   */
  public RentalRegistrationNewActivity_ViewBinding(RentalRegistrationNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalRegistrationNewActivity_ViewBinding(final RentalRegistrationNewActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method, for the error raised when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_mine_register, "field 'topMineRegister' and method 'onViewClicked'");
    target.topMineRegister = Utils.castView(view, R.id.top_mine_register, "field 'topMineRegister'", LinearLayout.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRegistration = Utils.findRequiredViewAsType(source, R.id.list_registration, "field 'listRegistration'", ExpandableListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  /**
   * target is cleared first, so a second unbind call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    RentalRegistrationNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topMineRegister = null;
    target.listRegistration = null;
    target.noDataLayout = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
  }
}
