/*
 * Looks up the bank card step's number field, recognise button and card picture in the fragment's
 * view and stores them in the fragment's fields. A tap on the button is sent to the fragment's
 * onViewClicked. unbind undoes both and may run only once.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds the bank card step's views and its recognise button's click, in ButterKnife's generated
 * form (the checked-in tree lacked this file).
 */
public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View view_card_identify_img;

  @UiThread
  public CreditCardFragment_ViewBinding(final CreditCardFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing from the layout, so a
    // layout change fails when the fragment binds rather than as a later null.
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_identify_img, "field 'cardIdentifyImg' and method 'onViewClicked'");
    target.cardIdentifyImg = Utils.castView(view, R.id.card_identify_img, "field 'cardIdentifyImg'", Button.class);
    view_card_identify_img = view;
    // Repeat taps that arrive before the next frame are dropped, so one tap makes one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind reaches the exception above.
    this.target = null;

    target.cardEt = null;
    target.cardIdentifyImg = null;
    target.cardImg = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view_card_identify_img.setOnClickListener(null);
    view_card_identify_img = null;
  }
}
