/*
 * Keeps one selected index shared by every row. Each bind checks the radio button only when its
 * position equals selectedPosition. A tap stores the new index, redraws the whole list so the old
 * row clears, and then reports the index. The caller attaches the listener through
 * setmOnClickListener. Taps made before that still move the selection but report nothing.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.SignUpOptionListResponse;

import java.util.List;

/**
 * The projects of a registration batch as a single-choice list: tapping a row marks it as the
 * only selected one and reports its position to the select listener.
 */
public class RentalRegisterSelectAdapter extends RecyclerBaseAdapter<SignUpOptionListResponse.DataSourceBean, RentalRegisterSelectAdapter.ViewHolder> {

    /**
     * Position of the selected row, -1 while none is selected.
     */
    private int selectedPosition = -1;
    private OnClickListener mOnClickListener;

    public RentalRegisterSelectAdapter(Context context, List<SignUpOptionListResponse.DataSourceBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rental_register_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SignUpOptionListResponse.DataSourceBean item, final int position) {
        holder.projectNameTv.setText(item.getProjectName());
        holder.houseTypeTv.setText(item.getHouseType());
        // This is set on every bind, including to false, because a recycled holder may still show
        // the check from a row it displayed earlier.
        holder.selectRb.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position captured at bind time. For example, tapping row 2 while row
                // 0 is selected sets 2, and the full refresh then unchecks row 0 and checks row 2.
                selectedPosition = position;
                notifyDataSetChanged();
                // The listener is optional. The null check lets a tap select a row even when no
                // listener is attached.
                if (mOnClickListener != null) {
                    mOnClickListener.onSelectClick(position);
                }
            }
        });
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 选中条目
     */
    public interface OnClickListener {
        void onSelectClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton selectRb;
        TextView projectNameTv;
        TextView houseTypeTv;

        ViewHolder(View itemView) {
            super(itemView);
            selectRb = itemView.findViewById(R.id.select_rb);
            projectNameTv = itemView.findViewById(R.id.project_name_tv);
            houseTypeTv = itemView.findViewById(R.id.house_type_tv);
        }
    }
}
