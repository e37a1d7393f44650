/*
 * Looks up GuaranteeActivity's twelve view fields by id under a root view and checks each against
 * its declared type. Four of them are wired to the activity's single onViewClicked handler: the
 * back area, the add-guarantee button, the confirm button and tvYwpo. unbind clears every field
 * and removes those four listeners. The stored view references exist only so that this removal is
 * possible.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class GuaranteeActivity_ViewBinding implements Unbinder {
  private GuaranteeActivity target;

  private View view7f0904aa;

  private View view7f090069;

  private View view7f090114;

  private View view7f0904ff;

  public GuaranteeActivity_ViewBinding(GuaranteeActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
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
    // Same pattern as the back area: find the view, cast it to Button, keep it, and attach a
    // debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_guarantee, "field 'addGuarantee' and method 'onViewClicked'");
    target.addGuarantee = Utils.castView(view, R.id.add_guarantee, "field 'addGuarantee'", Button.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The view at notarial_num_tv must be an EditText; a plain TextView at that id would make the
    // cast check throw.
    target.notarialNumTv = Utils.findRequiredViewAsType(source, R.id.notarial_num_tv, "field 'notarialNumTv'", EditText.class);
    target.notarialNumLl = Utils.findRequiredViewAsType(source, R.id.notarial_num_ll, "field 'notarialNumLl'", LinearLayout.class);
    // guaranteeRecycler must be the app's RefreshRecyclerView rather than a plain RecyclerView for
    // the type check to pass.
    target.guaranteeRecycler = Utils.findRequiredViewAsType(source, R.id.guarantee_recycler, "field 'guaranteeRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvYwpo is a TextView that still takes clicks, so its view is kept for listener removal just
    // like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_ywpo, "field 'tvYwpo' and method 'onViewClicked'");
    target.tvYwpo = Utils.castView(view, R.id.tv_ywpo, "field 'tvYwpo'", TextView.class);
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photoRecycle'", RecyclerView.class);
    target.gjjLl = Utils.findRequiredViewAsType(source, R.id.gjj_ll, "field 'gjjLl'", LinearLayout.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    GuaranteeActivity target = this.target;
    // Guards against a double unbind; target is nulled before the fields are cleared, so a repeat
    // call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.addGuarantee = null;
    target.topbarLayout = null;
    target.notarialNumTv = null;
    target.notarialNumLl = null;
    target.guaranteeRecycler = null;
    target.confrim = null;
    target.tvYwpo = null;
    target.otherLl = null;
    target.photoRecycle = null;
    target.gjjLl = null;
    target.hintTxt = null;

    // Dropping the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
  }
}
