/*
 * Looks up the four views of HandWriteActivity's layout, one of them a LinePathView, and stores
 * them in the activity's fields. None of them gets a click listener here, so unbind only has to
 * null the fields and the target.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.LinePathView;

public class HandWriteActivity_ViewBinding implements Unbinder {
  private HandWriteActivity target;

  public HandWriteActivity_ViewBinding(HandWriteActivity target) {
    // The search starts from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HandWriteActivity_ViewBinding(HandWriteActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a LinePathView throws with this description rather than
    // leaving a null field.
    target.linepath = Utils.findRequiredViewAsType(source, R.id.linepath, "field 'linepath'", LinePathView.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", Button.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HandWriteActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linepath = null;
    target.clean = null;
    target.confirm = null;
    target.backTv = null;
  }
}
