/*
 * Shows one project's exam items in a vertical list and records which item the user picks, as one
 * step of a multi-step prowl flow. The host calls updata with a project id. That triggers a
 * request for the user's items, and a successful reply builds or refreshes the adapter, marks the
 * row matching the current itemId and listens for new picks. itemId and projectId start from the
 * fragment arguments, and each pick is written back to them. submit passes only when some row is
 * selected, and up discards the list so the next updata fetches again.
 */
package com.synero.housingsecurity.activity.prowl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlStepItemAdapter;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetAllExamItemRequest;
import com.synero.housingsecurity.response.GetAllExamItemResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class ProwlStepItemFragment extends BaseProwlFragment {

    /**
     * Argument keys shared by newInstance, onCreate and the click handler that writes the picked
     * id back.
     */
    private static final String PROJECT_ID = "projectId", ITEM_ID = "itemId";

    @BindView(R.id.item_rv)
    RecyclerView itemRv;

    private List<GetAllExamItemResponse.DataSourceBean> dataSource;
    private int LoadingState = 0;
    private ProwlStepItemAdapter itemAdapter;
    private int itemId, projectId;

    public ProwlStepItemFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both ids in the arguments so they survive recreation and are read back in onCreate.
     * An itemId of -1 leaves every row unmarked after loading.
     */
    public static ProwlStepItemFragment newInstance(int projectId, int itemId) {
        ProwlStepItemFragment fragment = new ProwlStepItemFragment();
        Bundle args = new Bundle();
        args.putInt(PROJECT_ID, projectId);
        args.putInt(ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prowl_step_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            projectId = getArguments().getInt(PROJECT_ID);
            itemId = getArguments().getInt(ITEM_ID);
        }

    }

    /**
     * Nulling the list makes the next updata call request again even for the same project id, and
     * nulling the adapter makes the next load build a fresh one.
     */
    public void up() {
        itemAdapter = null;
        dataSource = null;
    }

    @Override
    protected void initView() {

    }

    private void initRequest() {
        GetAllExamItemRequest request = new GetAllExamItemRequest();
        // Items are requested for the signed-in worker and the current projectId.
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamProjectId(projectId);

        ProwlHttpUtil.getAllExamItem(request, new BaseSubscriber<GetAllExamItemResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetAllExamItemResponse getAllExamItemResponse, HttpResultCode code) {
                dataSource = getAllExamItemResponse.getDataSource();
                // A null list clears the rows, so no row is left whose list is gone.
                if (dataSource != null    ) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    itemRv.setLayoutManager(manager);

                    // The first load creates the adapter and attaches it; later loads keep the
                    // attached adapter and swap its list.
                    if (itemAdapter == null) {
                        itemAdapter = new ProwlStepItemAdapter(mContext, dataSource);
                        itemAdapter.setList(dataSource);
                        itemRv.setAdapter(itemAdapter);
                    } else {
                        itemAdapter.setList(dataSource);
                    }
                    // Marks every row whose id equals itemId. For example, itemId 7 selects the
                    // row with exam item id 7 and leaves the other rows as they are.
                    if (itemId != -1) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            if (dataSource.get(i).getExamItemId() == itemId) {
                                dataSource.get(i).setSelect(true);
                            }
                        }
                    }


                    // Clicking a row updates itemId and keeps it in the arguments, which onCreate
                    // reads again when the user comes back to this step.
                    itemAdapter.setmOnClickListener(new ProwlStepItemAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            itemId = dataSource.get(position).getExamItemId();
                            getArguments().putInt(ITEM_ID, itemId);
                        }
                    });
                } else {
                    itemAdapter = null;
                    itemRv.setAdapter(null);
                }
            }

            @Override
            public void onFailed(GetAllExamItemResponse getAllExamItemResponse, HttpResultCode resultCode) {

            }
        });
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Requests the items when the project id changes or no list is loaded (after up(), or in edit
     * mode, where the step starts with the stored project id).
     */
    public void updata(int projectId) {
        if (projectId != this.projectId || dataSource == null) {
            this.projectId = projectId;
            initRequest();
        }
    }

    @Override
    public boolean submit() {
        // The null check in the loop condition makes an unloaded list fail the same way as a list
        // with nothing selected: a toast asks the user to choose an item.
        for (int i = 0; dataSource != null && i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                return true;
            }
        }
        ToastUtil.showToast("请选择考核内容");
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
