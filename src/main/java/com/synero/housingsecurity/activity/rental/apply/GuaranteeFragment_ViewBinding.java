/*
 * Attaches a GuaranteeFragment to its inflated layout and later detaches it. The constructor finds
 * each required view under the root and stores it in the fragment's fields. Clicks on the back
 * layout, the add-guarantor text and both buttons all go to the fragment's onViewClicked, which
 * tells them apart by view id. unbind nulls the eight fields and removes the four listeners. It
 * must run at most once per binding.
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
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class GuaranteeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as the marker that the binding has already been cleared.
   */
  private GuaranteeFragment target;

  /**
   * The four clickable views are kept here so their listeners can still be removed after the
   * fragment's fields are nulled.
   */
  private View topBackLayoutView;

  private View addGuaranteeView;

  private View btUpView;

  private View btDownView;

  public GuaranteeFragment_ViewBinding(final GuaranteeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the field and method named in the description string.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Debouncing drops a tap that arrives before the previous click is handled, which stops a
    // double tap from opening two confirm dialogs or sending two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_guarantee, "field 'addGuarantee' and method 'onViewClicked'");
    target.addGuarantee = Utils.castView(view, R.id.add_guarantee, "field 'addGuarantee'", TextView.class);
    addGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // Bound as the custom RefreshRecyclerView type, because the fragment calls its refresh-mode
    // and refresh-complete methods.
    target.guaranteeRecycler = Utils.findRequiredViewAsType(source, R.id.guarantee_recycler, "field 'guaranteeRecycler'", RefreshRecyclerView.class);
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
    target.notarialNumTv = Utils.findRequiredViewAsType(source, R.id.notarial_num_tv, "field 'notarialNumTv'", EditText.class);
    target.notarialNumLl = Utils.findRequiredViewAsType(source, R.id.notarial_num_ll, "field 'notarialNumLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuaranteeFragment target = this.target;
    // A second call throws instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.addGuarantee = null;
    target.topbarLayout = null;
    target.guaranteeRecycler = null;
    target.btUp = null;
    target.btDown = null;
    target.notarialNumTv = null;
    target.notarialNumLl = null;

    // Removing each listener drops the closure that holds the fragment, so the views no longer
    // keep it alive.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    addGuaranteeView.setOnClickListener(null);
    addGuaranteeView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
