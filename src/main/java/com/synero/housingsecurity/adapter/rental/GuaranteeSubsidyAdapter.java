/*
 * Shows each guarantor of a lease-subsidy application in the same row layout as the plain
 * guarantor list. A fixed edit flag decides whether the delete image is shown. Taps on a visible
 * delete image go to an optional listener with the row's bound position, and deleting and
 * refreshing are left to that listener.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetGuaranteeResponse;

/**
 * Guarantors of a lease-subsidy application: name, certificate type and number, and, when the
 * list is editable, a delete button whose taps go to the delete listener with the row's position.
 */
public class GuaranteeSubsidyAdapter extends RecyclerBaseAdapter<GetGuaranteeResponse.GuarPersonInfoBean, GuaranteeSubsidyAdapter.ViewHolder> {

    private OnDelClickListener onDelClickListener;

    /**
     * Only an editable list shows the delete buttons.
     */
    private final boolean isEdit;

    public GuaranteeSubsidyAdapter(Context context, boolean isEdit) {
        super(context);
        // isEdit is final, so switching between view and edit mode needs a new adapter.
        this.isEdit = isEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_guarantee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetGuaranteeResponse.GuarPersonInfoBean item, int position) {
        holder.nameTv.setText(item.getGuarPersonName());
        holder.cardTypeTv.setText(item.getGuarPersonCardTypeName());
        holder.cardNoTv.setText(item.getGuarPersonCardNo());
        // Visibility is set on every bind, not once, because holders are reused. GONE also removes
        // the image's space and leaves it untappable, so in view mode the listener attached below
        // never fires.
        holder.delImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.delImg.setOnClickListener(v -> {
            if (onDelClickListener != null) {
                // Reports the position given to this bind; for example, the third guarantor
                // reports 2.
                onDelClickListener.onDelClick(position);
            }
        });
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        // Can be set before or after the rows are bound, because the click lambda reads the field
        // at tap time.
        this.onDelClickListener = onDelClickListener;
    }

    /**
     * 删除
     */
    public interface OnDelClickListener {
        void onDelClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView cardTypeTv;
        TextView cardNoTv;
        ImageView delImg;

        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            cardTypeTv = view.findViewById(R.id.card_type_tv);
            cardNoTv = view.findViewById(R.id.card_no_tv);
            delImg = view.findViewById(R.id.del_img);
        }
    }
}
