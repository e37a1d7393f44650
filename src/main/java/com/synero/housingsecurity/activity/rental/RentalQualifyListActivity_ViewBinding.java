/*
 * Links RentalQualifyListActivity's view fields to views found by id under a root view and sends
 * back-layout clicks to onViewClicked through a debouncing listener. unbind clears the fields and
 * that click listener.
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

public class RentalQualifyListActivity_ViewBinding implements Unbinder {
  private RentalQualifyListActivity target;

  private View topBackLayoutView;

  public RentalQualifyListActivity_ViewBinding(RentalQualifyListActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RentalQualifyListActivity_ViewBinding(final RentalQualifyListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The view is kept so unbind can remove its click listener later.
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.qualifyRecycler = Utils.findRequiredViewAsType(source, R.id.qualify_recycler, "field 'qualifyRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalQualifyListActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.qualifyRecycler = null;
    target.noDataLayout = null;

    // Removing the listener ensures later clicks no longer reach the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
