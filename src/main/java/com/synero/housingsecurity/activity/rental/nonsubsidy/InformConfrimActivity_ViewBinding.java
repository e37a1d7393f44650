/*
 * Connects InformConfrimActivity's annotated view fields to views looked up by id under a root
 * view, and routes clicks on the back layout and the confirm button to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears every
 * field, removes both click listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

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

public class InformConfrimActivity_ViewBinding implements Unbinder {
  private InformConfrimActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are set to null.
   */
  private View topBackLayoutView;
  private View confrimView;

  public InformConfrimActivity_ViewBinding(InformConfrimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformConfrimActivity_ViewBinding(final InformConfrimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before handing the view to
    // onViewClicked, which then tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups fails at once if the view is missing or not of the given class.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.applyerTv = Utils.findRequiredViewAsType(source, R.id.applyer_tv, "field 'applyerTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
    target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'memberRv'", RecyclerView.class);
    target.houseRv = Utils.findRequiredViewAsType(source, R.id.house_rv, "field 'houseRv'", RecyclerView.class);
    target.disabilityRv = Utils.findRequiredViewAsType(source, R.id.disability_rv, "field 'disabilityRv'", RecyclerView.class);
    target.marriageRv = Utils.findRequiredViewAsType(source, R.id.marriage_rv, "field 'marriageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    confrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformConfrimActivity target = this.target;
    // A null target means unbind already ran, so a second call is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.resultTv = null;
    target.applyerTv = null;
    target.genderTv = null;
    target.idcardTv = null;
    target.houseTv = null;
    target.memberRv = null;
    target.houseRv = null;
    target.disabilityRv = null;
    target.marriageRv = null;
    target.confrim = null;

    // Removing the listeners stops a later click from reaching an activity whose bindings have
    // been cleared.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
