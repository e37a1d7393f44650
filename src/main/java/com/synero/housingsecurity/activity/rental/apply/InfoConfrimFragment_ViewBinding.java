/*
 * Connects a fragment's layout views to its fields and sends some of their clicks to its handler,
 * and can later undo that. The constructor finds each required view under the given root, casts it
 * to the field's type and stores it on the target. Three of these views (the back layout and the
 * up and down buttons) also get a debouncing click listener that calls target.onViewClicked, and
 * this object keeps those three views in its own fields. unbind is meant to run once after the
 * constructor: it clears the target's fields, removes the three listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * 申请信息确认
 */
public class InfoConfrimFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private InfoConfrimFragment target;

  /**
   * Kept only so unbind can detach the back layout's click listener, because the fragment's own
   * field is nulled before the listeners are removed.
   */
  private View topBackLayoutView;

  /**
   * Same purpose as topBackLayoutView, for the up button.
   */
  private View btUpView;

  /**
   * Same purpose as topBackLayoutView, for the down button.
   */
  private View btDownView;

  /**
   * source is the root view searched for every id. Each lookup is required, so a missing id or a
   * view of the wrong class makes binding fail with an exception instead of leaving a field null.
   */
  public InfoConfrimFragment_ViewBinding(final InfoConfrimFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the view is absent or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only stored and get no listener. Most sections come as a
    // RecyclerView paired with a LinearLayout, for example fundRv and fundLl.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.applyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'applyNameTv'", TextView.class);
    target.subsidyNumTv = Utils.findRequiredViewAsType(source, R.id.subsidy_num_tv, "field 'subsidyNumTv'", TextView.class);
    target.subsidyTypeTv = Utils.findRequiredViewAsType(source, R.id.subsidy_type_tv, "field 'subsidyTypeTv'", TextView.class);
    target.applyTypeTv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'applyTypeTv'", TextView.class);
    target.familyTypeTv = Utils.findRequiredViewAsType(source, R.id.family_type_tv, "field 'familyTypeTv'", TextView.class);
    target.isFarmerTv = Utils.findRequiredViewAsType(source, R.id.is_farmer_tv, "field 'isFarmerTv'", TextView.class);
    target.guaranteeTypeTv = Utils.findRequiredViewAsType(source, R.id.guarantee_type_tv, "field 'guaranteeTypeTv'", TextView.class);
    target.applyAddressTv = Utils.findRequiredViewAsType(source, R.id.apply_address_tv, "field 'applyAddressTv'", TextView.class);
    target.basicInfoLl = Utils.findRequiredViewAsType(source, R.id.basic_info_ll, "field 'basicInfoLl'", LinearLayout.class);
    target.disabilityInfoRv = Utils.findRequiredViewAsType(source, R.id.disability_info_rv, "field 'disabilityInfoRv'", RecyclerView.class);
    target.disabilityInfoLl = Utils.findRequiredViewAsType(source, R.id.disability_info_ll, "field 'disabilityInfoLl'", LinearLayout.class);
    target.emergencyContactTv = Utils.findRequiredViewAsType(source, R.id.emergency_contact_tv, "field 'emergencyContactTv'", TextView.class);
    target.contactNumberTv = Utils.findRequiredViewAsType(source, R.id.contact_number_tv, "field 'contactNumberTv'", TextView.class);
    target.applyRelateTv = Utils.findRequiredViewAsType(source, R.id.apply_relate_tv, "field 'applyRelateTv'", TextView.class);
    target.emergencyContactLl = Utils.findRequiredViewAsType(source, R.id.emergency_contact_ll, "field 'emergencyContactLl'", LinearLayout.class);
    target.guaranteeInfoRv = Utils.findRequiredViewAsType(source, R.id.guarantee_info_rv, "field 'guaranteeInfoRv'", RecyclerView.class);
    target.guaranteeInfoLl = Utils.findRequiredViewAsType(source, R.id.guarantee_info_ll, "field 'guaranteeInfoLl'", LinearLayout.class);
    target.fundRv = Utils.findRequiredViewAsType(source, R.id.fund_rv, "field 'fundRv'", RecyclerView.class);
    target.fundLl = Utils.findRequiredViewAsType(source, R.id.fund_ll, "field 'fundLl'", LinearLayout.class);
    target.specialCareRv = Utils.findRequiredViewAsType(source, R.id.special_care_rv, "field 'specialCareRv'", RecyclerView.class);
    target.specialCareLl = Utils.findRequiredViewAsType(source, R.id.special_care_ll, "field 'specialCareLl'", LinearLayout.class);
    target.disabilityCardRv = Utils.findRequiredViewAsType(source, R.id.disability_card_rv, "field 'disabilityCardRv'", RecyclerView.class);
    target.disabilityCardLl = Utils.findRequiredViewAsType(source, R.id.disability_card_ll, "field 'disabilityCardLl'", LinearLayout.class);
    target.authenticActRv = Utils.findRequiredViewAsType(source, R.id.authentic_act_rv, "field 'authenticActRv'", RecyclerView.class);
    target.authenticActLl = Utils.findRequiredViewAsType(source, R.id.authentic_act_ll, "field 'authenticActLl'", LinearLayout.class);
    // The up and down buttons use the same onViewClicked handler as the back layout, so the
    // fragment must tell the three apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining sections are bound after the buttons. The order has no effect because each
    // lookup is independent of the others.
    target.supportRv = Utils.findRequiredViewAsType(source, R.id.support_rv, "field 'supportRv'", RecyclerView.class);
    target.supportLl = Utils.findRequiredViewAsType(source, R.id.support_ll, "field 'supportLl'", LinearLayout.class);
    target.modelWorkerRv = Utils.findRequiredViewAsType(source, R.id.model_worker_rv, "field 'modelWorkerRv'", RecyclerView.class);
    target.modelWorkerLl = Utils.findRequiredViewAsType(source, R.id.model_worker_ll, "field 'modelWorkerLl'", LinearLayout.class);
    target.braveRv = Utils.findRequiredViewAsType(source, R.id.brave_rv, "field 'braveRv'", RecyclerView.class);
    target.braveLl = Utils.findRequiredViewAsType(source, R.id.brave_ll, "field 'braveLl'", LinearLayout.class);
    target.fireControlRv = Utils.findRequiredViewAsType(source, R.id.fire_control_rv, "field 'fireControlRv'", RecyclerView.class);
    target.fireControlLl = Utils.findRequiredViewAsType(source, R.id.fire_control_ll, "field 'fireControlLl'", LinearLayout.class);
    target.promissLetterRv = Utils.findRequiredViewAsType(source, R.id.promiss_letter_rv, "field 'promissLetterRv'", RecyclerView.class);
    target.promissLetterLl = Utils.findRequiredViewAsType(source, R.id.promiss_letter_ll, "field 'promissLetterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be cleared right away, which marks
    // the binding as released before the fields are touched.
    InfoConfrimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment no longer holds references into the old view
    // hierarchy.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.applyNameTv = null;
    target.subsidyNumTv = null;
    target.subsidyTypeTv = null;
    target.applyTypeTv = null;
    target.familyTypeTv = null;
    target.isFarmerTv = null;
    target.guaranteeTypeTv = null;
    target.applyAddressTv = null;
    target.basicInfoLl = null;
    target.disabilityInfoRv = null;
    target.disabilityInfoLl = null;
    target.emergencyContactTv = null;
    target.contactNumberTv = null;
    target.applyRelateTv = null;
    target.emergencyContactLl = null;
    target.guaranteeInfoRv = null;
    target.guaranteeInfoLl = null;
    target.fundRv = null;
    target.fundLl = null;
    target.specialCareRv = null;
    target.specialCareLl = null;
    target.disabilityCardRv = null;
    target.disabilityCardLl = null;
    target.authenticActRv = null;
    target.authenticActLl = null;
    target.btUp = null;
    target.btDown = null;
    target.supportRv = null;
    target.supportLl = null;
    target.modelWorkerRv = null;
    target.modelWorkerLl = null;
    target.braveRv = null;
    target.braveLl = null;
    target.fireControlRv = null;
    target.fireControlLl = null;
    target.promissLetterRv = null;
    target.promissLetterLl = null;

    // Listeners are removed through the views kept here because the fragment's fields were just
    // cleared. This also stops later clicks from reaching a fragment whose fields are now null.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
