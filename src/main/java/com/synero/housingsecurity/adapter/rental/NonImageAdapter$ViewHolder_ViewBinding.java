/*
 * Attaches a picture tile's image, delete icon and frame to the ViewHolder through ButterKnife and
 * detaches them again. The constructor finds each view by id and checks its type. unbind drops the
 * holder and nulls the fields, and it throws if it is called twice.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class NonImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NonImageAdapter.ViewHolder target;

  public NonImageAdapter$ViewHolder_ViewBinding(NonImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // photo_iv and del_iv must be ImageViews in the tile layout; otherwise the lookup throws.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NonImageAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
