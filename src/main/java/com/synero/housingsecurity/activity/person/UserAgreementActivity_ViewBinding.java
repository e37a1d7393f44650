/*
 * Creates the view bindings for UserAgreementActivity: it looks up three views by id, assigns them
 * to the activity's fields, and sends clicks on the back layout to onViewClicked. unbind undoes
 * this by clearing the fields and the listener, and it can only run once per binding.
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

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the target field has been
   * cleared.
   */
  private View topBackLayoutView;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is not found, and the description string
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener filters out repeated clicks before it forwards the view to the
    // activity's handler.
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
    UserAgreementActivity target = this.target;
    // A second call to unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.advancedWebview = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
