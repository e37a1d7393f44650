/*
 * Connects RegistHandWriteActivity's fields to its layout and sends clicks on the back text, the
 * clear button and the confirm button to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor fills each field by id, keeping
 * the three clickable views so their listeners can be detached later. unbind clears all five
 * fields and the three listeners, and it may run only once: a second call throws
 * IllegalStateException.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.LinePathView;

public class RegistHandWriteActivity_ViewBinding implements Unbinder {
  private RegistHandWriteActivity target;

  /**
   * Held only so unbind can detach the back text's listener.
   */
  private View backTvView;

  /**
   * Held only so unbind can detach the clear button's listener.
   */
  private View cleanView;

  /**
   * Held only so unbind can detach the confirm button's listener.
   */
  private View confirmView;

  public RegistHandWriteActivity_ViewBinding(RegistHandWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistHandWriteActivity_ViewBinding(final RegistHandWriteActivity target, View source) {
    this.target = target;

    View view;
    // A layout without back_tv makes this throw with the given description, so a missing view is
    // reported at bind time.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // All three listeners forward to the same onViewClicked, which uses the view id to tell the
    // clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.linepath = Utils.findRequiredViewAsType(source, R.id.linepath, "field 'linepath'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", Button.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistHandWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the activity's fields are nulled, so a repeated unbind is caught by
    // the check above.
    this.target = null;

    target.backTv = null;
    target.nameTv = null;
    target.linepath = null;
    target.clean = null;
    target.confirm = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
