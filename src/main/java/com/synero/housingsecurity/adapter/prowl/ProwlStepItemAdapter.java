/*
 * Shows the exam items as rows of a shared step layout, each with a name and a check box. The
 * check box only mirrors the bean's select flag. A tap changes the flags of the list, and the
 * redraw then brings every box in line with those flags.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetAllExamItemResponse;

import java.util.List;

/**
 * Single-select list of the exam items of the chosen project. A tap clears every bean's select flag, sets the tapped one
 * (the step's submit() reads these flags), tells the listener and redraws the rows.
 */
public class ProwlStepItemAdapter extends RecyclerBaseAdapter<GetAllExamItemResponse.DataSourceBean, ProwlStepItemAdapter.ViewHolder> {

    /**
     * Null until setmOnClickListener is called; taps still change the selection without it.
     */
    private OnClickListener onClickListener;

    /**
     * The list is stored by reference, so the flags set on tap stay on the caller's own beans.
     */
    public ProwlStepItemAdapter(Context context, List<GetAllExamItemResponse.DataSourceBean> list) {
        super(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_prowl_step, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, GetAllExamItemResponse.DataSourceBean bean, int position) {
        holder.stepTxt.setText(bean.getExamItemName());
        // The box is set from the flag on every bind, because the tap handler changes only flags
        // and relies on the redraw for the boxes.
        holder.selectCb.setChecked(bean.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves exactly the tapped bean selected; for example,
                // flags [false, false, true] become [true, false, false] after a tap on row 0.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                // The listener runs after the flags change but before the redraw, so it sees the
                // new selection while the boxes still show the old one.
                if (onClickListener != null) {
                    onClickListener.onSelectClick(position);
                }
                // Redraws every row, so each box is set again from the updated flags.
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView stepTxt;
        CheckBox selectCb;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            stepTxt = itemView.findViewById(R.id.step_txt);
            selectCb = itemView.findViewById(R.id.select_cb);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setmOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSelectClick(int position);
    }
}
