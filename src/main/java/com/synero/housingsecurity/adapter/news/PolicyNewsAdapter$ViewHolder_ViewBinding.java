/*
 * Binds the four views of a PolicyNewsAdapter.ViewHolder and later releases them. The constructor
 * looks up each id in the inflated item view and stores the typed view in the holder's
 * package-private fields. unbind clears those same fields, and it may run only once per binding.
 */
package com.synero.housingsecurity.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PolicyNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PolicyNewsAdapter.ViewHolder target;

  public PolicyNewsAdapter$ViewHolder_ViewBinding(PolicyNewsAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can reach the same holder later; it also serves as the
    // already-unbound marker.
    this.target = target;

    target.newsHint = Utils.findRequiredViewAsType(source, R.id.news_hint, "field 'newsHint'", TextView.class);
    target.newsTitleTxt = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'newsTitleTxt'", TextView.class);
    target.newsTimeTxt = Utils.findRequiredViewAsType(source, R.id.news_time_txt, "field 'newsTimeTxt'", TextView.class);
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PolicyNewsAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are, so a second call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsHint = null;
    target.newsTitleTxt = null;
    target.newsTimeTxt = null;
    target.newsImg = null;
  }
}
