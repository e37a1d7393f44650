/*
 * Binds HouseDetailsActivity's fifteen view fields to views found by id under a root view. Five of
 * them are wired to the activity's onViewClicked: the back area, timeTv, checkTv, the confirm
 * button and relationTv. Each lookup also checks the view's type, so a layout that lacks an id or
 * uses another view class fails at bind time rather than later. unbind reverses all of it, once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class HouseDetailsActivity_ViewBinding implements Unbinder {
  private HouseDetailsActivity target;

  /**
   * Each of these five fields keeps a clickable view only so that unbind can detach its listener.
   */
  private View view7f0904aa;

  private View view7f09049a;

  private View view7f0900ec;

  private View view7f090114;

  private View view7f0903d5;

  public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target) {
    // Uses the window decor view as the search root; calling this before the content view is set
    // makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public HouseDetailsActivity_ViewBinding(final HouseDetailsActivity target, View source) {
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
    // Views that take no clicks are fetched and type-checked in one call and are not kept by this
    // class.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // areaEt and contractEt must be EditText instances in the layout, otherwise the type check
    // throws.
    target.areaEt = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'areaEt'", EditText.class);
    target.contractEt = Utils.findRequiredViewAsType(source, R.id.contract_et, "field 'contractEt'", EditText.class);
    // timeTv is a TextView that takes clicks; the same debouncing listener pattern as the buttons
    // forwards it to onViewClicked.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'checkTv' and method 'onViewClicked'");
    target.checkTv = Utils.castView(view, R.id.check_tv, "field 'checkTv'", TextView.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photoRecycle'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.picHintTxt = Utils.findRequiredViewAsType(source, R.id.pic_hint_txt, "field 'picHintTxt'", TextView.class);
    target.hintTxt2 = Utils.findRequiredViewAsType(source, R.id.hint_txt2, "field 'hintTxt2'", TextView.class);
    // relationTv is the last clickable view set up, and its listener is the last one removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.relation_tv, "field 'relationTv' and method 'onViewClicked'");
    target.relationTv = Utils.castView(view, R.id.relation_tv, "field 'relationTv'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final lookup; qlrEt must be an EditText, otherwise castView throws and binding stops
    // here with the earlier fields already set.
    target.qlrEt = Utils.findRequiredViewAsType(source, R.id.qlr_et, "field 'qlrEt'", EditText.class);
  }

  @Override
  public void unbind() {
    HouseDetailsActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.addressTv = null;
    target.areaEt = null;
    target.contractEt = null;
    target.timeTv = null;
    target.checkTv = null;
    target.photoRecycle = null;
    target.scrollView = null;
    target.confrim = null;
    target.hintTxt = null;
    target.picHintTxt = null;
    target.hintTxt2 = null;
    target.relationTv = null;
    target.qlrEt = null;

    // Listeners are removed after the activity's fields are nulled; the view7f0904aa-style
    // references stay valid because they are held here, not on the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
  }
}
