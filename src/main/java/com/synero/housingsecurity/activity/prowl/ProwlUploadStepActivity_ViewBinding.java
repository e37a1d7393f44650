/*
 * Binds ProwlUploadStepActivity to its layout. Each annotated view is found by id, cast to the
 * field's type and assigned. The back area and the three step buttons get a ButterKnife debouncing
 * listener that calls onViewClicked. Those four clickable views are also kept here so that
 * unbind() can detach their listeners. unbind() nulls every bound field and fails if called a
 * second time.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlUploadStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then rejects any further call.
   */
  private ProwlUploadStepActivity target;

  private View topBackLayoutClickTarget;

  private View btUpClickTarget;

  private View btDownClickTarget;

  private View btOkClickTarget;

  public ProwlUploadStepActivity_ViewBinding(ProwlUploadStepActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProwlUploadStepActivity_ViewBinding(final ProwlUploadStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutClickTarget = view;
    // All four clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click handling.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProwlUploadStepActivity target = this.target;
    // Guards against a second unbind, because the click targets below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.fragmentContainer = null;
    target.btUp = null;
    target.btDown = null;
    target.btOk = null;
    target.title = null;

    // Detaching the listeners drops their references to the activity along with the stored views.
    topBackLayoutClickTarget.setOnClickListener(null);
    topBackLayoutClickTarget = null;
    btUpClickTarget.setOnClickListener(null);
    btUpClickTarget = null;
    btDownClickTarget.setOnClickListener(null);
    btDownClickTarget = null;
    btOkClickTarget.setOnClickListener(null);
    btOkClickTarget = null;
  }
}
