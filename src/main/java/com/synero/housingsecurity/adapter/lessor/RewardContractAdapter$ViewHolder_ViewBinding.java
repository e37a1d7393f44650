/*
 * Links the twelve view fields of RewardContractAdapter.ViewHolder to an inflated row and unlinks
 * them on unbind. These are ten text views, a CheckBox and the row's LinearLayout. The constructor
 * looks each view up by id and casts it to the field's declared type. unbind clears the stored
 * target first and then nulls every field, so calling it twice throws IllegalStateException.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RewardContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardContractAdapter.ViewHolder target;

  @UiThread
  public RewardContractAdapter$ViewHolder_ViewBinding(RewardContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view whose class differs from the field type, throws
    // IllegalStateException with a message that quotes the field.
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.zlbazmTv = Utils.findRequiredViewAsType(source, R.id.zlbazm_tv, "field 'zlbazmTv'", TextView.class);
    target.czrTv = Utils.findRequiredViewAsType(source, R.id.czr_tv, "field 'czrTv'", TextView.class);
    target.czrxmTv = Utils.findRequiredViewAsType(source, R.id.czrxm_tv, "field 'czrxmTv'", TextView.class);
    target.czfwdzTv = Utils.findRequiredViewAsType(source, R.id.czfwdz_tv, "field 'czfwdzTv'", TextView.class);
    target.htqsrqTv = Utils.findRequiredViewAsType(source, R.id.htqsrq_tv, "field 'htqsrqTv'", TextView.class);
    target.htjsrqTv = Utils.findRequiredViewAsType(source, R.id.htjsrq_tv, "field 'htjsrqTv'", TextView.class);
    target.lqrTv = Utils.findRequiredViewAsType(source, R.id.lqr_tv, "field 'lqrTv'", TextView.class);
    target.lqrsfzhTv = Utils.findRequiredViewAsType(source, R.id.lqrsfzh_tv, "field 'lqrsfzhTv'", TextView.class);
    target.yhzhTv = Utils.findRequiredViewAsType(source, R.id.yhzh_tv, "field 'yhzhTv'", TextView.class);
    // In the row layout, select_cb must be a CheckBox and item_ll a LinearLayout, since the
    // adapter sets their checked state and click listener.
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'selectCb'", CheckBox.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are nulled through the
    // copy.
    RewardContractAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTv = null;
    target.zlbazmTv = null;
    target.czrTv = null;
    target.czrxmTv = null;
    target.czfwdzTv = null;
    target.htqsrqTv = null;
    target.htjsrqTv = null;
    target.lqrTv = null;
    target.lqrsfzhTv = null;
    target.yhzhTv = null;
    target.selectCb = null;
    target.itemLl = null;
  }
}
