/*
 * Assigns the fragment's five bound views by id when it is constructed with the fragment and its
 * root view, and nulls them again on unbind.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorIdcardFragment_ViewBinding implements Unbinder {
  private LessorIdcardFragment target;

  public LessorIdcardFragment_ViewBinding(LessorIdcardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or has a different view
    // type, so the layout must contain all five views.
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.ivCardQ = Utils.findRequiredViewAsType(source, R.id.iv_card_q, "field 'ivCardQ'", ImageView.class);
    target.ivCardQLl = Utils.findRequiredViewAsType(source, R.id.iv_card_q_ll, "field 'ivCardQLl'", LinearLayout.class);
    target.ivCardH = Utils.findRequiredViewAsType(source, R.id.iv_card_h, "field 'ivCardH'", ImageView.class);
    target.ivCardHLl = Utils.findRequiredViewAsType(source, R.id.iv_card_h_ll, "field 'ivCardHLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessorIdcardFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTxt = null;
    target.ivCardQ = null;
    target.ivCardQLl = null;
    target.ivCardH = null;
    target.ivCardHLl = null;
  }
}
