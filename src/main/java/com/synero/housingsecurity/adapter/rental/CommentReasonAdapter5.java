package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.ExpressTypeResponse;

import java.util.List;

/**
 * Reasons offered for a 5-star rating of the pickup service, one check box per reason. Ticking a
 * row toggles the reason's select flag.
 */
public class CommentReasonAdapter5 extends RecyclerBaseAdapter<ExpressTypeResponse.StarLevelsBean.StarLevelBean, CommentReasonAdapter5.ViewHolder> {

    /**
     * When true the rows only show the selection and cannot be toggled.
     */
    private final boolean readOnly;

    public CommentReasonAdapter5(Context context, List<ExpressTypeResponse.StarLevelsBean.StarLevelBean> list, boolean readOnly) {
        super(context);
        this.list = list;
        this.readOnly = readOnly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_comment_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ExpressTypeResponse.StarLevelsBean.StarLevelBean item, int position) {
        holder.reasonCb.setText(item.getNormName());
        holder.reasonCb.setChecked(item.isSelect());
        holder.reasonCb.setEnabled(!readOnly);
        holder.reasonCb.setOnClickListener(v -> item.setSelect(holder.reasonCb.isChecked()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox reasonCb;

        ViewHolder(View view) {
            super(view);
            reasonCb = view.findViewById(R.id.reason_cb);
        }
    }
}
