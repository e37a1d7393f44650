/*
 * Binds the six views of a PolicyNewsMainAdapter.ViewHolder, including the news row container and
 * the notice text. The constructor resolves each id from the row view and assigns it to the
 * matching holder field. unbind sets every one of those fields back to null.
 */
package com.synero.housingsecurity.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PolicyNewsMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PolicyNewsMainAdapter.ViewHolder target;

  public PolicyNewsMainAdapter$ViewHolder_ViewBinding(PolicyNewsMainAdapter.ViewHolder target,
      View source) {
    // The stored target lets unbind reach the holder, and setting it to null later marks the
    // binding as spent.
    this.target = target;

    target.newsHint = Utils.findRequiredViewAsType(source, R.id.news_hint, "field 'newsHint'", TextView.class);
    target.newsTitleTxt = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'newsTitleTxt'", TextView.class);
    target.newsTimeTxt = Utils.findRequiredViewAsType(source, R.id.news_time_txt, "field 'newsTimeTxt'", TextView.class);
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
    // news_ll and notice_tv must also exist in the inflated layout, since this holder's adapter
    // inflates the same item_news layout as the plain news adapter.
    target.newsLl = Utils.findRequiredViewAsType(source, R.id.news_ll, "field 'newsLl'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyNewsMainAdapter.ViewHolder target = this.target;
    // Repeated unbinding is rejected here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsHint = null;
    target.newsTitleTxt = null;
    target.newsTimeTxt = null;
    target.newsImg = null;
    target.newsLl = null;
    target.noticeTv = null;
  }
}
