/*
 * Supplies menu cells to a grid from a list of menu items. The list is kept by reference, not
 * copied, and the count, the items and the cell contents are read from it on each call.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.bean.MenuItem;

import java.util.List;

/**
 * Cells of the lessor menu grid: each shows a menu item's icon above its name. The position of a
 * cell is the position of its item in the list.
 */
public class LessorGridAdapter extends BaseAdapter {
    private final List<MenuItem> menuItems;
    private final LayoutInflater inflater;

    public LessorGridAdapter(Context context, List<MenuItem> menuItems) {
        this.menuItems = menuItems;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id belongs to whichever item sits at that index at the
        // time.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, and both of its views are set again below, so it shows
        // the new item and not the old one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lessor_grid, parent, false);
        }
        // No holder is cached, so both views are looked up on every call; getIcon must return a
        // drawable resource id, since setImageResource takes one.
        MenuItem item = menuItems.get(position);
        ((ImageView) convertView.findViewById(R.id.item_icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.item_name)).setText(item.getName());
        return convertView;
    }
}
