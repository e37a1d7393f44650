package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.AgreementResponse;

/**
 * Promises and agreements to read: the document name and whether it was confirmed (a document
 * counts as confirmed once INSUREDTIME is set). A tap on a row goes to the item click listener.
 */
public class PdfListAdapter extends RecyclerBaseAdapter<AgreementResponse.DataSourceBean, PdfListAdapter.ViewHolder> {

    public PdfListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_pdf_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AgreementResponse.DataSourceBean item, int position) {
        holder.nameTv.setText(item.getPdfName());
        boolean confirmed = item.getINSUREDTIME() != null && !item.getINSUREDTIME().isEmpty();
        holder.statusTv.setText(confirmed ? "已确认" : "未确认");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView statusTv;

        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            statusTv = view.findViewById(R.id.status_tv);
        }
    }
}
