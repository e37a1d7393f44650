/*
 * Connects a MenuApplyActivity's view fields to widgets in its layout and sends clicks on nine of
 * them to the activity's single onViewClicked method. The constructor finds each widget by
 * resource id under a root view and casts it to the field's widget type. It then stores the widget
 * on the activity and keeps its own reference to every clickable one. unbind undoes all of this.
 * It nulls the activity's fields and detaches the stored listeners, and it can run only once per
 * instance, after construction.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.synero.housingsecurity.R;

/**
 * Holds the activity until unbind, and a null value here is what marks the bindings as already
 * cleared.
 */
public class MenuApplyActivity_ViewBinding implements Unbinder {
  private MenuApplyActivity target;

  /**
   * These fields duplicate the clickable widgets so that unbind can still detach their listeners
   * after the matching activity fields have been set to null.
   */
  private View topBackLayoutView;
  private View confirmLlView;
  private View informLlView;
  private View agreementLlView;
  private View propertyLlView;
  private View guarnteeLlView;
  private View receiveLlView;
  private View pdfBtView;
  private View progressLlView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below will throw.
   */
  public MenuApplyActivity_ViewBinding(MenuApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor that contains every listed id, for example a custom root instead of
   * the decor view.
   */
  public MenuApplyActivity_ViewBinding(final MenuApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // description string is used in that message. castView also throws if the widget is not the
    // requested class.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances and re-enables
    // it on the next main-thread post. Two rapid taps on any of these widgets therefore produce a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped widget to the same handler, so that handler must
        // work out which widget was clicked on its own.
        target.onViewClicked(p0);
      }
    });
    // Widgets that have no click handler are found and cast in one call and are not kept by this
    // class, because unbind only needs to null the activity field.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", FrameLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl' and method 'onViewClicked'");
    target.confirmLl = Utils.castView(view, R.id.confirm_ll, "field 'confirmLl'", LinearLayout.class);
    confirmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inform_ll, "field 'informLl' and method 'onViewClicked'");
    target.informLl = Utils.castView(view, R.id.inform_ll, "field 'informLl'", LinearLayout.class);
    informLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreementLl' and method 'onViewClicked'");
    target.agreementLl = Utils.castView(view, R.id.agreement_ll, "field 'agreementLl'", LinearLayout.class);
    agreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.propertyTv = Utils.findRequiredViewAsType(source, R.id.property_tv, "field 'propertyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_ll, "field 'propertyLl' and method 'onViewClicked'");
    target.propertyLl = Utils.castView(view, R.id.property_ll, "field 'propertyLl'", LinearLayout.class);
    propertyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guarnteeTv = Utils.findRequiredViewAsType(source, R.id.guarntee_tv, "field 'guarnteeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guarntee_ll, "field 'guarnteeLl' and method 'onViewClicked'");
    target.guarnteeLl = Utils.castView(view, R.id.guarntee_ll, "field 'guarnteeLl'", LinearLayout.class);
    guarnteeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_ll, "field 'receiveLl' and method 'onViewClicked'");
    target.receiveLl = Utils.castView(view, R.id.receive_ll, "field 'receiveLl'", LinearLayout.class);
    receiveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable widgets, pdf_bt is required to be a Button rather than a
    // LinearLayout, so a layout change to its type fails here.
    view = Utils.findRequiredView(source, R.id.pdf_bt, "field 'pdfBt' and method 'onViewClicked'");
    target.pdfBt = Utils.castView(view, R.id.pdf_bt, "field 'pdfBt'", Button.class);
    pdfBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progress_ll, "field 'progressLl' and method 'onViewClicked'");
    target.progressLl = Utils.castView(view, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    progressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // srl is bound last and has no listener; it must be a PullRefreshLayout or the cast throws.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MenuApplyActivity target = this.target;
    // A second unbind call throws instead of silently returning, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as unbound.
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.confirmTv = null;
    target.confirmLl = null;
    target.informTv = null;
    target.informLl = null;
    target.agreementTv = null;
    target.agreementLl = null;
    target.propertyTv = null;
    target.propertyLl = null;
    target.guarnteeTv = null;
    target.guarnteeLl = null;
    target.receiveTv = null;
    target.receiveLl = null;
    target.pdfBt = null;
    target.hintTxt = null;
    target.progressLl = null;
    target.srl = null;

    // The anonymous listeners capture the activity through target. Removing them from the widgets
    // stops those widgets from keeping the activity reachable after unbind.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confirmLlView.setOnClickListener(null);
    confirmLlView = null;
    informLlView.setOnClickListener(null);
    informLlView = null;
    agreementLlView.setOnClickListener(null);
    agreementLlView = null;
    propertyLlView.setOnClickListener(null);
    propertyLlView = null;
    guarnteeLlView.setOnClickListener(null);
    guarnteeLlView = null;
    receiveLlView.setOnClickListener(null);
    receiveLlView = null;
    pdfBtView.setOnClickListener(null);
    pdfBtView = null;
    progressLlView.setOnClickListener(null);
    progressLlView = null;
  }
}
