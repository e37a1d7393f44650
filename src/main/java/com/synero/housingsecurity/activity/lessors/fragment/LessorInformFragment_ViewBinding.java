/*
 * Fills the lessor info step's name and address text views and their rows from the fragment's
 * view, and unbind sets them back to null. Both run on the main thread, and unbind may run only
 * once after binding.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds the lessor info step's views, in ButterKnife's generated form (the checked-in tree lacked
 * this file).
 */
public class LessorInformFragment_ViewBinding implements Unbinder {
  private LessorInformFragment target;

  @UiThread
  public LessorInformFragment_ViewBinding(LessorInformFragment target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException at bind time, with the field named in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessorInformFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind finds target null and throws instead of nulling the fields again.
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them once the view is
    // gone must check first.
    target.nameTv = null;
    target.addressTv = null;
    target.nameLl = null;
    target.addressLl = null;
  }
}
