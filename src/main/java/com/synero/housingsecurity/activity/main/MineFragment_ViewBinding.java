/*
 * Connects MineFragment's view fields to the inflated layout and sends taps on fifteen of those
 * views to the one handler, target.onViewClicked, then undoes both on unbind. The constructor
 * looks up each view under source by resource id, casts it to the field's declared type and stores
 * it on the fragment. Each clickable view is also kept in a field of this class, so unbind can
 * still remove its listener after the fragment's fields are cleared. The constructor runs once
 * after the layout exists, and unbind runs once after that; a second unbind throws.
 */
package com.synero.housingsecurity.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each ...Click field keeps the view that got a click listener, apart from the fragment's own
   * field, so unbind can still reach it to remove the listener after target's fields are nulled.
   */
  private View editPasswordClick;

  private View personMessageClick;

  private View currentVersionClick;

  private View logoutBtnClick;

  private View userAgreementTxtClick;

  private View privacyTxtClick;

  private View faceMatchClick;

  private View faceSearchClick;

  private View feedbackClick;

  private View certificationClick;

  private View changePhoneClick;

  private View changeIdClick;

  private View logoutLlClick;

  private View permissionRevokeClick;

  private View editPersonClick;

  /**
   * target is final because every anonymous listener below captures it. If an id is missing from
   * source, or a view has another class, the lookup throws an IllegalStateException that names the
   * field, so the layout and these ids must stay in step.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The name and ID-card texts are only displayed, so they are looked up without a click
    // listener.
    target.personNameTxt = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'personNameTxt'", TextView.class);
    target.personIdcardTxt = Utils.findRequiredViewAsType(source, R.id.person_idcard_txt, "field 'personIdcardTxt'", TextView.class);
    View view;
    // Each clickable view is fetched once as a plain View, so the same reference serves the cast
    // field, the saved ...Click field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.edit_password, "field 'editPassword' and method 'onViewClicked'");
    target.editPassword = Utils.castView(view, R.id.edit_password, "field 'editPassword'", LinearLayout.class);
    editPasswordClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap runs onViewClicked once. The handler gets the clicked view and
    // must tell the fifteen sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message, "field 'personMessage' and method 'onViewClicked'");
    target.personMessage = Utils.castView(view, R.id.person_message, "field 'personMessage'", LinearLayout.class);
    personMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_version, "field 'currentVersion' and method 'onViewClicked'");
    target.currentVersion = Utils.castView(view, R.id.current_version, "field 'currentVersion'", LinearLayout.class);
    currentVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    logoutBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text sits between clickable rows but only shows text, so it gets no listener.
    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_txt, "field 'userAgreementTxt' and method 'onViewClicked'");
    target.userAgreementTxt = Utils.castView(view, R.id.user_agreement_txt, "field 'userAgreementTxt'", TextView.class);
    userAgreementTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_txt, "field 'privacyTxt' and method 'onViewClicked'");
    target.privacyTxt = Utils.castView(view, R.id.privacy_txt, "field 'privacyTxt'", TextView.class);
    privacyTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_match, "field 'faceMatch' and method 'onViewClicked'");
    target.faceMatch = Utils.castView(view, R.id.face_match, "field 'faceMatch'", LinearLayout.class);
    faceMatchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_search, "field 'faceSearch' and method 'onViewClicked'");
    target.faceSearch = Utils.castView(view, R.id.face_search, "field 'faceSearch'", LinearLayout.class);
    faceSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LinearLayout.class);
    feedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification, "field 'certification' and method 'onViewClicked'");
    target.certification = Utils.castView(view, R.id.certification, "field 'certification'", LinearLayout.class);
    certificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onViewClicked'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", LinearLayout.class);
    changePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // verifiedState is display-only, like the name, ID-card and version texts.
    target.verifiedState = Utils.findRequiredViewAsType(source, R.id.verified_state, "field 'verifiedState'", TextView.class);
    // This layout id is camelCase (changeId), unlike the snake_case ids around it, so renaming it
    // means changing both the layout and this lookup.
    view = Utils.findRequiredView(source, R.id.changeId, "field 'changeId' and method 'onViewClicked'");
    target.changeId = Utils.castView(view, R.id.changeId, "field 'changeId'", LinearLayout.class);
    changeIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // logoutLl gets its own listener as well as logoutBtn, and onViewClicked receives whichever
    // one was tapped and branches on its id.
    view = Utils.findRequiredView(source, R.id.logout_ll, "field 'logoutLl' and method 'onViewClicked'");
    target.logoutLl = Utils.castView(view, R.id.logout_ll, "field 'logoutLl'", LinearLayout.class);
    logoutLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_revoke, "field 'permissionRevoke' and method 'onViewClicked'");
    target.permissionRevoke = Utils.castView(view, R.id.permission_revoke, "field 'permissionRevoke'", LinearLayout.class);
    permissionRevokeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_person, "field 'editPerson' and method 'onViewClicked'");
    target.editPerson = Utils.castView(view, R.id.edit_person, "field 'editPerson'", LinearLayout.class);
    editPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the fragment's fields below are
    // still reachable.
    MineFragment target = this.target;
    // Guards against a second call, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's references lets the destroyed view hierarchy be collected while the
    // fragment itself lives on.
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
    target.permissionRevoke = null;
    target.editPerson = null;

    // Listeners are removed through the saved views, not through target's fields, which were
    // nulled above. Each listener captured target, so detaching them also drops that reference
    // from the views.
    editPasswordClick.setOnClickListener(null);
    editPasswordClick = null;
    personMessageClick.setOnClickListener(null);
    personMessageClick = null;
    currentVersionClick.setOnClickListener(null);
    currentVersionClick = null;
    logoutBtnClick.setOnClickListener(null);
    logoutBtnClick = null;
    userAgreementTxtClick.setOnClickListener(null);
    userAgreementTxtClick = null;
    privacyTxtClick.setOnClickListener(null);
    privacyTxtClick = null;
    faceMatchClick.setOnClickListener(null);
    faceMatchClick = null;
    faceSearchClick.setOnClickListener(null);
    faceSearchClick = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
    certificationClick.setOnClickListener(null);
    certificationClick = null;
    changePhoneClick.setOnClickListener(null);
    changePhoneClick = null;
    changeIdClick.setOnClickListener(null);
    changeIdClick = null;
    logoutLlClick.setOnClickListener(null);
    logoutLlClick = null;
    permissionRevokeClick.setOnClickListener(null);
    permissionRevokeClick = null;
    editPersonClick.setOnClickListener(null);
    editPersonClick = null;
  }
}
