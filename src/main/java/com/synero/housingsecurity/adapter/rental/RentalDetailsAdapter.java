package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.RentalDetailsResponse;

/**
 * Rows of the rent table: month, amount and status. Row 0 is the header the screen puts in front
 * of the rows (month and status hold the column labels, the amount 0), so it is drawn in bold with
 * the amount column's label.
 */
public class RentalDetailsAdapter extends RecyclerBaseAdapter<RentalDetailsResponse.DataSourceBean, RentalDetailsAdapter.ViewHolder> {

    public RentalDetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rental_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, RentalDetailsResponse.DataSourceBean bean, int position) {
        // Holders are reused, so the style is set for every row, not only for the header.
        Typeface style = position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        holder.monthTxt.setTypeface(style);
        holder.amountTxt.setTypeface(style);
        holder.statusTxt.setTypeface(style);
        holder.monthTxt.setText(bean.getPaymentDate());
        holder.amountTxt.setText(position == 0 ? "金额" : String.format("%.2f", bean.getAmount()));
        holder.statusTxt.setText(bean.getStatus());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView monthTxt;
        TextView amountTxt;
        TextView statusTxt;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            monthTxt = itemView.findViewById(R.id.month_txt);
            amountTxt = itemView.findViewById(R.id.amount_txt);
            statusTxt = itemView.findViewById(R.id.status_txt);
        }
    }
}
