/*
 * Binds RentalActivity's top bar, back layout and grid fields from a root view, and sends
 * back-layout clicks to onViewClicked. unbind clears them afterwards.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalActivity_ViewBinding implements Unbinder {
  private RentalActivity target;

  private View view7f0904aa;

  public RentalActivity_ViewBinding(RentalActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RentalActivity_ViewBinding(final RentalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.gridReycler = Utils.findRequiredViewAsType(source, R.id.grid_reycler, "field 'gridReycler'", GridView.class);
  }

  /**
   * Allowed once: target is set to null here, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RentalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.gridReycler = null;

    // Removes the listener so the kept view no longer refers to the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
