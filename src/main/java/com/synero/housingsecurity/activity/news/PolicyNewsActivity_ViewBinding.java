/*
 * Butter Knife binding for PolicyNewsActivity: finds its four views by id and assigns them to the
 * activity's fields. The top back layout also gets a click listener that calls onViewClicked, and
 * that view is kept so unbind can remove the listener after clearing the fields.
 */
package com.synero.housingsecurity.activity.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class PolicyNewsActivity_ViewBinding implements Unbinder {
  private PolicyNewsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View topBackLayoutView;

  public PolicyNewsActivity_ViewBinding(PolicyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyNewsActivity_ViewBinding(final PolicyNewsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both for the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    PolicyNewsActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.newsRecycler = null;
    target.noDataLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
