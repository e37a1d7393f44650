/*
 * Lists institution contact entries in a RecyclerView, one row per
 * GetPhoneResponse.ExternalPhoneDetailList. onCreateViewHolder inflates a row with the inherited
 * inflater and wraps it in a ViewHolder, whose constructor finds its views through ButterKnife.
 * onBindViewHolder then copies four text fields from the bean and picks the row background by
 * position parity.
 */
package com.synero.housingsecurity.adapter.contact;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetPhoneResponse;

public class SearchAdapter extends RecyclerBaseAdapter<GetPhoneResponse.ExternalPhoneDetailList, SearchAdapter.ViewHolder> {

    private String keyword;

    public SearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.item_phone_search, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, GetPhoneResponse.ExternalPhoneDetailList bean, int position) {
        holder.depName.setText(bean.getInstitutionName());
        holder.advice.setText(bean.getAdviceRange());
        holder.telephone.setText(bean.getAdvicePhone());
        holder.address.setText(bean.getAddress());
        // Rows alternate between two background colours: positions 0, 2 and 4 get the first, and
        // 1, 3 and 5 get the second. Both branches set a colour, so a recycled row never keeps the
        // previous row's shade.
        if (position % 2 == 0) {
            holder.backgroundLl.setBackgroundColor(Color.parseColor("#fff0e6"));
        } else {
            holder.backgroundLl.setBackgroundColor(Color.parseColor("#fbe4d5"));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.depName)
        TextView depName;
        @BindView(R.id.advice)
        TextView advice;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.telephone)
        TextView telephone;
        @BindView(R.id.background_ll)
        LinearLayout backgroundLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds SearchAdapter$ViewHolder_ViewBinding by name and runs its
            // constructor, which fills every @BindView field before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
