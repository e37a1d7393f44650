/*
 * The constructor looks up the back bar, the search box and the list in source and stores them on
 * the activity's fields. It keeps the back bar view so unbind can remove its debounced listener.
 * unbind nulls the target, the three fields and the kept view, and it may run only once.
 */
package com.synero.housingsecurity.activity.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds the contact screen's back bar, search box and list, and routes the back bar's click to
 * onViewClicked.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View topBackLayoutView;

  /**
   * The decor view is the search root, so the activity's content must already be set.
   */
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this throw, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // This view is kept so unbind can remove its click listener.
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // Calling unbind a second time throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.searchEt = null;
    target.recycler = null;

    // Removing the listener stops taps from reaching the released activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
