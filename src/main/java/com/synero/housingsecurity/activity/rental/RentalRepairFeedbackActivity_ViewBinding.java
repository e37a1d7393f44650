/*
 * Connects the repair feedback screen's back bar, rating bar, feedback text and submit button to
 * the activity's fields. The back and submit taps both go to the one onViewClicked, which tells
 * them apart by the view it receives. The two tappable views are kept so unbind can detach their
 * listeners; unbind then nulls every field and refuses a second call.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds RentalRepairFeedbackActivity's views and routes the back and submit clicks.
 */
public class RentalRepairFeedbackActivity_ViewBinding implements Unbinder {
  private RentalRepairFeedbackActivity target;

  private View viewTopBackLayout;

  private View viewBtnSubmit;

  /**
   * Searches the whole window, so this works only after the activity has set its content view.
   */
  public RentalRepairFeedbackActivity_ViewBinding(RentalRepairFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalRepairFeedbackActivity_ViewBinding(final RentalRepairFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both a field and a click source, so it is looked up once and then cast; a
    // different widget type under this id throws here.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    // Rapid repeat taps within one frame are dropped, so a double tap on submit does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalRepairFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.ratingbar = null;
    target.etFeedback = null;
    target.btnSubmit = null;

    // Both stored views are always set by the constructor, so removing their listeners here cannot
    // meet a null.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
