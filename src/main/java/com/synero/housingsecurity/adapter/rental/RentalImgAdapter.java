/*
 * Binds a list of picture addresses to image cells. The constructor stores the context and the
 * list, onCreateViewHolder inflates item_rental_img once per holder, and onBindViewHolder passes
 * the address at the row's position to PicassoUtil for a center-cropped load. getItemCount reads
 * the same list, so it decides how many cells exist.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.util.PicassoUtil;

import java.util.List;

/**
 * Small square thumbnails of a record's pictures (addresses), laid out by the caller's grid
 * manager; the logo stands in while a picture loads or when it fails.
 */
public class RentalImgAdapter extends RecyclerView.Adapter<RentalImgAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mPictures;

    /**
     * The list is stored as given and is not copied, so later edits to it show only after the
     * adapter is notified.
     */
    public RentalImgAdapter(Context context, List<String> pictures) {
        this.mContext = context;
        this.mPictures = pictures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rental_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes mPictures directly. RecyclerView only asks for positions below
        // getItemCount, so the index stays in range.
        PicassoUtil.loadImageCenterCrop(mContext, mPictures.get(position), R.mipmap.logo, holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, a record with no pictures gives 0 cells, and
        // onBindViewHolder is never called.
        return mPictures == null ? 0 : mPictures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.rental_img);
        }
    }
}
