/*
 * Fills the file-type and update text fields of a SupplementListAdapter.ViewHolder by id and view
 * type from its row layout, and nulls them in unbind. The constructor throws if either view is
 * missing or has another class. A second unbind throws because target is already cleared.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SupplementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplementListAdapter.ViewHolder target;

  public SupplementListAdapter$ViewHolder_ViewBinding(SupplementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.fileTypeTv = Utils.findRequiredViewAsType(source, R.id.file_type_tv, "field 'fileTypeTv'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplementListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileTypeTv = null;
    target.updateTv = null;
  }
}
