/*
 * Connects the fragment's fields to the views in its inflated layout and sends clicks on the back
 * bar, the previous button and the next button to onViewClicked. The constructor must run after
 * the layout exists, because every id is looked up as required. unbind reverses each step and may
 * be called only once per binding.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class EmergencyContactFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private EmergencyContactFragment target;

  /**
   * The three clickable views are kept separately so unbind can detach their listeners after the
   * target's fields have already been cleared.
   */
  private View topBackLayoutView;
  private View btUpView;
  private View btDownView;

  public EmergencyContactFragment_ViewBinding(final EmergencyContactFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, naming the field and method in its message, if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap on next submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.personEt = Utils.findRequiredViewAsType(source, R.id.person_et, "field 'personEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.relateEt = Utils.findRequiredViewAsType(source, R.id.relate_et, "field 'relateEt'", EditText.class);
    target.relateLl = Utils.findRequiredViewAsType(source, R.id.relate_ll, "field 'relateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactFragment target = this.target;
    // The target is cleared before anything else, so the first unbind completes and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.personEt = null;
    target.phoneEt = null;
    target.relateEt = null;
    target.relateLl = null;
    target.btUp = null;
    target.btDown = null;

    // Removing the listeners stops the anonymous listeners, which hold the fragment, from keeping
    // it reachable through its views.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
