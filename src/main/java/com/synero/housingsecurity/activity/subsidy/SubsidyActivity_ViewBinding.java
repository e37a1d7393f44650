/*
 * Binds SubsidyActivity's back layout, top bar and grid through ButterKnife and sends back-layout
 * clicks to onViewClicked. unbind clears the three fields and the listener once and throws on a
 * second call.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SubsidyActivity_ViewBinding implements Unbinder {
  private SubsidyActivity target;

  private View topBackLayoutView;

  public SubsidyActivity_ViewBinding(SubsidyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyActivity_ViewBinding(final SubsidyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener forwards taps to onViewClicked, which finishes the activity for this
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.gridReycler = Utils.findRequiredViewAsType(source, R.id.grid_reycler, "field 'gridReycler'", GridView.class);
  }

  @Override
  public void unbind() {
    SubsidyActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.gridReycler = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
