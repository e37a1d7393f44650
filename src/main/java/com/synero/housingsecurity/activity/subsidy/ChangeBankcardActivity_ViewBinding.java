/*
 * Connects ChangeBankcardActivity's fields to the views in its layout through ButterKnife's Utils
 * helpers. Clicks on five views (top_back_layout, front_ll, back_ll, passbook_ll and next_btn) all
 * go to the activity's single onViewClicked, which tells them apart by view id. Each of those
 * clickable views is also kept in a field here, so unbind can detach its listener later. unbind
 * nulls every bound field and listener and throws if the bindings were already cleared, so it may
 * run once per binding.
 */
package com.synero.housingsecurity.activity.subsidy;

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

public class ChangeBankcardActivity_ViewBinding implements Unbinder {
  private ChangeBankcardActivity target;

  private View topBackLayoutView;
  private View frontLlView;
  private View backLlView;
  private View passbookLlView;
  private View nextBtnView;

  public ChangeBankcardActivity_ViewBinding(ChangeBankcardActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankcardActivity_ViewBinding(final ChangeBankcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a missing view fails
    // at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener sends taps to onViewClicked and drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // bank_rb and passbook_rb are bound on their own as well as through their group choose_rg;
    // none of the three gets a click listener here.
    target.bankRb = Utils.findRequiredViewAsType(source, R.id.bank_rb, "field 'bankRb'", RadioButton.class);
    target.passbookRb = Utils.findRequiredViewAsType(source, R.id.passbook_rb, "field 'passbookRb'", RadioButton.class);
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    target.frontImg = Utils.findRequiredViewAsType(source, R.id.front_img, "field 'frontImg'", ImageView.class);
    // front_img is bound with no listener, while front_ll gets one that shares onViewClicked.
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
    // The text fields and the bank_ll and credit_ll layouts are only bound; no listeners are
    // attached to them.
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
    // next_btn is the last of the five clickable views that share onViewClicked.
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
    ChangeBankcardActivity target = this.target;
    // A cleared target marks the binding as already undone, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views after unbind.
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

    // Removes each of the five listeners, which capture the target, then drops the stored view.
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
