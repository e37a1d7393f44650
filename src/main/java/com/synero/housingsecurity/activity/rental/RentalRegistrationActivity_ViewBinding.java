/*
 * Links RentalRegistrationActivity's view fields to views found by id under a root view. The back
 * layout and the "mine register" layout send clicks to onViewClicked through debouncing listeners.
 * unbind clears the fields and detaches both listeners.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.PinnedHeaderExpandableListView;

public class RentalRegistrationActivity_ViewBinding implements Unbinder {
  private RentalRegistrationActivity target;

  private View topBackLayoutView;

  private View topMineRegisterView;

  public RentalRegistrationActivity_ViewBinding(RentalRegistrationActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RentalRegistrationActivity_ViewBinding(final RentalRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The view is kept so unbind can detach its click listener.
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_mine_register, "field 'topMineRegister' and method 'onViewClicked'");
    target.topMineRegister = Utils.castView(view, R.id.top_mine_register, "field 'topMineRegister'", LinearLayout.class);
    // The same is done for the "mine register" layout, whose clicks start the my-detail request.
    topMineRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRegistration = Utils.findRequiredViewAsType(source, R.id.list_registration, "field 'listRegistration'", PinnedHeaderExpandableListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalRegistrationActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topMineRegister = null;
    target.listRegistration = null;
    target.noDataLayout = null;

    // After this, taps on either layout no longer call into the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    topMineRegisterView.setOnClickListener(null);
    topMineRegisterView = null;
  }
}
