/*
 * Connects each field of RentalChildAdapter.ViewHolder to its view in an item layout, and lets
 * those references be dropped again. ButterKnife.bind in the holder's constructor finds this class
 * by name and calls its constructor. That constructor looks up thirteen views by id under the
 * given root. unbind later sets the same thirteen fields to null, and it may succeed only once per
 * instance.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can reach it, and unbind sets it to null to mark
   * the binding as cleared.
   */
  private RentalChildAdapter.ViewHolder target;

  public RentalChildAdapter$ViewHolder_ViewBinding(RentalChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. A layout that lacks any of these ids therefore cannot
    // produce a half-bound holder.
    target.idcardHintTv = Utils.findRequiredViewAsType(source, R.id.idcard_hint_tv, "field 'idcardHintTv'", TextView.class);
    target.delLl = Utils.findRequiredViewAsType(source, R.id.del_ll, "field 'delLl'", LinearLayout.class);
    target.ivCardQ = Utils.findRequiredViewAsType(source, R.id.iv_card_q, "field 'ivCardQ'", ImageView.class);
    target.ivCardH = Utils.findRequiredViewAsType(source, R.id.iv_card_h, "field 'ivCardH'", ImageView.class);
    target.idcardLl = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", TextView.class);
    target.genderEt = Utils.findRequiredViewAsType(source, R.id.gender_et, "field 'genderEt'", TextView.class);
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", TextView.class);
    target.formLl = Utils.findRequiredViewAsType(source, R.id.form_ll, "field 'formLl'", LinearLayout.class);
    target.tvYwpo = Utils.findRequiredViewAsType(source, R.id.tv_ywpo, "field 'tvYwpo'", TextView.class);
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    target.informLl = Utils.findRequiredViewAsType(source, R.id.inform_ll, "field 'informLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied and then nulled before any field is cleared, so a second unbind finds it
    // null and throws instead of silently doing nothing.
    RentalChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idcardHintTv = null;
    target.delLl = null;
    target.ivCardQ = null;
    target.ivCardH = null;
    target.idcardLl = null;
    target.nameEt = null;
    target.genderEt = null;
    target.idcardEt = null;
    target.addressEt = null;
    target.formLl = null;
    target.tvYwpo = null;
    target.phootoRecycle = null;
    target.informLl = null;
  }
}
