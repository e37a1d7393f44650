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
 * Full-width pictures (addresses) of a detail page, one under the other, with rounded corners like
 * the page's header picture; the logo stands in while a picture loads or when it fails.
 */
public class RentalDetailImgAdapter extends RecyclerView.Adapter<RentalDetailImgAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mPictures;

    public RentalDetailImgAdapter(Context context, List<String> pictures) {
        this.mContext = context;
        this.mPictures = pictures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rental_detail_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PicassoUtil.loadImageCorner(mContext, mPictures.get(position), R.mipmap.logo, holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mPictures == null ? 0 : mPictures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.rental_detail_img);
        }
    }
}
