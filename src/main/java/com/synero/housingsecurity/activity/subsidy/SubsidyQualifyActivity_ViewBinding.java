/*
 * Binds SubsidyQualifyActivity's views to its fields and routes taps on the back bar to its
 * onViewClicked method. The constructor looks up each view by id under a root view, and unbind
 * later reverses that work. A binding can be unbound only once.
 */
package com.synero.housingsecurity.activity.subsidy;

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

public class SubsidyQualifyActivity_ViewBinding implements Unbinder {
  private SubsidyQualifyActivity target;

  /**
   * Holds the back-bar view so that unbind can detach its listener after the target's field has
   * been cleared.
   */
  private View topBackLayoutView;

  public SubsidyQualifyActivity_ViewBinding(SubsidyQualifyActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyQualifyActivity_ViewBinding(final SubsidyQualifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that ButterKnife throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not call
    // onViewClicked twice in a row.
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
    SubsidyQualifyActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.qualifyTablayout = null;
    target.qualifyViewpager = null;
    target.content = null;
    target.noDataLayout = null;

    // Removes the anonymous listener, which captures the activity, so the view no longer refers
    // back to it.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
