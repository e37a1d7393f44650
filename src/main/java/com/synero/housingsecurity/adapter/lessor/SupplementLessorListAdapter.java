/*
 * Lists supplement file types, one row per DataSourceBean. Each row's label is the file type name
 * plus a suffix derived from the suppleStatus codes of its attachments. Taps on the update text
 * are reported by position to OnItemClickListener.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;

public class SupplementLessorListAdapter extends RecyclerBaseAdapter<GetLessorSupplementResponse.DataSourceBean, SupplementLessorListAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onUpdateClick(int position);
    }

    public SupplementLessorListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_supplement_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetLessorSupplementResponse.DataSourceBean item, int position) {
        String status = "";
        // Supplement type 0 uses the first attachment's status alone, so its attachment list must
        // hold at least one entry.
        if(item.getSupplementType() == 0){
            status = item.getAttachment().get(0).getSuppleStatus();
        }else{
            // For other types the row status is "0" when every attachment is "0", "1" when every
            // attachment is "1", and "2" otherwise. For example, statuses ["0","1"] fail both
            // checks and give "2". An empty attachment list leaves isAll0 true and gives "0".
            boolean isAll0 = true;
            boolean isAll1 = true;
            for(int i=0;i<item.getAttachment().size();i++){
                if(!item.getAttachment().get(i).getSuppleStatus().equals("0")){
                    isAll0 = false;
                    break;
                }
            }
            if(isAll0){
                status = "0";
            }else{
                // This second pass runs only when some attachment is not "0", so an all-"1" list
                // is reported as "1" rather than "0".
                for(int i=0;i<item.getAttachment().size();i++){
                    if(!item.getAttachment().get(i).getSuppleStatus().equals("1")){
                        isAll1 = false;
                        break;
                    }
                }
                if(isAll1){
                    status = "1";
                }else{
                    status = "2";
                }
            }
        }
        // A status other than "0", "1" or "2" can only come from the type 0 path; it matches no
        // case and leaves fileTypeTv unchanged.
        switch (status){
            case "0":
                holder.fileTypeTv.setText(item.getFileTypeName()+"(未补件)");
                break;
            case "1":
                holder.fileTypeTv.setText(item.getFileTypeName()+"(已补件)");
                break;
            case "2":
                holder.fileTypeTv.setText(item.getFileTypeName()+"(补件中)");
                break;
        }
        // The captured position is sent on tap, and mOnItemClickListener is read only then, so it
        // must be set before the user taps.
        holder.updateTv.setOnClickListener(view -> mOnItemClickListener.onUpdateClick(position));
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

    /**
     * Sets the single listener that receives update taps.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
