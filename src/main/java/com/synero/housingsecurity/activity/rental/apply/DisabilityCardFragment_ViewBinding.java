/*
 * Binds DisabilityCardFragment's layout views into its fields and sends clicks on the back layout
 * and the two buttons to its onViewClicked. The constructor finds and casts each view by id and
 * keeps the three clickable views. unbind later uses them to detach listeners after nulling the
 * fragment's fields.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class DisabilityCardFragment_ViewBinding implements Unbinder {
  private DisabilityCardFragment target;

  private View topBackLayoutView;

  /**
   * Holds the bt_up view, as downView below holds bt_down, only so unbind can remove its listener.
   */
  private View upView;

  private View downView;

  public DisabilityCardFragment_ViewBinding(final DisabilityCardFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The RecyclerView is only found and cast; the fragment sets its layout manager and adapter
    // itself.
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target has already been set to null.
   */
  @Override
  public void unbind() {
    DisabilityCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.phootoRecycle = null;
    target.btUp = null;
    target.btDown = null;

    // Detaching each listener also drops that listener's captured reference to the fragment.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    upView.setOnClickListener(null);
    upView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
