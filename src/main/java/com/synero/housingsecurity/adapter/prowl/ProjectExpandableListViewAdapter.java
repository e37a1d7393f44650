/*
 * Shows inspection projects as groups and their problem items as children in an
 * ExpandableListView, reading both levels from the shared projectListBeans list. In view mode,
 * tapping a child opens its detail screen. In edit mode, a long press opens a menu to edit the
 * item in the upload-step screen or delete it after confirmation. A delete calls the server and,
 * on success, removes the item, drops a group that became empty, and tells the parent adapter to
 * refresh its own position once no groups remain. The change is then published through MyHandler,
 * which calls notifyDataSetChanged.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.prowl.ProwlProblemDetailsActivity;
import com.synero.housingsecurity.activity.prowl.ProwlUploadStepActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.request.DelProwlProblemRequest;
import com.synero.housingsecurity.response.DelProwlProblemResponse;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.QuickDialog;

import java.util.List;

/**
 * description: 可展开的listview
 */

public class ProjectExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The same list object passed in by the caller; delRequest removes entries from it in place,
     * so the caller sees the deletions too.
     */
    private List<ProwlProblemListResponse.DataSourceBean.ProjectListBean> projectListBeans;
    /**
     * Fixed per adapter: true enables the long-press edit and delete menu, false installs the
     * tap-to-open-details listener instead.
     */
    private boolean isEdit;
    private String projectFileId;
    private int recordId;
    /**
     * The parent adapter, asked to refresh this adapter's position once every project group has
     * been deleted.
     */
    private ProwlExpandableListViewAdapter adapter;
    /**
     * This adapter's position in the parent adapter, passed unchanged to adapter.refresh.
     */
    private int problempositon;
    private MyHandler handler;

    public ProjectExpandableListViewAdapter(ProwlExpandableListViewAdapter adapter, List<ProwlProblemListResponse.DataSourceBean.ProjectListBean> projectListBeans, Context context, boolean isEdit, String projectFileId, int recordId, int problempositon) {
        this.adapter = adapter;
        this.projectListBeans = projectListBeans;
        this.mContext = context;
        this.isEdit = isEdit;
        this.projectFileId = projectFileId;
        this.recordId = recordId;
        this.problempositon = problempositon;
        // Handler's no-argument constructor binds to the current thread's Looper, so the adapter
        // must be built on a thread that has one, normally the main thread.
        this.handler = new MyHandler(this);
    }

    @Override
    public int getGroupCount() {
        return projectListBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is read live from the group's problem item list, so deletions in
        // delRequest are reflected after notifyDataSetChanged.
        return projectListBeans.get(groupPosition).getProblemItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return projectListBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return projectListBeans.get(groupPosition).getProblemItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false; ids shift whenever an
        // item is removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_secondary2, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.secondaryTxt.setText(projectListBeans.get(groupPosition).getExamProjectName());
        // The indicator's selected state follows the group's expanded state, so a state-list
        // drawable can switch its look.
        holder.expandImg.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_third2, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.thirdTxt.setText(projectListBeans.get(groupPosition).getProblemItemList().get(childPosition).getProblemItemText());
        // The listener is replaced on every bind and captures the current positions. It returns
        // false, so the long press is reported as not consumed.
        holder.itemLl.setOnLongClickListener(view -> {
            if (isEdit) {
                initpopu(projectListBeans.get(groupPosition).getProblemItemList().get(childPosition).getProblemItemId(), groupPosition, childPosition);
            }
            return false;
        });
        // Click listeners are installed only in view mode. Because isEdit never changes, a
        // recycled row cannot carry a listener from the other mode.
        if (!isEdit) {
            holder.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProwlProblemDetailsActivity.class);
                    intent.putExtra("problemItemId", projectListBeans.get(groupPosition).getProblemItemList().get(childPosition).getProblemItemId());
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached in the group row's tag so findViewById-style lookups happen only when a row is first
     * inflated.
     */
    static class GroupViewHolder {
        @BindView(R.id.secondary_txt)
        TextView secondaryTxt;
        @BindView(R.id.expand_img)
        ImageView expandImg;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * itemLl is the target for both the long-press menu and the details click.
     */
    static class ChildViewHolder {
        @BindView(R.id.third_txt)
        TextView thirdTxt;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the edit-or-delete menu for one problem item. The positions are passed along so a
     * confirmed delete knows which entries to remove locally.
     */
    private void initpopu(int problemItemId, int groupPosition, int childPosition) {
        QuickDialog dialog = new QuickDialog.Builder(mContext, R.layout.dialog_ecpand_select)
                .setOnClickListener(R.id.edit_txt, (v, p) -> {
                    // The edit screen receives the item id plus this adapter's projectFileId and
                    // recordId.
                    Intent intent = new Intent(mContext, ProwlUploadStepActivity.class);
                    intent.putExtra("problemItemId", problemItemId);
                    intent.putExtra("projectFileId", projectFileId);
                    intent.putExtra("recordId", recordId);
                    mContext.startActivity(intent);
                    p.getDialog().dismiss();
                })
                .setOnClickListener(R.id.del_txt, (v, p) -> {
                    new BaseDialog(mContext, "提示", "您确定要删除本条记录吗？",
                            true, true).setOnConfirmClickListener(() -> delRequest(problemItemId, groupPosition, childPosition));
                    p.getDialog().dismiss();
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Sends the current worker's user id and the item id to the server. For example, if group 0
     * holds one item and is the only group, removing child 0 empties the group, the group is
     * removed, the group count becomes 0, and the parent is refreshed.
     */
    private void delRequest(int problemItemId, int groupPosition, int childPosition) {
        DelProwlProblemRequest request = new DelProwlProblemRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setProblemItemId(problemItemId);
        ProwlHttpUtil.delProwlProblem(request, new BaseSubscriber<DelProwlProblemResponse>(mContext, DialogType.HaveDialog) {

            @Override
            public void onSuccess(DelProwlProblemResponse delProwlProblemResponse, HttpResultCode resultCode) {
                ToastUtil.showToast(mContext.getString(R.string.del_success));
                // Removal by index, so the child and group positions must still match the list as
                // it was when the row was bound.
                projectListBeans.get(groupPosition).getProblemItemList().remove(childPosition);
                if (projectListBeans.get(groupPosition).getProblemItemList().size() == 0) {
                    projectListBeans.remove(groupPosition);
                }
                if (projectListBeans.size() == 0) {
                    adapter.refresh(problempositon);
                }
                // The refresh goes through the handler, so notifyDataSetChanged runs on the
                // handler's Looper thread.
                handler.sendMessage(new Message());
            }

            @Override
            public void onFailed(DelProwlProblemResponse delProwlProblemResponse, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * Holds a direct reference to the adapter and calls notifyDataSetChanged for any message it
     * receives; the message contents are ignored.
     */
    public static class MyHandler extends Handler {

        ProjectExpandableListViewAdapter adapter;

        public MyHandler(ProjectExpandableListViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            adapter.notifyDataSetChanged();
            super.handleMessage(msg);
        }

    }
}
