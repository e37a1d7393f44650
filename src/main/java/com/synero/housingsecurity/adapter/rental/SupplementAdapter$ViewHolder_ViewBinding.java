/*
 * Fills the photo, delete-icon and frame fields of a SupplementAdapter.ViewHolder from its row
 * layout and clears them in unbind. Each lookup throws if its id is absent or the view has another
 * class. unbind throws if it is called a second time, since target is null by then.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SupplementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplementAdapter.ViewHolder target;

  public SupplementAdapter$ViewHolder_ViewBinding(SupplementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SupplementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
