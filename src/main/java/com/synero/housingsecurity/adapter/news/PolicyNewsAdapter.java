/*
 * Fills a RecyclerView with news items, one item_news row per NewsResponse.DataSourceBean. The
 * inherited base adapter supplies the inflater and context, and declares the model-taking
 * onBindViewHolder that this class overrides. Each bind writes the title and release time, shows a
 * blinking hint only for items flagged new, and loads the item's first picture or the local logo
 * through PicassoUtil. The view holder gets its fields from ButterKnife when it is constructed.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.util.PicassoUtil;

public class PolicyNewsAdapter extends RecyclerBaseAdapter<NewsResponse.DataSourceBean, PolicyNewsAdapter.ViewHolder> {

    public PolicyNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself;
        // the parent is passed only so the layout params resolve.
        View itemView = inflater.inflate(R.layout.item_news, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NewsResponse.DataSourceBean model, int position) {
        holder.newsTitleTxt.setText(model.getTitle());
        holder.newsTimeTxt.setText(model.getReleaseTime());
        if (model.isNew()) {
            holder.newsHint.setVisibility(View.VISIBLE);
            // Passing true makes the set's interpolator shared by both children, so the linear
            // interpolator set below applies to the fade and the scale alike.
            AnimationSet animationSet = new AnimationSet(true);
            // Alpha runs from fully opaque to transparent over 1000 ms and repeats forever, so the
            // hint fades out once each second and then jumps back to opaque.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            // Both axes scale from 1 to 1, so this part changes nothing visible; the fade alone
            // produces the blink.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 1);
            scaleAnimation.setDuration(1000);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setInterpolator(new LinearInterpolator());
            holder.newsHint.setAnimation(animationSet);
            holder.newsHint.startAnimation(animationSet);
        } else {
            // Holders are recycled, so the hint has to be hidden explicitly. Otherwise a row that
            // once showed a new item would keep the hint for an older one.
            holder.newsHint.setVisibility(View.GONE);
        }
        // Only the first picture is used. An empty list falls through to loading the bundled logo
        // instead of a URL.
        if (model.getPictures().size()>0){
            PicassoUtil.loadImageCorner(context, model.getPictures().get(0), R.mipmap.logo, holder.newsImg);
        }else {
            PicassoUtil.loadImageCornerLocal(context, R.mipmap.logo, holder.newsImg);
        }
    }

    /**
     * Its fields are filled by the generated PolicyNewsAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_hint)
        TextView newsHint;
        @BindView(R.id.news_title_txt)
        TextView newsTitleTxt;
        @BindView(R.id.news_time_txt)
        TextView newsTimeTxt;
        @BindView(R.id.news_img)
        ImageView newsImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
