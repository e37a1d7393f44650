/*
 * Finds RentalQualifyDetailActivity's views by id and assigns them to the activity's fields. It
 * attaches debounced click listeners to top_back_layout and lhpf_ll, and both call onViewClicked,
 * where the view id decides what happens. unbind may run once: it clears the target reference,
 * nulls every bound field, then removes both listeners through references kept here. The fields
 * are nulled first, so these references are what let the listeners still be reached.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalQualifyDetailActivity_ViewBinding implements Unbinder {
  private RentalQualifyDetailActivity target;

  /**
   * Kept apart from target.topBackLayout, because unbind nulls that field before it removes the
   * listener.
   */
  private View viewTopBackLayout;

  /**
   * Same role as viewTopBackLayout, for the lhpf_ll row.
   */
  private View viewLhpfLl;

  public RentalQualifyDetailActivity_ViewBinding(RentalQualifyDetailActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public RentalQualifyDetailActivity_ViewBinding(final RentalQualifyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the method, since this view is stored and also
    // wired to a click handler.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout and these field types must agree.
    target.shbbhTxt = Utils.findRequiredViewAsType(source, R.id.shbbh_txt, "field 'shbbhTxt'", TextView.class);
    target.btlxTxt = Utils.findRequiredViewAsType(source, R.id.btlx_txt, "field 'btlxTxt'", TextView.class);
    target.xzqTxt = Utils.findRequiredViewAsType(source, R.id.xzq_txt, "field 'xzqTxt'", TextView.class);
    target.sqrTxt = Utils.findRequiredViewAsType(source, R.id.sqr_txt, "field 'sqrTxt'", TextView.class);
    target.jdTxt = Utils.findRequiredViewAsType(source, R.id.jd_txt, "field 'jdTxt'", TextView.class);
    target.yxqkTxt = Utils.findRequiredViewAsType(source, R.id.yxqk_txt, "field 'yxqkTxt'", TextView.class);
    target.jtlxTxt = Utils.findRequiredViewAsType(source, R.id.jtlx_txt, "field 'jtlxTxt'", TextView.class);
    target.pzlxTxt = Utils.findRequiredViewAsType(source, R.id.pzlx_txt, "field 'pzlxTxt'", TextView.class);
    target.sqsjTxt = Utils.findRequiredViewAsType(source, R.id.sqsj_txt, "field 'sqsjTxt'", TextView.class);
    target.fzsjTxt = Utils.findRequiredViewAsType(source, R.id.fzsj_txt, "field 'fzsjTxt'", TextView.class);
    target.yxqzTxt = Utils.findRequiredViewAsType(source, R.id.yxqz_txt, "field 'yxqzTxt'", TextView.class);
    target.lhpfTxt = Utils.findRequiredViewAsType(source, R.id.lhpf_txt, "field 'lhpfTxt'", TextView.class);
    target.familyRv = Utils.findRequiredViewAsType(source, R.id.family_rv, "field 'familyRv'", RecyclerView.class);
    target.fcRv = Utils.findRequiredViewAsType(source, R.id.fc_rv, "field 'fcRv'", RecyclerView.class);
    target.jtsnzsrTxt = Utils.findRequiredViewAsType(source, R.id.jtsnzsr_txt, "field 'jtsnzsrTxt'", TextView.class);
    target.jtsnrjnsrTxt = Utils.findRequiredViewAsType(source, R.id.jtsnrjnsr_txt, "field 'jtsnrjnsrTxt'", TextView.class);
    target.jtsnpjysrTxt = Utils.findRequiredViewAsType(source, R.id.jtsnpjysr_txt, "field 'jtsnpjysrTxt'", TextView.class);
    target.jtccTxt = Utils.findRequiredViewAsType(source, R.id.jtcc_txt, "field 'jtccTxt'", TextView.class);
    target.hthTxt = Utils.findRequiredViewAsType(source, R.id.hth_txt, "field 'hthTxt'", TextView.class);
    target.hthLl = Utils.findRequiredViewAsType(source, R.id.hth_ll, "field 'hthLl'", LinearLayout.class);
    target.wqdLl = Utils.findRequiredViewAsType(source, R.id.wqd_ll, "field 'wqdLl'", LinearLayout.class);
    // The local view variable is reused for the second clickable view once the back layout is
    // wired.
    view = Utils.findRequiredView(source, R.id.lhpf_ll, "field 'lhpfLl' and method 'onViewClicked'");
    target.lhpfLl = Utils.castView(view, R.id.lhpf_ll, "field 'lhpfLl'", LinearLayout.class);
    viewLhpfLl = view;
    // Both listeners call the same onViewClicked, and the activity tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalQualifyDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after teardown.
    target.topBackLayout = null;
    target.shbbhTxt = null;
    target.btlxTxt = null;
    target.xzqTxt = null;
    target.sqrTxt = null;
    target.jdTxt = null;
    target.yxqkTxt = null;
    target.jtlxTxt = null;
    target.pzlxTxt = null;
    target.sqsjTxt = null;
    target.fzsjTxt = null;
    target.yxqzTxt = null;
    target.lhpfTxt = null;
    target.familyRv = null;
    target.fcRv = null;
    target.jtsnzsrTxt = null;
    target.jtsnrjnsrTxt = null;
    target.jtsnpjysrTxt = null;
    target.jtccTxt = null;
    target.hthTxt = null;
    target.hthLl = null;
    target.wqdLl = null;
    target.lhpfLl = null;

    // Removing the listeners ends the views' hold on the anonymous classes, which capture the
    // activity.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewLhpfLl.setOnClickListener(null);
    viewLhpfLl = null;
  }
}
