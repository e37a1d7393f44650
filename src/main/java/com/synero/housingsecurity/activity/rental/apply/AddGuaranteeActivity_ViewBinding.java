/*
 * Connects AddGuaranteeActivity's annotated fields and its click handler to the views in its
 * layout, and undoes those links on unbind. The constructor finds each required view by id under
 * the given root and assigns it to the matching field. For the three clickable views it also
 * installs a debouncing listener that forwards to onViewClicked. It keeps its own references to
 * those three views so that unbind can clear their listeners after nulling the activity's fields.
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

public class AddGuaranteeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private AddGuaranteeActivity target;

  private View topBackLayoutView;
  private View guaranteeTypeLlView;
  private View confrimView;

  public AddGuaranteeActivity_ViewBinding(AddGuaranteeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddGuaranteeActivity_ViewBinding(final AddGuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference is kept
    // for them.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.guaranteeNameEt = Utils.findRequiredViewAsType(source, R.id.guarantee_name_et, "field 'guaranteeNameEt'", EditText.class);
    target.guaranteeTypeTv = Utils.findRequiredViewAsType(source, R.id.guarantee_type_tv, "field 'guaranteeTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guarantee_type_ll, "field 'guaranteeTypeLl' and method 'onViewClicked'");
    target.guaranteeTypeLl = Utils.castView(view, R.id.guarantee_type_ll, "field 'guaranteeTypeLl'", LinearLayout.class);
    guaranteeTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guaranteeNoEt = Utils.findRequiredViewAsType(source, R.id.guarantee_no_et, "field 'guaranteeNoEt'", EditText.class);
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
    AddGuaranteeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.guaranteeNameEt = null;
    target.guaranteeTypeTv = null;
    target.guaranteeTypeLl = null;
    target.guaranteeNoEt = null;
    target.confrim = null;

    // Listeners are cleared through the views stored here because the activity's own fields were
    // already nulled above.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    guaranteeTypeLlView.setOnClickListener(null);
    guaranteeTypeLlView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
