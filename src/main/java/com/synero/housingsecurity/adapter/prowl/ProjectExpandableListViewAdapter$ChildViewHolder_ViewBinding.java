/*
 * Binds the two views of a ProjectExpandableListViewAdapter.ChildViewHolder: the item text and the
 * row container that receives click and long-click listeners. The constructor assigns both views
 * from the child row, and unbind nulls them.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProjectExpandableListViewAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ProjectExpandableListViewAdapter.ChildViewHolder target;

  public ProjectExpandableListViewAdapter$ChildViewHolder_ViewBinding(
      ProjectExpandableListViewAdapter.ChildViewHolder target, View source) {
    // The holder reference doubles as the bound-or-not flag checked in unbind.
    this.target = target;

    target.thirdTxt = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'thirdTxt'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectExpandableListViewAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check and throws.
    this.target = null;

    target.thirdTxt = null;
    target.itemLl = null;
  }
}
