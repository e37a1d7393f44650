package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.LessorListResponse;

import java.util.List;

/**
 * Lessees of a lessor application, one of which can be chosen: tapping a row marks it selected,
 * clears the mark of every other row and tells the click listener its position.
 */
public class LessorItemAdapter extends RecyclerBaseAdapter<LessorListResponse.DataSourceBean, LessorItemAdapter.ViewHolder> {
    private OnClickListener mOnClickListener;

    /**
     * The rows need no application id to show; the caller's id is accepted and not kept.
     */
    public LessorItemAdapter(Context context, List<LessorListResponse.DataSourceBean> list, String applicationId) {
        super(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_lessor_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, LessorListResponse.DataSourceBean bean, int position) {
        holder.nameTxt.setText(bean.getLesseeName());
        holder.idcardTxt.setText(bean.getLesseeIdCard());
        holder.addressTxt.setText(bean.getAddress());
        holder.selectCb.setChecked(bean.isSelect());
        View.OnClickListener select = v -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            notifyDataSetChanged();
            if (mOnClickListener != null) {
                mOnClickListener.onSelectClick(position);
            }
        };
        holder.itemView.setOnClickListener(select);
        holder.selectCb.setOnClickListener(select);
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Told the position of the row the user chose.
     */
    public interface OnClickListener {
        void onSelectClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt;
        TextView idcardTxt;
        TextView addressTxt;
        CheckBox selectCb;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.name_txt);
            idcardTxt = itemView.findViewById(R.id.idcard_txt);
            addressTxt = itemView.findViewById(R.id.address_txt);
            selectCb = itemView.findViewById(R.id.select_cb);
        }
    }
}
