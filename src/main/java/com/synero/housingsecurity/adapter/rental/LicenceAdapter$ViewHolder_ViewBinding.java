/*
 * Attaches a licence row's three text views and its frame to the ViewHolder through ButterKnife
 * and detaches them again. The constructor finds and casts each view by id. unbind forgets the
 * holder and nulls all four fields, and only one unbind is allowed for each binding.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LicenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LicenceAdapter.ViewHolder target;

  public LicenceAdapter$ViewHolder_ViewBinding(LicenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'numberTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    // The ll id must be a FrameLayout in the row layout, or the lookup throws.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LicenceAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTxt = null;
    target.numberTxt = null;
    target.statusTxt = null;
    target.ll = null;
  }
}
