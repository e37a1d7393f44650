/*
 * Binds LogoutActivity's back area and top bar from its layout and sends back-area clicks to
 * onViewClicked. unbind clears both fields, removes the listener and throws if it is called again.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View topBackLayoutView;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Resolves views under the decor view, so it must run after the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // The nulled target marks this binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
