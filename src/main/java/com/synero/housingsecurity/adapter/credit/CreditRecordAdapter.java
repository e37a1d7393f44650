/*
 * Shows credit records as rows inflated from the item layout. The bind method gets the record
 * itself along with its position, and the inflater and list come from the base adapter. Each
 * holder fills its text views through ButterKnife when it is constructed.
 */
package com.synero.housingsecurity.adapter.credit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.CreditRecordResponse;

/**
 * Credit record rows: the record's text and its release time.
 */
public class CreditRecordAdapter extends RecyclerBaseAdapter<CreditRecordResponse.DataSourceBean, CreditRecordAdapter.ViewHolder> {

    public CreditRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params for the row's root.
        View view = inflater.inflate(R.layout.item_credit_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, CreditRecordResponse.DataSourceBean bean, int position) {
        // Both texts are written on every bind, so a reused holder never shows the previous
        // record.
        holder.creditTextTv.setText(bean.getText());
        holder.creditTimeTv.setText(bean.getReleaseTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.credit_text_tv)
        TextView creditTextTv;
        @BindView(R.id.credit_time_tv)
        TextView creditTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
