/*
 * Binds the group row's text view from an inflated row onto a GroupViewHolder and later clears it,
 * so the constructor must run first and unbind may run only once.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlExpandableListViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ProwlExpandableListViewAdapter.GroupViewHolder target;

  public ProwlExpandableListViewAdapter$GroupViewHolder_ViewBinding(
      ProwlExpandableListViewAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Throws when the row has no view with this id or that view is not a TextView, so the layout
    // must contain it.
    target.primaryTxt = Utils.findRequiredViewAsType(source, R.id.primary_txt, "field 'primaryTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProwlExpandableListViewAdapter.GroupViewHolder target = this.target;
    // A second unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryTxt = null;
  }
}
