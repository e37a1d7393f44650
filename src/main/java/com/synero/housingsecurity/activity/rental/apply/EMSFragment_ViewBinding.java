/*
 * Connects EMSFragment's annotated fields to the views of its inflated layout and sends clicks
 * from the back row, the type row and the confirm button to onViewClicked. The constructor finds
 * each view by id under source and casts it to the field's type, failing with a message naming the
 * field if it is missing or of the wrong type. The three clickable views are also kept here so
 * unbind can remove their listeners after nulling the fragment's fields; unbind works once and
 * throws IllegalStateException on a second call.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class EMSFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which checks it to reject a repeated call.
   */
  private EMSFragment target;

  /**
   * Held apart from the fragment's fields so its listener can still be cleared once those fields
   * are null.
   */
  private View view2131297450;

  private View view2131296642;

  private View view2131296533;

  /**
   * source is the root view searched for every id; clicks pass through ButterKnife's
   * DebouncingOnClickListener, which drops rapid repeat taps before calling onViewClicked.
   */
  public EMSFragment_ViewBinding(final EMSFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, naming both the field and the click method in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields and layout rows with no click handling are found and cast in one call and are
    // not kept here.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.emsTypeTv = Utils.findRequiredViewAsType(source, R.id.ems_type_tv, "field 'emsTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ems_type_ll, "field 'emsTypeLl' and method 'onViewClicked'");
    target.emsTypeLl = Utils.castView(view, R.id.ems_type_ll, "field 'emsTypeLl'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiverEt = Utils.findRequiredViewAsType(source, R.id.receiver_et, "field 'receiverEt'", EditText.class);
    target.receiverLl = Utils.findRequiredViewAsType(source, R.id.receiver_ll, "field 'receiverLl'", LinearLayout.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EMSFragment target = this.target;
    // Guards against unbinding twice, since this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.emsTypeTv = null;
    target.emsTypeLl = null;
    target.receiverEt = null;
    target.receiverLl = null;
    target.addressEt = null;
    target.addressLl = null;
    target.confrimBtn = null;
    target.phoneEt = null;
    target.phoneLl = null;
    target.otherLl = null;

    // Removing the listeners drops the views' reference to the anonymous classes that capture the
    // fragment.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
