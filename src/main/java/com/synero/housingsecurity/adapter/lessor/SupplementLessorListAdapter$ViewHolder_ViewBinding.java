/*
 * Wires the file type label and update text of a supplement list row into a
 * SupplementLessorListAdapter.ViewHolder by resource ID, and clears them on unbind.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SupplementLessorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplementLessorListAdapter.ViewHolder target;

  public SupplementLessorListAdapter$ViewHolder_ViewBinding(SupplementLessorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if item_supplement_list lacks either ID or the view is not a TextView.
    target.fileTypeTv = Utils.findRequiredViewAsType(source, R.id.file_type_tv, "field 'fileTypeTv'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplementLessorListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileTypeTv = null;
    target.updateTv = null;
  }
}
