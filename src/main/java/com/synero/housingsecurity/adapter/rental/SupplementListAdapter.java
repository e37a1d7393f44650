/*
 * Lists supplement requests, adding a status suffix to each file type name, and reports taps on
 * the update text by position. onBindViewHolder first derives a status code from the item's
 * attachments, then a switch turns that code into the suffix. The listener set through
 * setmOnItemClickListener receives the tapped position.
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
import com.synero.housingsecurity.response.GetSupplementResponse;

public class SupplementListAdapter extends RecyclerBaseAdapter<GetSupplementResponse.DataSourceBean, SupplementListAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public SupplementListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_supplement_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetSupplementResponse.DataSourceBean item, int position) {
        // For supplementType 0, the first attachment's status is used as it is, so such an item
        // needs at least one attachment. Otherwise the code is "0" when every attachment is "0",
        // "1" when every one is "1", and "2" for any mix. For example, statuses 1, 1, 0 fail the
        // first loop at the first "1" and the second loop at "0", which gives "2". An empty
        // attachment list gives "0".
        String type;

        if (item.getSupplementType() == 0) {
            type = item.getAttachment().get(0).getSuppleStatus();
        } else {
            boolean isWait = true;
            for (int i = 0; i < item.getAttachment().size(); i++) {
                if (!item.getAttachment().get(i).getSuppleStatus().equals("0")) {
                    isWait = false;
                    break;
                }
            }

            if (isWait) {
                type = "0";
            } else {
                boolean isFinish = true;
                for (int i = 0; i < item.getAttachment().size(); i++) {
                    if (!item.getAttachment().get(i).getSuppleStatus().equals("1")) {
                        isFinish = false;
                        break;
                    }
                }
                if (isFinish) {
                    type = "1";
                } else {
                        type = "2";
                }
            }
        }

        // "0" adds 未补件 (not supplemented), "1" adds 已补件 (supplemented) and "2" adds 补件中 (in
        // progress). With supplementType 0, any other status leaves the text the holder showed
        // last.
        switch (type) {
            //待补件
            case "0":
                holder.fileTypeTv.setText(item.getFileTypeName() + "(未补件)");
                break;
            //已补件
            case "1":
                holder.fileTypeTv.setText(item.getFileTypeName() + "(已补件)");
                break;
            case "2":
                holder.fileTypeTv.setText(item.getFileTypeName() + "(补件中)");
                break;
        }

        // The position is the one from bind time, and the listener is called without a null check,
        // so it must be set before any tap.
        holder.updateTv.setOnClickListener(v -> mOnItemClickListener.onUpdateClick(position));
    }

    //RecyclerView条目点击回调声明
    public interface OnItemClickListener {
        void onUpdateClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.file_type_tv)
        TextView fileTypeTv;
        @BindView(R.id.update_tv)
        TextView updateTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
