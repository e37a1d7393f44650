/*
 * Attaches a FundFragment to its inflated layout and later detaches it. The constructor looks up
 * each required view under the given root and stores it in the fragment's fields. It also sends
 * clicks on the back layout and on both buttons to the fragment's onViewClicked. unbind reverses
 * this by nulling those fields and removing the three click listeners.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class FundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a second call as an error.
   */
  private FundFragment target;

  /**
   * Keeps the clickable view separately so unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View topBackLayoutView;

  private View btUpView;

  private View btDownView;

  public FundFragment_ViewBinding(final FundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method given here, so a bad layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops a tap that comes before the previous click has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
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
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FundFragment target = this.target;
    // Makes a second unbind fail loudly instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.phootoRecycle = null;
    target.btUp = null;
    target.btDown = null;
    target.hintTxt = null;

    // Removing the listener drops its reference to the fragment, so the views no longer keep the
    // fragment alive.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
