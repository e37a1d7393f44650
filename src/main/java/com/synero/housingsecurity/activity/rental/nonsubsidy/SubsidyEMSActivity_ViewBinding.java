/*
 * Connects SubsidyEMSActivity to the views in its layout and sends taps on the back layout, the
 * EMS type row and the confirm button to the activity's single onViewClicked handler. The
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and stores it on the activity. unbind reverses this by clearing every field and detaching the
 * three listeners. A binding can be unbound only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.LRatingBar;

public class SubsidyEMSActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared, so a
   * second unbind throws.
   */
  private SubsidyEMSActivity target;

  /**
   * The three clickable views are also kept here because unbind clears the activity's fields
   * before it removes the listeners.
   */
  private View topBackLayoutView;

  private View emsTypeLlView;

  private View confrimBtnView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise a required lookup finds nothing and throws.
   */
  public SubsidyEMSActivity_ViewBinding(SubsidyEMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyEMSActivity_ViewBinding(final SubsidyEMSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under the source view; the description string
    // names the field and the method so the error says what was missing.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener drops taps that arrive before an earlier tap has been dispatched.
    // All three clickable views share the same handler, which tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.emsTypeTv = Utils.findRequiredViewAsType(source, R.id.ems_type_tv, "field 'emsTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ems_type_ll, "field 'emsTypeLl' and method 'onViewClicked'");
    target.emsTypeLl = Utils.castView(view, R.id.ems_type_ll, "field 'emsTypeLl'", LinearLayout.class);
    emsTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiverEt = Utils.findRequiredViewAsType(source, R.id.receiver_et, "field 'receiverEt'", EditText.class);
    target.receiverLl = Utils.findRequiredViewAsType(source, R.id.receiver_ll, "field 'receiverLl'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", LRatingBar.class);
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    // The five reason lists are separate RecyclerViews, each bound to its own field.
    target.reasonRv1 = Utils.findRequiredViewAsType(source, R.id.reason_rv1, "field 'reasonRv1'", RecyclerView.class);
    target.reasonRv2 = Utils.findRequiredViewAsType(source, R.id.reason_rv2, "field 'reasonRv2'", RecyclerView.class);
    target.reasonRv3 = Utils.findRequiredViewAsType(source, R.id.reason_rv3, "field 'reasonRv3'", RecyclerView.class);
    target.reasonRv4 = Utils.findRequiredViewAsType(source, R.id.reason_rv4, "field 'reasonRv4'", RecyclerView.class);
    target.reasonRv5 = Utils.findRequiredViewAsType(source, R.id.reason_rv5, "field 'reasonRv5'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the activity.
    SubsidyEMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.emsTypeTv = null;
    target.emsTypeLl = null;
    target.receiverEt = null;
    target.receiverLl = null;
    target.phoneEt = null;
    target.phoneLl = null;
    target.addressEt = null;
    target.addressLl = null;
    target.otherLl = null;
    target.ratingbar = null;
    target.commentLl = null;
    target.rateTv = null;
    target.reasonRv1 = null;
    target.reasonRv2 = null;
    target.reasonRv3 = null;
    target.reasonRv4 = null;
    target.reasonRv5 = null;
    target.commentEt = null;
    target.confrimBtn = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null. Without this step the views would keep the anonymous listeners, and those hold the
    // activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    emsTypeLlView.setOnClickListener(null);
    emsTypeLlView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
