/*
 * Connects RentalExchangeListActivity's annotated fields to views in its layout and routes clicks
 * on the back, exchange and search rows to its onViewClicked. The constructor resolves every view
 * by id and attaches the listeners. unbind undoes both and may be called only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class RentalExchangeListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats a null value here as a second call.
   */
  private RentalExchangeListActivity target;

  /**
   * Kept so unbind can detach the click listeners from the three clickable views.
   */
  private View topBackLayoutView;
  private View topExchangeLayoutView;
  private View lnSearchView;

  public RentalExchangeListActivity_ViewBinding(RentalExchangeListActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public RentalExchangeListActivity_ViewBinding(final RentalExchangeListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // quoted field and method.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still pending, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_exchange_layout, "field 'topExchangeLayout' and method 'onViewClicked'");
    target.topExchangeLayout = Utils.castView(view, R.id.top_exchange_layout, "field 'topExchangeLayout'", LinearLayout.class);
    topExchangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.etSearchHouse = Utils.findRequiredViewAsType(source, R.id.et_search_house, "field 'etSearchHouse'", EditText.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.rentalExchangeRecycler = Utils.findRequiredViewAsType(source, R.id.rental_exchange_recycler, "field 'rentalExchangeRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ln_search, "field 'lnSearch' and method 'onViewClicked'");
    target.lnSearch = Utils.castView(view, R.id.ln_search, "field 'lnSearch'", LinearLayout.class);
    lnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalExchangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails at the check above instead of touching
    // views again.
    this.target = null;

    target.topBackLayout = null;
    target.topExchangeLayout = null;
    target.etSearchHouse = null;
    target.noDataLayout = null;
    target.rentalExchangeRecycler = null;
    target.lnSearch = null;

    // Removing the listeners drops their references to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    topExchangeLayoutView.setOnClickListener(null);
    topExchangeLayoutView = null;
    lnSearchView.setOnClickListener(null);
    lnSearchView = null;
  }
}
