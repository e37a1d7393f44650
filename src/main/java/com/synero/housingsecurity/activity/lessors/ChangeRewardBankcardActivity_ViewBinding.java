/*
 * Connects the views of ChangeRewardBankcardActivity's layout to the activity's fields and routes
 * their clicks to it. The constructor looks up each required id under a root view, casts it to the
 * field's declared widget type and stores it on the activity. Five of the views also get a
 * debouncing click listener that hands the clicked view to the activity's single onViewClicked
 * method. unbind reverses all of this and may run only once per instance.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ChangeRewardBankcardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private ChangeRewardBankcardActivity target;

  /**
   * A private reference is kept for each clickable view so that unbind can still detach its
   * listener after the activity's own field has been nulled.
   */
  private View topBackLayoutView;

  private View frontLlView;

  private View backLlView;

  private View passbookLlView;

  private View nextBtnView;

  public ChangeRewardBankcardActivity_ViewBinding(ChangeRewardBankcardActivity target) {
    // The window's decor view is the search root, so the content view must already be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRewardBankcardActivity_ViewBinding(final ChangeRewardBankcardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, instead of leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the same kind of
    // descriptive message on a type mismatch.
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Every clickable view here forwards to the same onViewClicked and passes the clicked view
    // itself, so the activity can tell which one was tapped. The debouncing base class filters
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept locally,
    // because unbind only needs to null their fields.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.bankRb = Utils.findRequiredViewAsType(source, R.id.bank_rb, "field 'bankRb'", RadioButton.class);
    target.passbookRb = Utils.findRequiredViewAsType(source, R.id.passbook_rb, "field 'passbookRb'", RadioButton.class);
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    target.frontImg = Utils.findRequiredViewAsType(source, R.id.front_img, "field 'frontImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.front_ll, "field 'frontLl' and method 'onViewClicked'");
    target.frontLl = Utils.castView(view, R.id.front_ll, "field 'frontLl'", LinearLayout.class);
    frontLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.bankLl = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
    target.passbookImg = Utils.findRequiredViewAsType(source, R.id.passbook_img, "field 'passbookImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.passbook_ll, "field 'passbookLl' and method 'onViewClicked'");
    target.passbookLl = Utils.castView(view, R.id.passbook_ll, "field 'passbookLl'", LinearLayout.class);
    passbookLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passbookEt = Utils.findRequiredViewAsType(source, R.id.passbook_et, "field 'passbookEt'", EditText.class);
    target.creditLl = Utils.findRequiredViewAsType(source, R.id.credit_ll, "field 'creditLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRewardBankcardActivity target = this.target;
    // A second unbind on the same instance fails here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.bankRb = null;
    target.passbookRb = null;
    target.chooseRg = null;
    target.frontImg = null;
    target.frontLl = null;
    target.backImg = null;
    target.backLl = null;
    target.cardEt = null;
    target.bankLl = null;
    target.passbookImg = null;
    target.passbookLl = null;
    target.passbookEt = null;
    target.creditLl = null;
    target.nextBtn = null;

    // Removing each listener drops the reference to the activity that the anonymous listener held
    // through the view.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    frontLlView.setOnClickListener(null);
    frontLlView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    passbookLlView.setOnClickListener(null);
    passbookLlView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
