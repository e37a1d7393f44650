/*
 * Finds the views of IdcardActivity under a root view and stores them in its fields. Five views,
 * namely the back layout, the iv_card_q_ll and iv_card_h_ll layouts, the street text and the
 * confrim button, get debounced click listeners that all call onViewClicked, which must tell them
 * apart by id. The other views are bound for display only. unbind nulls every field and removes
 * the five listeners, and may run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class IdcardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which uses that to detect a second
   * call.
   */
  private IdcardActivity target;

  /**
   * Back layout, kept so unbind can remove its listener.
   */
  private View view7f0904aa;

  /**
   * iv_card_q_ll layout, kept so unbind can remove its listener.
   */
  private View view7f090260;

  /**
   * iv_card_h_ll layout, kept so unbind can remove its listener.
   */
  private View view7f09025c;

  /**
   * Street text view, kept so unbind can remove its listener.
   */
  private View view7f090456;

  /**
   * Confrim button, kept so unbind can remove its listener.
   */
  private View view7f090114;

  public IdcardActivity_ViewBinding(IdcardActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Clickable views are fetched once with findRequiredView and then cast, so the same instance
   * fills the field and receives the listener; display-only views use findRequiredViewAsType.
   */
  public IdcardActivity_ViewBinding(final IdcardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The ivCardQ image gets no listener; taps are taken by its surrounding iv_card_q_ll layout.
    target.ivCardQ = Utils.findRequiredViewAsType(source, R.id.iv_card_q, "field 'ivCardQ'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_q_ll, "field 'ivCardQLl' and method 'onViewClicked'");
    target.ivCardQLl = Utils.castView(view, R.id.iv_card_q_ll, "field 'ivCardQLl'", LinearLayout.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with ivCardQ, the ivCardH image gets no listener; iv_card_h_ll takes the taps.
    target.ivCardH = Utils.findRequiredViewAsType(source, R.id.iv_card_h, "field 'ivCardH'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_h_ll, "field 'ivCardHLl' and method 'onViewClicked'");
    target.ivCardHLl = Utils.castView(view, R.id.iv_card_h_ll, "field 'ivCardHLl'", LinearLayout.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // informLl and the text views that follow are display-only and throw on lookup if their id is
    // missing.
    target.informLl = Utils.findRequiredViewAsType(source, R.id.inform_ll, "field 'informLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.validityTv = Utils.findRequiredViewAsType(source, R.id.validity_tv, "field 'validityTv'", TextView.class);
    // Unlike the other text views, the street text is clickable and routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.street_tv, "field 'streetTv' and method 'onViewClicked'");
    target.streetTv = Utils.castView(view, R.id.street_tv, "field 'streetTv'", TextView.class);
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The id and field keep the spelling confrim; renaming it means changing the layout, the
    // activity field and this line together.
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdcardActivity target = this.target;
    // Guards against a second unbind, after which the view fields are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.ivCardQ = null;
    target.ivCardQLl = null;
    target.ivCardH = null;
    target.ivCardHLl = null;
    target.informLl = null;
    target.nameTv = null;
    target.genderTv = null;
    target.idcardTv = null;
    target.addressTv = null;
    target.validityTv = null;
    target.streetTv = null;
    target.contentLl = null;
    target.scrollView = null;
    target.confrim = null;

    // Each of the five clickable views has its listener removed and its holder cleared.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
