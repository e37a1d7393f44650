/*
 * Shows a list of ImageData items in a RecyclerView and passes taps on a photo or on its delete
 * icon to a single listener. Items whose type is "default" show the local f_pic image with no
 * delete icon. Other items load their URL through PicassoUtil, and their isDel flag decides
 * whether the delete icon shows. The list is kept by reference, so the caller changes it and
 * notifies the adapter. setmOnItemClickListener has to be called before the user taps anything.
 */
package com.synero.housingsecurity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.util.PicassoUtil;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Shared with the caller rather than copied; when it is null, getItemCount reports zero.
     */
    private ArrayList<ImageData> imageUrls;
    private ImageAdapter.OnItemClickListener mOnItemClickListener;

    public ImageAdapter(Context mContext, ArrayList<ImageData> imageUrls) {
        this.mContext = mContext;
        this.imageUrls = imageUrls;
    }
/**
 * @Content 创建viewholder
 * @param parent
 * @param viewType
 * @return ImageAdapter.ViewHolder
 */
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image,parent,false);
        return new ImageAdapter.ViewHolder(view);
    }
    /**
     * @Content 绑定viewholder
     * @param holder
     * @param position
     * @return void
     */
    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, final int position) {

        // The type decides the branch: "default" always shows f_pic and hides the delete icon; any
        // other type loads a remote image.
        if (imageUrls.get(position).getType().equals("default")){

            holder.photoIv.setImageResource(R.mipmap.f_pic);
            holder.delIv.setVisibility(View.GONE);

        }else {

            // The visibility is set in both branches because a recycled holder keeps whatever the
            // previous item left.
            if (imageUrls.get(position).isDel()){
                holder.delIv.setVisibility(View.GONE);
            }else {
                holder.delIv.setVisibility(View.VISIBLE);
            }

            // The scale type is set only in this branch, so a holder reused later for a "default"
            // item keeps CENTER_CROP.
            holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoUtil.loadImageCenterCrop(mContext,imageUrls.get(position).getUrl(),R.mipmap.logo,holder.photoIv);

        }

        // Listeners are reattached on each bind, and each reports the position captured when this
        // item was bound.
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
    /**
     * @Content 返回itemcount数量
     * @return int
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return imageUrls == null? 0:imageUrls.size();
    }

    /**
     * A non-static inner holder whose fields ButterKnife.bind fills through
     * ImageAdapter$ViewHolder_ViewBinding.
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
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 点击事件外部接口
     */

    public interface OnItemClickListener {

        void onPhotoClick(int position);

        void onDelClick(int position);

    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
