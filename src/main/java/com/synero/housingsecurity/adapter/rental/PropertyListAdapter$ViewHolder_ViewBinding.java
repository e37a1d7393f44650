package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Attaches a property category row's name and count text views through ButterKnife and detaches
 * them again. The constructor looks up and casts both views by id. unbind nulls them, and it
 * throws if it is called a second time.
 */
public class PropertyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyListAdapter.ViewHolder target;

  public PropertyListAdapter$ViewHolder_ViewBinding(PropertyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    // The count id must be a TextView in the row layout, or the lookup throws.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.count = null;
  }
}
