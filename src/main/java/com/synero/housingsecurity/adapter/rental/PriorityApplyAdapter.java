/*
 * Keeps the caller's category list as the adapter's data and records the chosen category in the
 * select flags of its beans, so the caller reads the choice back from its own list. A tap rewrites
 * every flag, redraws all rows and then tells the optional listener which position was tapped.
 * With isEdit false the check boxes are disabled and take no taps.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.PriorityResponse;

import java.util.List;

/**
 * Priority categories of an application, one choice at a time. When editable, tapping a row
 * selects it, clears the others and reports the position to the select listener.
 */
public class PriorityApplyAdapter extends RecyclerBaseAdapter<PriorityResponse.ApplyTypeListBean, PriorityApplyAdapter.ViewHolder> {

    private final boolean isEdit;
    private OnClickListener mOnClickListener;

    public PriorityApplyAdapter(Context context, List<PriorityResponse.ApplyTypeListBean> list, boolean isEdit) {
        super(context);
        // list is the inherited data field. Assigning the caller's list here means the flags set
        // below are written into the caller's own beans.
        this.list = list;
        this.isEdit = isEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_priority_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PriorityResponse.ApplyTypeListBean item, int position) {
        holder.typeCb.setText(item.getApplyTypeText());
        holder.typeCb.setChecked(item.isSelect());
        holder.typeCb.setEnabled(isEdit);
        // A CheckBox flips its own checked state before this runs, so tapping the already-chosen
        // row unchecks it for a moment. The loop then sets its flag true again and the redraw
        // rechecks it, so one category stays chosen.
        holder.typeCb.setOnClickListener(v -> {
            for (PriorityResponse.ApplyTypeListBean bean : list) {
                // Identity, not equals, picks the tapped bean. For example, with three categories,
                // tapping the second leaves the flags false, true, false.
                bean.setSelect(bean == item);
            }
            // The redraw must come after the loop, so every row rebinds from the new flags and the
            // previous choice loses its tick.
            notifyDataSetChanged();
            // Called last, so the listener already sees the updated flags.
            if (mOnClickListener != null) {
                mOnClickListener.onSelectClick(position);
            }
        });
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 选择类别
     */
    public interface OnClickListener {
        /**
         * Receives the position that was passed to the tapped row's bind.
         */
        void onSelectClick(int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox typeCb;

        ViewHolder(View view) {
            super(view);
            typeCb = view.findViewById(R.id.type_cb);
        }
    }
}
