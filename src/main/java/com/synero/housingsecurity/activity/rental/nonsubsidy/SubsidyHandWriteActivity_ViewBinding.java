/*
 * Connects SubsidyHandWriteActivity to its back text, name text, signature pad and two buttons,
 * and sends taps on back, clean and confirm to onViewClicked. The constructor finds and casts each
 * required view under a root view. unbind clears those fields and detaches the three listeners,
 * and it may run only once.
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

public class SubsidyHandWriteActivity_ViewBinding implements Unbinder {
  private SubsidyHandWriteActivity target;

  /**
   * The clickable views are kept here so their listeners can still be removed after the activity's
   * fields are set to null.
   */
  private View backTvView;

  private View cleanView;

  private View confirmView;

  /**
   * Searches the window's decor view, so this must run after the content view is set, or the
   * required lookups throw.
   */
  public SubsidyHandWriteActivity_ViewBinding(SubsidyHandWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyHandWriteActivity_ViewBinding(final SubsidyHandWriteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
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
    // Debouncing drops a second tap that comes before the first has been dispatched, so one
    // drawing does not trigger the save-and-advance step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubsidyHandWriteActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.nameTv = null;
    target.linepath = null;
    target.clean = null;
    target.confirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // handlers.
    backTvView.setOnClickListener(null);
    backTvView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
