/*
 * Connects DisabilityFragment's annotated fields to the views of its inflated layout and routes
 * clicks from five of them to onViewClicked. The constructor looks up each view by id under source
 * and casts it to the field's type, failing with a message naming the field if the view is missing
 * or of the wrong type. Each clickable view is also held in a field here so unbind can remove its
 * listener. unbind nulls the fragment's view fields and listeners and works once; a second call
 * throws IllegalStateException.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class DisabilityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private DisabilityFragment target;

  /**
   * Clickable views are kept here apart from the fragment's fields, so unbind can still reach them
   * after clearing those fields.
   */
  private View view2131297450;

  private View view2131296360;

  private View view2131296430;

  private View view2131296432;

  private View view2131296436;

  /**
   * source is the root view searched for every id. Each click listener wraps onViewClicked in
   * ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps before doClick runs.
   */
  public DisabilityFragment_ViewBinding(final DisabilityFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names both the field and the click method it
    // serves.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call and are not kept here.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.disabilityRecycler = Utils.findRequiredViewAsType(source, R.id.disability_recycler, "field 'disabilityRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_disability, "field 'addDisability' and method 'onViewClicked'");
    target.addDisability = Utils.castView(view, R.id.add_disability, "field 'addDisability'", TextView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClicked'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisabilityFragment target = this.target;
    // Guards against unbinding twice, since this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.disabilityRecycler = null;
    target.addDisability = null;
    target.btUp = null;
    target.btDown = null;
    target.btCheck = null;

    // Removing the listeners drops the views' reference to the anonymous classes that capture the
    // fragment.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
