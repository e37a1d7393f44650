/*
 * Turns each row, a list of strings, into a horizontal strip of centred text views built at bind
 * time, one per string.
 */
package com.synero.housingsecurity.adapter.confrim;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;

import java.util.List;

/**
 * Rows of the base-integral breakdown. Each row is a list of text cells (item, points ...),
 * shown side by side in equal columns.
 */
public class CommentConfrimAdapter extends RecyclerBaseAdapter<List<String>, CommentConfrimAdapter.ViewHolder> {

    public CommentConfrimAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_comment_confrim, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, List<String> item, int position) {
        // Holders are reused, so the old cells are removed first; otherwise a recycled row would
        // keep the previous row's cells ahead of its own.
        holder.cellsLl.removeAllViews();
        // A null row is left blank instead of failing.
        if (item == null) {
            return;
        }
        for (String cell : item) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(cell);
            // Width 0 with weight 1 splits the row evenly: three cells each get a third, four
            // cells a quarter.
            holder.cellsLl.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cellsLl;

        ViewHolder(View view) {
            super(view);
            cellsLl = view.findViewById(R.id.cells_ll);
        }
    }
}
