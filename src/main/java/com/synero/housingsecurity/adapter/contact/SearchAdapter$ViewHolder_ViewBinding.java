/*
 * Wires the five view fields of SearchAdapter.ViewHolder to child views of a row and clears them
 * again. The constructor looks each view up by id and casts it to the field's type. unbind nulls
 * the same fields and the stored target, so a second unbind throws.
 */
package com.synero.housingsecurity.adapter.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException quoting the
    // field name. Assigning the fields directly relies on them being package-private in the same
    // package.
    target.depName = Utils.findRequiredViewAsType(source, R.id.depName, "field 'depName'", TextView.class);
    target.advice = Utils.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.backgroundLl = Utils.findRequiredViewAsType(source, R.id.background_ll, "field 'backgroundLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depName = null;
    target.advice = null;
    target.address = null;
    target.telephone = null;
    target.backgroundLl = null;
  }
}
