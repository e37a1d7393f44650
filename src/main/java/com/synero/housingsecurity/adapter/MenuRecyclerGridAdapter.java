package com.synero.housingsecurity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.bean.MenuItem;

/**
 * Cells of the home menu grid: each shows a menu item's icon above its name. A tap reports the
 * cell's position, which is the item's index in the list.
 */
public class MenuRecyclerGridAdapter extends RecyclerBaseAdapter<MenuItem, MenuRecyclerGridAdapter.ViewHolder> {

    public MenuRecyclerGridAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_subsidy_grid, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MenuItem item, int position) {
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            name = view.findViewById(R.id.item_name);
        }
    }
}
