/*
 * Binds LicenceReadActivity's back layout, top bar and confirm button from a root view, and sends
 * clicks on the back layout and button to onViewClicked. unbind can be called once; it nulls these
 * fields and detaches both listeners.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LicenceReadActivity_ViewBinding implements Unbinder {
  private LicenceReadActivity target;

  /**
   * Back layout view, kept so unbind can detach its listener.
   */
  private View view7f0904aa;

  /**
   * Confirm button view, kept for the same reason.
   */
  private View view7f090115;

  public LicenceReadActivity_ViewBinding(LicenceReadActivity target) {
    // Searches the window's decor view, so all three ids must be in the activity's layout or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LicenceReadActivity_ViewBinding(final LicenceReadActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view7f090115 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, which
    // limits duplicate status requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LicenceReadActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.confrimBtn = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
