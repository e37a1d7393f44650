/*
 * Fills a RecyclerView with news rows from NewsResponse.DataSourceBean using the item_news layout,
 * as the plain policy news adapter does. In addition, every bind shows the news row container and
 * hides the notice text. Title, release time, a looping fade on the hint for new items, and the
 * first picture or the local logo are then written into the row. The base adapter provides context
 * and inflater and calls the model-taking bind method.
 */
package com.synero.housingsecurity.adapter.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.util.PicassoUtil;

public class PolicyNewsMainAdapter extends RecyclerBaseAdapter<NewsResponse.DataSourceBean, PolicyNewsMainAdapter.ViewHolder> {
    /**
     * Taken from the constructor and kept for the adapter's lifetime.
     */
    private int size;


    public PolicyNewsMainAdapter(Context context, int size) {
        super(context);
        this.size = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_news, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NewsResponse.DataSourceBean model, int position) {
        // Both visibilities are reset on every bind because recycled holders keep whatever state
        // the previous item left behind.
        holder.newsLl.setVisibility(View.VISIBLE);
        holder.noticeTv.setVisibility(View.GONE);
        holder.newsTitleTxt.setText(model.getTitle());
        holder.newsTimeTxt.setText(model.getReleaseTime());
        if (model.isNew()) {
            holder.newsHint.setVisibility(View.VISIBLE);
            // With shareInterpolator true, the linear interpolator given to the set governs both
            // child animations.
            AnimationSet animationSet = new AnimationSet(true);
            // Fading from alpha 1 to 0 every 1000 ms with infinite repeats makes the hint blink as
            // long as the row stays bound.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            // A scale from 1 to 1 on each axis leaves the size unchanged, so the visible effect
            // comes from the alpha animation only.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 1);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setInterpolator(new LinearInterpolator());
            holder.newsHint.setAnimation(animationSet);
            holder.newsHint.startAnimation(animationSet);
        } else {
            // Hiding the hint for items that are not new stops a reused row from showing a stale
            // hint.
            holder.newsHint.setVisibility(View.GONE);
        }
        // If the item has at least one picture, the first URL is loaded. For example, three
        // pictures load only index 0, and zero pictures load the bundled logo.
        if (model.getPictures().size()>0){
            PicassoUtil.loadImageCorner(context, model.getPictures().get(0), R.mipmap.logo, holder.newsImg);
        }else {
            PicassoUtil.loadImageCornerLocal(context, R.mipmap.logo, holder.newsImg);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_hint)
        TextView newsHint;
        @BindView(R.id.news_title_txt)
        TextView newsTitleTxt;
        @BindView(R.id.news_time_txt)
        TextView newsTimeTxt;
        @BindView(R.id.news_img)
        ImageView newsImg;
        @BindView(R.id.news_ll)
        LinearLayout newsLl;
        @BindView(R.id.notice_tv)
        TextView noticeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
