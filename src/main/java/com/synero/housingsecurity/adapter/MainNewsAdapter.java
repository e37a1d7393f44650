/*
 * Supplies news rows to an AdapterView through BaseAdapter, each row showing a title, a release
 * time and a picture. setNewsData swaps in a new list and calls notifyDataSetChanged; until it is
 * first called, getCount reports zero. Row views are reused through convertView, and each one
 * stores its ViewHolder as the view's tag so lookups run once per row view.
 */
package com.synero.housingsecurity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.util.PicassoUtil;

import java.util.List;

public class MainNewsAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Stays null until setNewsData is first called, and is kept by reference after that.
         */
        private List<NewsResponse.DataSourceBean> dataSourceBeans;

        public MainNewsAdapter(Context context) {
                mContext = context;
        }
        @Override
        public int getCount() {
                return dataSourceBeans == null? 0:dataSourceBeans.size();
        }

        @Override
        public Object getItem(int position) {
                return dataSourceBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
                return position;
        }

        /**
         * Always reports non-empty, whatever getCount returns.
         */
        @Override
        public boolean isEmpty() {
                return false;
        }

        /**
         * Extends RecyclerView.ViewHolder only to hold the row's views; it lives in the row view's
         * tag, not in a RecyclerView.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.news_title_txt)
                TextView newsTitleTxt;
                @BindView(R.id.news_time_txt)
                TextView newsTimeTxt;
                @BindView(R.id.news_img)
                ImageView newsImg;

                public ViewHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this,itemView);
                }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;

                // A fresh row inflates item_news and caches its holder in the tag. A recycled row
                // reads that holder back, so the cast relies on every row view having been created
                // here.
                if (convertView == null){

                        convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_news,null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);

                }else{
                        holder = (ViewHolder)convertView.getTag();
                }

                holder.newsTitleTxt.setText(dataSourceBeans.get(position).getTitle());
                holder.newsTimeTxt.setText(dataSourceBeans.get(position).getReleaseTime());
                // With at least one picture, the first entry is cast to String and loaded through
                // loadImageCorner. With none, the local logo is loaded. Both branches write
                // newsImg, so each bind sets the image.
                if (dataSourceBeans.get(position).getPictures().size() > 0){
                        PicassoUtil.loadImageCorner(mContext,(String) dataSourceBeans.get(position).getPictures().get(0),R.mipmap.logo,holder.newsImg);
                }else {
                        PicassoUtil.loadImageCornerLocal(mContext,R.mipmap.logo,holder.newsImg);
                }

                return convertView;
        }

        /**
         * Replaces the list by reference and refreshes the view. Passing null makes getCount
         * return zero.
         */
        public void setNewsData(List<NewsResponse.DataSourceBean> data){

                this.dataSourceBeans = data;
                notifyDataSetChanged();

        }

}
