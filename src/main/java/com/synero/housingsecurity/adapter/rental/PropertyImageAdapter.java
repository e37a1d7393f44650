/*
 * Shows property picture tiles in edit or view mode, fixed when the adapter is built. In edit
 * mode, a "default" item shows the placeholder, and other items show a delete icon unless isDel is
 * set. In view mode the delete icon is always hidden, and the tile frame is selected when the item
 * isWrong. Any item with a URL then loads it through PicassoUtil. Photo and delete taps go to the
 * listener set through setmOnItemClickListener, with the bound position.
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

import java.util.ArrayList;

public class PropertyImageAdapter extends RecyclerView.Adapter<PropertyImageAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ImageData> imageUrls;
    private boolean isEdit;//编辑状态：true ,查看状态：false

    public PropertyImageAdapter(Context context, ArrayList<ImageData> imageUrls, boolean isEdit) {
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.isEdit = isEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_supplement, parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isEdit) {
            if (imageUrls.get(position).getType().equals("default")) {
                holder.photoIv.setImageResource(R.mipmap.f_pic);
                holder.delIv.setVisibility(View.GONE);
            } else {
                if (imageUrls.get(position).isDel()) {
                    holder.delIv.setVisibility(View.GONE);
                } else {
                    holder.delIv.setVisibility(View.VISIBLE);
                }
                holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // In edit mode the frame is never selected, so no tile gets the highlight that view
            // mode uses for wrong pictures.
            holder.photoFl.setSelected(false);
        } else {
            holder.delIv.setVisibility(View.GONE);

            // Selected is set in both branches, so a recycled holder never keeps the previous
            // item's highlight.
            if (imageUrls.get(position).isWrong()) {
                holder.photoFl.setSelected(true);
            } else {
                holder.photoFl.setSelected(false);
            }
        }

        // Only null skips the network load; an empty URL string is still passed to PicassoUtil.
        if (imageUrls.get(position).getUrl() != null) {
            PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getUrl(), R.mipmap.logo, holder.photoIv);
        } else if (!(isEdit && imageUrls.get(position).getType().equals("default"))) {
            holder.photoIv.setImageDrawable(null);
        }

        // The tap reports the position captured at bind time, and it throws if no listener has
        // been set.
        holder.photoIv.setOnClickListener(view -> mOnItemClickListener.onPhotoClick(position));

        holder.delIv.setOnClickListener(view -> mOnItemClickListener.onDelClick(position));
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_iv)
        ImageView photoIv;//放图片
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

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
