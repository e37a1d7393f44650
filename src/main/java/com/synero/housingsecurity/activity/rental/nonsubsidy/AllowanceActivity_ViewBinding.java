/*
 * Binds AllowanceActivity's views by id into its fields and routes taps on both the back layout
 * and the confirm button to the same onViewClicked, which tells them apart by view id. Both click
 * listeners debounce taps. The one-argument constructor binds against the window's decor view.
 * unbind clears every bound field, detaches both listeners and throws if called a second time.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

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

public class AllowanceActivity_ViewBinding implements Unbinder {
  private AllowanceActivity target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View view7f0904aa;

  private View view7f090114;

  public AllowanceActivity_ViewBinding(AllowanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllowanceActivity_ViewBinding(final AllowanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.allowanceTv = Utils.findRequiredViewAsType(source, R.id.allowance_tv, "field 'allowanceTv'", TextView.class);
    target.houseRv = Utils.findRequiredViewAsType(source, R.id.house_rv, "field 'houseRv'", RecyclerView.class);
    target.disabilityRv = Utils.findRequiredViewAsType(source, R.id.disability_rv, "field 'disabilityRv'", RecyclerView.class);
    // The confirm button is bound and given a listener even when the activity later hides it for
    // non-edit mode; a view that is gone receives no taps.
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllowanceActivity target = this.target;
    // Clearing target first means a repeated unbind fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.allowanceTv = null;
    target.houseRv = null;
    target.disabilityRv = null;
    target.confrim = null;
    target.mainLl = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
