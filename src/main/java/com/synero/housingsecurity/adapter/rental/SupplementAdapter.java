/*
 * Shows supplement photos as tiles in one of two modes chosen by type. With type 0 (upload), an
 * entry of type "default" is an add tile with a fixed picture, and other entries show a delete
 * icon unless they are marked as deleted. With any other type, the delete icon is hidden and the
 * frame is selected for entries marked wrong. Taps on the photo or on the delete icon are passed
 * by position to the OnItemClickListener set through setmOnItemClickListener.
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

public class SupplementAdapter extends RecyclerView.Adapter<SupplementAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list is kept as is, so changes the caller makes to it appear here once the
     * adapter is notified.
     */
    private ArrayList<ImageData> imageUrls;
    private int type;//0，上传补件；其他，查看补件

    public SupplementAdapter(Context context, ArrayList<ImageData> imageUrls, int type) {
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_supplement, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (type == 0) {
            // In upload mode getType() is compared with equals on its result, so every entry needs
            // a non-null type.
            if (imageUrls.get(position).getType().equals("default")) {
                holder.photoIv.setImageResource(R.mipmap.f_pic);
                holder.delIv.setVisibility(View.GONE);
            } else {
                if (imageUrls.get(position).isDel()) {
                    holder.delIv.setVisibility(View.GONE);
                } else {
                    holder.delIv.setVisibility(View.VISIBLE);
                }
                // Only photo entries are set to CENTER_CROP; the add tile's branch sets no scale
                // type.
                holder.photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // In upload mode the frame is never selected; in view mode selection marks the entries
            // flagged by isWrong.
            holder.photoFl.setSelected(false);
        } else {
            holder.delIv.setVisibility(View.GONE);
            if (imageUrls.get(position).isWrong()) {
                holder.photoFl.setSelected(true);
            } else {
                holder.photoFl.setSelected(false);
            }
        }

        // Only entries with a URL are loaded, with R.mipmap.logo shown while loading. Other
        // entries, except the add tile, are cleared so a recycled row drops its old picture.
        if (imageUrls.get(position).getUrl() != null)
            PicassoUtil.loadImageCenterCrop(mContext, imageUrls.get(position).getUrl(), R.mipmap.logo, holder.photoIv);
        else if (!(type == 0 && imageUrls.get(position).getType().equals("default")))
            holder.photoIv.setImageDrawable(null);
        // Both lambdas pass the position from bind time, and mOnItemClickListener is called
        // without a null check, so it must be set before any tap.
        holder.photoIv.setOnClickListener(v -> mOnItemClickListener.onPhotoClick(position));
        holder.delIv.setOnClickListener(v -> mOnItemClickListener.onDelClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    //RecyclerView条目点击回调声明
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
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
}
