/*
 * Wires PersonalActivity's layout to its fields and click handling through ButterKnife. The
 * constructor looks up each required view by id and stores it on the activity. For the fourteen
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onViewClicked method. Those clickable views are kept in this object's own fields so that unbind,
 * which may run only once, can null the activity's view fields and detach every listener it
 * installed. The top bar, name, id card, version and verified-state views are bound without
 * listeners.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, and that is how a second unbind is detected.
   */
  private PersonalActivity target;

  /**
   * Each *Bound field holds a view that received a click listener, kept only so unbind can remove
   * that listener; views bound without a listener have no such field.
   */
  private View topBackLayoutBound;
  private View editPasswordBound;
  private View personMessageBound;
  private View currentVersionBound;
  private View logoutBtnBound;
  private View userAgreementTxtBound;
  private View privacyTxtBound;
  private View faceMatchBound;
  private View faceSearchBound;
  private View feedbackBound;
  private View certificationBound;
  private View changePhoneBound;
  private View changeIdBound;
  private View logoutLlBound;

  /**
   * Uses the window's decor view as the search root, so the views are found only after the
   * activity's content view has been set; before that every required lookup fails.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent from the source
    // hierarchy, and castView throws if the view is not of the stated class, so a layout change
    // that removes or retypes any of these views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutBound = view;
    // Every listener passes the clicked view to the same target.onViewClicked, so that method must
    // tell the fourteen views apart by id; the debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topbarLayout, personNameTxt and personIdcardTxt are display-only, so the combined
    // find-and-cast call is used and no listener or Bound field is kept.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.personNameTxt = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'personNameTxt'", TextView.class);
    target.personIdcardTxt = Utils.findRequiredViewAsType(source, R.id.person_idcard_txt, "field 'personIdcardTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'editPassword' and method 'onViewClicked'");
    target.editPassword = Utils.castView(view, R.id.edit_password, "field 'editPassword'", LinearLayout.class);
    editPasswordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message, "field 'personMessage' and method 'onViewClicked'");
    target.personMessage = Utils.castView(view, R.id.person_message, "field 'personMessage'", LinearLayout.class);
    personMessageBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_version, "field 'currentVersion' and method 'onViewClicked'");
    target.currentVersion = Utils.castView(view, R.id.current_version, "field 'currentVersion'", LinearLayout.class);
    currentVersionBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    // logoutBtn is cast to Button while the other clickable rows are LinearLayout or TextView; the
    // class passed to castView must match the view type in the layout.
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    logoutBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_txt, "field 'userAgreementTxt' and method 'onViewClicked'");
    target.userAgreementTxt = Utils.castView(view, R.id.user_agreement_txt, "field 'userAgreementTxt'", TextView.class);
    userAgreementTxtBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_txt, "field 'privacyTxt' and method 'onViewClicked'");
    target.privacyTxt = Utils.castView(view, R.id.privacy_txt, "field 'privacyTxt'", TextView.class);
    privacyTxtBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_match, "field 'faceMatch' and method 'onViewClicked'");
    target.faceMatch = Utils.castView(view, R.id.face_match, "field 'faceMatch'", LinearLayout.class);
    faceMatchBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_search, "field 'faceSearch' and method 'onViewClicked'");
    target.faceSearch = Utils.castView(view, R.id.face_search, "field 'faceSearch'", LinearLayout.class);
    faceSearchBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LinearLayout.class);
    feedbackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification, "field 'certification' and method 'onViewClicked'");
    target.certification = Utils.castView(view, R.id.certification, "field 'certification'", LinearLayout.class);
    certificationBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onViewClicked'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", LinearLayout.class);
    changePhoneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // verifiedState is display-only; each lookup is independent, so its place between changePhone
    // and changeId has no effect.
    target.verifiedState = Utils.findRequiredViewAsType(source, R.id.verified_state, "field 'verifiedState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeId, "field 'changeId' and method 'onViewClicked'");
    target.changeId = Utils.castView(view, R.id.changeId, "field 'changeId'", LinearLayout.class);
    changeIdBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_ll, "field 'logoutLl' and method 'onViewClicked'");
    target.logoutLl = Utils.castView(view, R.id.logout_ll, "field 'logoutLl'", LinearLayout.class);
    logoutLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // unbind is single-use: the cleared target makes a second call throw instead of dereferencing
    // Bound fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object lives on; any activity code that reads these fields after unbind sees null.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.personNameTxt = null;
    target.personIdcardTxt = null;
    target.editPassword = null;
    target.personMessage = null;
    target.currentVersion = null;
    target.logoutBtn = null;
    target.versionTxt = null;
    target.userAgreementTxt = null;
    target.privacyTxt = null;
    target.faceMatch = null;
    target.faceSearch = null;
    target.feedback = null;
    target.certification = null;
    target.changePhone = null;
    target.verifiedState = null;
    target.changeId = null;
    target.logoutLl = null;

    // The anonymous listeners capture target, so a view that outlived this binding would still
    // reach the activity if its listener stayed attached; each Bound field is nulled right after
    // its listener is removed.
    topBackLayoutBound.setOnClickListener(null);
    topBackLayoutBound = null;
    editPasswordBound.setOnClickListener(null);
    editPasswordBound = null;
    personMessageBound.setOnClickListener(null);
    personMessageBound = null;
    currentVersionBound.setOnClickListener(null);
    currentVersionBound = null;
    logoutBtnBound.setOnClickListener(null);
    logoutBtnBound = null;
    userAgreementTxtBound.setOnClickListener(null);
    userAgreementTxtBound = null;
    privacyTxtBound.setOnClickListener(null);
    privacyTxtBound = null;
    faceMatchBound.setOnClickListener(null);
    faceMatchBound = null;
    faceSearchBound.setOnClickListener(null);
    faceSearchBound = null;
    feedbackBound.setOnClickListener(null);
    feedbackBound = null;
    certificationBound.setOnClickListener(null);
    certificationBound = null;
    changePhoneBound.setOnClickListener(null);
    changePhoneBound = null;
    changeIdBound.setOnClickListener(null);
    changeIdBound = null;
    logoutLlBound.setOnClickListener(null);
    logoutLlBound = null;
  }
}
