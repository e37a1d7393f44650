/*
 * Connects ChoiceFirstActivity's six view fields to views found under a root view. Clicks on the
 * back bar and the apply button go to onViewClicked, while the title, top bar, web view and
 * unapply layout are only looked up. Each lookup throws if its id is missing or the view has the
 * wrong type. The two clickable views are kept so unbind, which may run once, can detach their
 * listeners and null every field.
 */
package com.synero.housingsecurity.activity.rental.choice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class ChoiceFirstActivity_ViewBinding implements Unbinder {
  private ChoiceFirstActivity target;

  private View view7f0904aa;

  private View view7f090081;

  /**
   * Uses the window's decor view as the root, so this form needs the content view to be set
   * already.
   */
  public ChoiceFirstActivity_ViewBinding(ChoiceFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceFirstActivity_ViewBinding(final ChoiceFirstActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Fetched untyped and then cast, so the same view fills the field and receives the debounced
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advancedWebview'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, so unbind has no listener to remove for it.
    target.unapplyLl = Utils.findRequiredViewAsType(source, R.id.unapply_ll, "field 'unapplyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceFirstActivity target = this.target;
    // A second unbind finds target null and throws, because the reference is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.advancedWebview = null;
    target.applyBtn = null;
    target.unapplyLl = null;

    // Detaching both listeners drops their references to the activity, which they capture as
    // target.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
