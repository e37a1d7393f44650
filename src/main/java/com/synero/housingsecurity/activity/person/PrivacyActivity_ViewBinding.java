/*
 * Attaches PrivacyActivity's back row, top bar and web view by id. Only the back row gets a
 * debouncing click listener, which calls onViewClicked, and a single-use unbind reverses all of
 * it.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View topBackLayoutBound;

  /**
   * Searches the decor view, so the content view must already be set.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The web view is only found and cast; it gets no listener, so it has no Bound field.
    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advancedWebview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.advancedWebview = null;

    // Only topBackLayout had a listener, so it is the only view detached here.
    topBackLayoutBound.setOnClickListener(null);
    topBackLayoutBound = null;
  }
}
