/*
 * Attaches a property picture tile's image, delete icon and frame to the ViewHolder through
 * ButterKnife and detaches them again. The constructor finds and casts each view by id. unbind
 * drops the holder and nulls all three fields, and it allows only one call.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PropertyImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyImageAdapter.ViewHolder target;

  public PropertyImageAdapter$ViewHolder_ViewBinding(PropertyImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    // photo_fl must be a FrameLayout, because the adapter toggles its selected state.
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PropertyImageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
