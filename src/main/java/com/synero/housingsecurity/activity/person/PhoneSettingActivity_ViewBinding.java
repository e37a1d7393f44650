/*
 * Binds PhoneSettingActivity's title, top bar and three clickable rows, sending each click through
 * a debouncing listener to the activity's onViewClicked, and undoes all of it in unbind, which may
 * run only once.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PhoneSettingActivity_ViewBinding implements Unbinder {
  private PhoneSettingActivity target;

  /**
   * Views that received a listener, remembered so unbind can detach exactly these three.
   */
  private View topBackLayoutBound;
  private View smsLlBound;
  private View faceLlBound;

  public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target) {
    // Searches the window's decor view, so call it after the content view is set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSettingActivity_ViewBinding(final PhoneSettingActivity target, View source) {
    this.target = target;

    View view;
    // title and topbarLayout get no listener, so each is found and cast in one call and needs no
    // Bound field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sms_ll, "field 'smsLl' and method 'onViewClicked'");
    target.smsLl = Utils.castView(view, R.id.sms_ll, "field 'smsLl'", LinearLayout.class);
    smsLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_ll, "field 'faceLl' and method 'onViewClicked'");
    target.faceLl = Utils.castView(view, R.id.face_ll, "field 'faceLl'", LinearLayout.class);
    faceLlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneSettingActivity target = this.target;
    // A cleared target marks an earlier unbind; throwing here stops the Bound fields, already
    // null, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.smsLl = null;
    target.faceLl = null;

    // Removing the listeners drops the views' references to the captured target activity.
    topBackLayoutBound.setOnClickListener(null);
    topBackLayoutBound = null;
    smsLlBound.setOnClickListener(null);
    smsLlBound = null;
    faceLlBound.setOnClickListener(null);
    faceLlBound = null;
  }
}
