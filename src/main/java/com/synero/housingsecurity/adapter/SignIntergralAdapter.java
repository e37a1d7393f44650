/*
 * Shows a sign-up project's integral groups in a RecyclerView, one item_signup row per
 * IntegralGroupListBean with its integral value and people count. RecyclerBaseAdapter supplies the
 * inflater field and declares the bind hook that receives the item itself, so this class only
 * inflates rows and fills text.
 */
package com.synero.housingsecurity.adapter;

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

public class SignIntergralAdapter extends RecyclerBaseAdapter<SignUpProjectDetailResponse.IntegralGroupListBean, SignIntergralAdapter.ViewHolder> {

    public SignIntergralAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so layout params apply, with attachToRoot false because the
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_signup,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, SignUpProjectDetailResponse.IntegralGroupListBean item, int position) {

        // Joining each value with its suffix produces a String, so setText uses the text overload
        // and never treats a number as a resource id.
        holder.leftTv.setText(item.getIntegral()+"分");
        holder.rightTv.setText(item.getPeopleNumber()+"户");

    }

    /**
     * A static holder whose two TextViews are filled by
     * SignIntergralAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_tv)
        TextView leftTv;
        @BindView(R.id.right_tv)
        TextView rightTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
