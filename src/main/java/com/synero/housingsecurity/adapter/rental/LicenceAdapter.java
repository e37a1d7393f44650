/*
 * Lists licences, each row showing the licence name, register number and receive status.
 * onBindViewHolder also picks the background of the row's frame from the status. The
 * not-yet-received status string gets one image and every other value gets another. Both branches
 * set a background, so a recycled row never keeps the previous item's image.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.LicenceListResponse;

public class LicenceAdapter extends RecyclerBaseAdapter<LicenceListResponse, LicenceAdapter.ViewHolder> {
    public LicenceAdapter(Context context) {
        super(context);
    }

    @Override
    public LicenceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_licence, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LicenceAdapter.ViewHolder holder, LicenceListResponse item, int position) {
        holder.contentTxt.setText(item.getLicenseName());
        holder.numberTxt.setText(item.getRegisterNum());
        holder.statusTxt.setText(item.getReceiveStatus());
        // This is an exact match against "未领取"; any other text, even with a small difference, gets
        // the second background. The status must be non-null, because equals is called on it.
        if (item.getReceiveStatus().equals("未领取")) {
            holder.ll.setBackgroundResource(R.mipmap.bgdzzm02);
        } else {
            holder.ll.setBackgroundResource(R.mipmap.bgdzzm01);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_txt)
        TextView contentTxt;
        @BindView(R.id.number_txt)
        TextView numberTxt;
        @BindView(R.id.status_txt)
        TextView statusTxt;
        @BindView(R.id.ll)
        FrameLayout ll;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife fills the four fields here, before any bind uses them.
            ButterKnife.bind(this, v);
        }
    }
}
