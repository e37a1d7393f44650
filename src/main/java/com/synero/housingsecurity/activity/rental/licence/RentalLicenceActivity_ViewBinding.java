/*
 * Binds RentalLicenceActivity's views by id into its fields and routes taps on the back layout to
 * onViewClicked through a debouncing listener. The one-argument constructor binds against the
 * window's decor view. unbind clears the fields and the listener and may be called only once.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RentalLicenceActivity_ViewBinding implements Unbinder {
  private RentalLicenceActivity target;

  private View view7f0904aa;

  public RentalLicenceActivity_ViewBinding(RentalLicenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalLicenceActivity_ViewBinding(final RentalLicenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept so unbind can remove the click listener from this view later.
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalLicenceActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.recycler = null;
    target.noDataLayout = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
