/*
 * Finds the views of the RentalQualifyActivity layout by id and stores them in the activity's
 * fields. It also connects the back layout's clicks to the activity's onViewClicked through a
 * debouncing listener. unbind reverses this once: it nulls the fields and removes the listener.
 * The one-argument constructor searches from the window's decor view, so it only finds the views
 * once the activity's content view is set.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.google.android.material.tabs.TabLayout;

public class RentalQualifyActivity_ViewBinding implements Unbinder {
  private RentalQualifyActivity target;

  /**
   * Kept apart from the target's field because unbind nulls target.topBackLayout first and still
   * needs this reference to remove the listener.
   */
  private View viewTopBackLayout;

  public RentalQualifyActivity_ViewBinding(RentalQualifyActivity target) {
    // Uses the decor view as the search root, which covers the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RentalQualifyActivity_ViewBinding(final RentalQualifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.qualifyTablayout = Utils.findRequiredViewAsType(source, R.id.qualify_tablayout, "field 'qualifyTablayout'", TabLayout.class);
    target.qualifyViewpager = Utils.findRequiredViewAsType(source, R.id.qualify_viewpager, "field 'qualifyViewpager'", ViewPager.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalQualifyActivity target = this.target;
    // The first call nulls target, so a second unbind call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.qualifyTablayout = null;
    target.qualifyViewpager = null;
    target.content = null;
    target.noDataLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // the final target parameter.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
  }
}
