/*
 * Shows family members as checkable rows and keeps each member's checked state in two places: the
 * bean's select flag and checkStatus, keyed by position. The constructor seeds checkStatus from
 * the beans, and binding restores a row from that state. Ticking a box writes to both stores.
 * setAllNone clears both stores and then rebinds every row.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.FamilyMemberResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyMemberAdapter extends RecyclerBaseAdapter<FamilyMemberResponse.MemberBean, FamilyMemberAdapter.ViewHolder> {

    private OnClickListener onClickListener;
    /**
     * Keyed by adapter position. Entries exist only for 0 to list.size()-1 as they were when the
     * constructor or setAllNone last ran.
     */
    private Map<Integer, Boolean> checkStatus;
    private List<FamilyMemberResponse.MemberBean> list;

    public FamilyMemberAdapter(Context context, List<FamilyMemberResponse.MemberBean> list) {
        super(context);
        this.list = list;
        checkStatus = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            checkStatus.put(i, list.get(i).isSelect());
        }
    }

    @Override
    public FamilyMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_family_member, parent, false);
        return new FamilyMemberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FamilyMemberAdapter.ViewHolder holder, FamilyMemberResponse.MemberBean item, int position) {
        // A recycled holder still carries the listener of its previous position
        holder.selectCb.setOnCheckedChangeListener(null);
        // The checked state is set while no listener is attached, so this restore does not write
        // back into either store.
        holder.selectCb.setChecked(checkStatus.get(position));
        holder.selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The position is captured from this bind, so the write goes to the row this
                // holder was last bound to.
                list.get(position).setSelect(b);
                checkStatus.put(position, b);

            }
        });
        // Now that the listener is attached, the bean's flag decides the final state. If the flag
        // differs from checkStatus, the resulting change event copies it into checkStatus too.
        // Example: checkStatus true with select false ends with the box unchecked and both stores
        // false.
        if (item.isSelect()) {
            holder.selectCb.setChecked(true);
        } else {
            holder.selectCb.setChecked(false);
        }
        holder.selectCb.setText(item.getName());
    }

    /**
     * Resets every position in checkStatus and every bean's select flag to unchecked and rebinds
     * all rows.
     */
    public void setAllNone() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            checkStatus.put(i, false);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_cb)
        CheckBox selectCb;
        @BindView(R.id.theme_ll)
        LinearLayout themeLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onSelectClick(int position);
    }

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
