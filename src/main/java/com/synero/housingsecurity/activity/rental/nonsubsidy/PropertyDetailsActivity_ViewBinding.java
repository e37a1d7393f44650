/*
 * Binds PropertyDetailsActivity's view fields by id and sends clicks on the back layout and the
 * example button to its onViewClicked through DebouncingOnClickListener. The two-argument
 * constructor does the binding. unbind clears the fields and both listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PropertyDetailsActivity_ViewBinding implements Unbinder {
  private PropertyDetailsActivity target;

  /**
   * Kept so that unbind can detach the back layout's listener; the field below does the same for
   * the example button.
   */
  private View view7f0904aa;

  private View view7f09019f;

  @UiThread
  public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailsActivity_ViewBinding(final PropertyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // findRequiredView throws, naming the quoted field and method, if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.example_btn, "field 'exampleBtn' and method 'onViewClicked'");
    target.exampleBtn = Utils.castView(view, R.id.example_btn, "field 'exampleBtn'", Button.class);
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.hintTxt = null;
    target.photoRv = null;
    target.exampleBtn = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
