/*
 * Displays a list of supplement photos from an ImageDataLessor list in one of two modes fixed by
 * the constructor's type. Mode 0 shows a placeholder for items typed "default" and a delete icon
 * on the others unless they are marked isDel; any other type hides delete and marks isWrong items
 * by selecting the photo frame. Taps on a photo or its delete icon go to the OnItemClickListener
 * by position. The list is kept by reference, so callers edit it and then notify the adapter.
 */
package com.synero.housingsecurity.adapter.lessor;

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
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.util.PicassoUtil;

import java.util.ArrayList;

public class SupplementLessorAdapter extends RecyclerView.Adapter<SupplementLessorAdapter.ViewHolder>{
    /**
     * The list passed to the constructor; null is allowed and gives zero rows.
     */
    private ArrayList<ImageDataLessor> imageUrls;
    private Context mContext;
    /**
     * Chooses the display mode in onBindViewHolder; there is no setter, so it stays fixed for the
     * adapter's life.
     */
    private int type;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onPhotoClick(int position);
        void onDelClick(int position);
    }

    public SupplementLessorAdapter(Context mContext, ArrayList<ImageDataLessor> objects, int type) {
        this.mContext = mContext;
        this.imageUrls = objects;
        this.type = type;
    }

    @Override
    public SupplementLessorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_supplement, parent, false);

        return new SupplementLessorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupplementLessorAdapter.ViewHolder holder,
                                 int position) {

        // Each branch sets delete visibility and the frame's selected state explicitly, since
        // recycled holders keep whatever the previous item set.
        if(type == 0){
            // equals is called on getType(), so in mode 0 every item's type must be non-null.
            if(imageUrls.get(position).getType().equals("default")){
                holder.photoIv.setImageResource(R.mipmap.f_pic);
                holder.delIv.setVisibility(View.GONE);
            }else{
                if(imageUrls.get(position).isDel()){
                    holder.delIv.setVisibility(View.GONE);
                }else{
                    holder.delIv.setVisibility(View.VISIBLE);
                }
                holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            }
            holder.photoFl.setSelected(false);
        }else{
            holder.delIv.setVisibility(View.GONE);
            if(imageUrls.get(position).isWrong()){
                // The frame's selected state is what marks a wrong photo in review mode.
                holder.photoFl.setSelected(true);
            }else{
                holder.photoFl.setSelected(false);
            }
        }
        // With a null URL nothing is loaded and the photo keeps any image already set, such as the
        // f_pic placeholder for "default" items.
        if(imageUrls.get(position).getUrl() != null){
            PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getUrl(), R.mipmap.logo, holder.photoIv);
        }

        // The lambdas capture the position at bind time but read mOnItemClickListener at click
        // time, so it must be set before the user taps.
        holder.photoIv.setOnClickListener(view -> mOnItemClickListener.onPhotoClick(position));
        holder.delIv.setOnClickListener(view -> mOnItemClickListener.onDelClick(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return imageUrls==null?0: imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
     * Sets the single listener that receives both photo and delete taps.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
