/*
 * Shows a RecyclerView list of ImageDataLessor items and sends photo and delete-icon taps, with
 * their positions, to one registered listener. An item typed "default" shows the local f_pic image
 * and has no delete icon. Other items load their URL center-cropped through PicassoUtil, and their
 * isDel flag hides or shows the delete icon. Apart from the item type, the flow matches
 * ImageAdapter and uses the same item_image layout. The list is shared with the caller, and the
 * listener must be set before any tap.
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
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.util.PicassoUtil;

import java.util.ArrayList;

public class ImageLessorAdapter extends RecyclerView.Adapter<ImageLessorAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Kept by reference, not copied; when it is null the adapter reports no items.
     */
    private ArrayList<ImageDataLessor> imageUrls;
    private ImageLessorAdapter.OnItemClickListener mOnItemClickListener;

    public ImageLessorAdapter(Context mContext, ArrayList<ImageDataLessor> imageUrls) {
        this.mContext = mContext;
        this.imageUrls = imageUrls;
    }
/**
 * @Content 创建viewholder
 * @param parent
 * @param viewType
 * @return ImageLessorAdapter.ViewHolder
 */
    @Override
    public ImageLessorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image,parent,false);
        return new ImageLessorAdapter.ViewHolder(view);
    }
    /**
     * @Content 绑定viewholder
     * @param holder
     * @param position
     * @return void
     */
    @Override
    public void onBindViewHolder(@NonNull ImageLessorAdapter.ViewHolder holder, final int position) {

        // Items typed "default" take this branch and always lose the delete icon, whatever their
        // isDel value.
        if (imageUrls.get(position).getType().equals("default")){

            holder.photoIv.setImageResource(R.mipmap.f_pic);
            holder.delIv.setVisibility(View.GONE);

        }else {

            // Both outcomes set visibility explicitly, because a reused holder otherwise shows the
            // previous item's state.
            if (imageUrls.get(position).isDel()){
                holder.delIv.setVisibility(View.GONE);
            }else {
                holder.delIv.setVisibility(View.VISIBLE);
            }

            // CENTER_CROP is applied only here, and it stays on the holder if the holder is later
            // reused for a "default" item.
            holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicassoUtil.loadImageCenterCrop(mContext,imageUrls.get(position).getUrl(),R.mipmap.logo,holder.photoIv);

        }

        // Each bind replaces the click listeners, so a tap reports the position captured for the
        // item bound last.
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
        // Null data is treated as an empty list.
        return imageUrls == null? 0:imageUrls.size();
    }

    /**
     * An inner holder whose three views are filled by ImageLessorAdapter$ViewHolder_ViewBinding
     * when ButterKnife.bind runs.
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
     * Only one listener is kept; setting it again overwrites it.
     */
    public void setmOnItemClickListener(ImageLessorAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
