/*
 * Connects a RentalExchangeAddActivity to its layout. The constructor finds each required view
 * under the source root, stores it in the matching activity field, and attaches click listeners to
 * three of those views. All three listeners forward to the activity's onViewClicked(View). The
 * binder also keeps the three clickable views in its own fields, so unbind() can clear their
 * listeners after it nulls every activity field. Construct once and call unbind() once; a second
 * unbind() throws.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.MyGridView;

public class RentalExchangeAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, and that null is how a repeated
   * unbind() is detected.
   */
  private RentalExchangeAddActivity target;

  /**
   * Holds the back layout so unbind() can remove its click listener. view7f0904da and view7f0900c0
   * play the same role for the community text and the publish button.
   */
  private View view7f0904aa;

  private View view7f0904da;

  private View view7f0900c0;

  public RentalExchangeAddActivity_ViewBinding(RentalExchangeAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RentalExchangeAddActivity_ViewBinding(final RentalExchangeAddActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException whose message carries
    // this description string. A layout missing any of these views therefore fails here rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // All three listeners pass the clicked view to the same onViewClicked(View), which must tell
    // them apart by view id. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intended_community, "field 'tvIntendedCommunity' and method 'onViewClicked'");
    target.tvIntendedCommunity = Utils.castView(view, R.id.tv_intended_community, "field 'tvIntendedCommunity'", TextView.class);
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one call. A view of a different type makes
    // the cast throw instead of being stored.
    target.etIntendedFloorMin = Utils.findRequiredViewAsType(source, R.id.et_intended_floor_min, "field 'etIntendedFloorMin'", EditText.class);
    target.etIntendedFloorMax = Utils.findRequiredViewAsType(source, R.id.et_intended_floor_max, "field 'etIntendedFloorMax'", EditText.class);
    target.etIntendedRentMin = Utils.findRequiredViewAsType(source, R.id.et_intended_rent_min, "field 'etIntendedRentMin'", EditText.class);
    target.etIntendedRentMax = Utils.findRequiredViewAsType(source, R.id.et_intended_rent_max, "field 'etIntendedRentMax'", EditText.class);
    target.etIntendedAreaMin = Utils.findRequiredViewAsType(source, R.id.et_intended_area_min, "field 'etIntendedAreaMin'", EditText.class);
    target.etIntendedAreaMax = Utils.findRequiredViewAsType(source, R.id.et_intended_area_max, "field 'etIntendedAreaMax'", EditText.class);
    target.swiShowPhone = Utils.findRequiredViewAsType(source, R.id.swi_show_phone, "field 'swiShowPhone'", Switch.class);
    target.swiShowAllPhone = Utils.findRequiredViewAsType(source, R.id.swi_show_all_phone, "field 'swiShowAllPhone'", Switch.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange_publish, "field 'btnExchangePublish' and method 'onViewClicked'");
    target.btnExchangePublish = Utils.castView(view, R.id.btn_exchange_publish, "field 'btnExchangePublish'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentalExchangeAddActivity target = this.target;
    // Fails fast on a second unbind() instead of writing nulls into an activity that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.tvIntendedCommunity = null;
    target.etIntendedFloorMin = null;
    target.etIntendedFloorMax = null;
    target.etIntendedRentMin = null;
    target.etIntendedRentMax = null;
    target.etIntendedAreaMin = null;
    target.etIntendedAreaMax = null;
    target.swiShowPhone = null;
    target.swiShowAllPhone = null;
    target.gridView = null;
    target.btnExchangePublish = null;
    target.tvCreateTime = null;
    target.layoutCreateTime = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbinding.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
