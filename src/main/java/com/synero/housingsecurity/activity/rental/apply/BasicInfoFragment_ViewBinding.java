/*
 * Binds the views of BasicInfoFragment's layout into that fragment's fields and routes clicks on
 * six of them to its onViewClicked method. The constructor looks up every view by id in the
 * inflated source view, casts it to the field's widget type and assigns it. It also keeps a
 * private reference to each clickable view. unbind later clears the fragment's fields and detaches
 * those listeners, so the constructor runs once on an inflated layout and unbind at most once
 * after it.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BasicInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other five View
   * fields below.
   */
  private View topBackLayoutView;

  private View categoryLlView;

  private View familyLlView;

  private View farmerLlView;

  private View guaranteeLlView;

  private View btDownView;

  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method from the description string, when
    // the id is missing from the layout. A renamed layout id therefore fails here at bind time
    // rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a double tap does not reach the handler twice. Every clickable view here
    // passes the clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and no extra reference is kept,
    // since unbind has no listener to remove from them.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.regnumTv = Utils.findRequiredViewAsType(source, R.id.regnum_tv, "field 'regnumTv'", TextView.class);
    target.regnumLl = Utils.findRequiredViewAsType(source, R.id.regnum_ll, "field 'regnumLl'", LinearLayout.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_ll, "field 'categoryLl' and method 'onViewClicked'");
    target.categoryLl = Utils.castView(view, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    categoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.familyTv = Utils.findRequiredViewAsType(source, R.id.family_tv, "field 'familyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.family_ll, "field 'familyLl' and method 'onViewClicked'");
    target.familyLl = Utils.castView(view, R.id.family_ll, "field 'familyLl'", LinearLayout.class);
    familyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.farmerTv = Utils.findRequiredViewAsType(source, R.id.farmer_tv, "field 'farmerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.farmer_ll, "field 'farmerLl' and method 'onViewClicked'");
    target.farmerLl = Utils.castView(view, R.id.farmer_ll, "field 'farmerLl'", LinearLayout.class);
    farmerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guaranteeTv = Utils.findRequiredViewAsType(source, R.id.guarantee_tv, "field 'guaranteeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guarantee_ll, "field 'guaranteeLl' and method 'onViewClicked'");
    target.guaranteeLl = Utils.castView(view, R.id.guarantee_ll, "field 'guaranteeLl'", LinearLayout.class);
    guaranteeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
  }

  /**
   * Releases the bindings; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    BasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the fragment no longer holds them once its
    // view is gone.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.regnumTv = null;
    target.regnumLl = null;
    target.categoryTv = null;
    target.categoryLl = null;
    target.familyTv = null;
    target.familyLl = null;
    target.farmerTv = null;
    target.farmerLl = null;
    target.guaranteeTv = null;
    target.guaranteeLl = null;
    target.addressLl = null;
    target.btDown = null;
    target.addressEt = null;

    // Removing each listener also drops that anonymous listener's reference to the fragment, which
    // it holds through the captured target.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    categoryLlView.setOnClickListener(null);
    categoryLlView = null;
    familyLlView.setOnClickListener(null);
    familyLlView = null;
    farmerLlView.setOnClickListener(null);
    farmerLlView = null;
    guaranteeLlView.setOnClickListener(null);
    guaranteeLlView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
