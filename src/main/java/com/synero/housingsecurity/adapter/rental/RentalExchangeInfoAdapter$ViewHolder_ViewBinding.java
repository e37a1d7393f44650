/*
 * Connects the six view fields of RentalExchangeInfoAdapter.ViewHolder to views found by id under
 * an item view, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * reaches this class by name.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalExchangeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalExchangeInfoAdapter.ViewHolder target;

  public RentalExchangeInfoAdapter$ViewHolder_ViewBinding(RentalExchangeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view has
    // another class, so the holder is never left partly filled.
    target.imgExchangeInfo = Utils.findRequiredViewAsType(source, R.id.img_exchange_info, "field 'imgExchangeInfo'", ImageView.class);
    target.tvExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'tvExchangeTitle'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvBuildRent = Utils.findRequiredViewAsType(source, R.id.tv_build_rent, "field 'tvBuildRent'", TextView.class);
    target.tvBuildFloor = Utils.findRequiredViewAsType(source, R.id.tv_build_floor, "field 'tvBuildFloor'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalExchangeInfoAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgExchangeInfo = null;
    target.tvExchangeTitle = null;
    target.tvBuildArea = null;
    target.tvBuildRent = null;
    target.tvBuildFloor = null;
    target.tvCreateTime = null;
  }
}
