/*
 * Binds the two text views of a prowl list row onto a ViewHolder and nulls them on unbind, which
 * may run only once.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProwlListAdapter.ViewHolder target;

  public ProwlListAdapter$ViewHolder_ViewBinding(ProwlListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or the view there is not a TextView.
    target.prowlTxt = Utils.findRequiredViewAsType(source, R.id.prowl_txt, "field 'prowlTxt'", TextView.class);
    target.alreadyTxt = Utils.findRequiredViewAsType(source, R.id.already_txt, "field 'alreadyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProwlListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prowlTxt = null;
    target.alreadyTxt = null;
  }
}
