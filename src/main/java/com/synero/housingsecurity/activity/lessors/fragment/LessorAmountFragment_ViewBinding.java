/*
 * Binds the annotated view fields of LessorAmountFragment to views found by id in an inflated
 * layout, and clears them again on unbind.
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

public class LessorAmountFragment_ViewBinding implements Unbinder {
  private LessorAmountFragment target;

  @UiThread
  public LessorAmountFragment_ViewBinding(LessorAmountFragment target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the expected type, and the quoted field name
    // is used in the error message when it does not.
    target.noticeNoTv = Utils.findRequiredViewAsType(source, R.id.notice_no_tv, "field 'noticeNoTv'", TextView.class);
    target.lastmonthTv = Utils.findRequiredViewAsType(source, R.id.lastmonth_tv, "field 'lastmonthTv'", TextView.class);
    target.amountRecycler = Utils.findRequiredViewAsType(source, R.id.amount_recycler, "field 'amountRecycler'", RecyclerView.class);
    target.oneselfCb = Utils.findRequiredViewAsType(source, R.id.oneself_cb, "field 'oneselfCb'", CheckBox.class);
    target.startmonthTv = Utils.findRequiredViewAsType(source, R.id.startmonth_tv, "field 'startmonthTv'", TextView.class);
    target.endmonthTv = Utils.findRequiredViewAsType(source, R.id.endmonth_tv, "field 'endmonthTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.leaseNo = Utils.findRequiredViewAsType(source, R.id.lease_no, "field 'leaseNo'", TextView.class);
    target.subsidyMonth = Utils.findRequiredViewAsType(source, R.id.subsidy_month, "field 'subsidyMonth'", TextView.class);
  }

  /**
   * The target reference is cleared first, so a second unbind finds it null and throws instead of
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LessorAmountFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the fragment's references to the released view tree.
    target.noticeNoTv = null;
    target.lastmonthTv = null;
    target.amountRecycler = null;
    target.oneselfCb = null;
    target.startmonthTv = null;
    target.endmonthTv = null;
    target.amountTv = null;
    target.leaseNo = null;
    target.subsidyMonth = null;
  }
}
