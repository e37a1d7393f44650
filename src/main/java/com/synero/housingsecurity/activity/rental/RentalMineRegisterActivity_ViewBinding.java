/*
 * Connects a RentalMineRegisterActivity to its layout. The constructor looks up each required view
 * by id, casts it into the activity's field, and sends clicks on the back layout and the confrim
 * button to the activity's single onViewClicked handler. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once per binding.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RentalMineRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means this binding has already been released.
   */
  private RentalMineRegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View topBackLayoutView;

  private View confrimBtnView;

  public RentalMineRegisterActivity_ViewBinding(RentalMineRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RentalMineRegisterActivity_ViewBinding(final RentalMineRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener drops rapid repeat clicks. Both clickable views share onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.rentalRegisterRecycler = Utils.findRequiredViewAsType(source, R.id.rental_register_recycler, "field 'rentalRegisterRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalMineRegisterActivity target = this.target;
    // A second call throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.rentalRegisterRecycler = null;
    target.noDataLayout = null;
    target.confrimBtn = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
