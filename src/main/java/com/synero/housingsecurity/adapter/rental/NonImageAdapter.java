/*
 * Shows picture tiles from an ImageData list and passes photo and delete taps to a listener. An
 * item of type "default" shows a fixed placeholder with no delete icon. Any other item shows a
 * delete icon unless it is marked isDel, and loads its picture from a URL through PicassoUtil, or
 * else from a local path through Glide. The constructor keeps the caller's list without copying
 * it, so the owner's changes appear once the adapter is notified. setmOnItemClickListener must be
 * called before any tile is tapped.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.util.PicassoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class NonImageAdapter extends RecyclerView.Adapter<NonImageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the list the caller passed in. When it is null, getItemCount reports zero rows.
     */
    private ArrayList<ImageData> imageUrls;

    public NonImageAdapter(Context context, ArrayList<ImageData> imageUrls) {
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getType must be non-null. The placeholder tile gets a fixed image and no delete icon, so
        // tapping the photo is its only action.
        if (imageUrls.get(position).getType().equals("default")) {
            holder.photoIv.setImageResource(R.mipmap.f_pic);
            holder.delIv.setVisibility(View.GONE);
        } else {
            // isDel true hides the delete icon on a real picture. Both branches set visibility, so
            // a recycled holder never keeps the old state.
            if (imageUrls.get(position).isDel()) {
                holder.delIv.setVisibility(View.GONE);
            } else {
                holder.delIv.setVisibility(View.VISIBLE);
            }
            // CENTER_CROP is set only for real pictures. A placeholder keeps whatever scale type
            // the view already has, which after recycling may be this one.
            holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //有网络地址时加载网络图片，否则加载本地图片
            if (imageUrls.get(position).getUrl() != null && !imageUrls.get(position).getUrl().isEmpty()) {
                // A URL wins over a local path. When both are null or empty, the picture is
                // cleared so a recycled row drops its old one.
                PicassoUtil.loadImageCenterCrop(mContext,imageUrls.get(position).getUrl(),R.mipmap.logo,holder.photoIv);
            } else if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                // Local files load with memory and disk caching turned off, so a file changed at
                // the same path is read again instead of coming from cache.
                Glide.with(mContext)
                        .load(imageUrls.get(position).getPath())
                        .apply(new RequestOptions().centerCrop().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(holder.photoIv);
            } else {
                holder.photoIv.setImageDrawable(null);
            }

        }
        // Each bind installs fresh listeners that report the position this row was bound at. The
        // listener uses that position to index the list.
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This throws if no listener has been set, so setmOnItemClickListener must be
                // called before the tiles can be tapped.
                mOnItemClickListener.onPhotoClick(position);
            }
        });

        holder.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onDelClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the RecyclerView simply shows nothing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Unlike the other holders here, this one is a non-static inner class, so each holder keeps a
     * reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_iv)
        ImageView photoIv;
        @BindView(R.id.del_iv)
        ImageView delIv;
        @BindView(R.id.photo_fl)
        FrameLayout photoFl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onDelClick(int position);     //删除动作

        void onPhotoClick(int position);   //照片点击：点击加图，或点击查看大图
    }

    /**
     * The listener starts as null and is shared by every tile.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
