/*
 * Lists the progress entries of a lessor's application, inflating one row per entry from the item
 * layout. Each bind copies three text fields of the entry into the row's views. The inflater and
 * the entry list come from the base adapter.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.LessorProgressResponse;

/**
 * Rows of the lessor's application progress: the lessee's name, the release time and the server's
 * description of the step reached.
 */
public class LessorProgressAdapter extends RecyclerBaseAdapter<LessorProgressResponse.DataSourceBean, LessorProgressAdapter.ViewHolder> {

    public LessorProgressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself, and the parent is used only for
        // layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_lessor_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, LessorProgressResponse.DataSourceBean bean, int position) {
        // All three views are overwritten on each bind, so a recycled row keeps nothing of its
        // earlier entry.
        holder.nameTxt.setText(bean.getLesseeName());
        holder.timeTxt.setText(bean.getReleaseTime());
        holder.descriptionTxt.setText(bean.getDescription());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt;
        TextView timeTxt;
        TextView descriptionTxt;

        /**
         * The views are looked up once per holder and reused for every later bind of that holder.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.name_txt);
            timeTxt = itemView.findViewById(R.id.time_txt);
            descriptionTxt = itemView.findViewById(R.id.description_txt);
        }
    }
}
