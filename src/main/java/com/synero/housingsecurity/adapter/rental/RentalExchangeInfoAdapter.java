/*
 * Lists RentalExchangeInfoResponse.DataSourceBean entries in a RecyclerView, one
 * item_exchange_info row each, with a thumbnail and five text fields. onCreateViewHolder inflates
 * the row and the holder binds its views. onBindViewHolder then copies the bean's values into
 * them. No click handling is set on these rows.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.RentalExchangeInfoResponse;
import com.synero.housingsecurity.util.PicassoUtil;

public class RentalExchangeInfoAdapter extends RecyclerBaseAdapter<RentalExchangeInfoResponse.DataSourceBean, RentalExchangeInfoAdapter.ViewHolder> {
    public RentalExchangeInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_exchange_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RentalExchangeInfoResponse.DataSourceBean item, int position) {

        // Only the first picture is shown. With an empty list the logo resource is loaded locally
        // instead, so a recycled holder's image is reset either way.
        if (item.getPictures().size() > 0) {
            PicassoUtil.loadImageCorner(context, item.getPictures().get(0), R.mipmap.logo, holder.imgExchangeInfo);
        } else {
            PicassoUtil.loadImageCornerLocal(context, R.mipmap.logo, holder.imgExchangeInfo);
        }

        // The bean's getters go straight to setText, with no formatting or unit text added.
        holder.tvExchangeTitle.setText(item.getPROJECT_NAME());
        holder.tvBuildArea.setText(item.getBUILDAREA());
        holder.tvBuildRent.setText(item.getRENTFORMONTH());
        holder.tvBuildFloor.setText(item.getLAYER());
        holder.tvCreateTime.setText(item.getCREATETIME());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_exchange_info)
        ImageView imgExchangeInfo;
        @BindView(R.id.tv_exchange_title)
        TextView tvExchangeTitle;
        @BindView(R.id.tv_build_area)
        TextView tvBuildArea;
        @BindView(R.id.tv_build_rent)
        TextView tvBuildRent;
        @BindView(R.id.tv_build_floor)
        TextView tvBuildFloor;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
