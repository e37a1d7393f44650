/*
 * Wires the photo image, delete icon and photo frame of a supplement photo row into a
 * SupplementLessorAdapter.ViewHolder by resource ID, and clears them on unbind.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SupplementLessorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplementLessorAdapter.ViewHolder target;

  public SupplementLessorAdapter$ViewHolder_ViewBinding(SupplementLessorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_supplement lacks the ID or the view has another type.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SupplementLessorAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
