/*
 * Fills a contact row holder's department name view and office list from the row view, and nulls
 * both on unbind, which throws if called twice. The holder's ButterKnife.bind call creates it.
 */
package com.synero.housingsecurity.adapter.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  @UiThread
  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout missing either id throws IllegalStateException when the holder is created.
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name_tv, "field 'depNameTv'", TextView.class);
    target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.phone_recycler, "field 'phoneRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depNameTv = null;
    target.phoneRecycler = null;
  }
}
