/*
 * Shows reward contracts in a RecyclerView and lets the user pick one. The constructor keeps the
 * list it is given and seeds checkStatus with false for every index. A row tap resets the flag on
 * every entry in both checkStatus and the beans, then marks the tapped position, reports it to the
 * listener and redraws all rows. The CheckBox shown on bind follows the bean's select flag, and
 * the click handler keeps checkStatus in step with it.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetRewardContractResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardContractAdapter extends RecyclerBaseAdapter<GetRewardContractResponse.RewardContractInfoListBean, RewardContractAdapter.ViewHolder> {

    private List<GetRewardContractResponse.RewardContractInfoListBean> list;
    /**
     * Holds position-indexed checked flags, one per entry of list, filled with false at
     * construction. Keys exist only for indexes 0 to list.size() - 1 as of that time.
     */
    private Map<Integer, Boolean> checkStatus;
    private OnClickListener onClickListener;

    public RewardContractAdapter(Context context, List<GetRewardContractResponse.RewardContractInfoListBean> list) {
        super(context);
        this.list = list;
        checkStatus = new HashMap<>();
        // For a list of three contracts this leaves {0=false, 1=false, 2=false}.
        for (int i = 0; i < list.size(); i++) {
            checkStatus.put(i, false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reward_contract, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, GetRewardContractResponse.RewardContractInfoListBean bean, int position) {
        holder.noTv.setText(bean.getRegisterNum());
        holder.zlbazmTv.setText(bean.getContractNo());
        holder.czrTv.setText(bean.getApplyer());
        holder.czrxmTv.setText(bean.getRenter());
        holder.czfwdzTv.setText(bean.getAddress());
        holder.htqsrqTv.setText(bean.getBeginDate());
        holder.htjsrqTv.setText(bean.getEndDate());
        holder.lqrTv.setText(bean.getReceiverName());
        holder.lqrsfzhTv.setText(bean.getReceiverIdCard());
        holder.yhzhTv.setText(bean.getAccount());

        // Unboxes the stored flag, which needs an entry for this position. The checked state then
        // set from bean.isSelect() replaces it.
        holder.selectCb.setChecked(checkStatus.get(position));
        if (bean.isSelect()) {
            holder.selectCb.setChecked(true);
        } else {
            holder.selectCb.setChecked(false);
        }

        // Single selection: clear every item, then mark the tapped one
        holder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound. Tapping position 2 of
                // four rows first sets entries 0 to 3 to false in both checkStatus and the beans,
                // then sets entry 2 to true, leaving one selected row.
                for (int i = 0; i < list.size(); i++) {
                    checkStatus.put(i, false);
                    list.get(i).setSelect(false);
                }
                checkStatus.put(position, true);
                list.get(position).setSelect(true);
                // The listener set through setmOnClickListener receives the tapped position before
                // notifyDataSetChanged rebinds every row with the new flags.
                onClickListener.onSelectClick(position);
                notifyDataSetChanged();
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_tv)
        TextView noTv;
        @BindView(R.id.zlbazm_tv)
        TextView zlbazmTv;
        @BindView(R.id.czr_tv)
        TextView czrTv;
        @BindView(R.id.czrxm_tv)
        TextView czrxmTv;
        @BindView(R.id.czfwdz_tv)
        TextView czfwdzTv;
        @BindView(R.id.htqsrq_tv)
        TextView htqsrqTv;
        @BindView(R.id.htjsrq_tv)
        TextView htjsrqTv;
        @BindView(R.id.lqr_tv)
        TextView lqrTv;
        @BindView(R.id.lqrsfzh_tv)
        TextView lqrsfzhTv;
        @BindView(R.id.yhzh_tv)
        TextView yhzhTv;
        @BindView(R.id.select_cb)
        CheckBox selectCb;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Registers the single listener used by row taps. A later call replaces it.
     */
    public void setmOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onSelectClick(int position);
    }
}
