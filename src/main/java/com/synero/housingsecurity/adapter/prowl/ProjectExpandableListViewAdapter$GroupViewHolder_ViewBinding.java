/*
 * Binds the two views of a ProjectExpandableListViewAdapter.GroupViewHolder: the group title text
 * and the expand indicator image. The constructor resolves both from the group row, and unbind
 * releases them.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProjectExpandableListViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ProjectExpandableListViewAdapter.GroupViewHolder target;

  public ProjectExpandableListViewAdapter$GroupViewHolder_ViewBinding(
      ProjectExpandableListViewAdapter.GroupViewHolder target, View source) {
    // The saved holder is what unbind clears, and its null state marks the binding as already
    // released.
    this.target = target;

    target.secondaryTxt = Utils.findRequiredViewAsType(source, R.id.secondary_txt, "field 'secondaryTxt'", TextView.class);
    target.expandImg = Utils.findRequiredViewAsType(source, R.id.expand_img, "field 'expandImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectExpandableListViewAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so only the first unbind passes the check.
    this.target = null;

    target.secondaryTxt = null;
    target.expandImg = null;
  }
}
