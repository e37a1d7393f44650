/*
 * Attaches a guarantee row's three text views to its ViewHolder through ButterKnife and later
 * detaches them. The constructor finds each view by id in the row and casts it to TextView. unbind
 * forgets the holder and nulls the three fields, and it may run only once for each binding.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class GuaranteeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeInfoAdapter.ViewHolder target;

  public GuaranteeInfoAdapter$ViewHolder_ViewBinding(GuaranteeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so the layout must contain all three ids.
    target.guaranteeNameTv = Utils.findRequiredViewAsType(source, R.id.guarantee_name_tv, "field 'guaranteeNameTv'", TextView.class);
    target.guaranteeCardTypeTv = Utils.findRequiredViewAsType(source, R.id.guarantee_card_type_tv, "field 'guaranteeCardTypeTv'", TextView.class);
    target.guaranteeCardNoTv = Utils.findRequiredViewAsType(source, R.id.guarantee_card_no_tv, "field 'guaranteeCardNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeInfoAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guaranteeNameTv = null;
    target.guaranteeCardTypeTv = null;
    target.guaranteeCardNoTv = null;
  }
}
