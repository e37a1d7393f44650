/*
 * Lists the applicant type groups of a sign-up project, one row per group, with the applicant type
 * on the left and the number of households on the right. Rows are inflated from item_signup, and
 * the holder gets its two text views through ButterKnife.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.SignUpProjectDetailResponse;

public class SignUpAdapter extends RecyclerBaseAdapter<SignUpProjectDetailResponse.ApplyerTypeGroupListBean, SignUpAdapter.ViewHolder> {
    public SignUpAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_signup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SignUpProjectDetailResponse.ApplyerTypeGroupListBean item, int position) {
        holder.leftTv.setText(item.getApplyerType());
        // The concatenation turns the count into a String whatever getPeopleNumber returns, so
        // setText shows it as text and does not treat it as a resource id. For example, a count of
        // 12 shows as "12户" (households).
        holder.rightTv.setText(item.getPeopleNumber()+"户");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_tv)
        TextView leftTv;
        @BindView(R.id.right_tv)
        TextView rightTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
