/*
 * Binds the annotated fields of AddDisabilityActivity to the views under a root view. It wires the
 * five clickable ids to onViewClicked: the back bar, the three picker rows and the confirm button.
 * The one-argument constructor uses the decor view of the activity's window as that root. Every
 * lookup is required and typed, so a missing id or a view of another class throws during
 * construction. unbind nulls every field, detaches all five listeners and rejects a second call.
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

public class AddDisabilityActivity_ViewBinding implements Unbinder {
  private AddDisabilityActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View topBackLayoutView;

  private View disabilityTypeLlView;

  private View disabilityLevelLlView;

  private View isApplyerLlView;

  private View confrimView;

  public AddDisabilityActivity_ViewBinding(AddDisabilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDisabilityActivity_ViewBinding(final AddDisabilityActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable id, the view is looked up once, cast into the field, kept in the matching
    // member and given a listener. The other ids only get a typed lookup.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // All five listeners call the same onViewClicked, which tells the views apart by id. The
    // debouncing listener drops a click that arrives before the previous one has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.disabilityTypeTv = Utils.findRequiredViewAsType(source, R.id.disability_type_tv, "field 'disabilityTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disability_type_ll, "field 'disabilityTypeLl' and method 'onViewClicked'");
    target.disabilityTypeLl = Utils.castView(view, R.id.disability_type_ll, "field 'disabilityTypeLl'", LinearLayout.class);
    disabilityTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.disabilityLevelTv = Utils.findRequiredViewAsType(source, R.id.disability_level_tv, "field 'disabilityLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disability_level_ll, "field 'disabilityLevelLl' and method 'onViewClicked'");
    target.disabilityLevelLl = Utils.castView(view, R.id.disability_level_ll, "field 'disabilityLevelLl'", LinearLayout.class);
    disabilityLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isApplyerTv = Utils.findRequiredViewAsType(source, R.id.is_applyer_tv, "field 'isApplyerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_applyer_ll, "field 'isApplyerLl' and method 'onViewClicked'");
    target.isApplyerLl = Utils.castView(view, R.id.is_applyer_ll, "field 'isApplyerLl'", LinearLayout.class);
    isApplyerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card-number field and its row get no listener; the text is read only when confirm is
    // pressed.
    target.disabilityNumEt = Utils.findRequiredViewAsType(source, R.id.disability_num_et, "field 'disabilityNumEt'", EditText.class);
    target.disabilityNumLl = Utils.findRequiredViewAsType(source, R.id.disability_num_ll, "field 'disabilityNumLl'", LinearLayout.class);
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
    AddDisabilityActivity target = this.target;
    // Clearing target first makes any later call to unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.disabilityTypeTv = null;
    target.disabilityTypeLl = null;
    target.disabilityLevelTv = null;
    target.disabilityLevelLl = null;
    target.isApplyerTv = null;
    target.isApplyerLl = null;
    target.disabilityNumEt = null;
    target.disabilityNumLl = null;
    target.confrim = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // at this point.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    disabilityTypeLlView.setOnClickListener(null);
    disabilityTypeLlView = null;
    disabilityLevelLlView.setOnClickListener(null);
    disabilityLevelLlView = null;
    isApplyerLlView.setOnClickListener(null);
    isApplyerLlView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
