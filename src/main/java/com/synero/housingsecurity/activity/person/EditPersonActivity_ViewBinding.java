/*
 * Connects EditPersonActivity's annotated fields to the views of its layout and routes clicks on
 * the back area and the submit button to onViewClicked. The constructor looks up each id under the
 * root view and fails if any is missing. unbind reverses this by clearing the fields and removing
 * both click listeners, and may be called only once.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class EditPersonActivity_ViewBinding implements Unbinder {
  private EditPersonActivity target;

  private View topBackLayoutView;
  private View submitBtnView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public EditPersonActivity_ViewBinding(EditPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonActivity_ViewBinding(final EditPersonActivity target, View source) {
    this.target = target;

    View view;
    // The view is also kept in topBackLayoutView so unbind can detach its listener after the
    // activity field is nulled.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener passes the clicked view through, and onViewClicked tells the two
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.newNameEt = Utils.findRequiredViewAsType(source, R.id.new_name_et, "field 'newNameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.newPhoneEt = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'newPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPersonActivity target = this.target;
    // target doubles as the bound flag: it is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.nameEt = null;
    target.newNameEt = null;
    target.phoneEt = null;
    target.newPhoneEt = null;
    target.submitBtn = null;

    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
