package com.synero.dropdownmenu.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.dropdownmenu.R;

import java.util.List;

/**
 * Rows of a dropdown list: one text per item, the selected row in the accent colour with a check
 * mark. The list is held, not copied, so items added to it later show at the next refresh.
 */
public class DropListAdapter extends BaseAdapter {
    private final List<String> mSelections;
    /**
     * Position of the chosen row; -1 while nothing has been chosen.
     */
    private int mSelected = -1;

    public DropListAdapter(List<String> selections) {
        mSelections = selections;
    }

    /**
     * Marks the row at position as the chosen one and redraws the list.
     */
    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSelections == null ? 0 : mSelections.size();
    }

    @Override
    public String getItem(int position) {
        return mSelections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ddm_item_drop_list, parent, false);
        }
        TextView text = view.findViewById(R.id.ddm_item_text);
        TextView check = view.findViewById(R.id.ddm_item_check);
        boolean selected = position == mSelected;
        text.setText(mSelections.get(position));
        text.setTextColor(parent.getContext().getResources().getColor(selected ? R.color.ddm_selected : R.color.ddm_text));
        check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
