/*
 * Lists property file categories and how many files each one has uploaded. Each bind writes the
 * category name and then a status line. A count of zero shows the not-uploaded text in the failure
 * colour. Any other count shows the uploaded-count text in the normal menu colour.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.PropertyListResponse;

import java.text.MessageFormat;

public class PropertyListAdapter extends RecyclerBaseAdapter<PropertyListResponse.DataSourceBean, PropertyListAdapter.ViewHolder> {
    public PropertyListAdapter(Context context) {
        super(context);
    }

    @Override
    public PropertyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_property_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PropertyListResponse.DataSourceBean item, int position) {
        //向holder.tv中填入变量
        holder.nameTxt.setText(item.getFileTypeName());
        // Both branches set text and colour, so a recycled row never keeps the other state. Any
        // non-zero count, including a negative one, goes to the second branch.
        if (item.getFileCount() == 0)
        {
            holder.count.setText("未上传");
            holder.count.setTextColor(context.getResources().getColor(R.color.color_status_failed));
        }else {
            // MessageFormat puts the count in place of {0}, so 3 gives "已上传3张". The number is
            // formatted for the default locale, so 1234 may appear with a grouping separator, as
            // in "已上传1,234张".
            holder.count.setText(MessageFormat.format("已上传{0}张", item.getFileCount()));
            holder.count.setTextColor(context.getResources().getColor(R.color.color_menu_text));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(View v) {
            super(v);
            // Both text views are filled once here and reused on every later bind.
            ButterKnife.bind(this, v);
        }
    }
}
