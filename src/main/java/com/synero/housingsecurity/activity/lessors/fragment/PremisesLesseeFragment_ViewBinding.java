/*
 * Binds the fragment's hint text, photo grid and checkbox fields to their views by id when
 * constructed, and clears them again in unbind. The bound fields must exist in the layout, because
 * each lookup is a required one.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PremisesLesseeFragment_ViewBinding implements Unbinder {
  private PremisesLesseeFragment target;

  @UiThread
  public PremisesLesseeFragment_ViewBinding(PremisesLesseeFragment target, View source) {
    this.target = target;

    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    target.checkCb = Utils.findRequiredViewAsType(source, R.id.check_cb, "field 'checkCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremisesLesseeFragment target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTxt = null;
    target.phootoRecycle = null;
    target.checkCb = null;
  }
}
