/*
 * Fills the two text fields of a SignUpAdapter.ViewHolder by id and view type from its row layout,
 * and clears them again in unbind. A missing or mistyped view makes the constructor throw. A
 * second unbind throws because target is already null by then.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SignUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignUpAdapter.ViewHolder target;

  public SignUpAdapter$ViewHolder_ViewBinding(SignUpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
  }
}
