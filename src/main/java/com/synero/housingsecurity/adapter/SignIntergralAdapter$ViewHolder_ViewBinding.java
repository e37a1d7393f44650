/*
 * Fills SignIntergralAdapter.ViewHolder's two text fields from an item_signup row and sets them
 * back to null on unbind. ButterKnife.bind in the holder's constructor starts the binding. Each
 * lookup throws if left_tv or right_tv is missing or is not a TextView.
 */
package com.synero.housingsecurity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SignIntergralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignIntergralAdapter.ViewHolder target;

  @UiThread
  public SignIntergralAdapter$ViewHolder_ViewBinding(SignIntergralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignIntergralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
  }
}
