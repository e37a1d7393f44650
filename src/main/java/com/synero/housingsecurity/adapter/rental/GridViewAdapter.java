package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.synero.housingsecurity.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Photo grid of an application form: one cell per picture (a local path or an address), then an
 * "add" cell while there are fewer than five pictures. The caller's list is kept, not copied, so
 * changes to it show after notifyDataSetChanged.
 */
public class GridViewAdapter extends BaseAdapter {
    /**
     * Most pictures a form takes; with this many the add cell is gone.
     */
    private static final int MAX_PICTURES = 5;

    private Context mContext;
    private ArrayList<String> mList;
    private LayoutInflater inflater;

    public GridViewAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One more cell than pictures while there is room, e.g. 2 pictures give 3 cells.
        return mList.size() < MAX_PICTURES ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_view_img, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.grid_img);
        if (position < mList.size()) {
            Glide.with(mContext).load(mList.get(position)).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.f_pic);
        }
        return convertView;
    }
}
