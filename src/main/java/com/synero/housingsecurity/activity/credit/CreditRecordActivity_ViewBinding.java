/*
 * Binds the credit record screen's back area, top bar, refreshable list and no-data view from a
 * root view into the activity's fields. Only the back area gets a click listener, which is
 * debounced and passed to onViewClicked. unbind clears all four fields and detaches that listener,
 * and it can run only once.
 */
package com.synero.housingsecurity.activity.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class CreditRecordActivity_ViewBinding implements Unbinder {
  private CreditRecordActivity target;

  /**
   * Only the back area needs its raw view kept, since it is the one view with a listener to remove
   * on unbind.
   */
  private View topBackView;

  public CreditRecordActivity_ViewBinding(CreditRecordActivity target) {
    // With no root view given, lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreditRecordActivity_ViewBinding(final CreditRecordActivity target, View source) {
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
    // The required lookup both finds the view and checks its type, so a missing id or a wrong view
    // class makes binding fail here instead of later.
    target.creditRecycler = Utils.findRequiredViewAsType(source, R.id.credit_recycler, "field 'creditRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    CreditRecordActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.creditRecycler = null;
    target.noDataLayout = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
