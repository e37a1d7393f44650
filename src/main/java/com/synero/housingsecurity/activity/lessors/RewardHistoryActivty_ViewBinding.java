/*
 * Connects RewardHistoryActivty's annotated fields to views found by id inside a source view,
 * which is the window's decor view when none is given. Clicks on the back layout and the contact
 * text reach onViewClicked through debouncing listeners. unbind nulls every bound field and
 * removes both listeners, and it throws if called a second time.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RewardHistoryActivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RewardHistoryActivty target;

  /**
   * Kept so unbind can detach the back layout's click listener.
   */
  private View view7f0904aa;

  private View view7f09011a;

  public RewardHistoryActivty_ViewBinding(RewardHistoryActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardHistoryActivty_ViewBinding(final RewardHistoryActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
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
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RefreshRecyclerView.class);
    // The empty view is bound here and later handed to the list by addNoData.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.contact_tv, "field 'contactTv' and method 'onViewClicked'");
    target.contactTv = Utils.castView(view, R.id.contact_tv, "field 'contactTv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardHistoryActivty target = this.target;
    // A second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.historyRv = null;
    target.noDataLayout = null;
    target.contactTv = null;

    // Detaching both listeners stops clicks from reaching the activity after unbinding.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
