/*
 * Butter Knife binding for PolicyNewsDetailsActivity: finds the top bar, back layout and web view
 * by id and assigns them to the activity's fields. The back layout also gets a click listener that
 * calls onViewClicked, and that view is kept so unbind can remove the listener.
 */
package com.synero.housingsecurity.activity.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class PolicyNewsDetailsActivity_ViewBinding implements Unbinder {
  private PolicyNewsDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View topBackLayoutView;

  public PolicyNewsDetailsActivity_ViewBinding(PolicyNewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyNewsDetailsActivity_ViewBinding(final PolicyNewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; the description names both for the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so finish is called once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advancedWebview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    PolicyNewsDetailsActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.advancedWebview = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
