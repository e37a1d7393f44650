/*
 * Binds the title, time and image views of one news row into MainNewsAdapter.ViewHolder and sets
 * them back to null on unbind. The binding starts from ButterKnife.bind in the holder's
 * constructor. Each lookup throws if item_news lacks the id or the view has a different type, so
 * the row layout must provide news_title_txt, news_time_txt and news_img.
 */
package com.synero.housingsecurity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class MainNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainNewsAdapter.ViewHolder target;

  @UiThread
  public MainNewsAdapter$ViewHolder_ViewBinding(MainNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newsTitleTxt = Utils.findRequiredViewAsType(source, R.id.news_title_txt, "field 'newsTitleTxt'", TextView.class);
    target.newsTimeTxt = Utils.findRequiredViewAsType(source, R.id.news_time_txt, "field 'newsTimeTxt'", TextView.class);
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind call throws instead of touching the holder
    // again.
    this.target = null;

    target.newsTitleTxt = null;
    target.newsTimeTxt = null;
    target.newsImg = null;
  }
}
