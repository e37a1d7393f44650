/*
 * Binds RentalProgressActivity's five views to its fields, and sends clicks on the back layout and
 * the apply button to the activity's onViewClicked, which tells them apart by view id. The
 * one-argument constructor uses the window's decor view as the root. Each lookup requires its id
 * to exist under that root and casts the view to the field's type. The two clickable views are
 * also held here so unbind can detach their listeners after it nulls the activity's fields. unbind
 * clears the target first, so calling it a second time throws IllegalStateException.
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

public class RentalProgressActivity_ViewBinding implements Unbinder {
  private RentalProgressActivity target;

  /**
   * Held apart from the activity's fields, which unbind nulls before it removes this view's
   * listener.
   */
  private View topBackView;

  /**
   * Same role as topBackView, for the apply button.
   */
  private View applyBtnView;

  public RentalProgressActivity_ViewBinding(RentalProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalProgressActivity_ViewBinding(final RentalProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.rentalProgressRecycler = Utils.findRequiredViewAsType(source, R.id.rental_progress_recycler, "field 'rentalProgressRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    applyBtnView = view;
    // Each clickable view gets its own listener, and both call the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.rentalProgressRecycler = null;
    target.noDataLayout = null;
    target.applyBtn = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    // Both held views are detached and released, so the binding keeps no reference to the layout.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
