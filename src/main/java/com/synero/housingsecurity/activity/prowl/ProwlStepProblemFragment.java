/*
 * Lists the exam problems of one item, fetched from the server, and tracks which one the user
 * marks. newInstance puts itemId and descoreId into the arguments, and onCreate copies them into
 * fields. updata starts initRequest, whose success callback binds the rows, flags the row whose
 * descore id equals descoreId and sets a click listener. Each click writes the chosen id to both
 * the field and the arguments bundle, so getDescoreId and a recreated fragment see the same value.
 * up clears the adapter and list so the next updata reloads, and submit passes only once some row
 * carries the select flag.
 */
package com.synero.housingsecurity.activity.prowl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlStepProblemAdapter;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetAllExamProblemRequest;
import com.synero.housingsecurity.response.GetAllExamProblemResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class ProwlStepProblemFragment extends BaseProwlFragment {

    @BindView(R.id.problem_rv)
    RecyclerView problemRv;
    /**
     * Built on the first successful load and reused afterwards, so later loads only swap its list;
     * set back to null by up and by a null response.
     */
    private ProwlStepProblemAdapter problemAdapter;

    private static final String ITEM_ID = "itemId";
    private static final String DESCORE_ID = "descoreId";

    private int itemId;
    /**
     * Descore id of the chosen problem, where -1 means nothing to preselect; it starts from the
     * arguments and changes on each row click.
     */
    private int descoreId;
    private int LoadingState = 0;

    private List<GetAllExamProblemResponse.DataSourceBean> dataSource;

    public ProwlStepProblemFragment() {
        // Required empty public constructor
    }

    /**
     * The ids go into the arguments bundle rather than constructor parameters because the system
     * rebuilds fragments through the empty constructor and restores only that bundle.
     */
    public static ProwlStepProblemFragment newInstance(int itemId, int descoreId) {
        ProwlStepProblemFragment fragment = new ProwlStepProblemFragment();
        Bundle args = new Bundle();
        args.putInt(ITEM_ID, itemId);
        args.putInt(DESCORE_ID, descoreId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, so the preselect step then looks for descore id 0
        // rather than skipping.
        if (getArguments() != null) {
            itemId = getArguments().getInt(ITEM_ID);
            descoreId = getArguments().getInt(DESCORE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prowl_step_problem;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Nulling dataSource is what makes the null test in updata true, so the next call reloads even
     * for the same itemId.
     */
    public void up(){
        problemAdapter = null;
        dataSource = null;
    }

    /**
     * Asks for the problems of the current itemId for the stored worker id; onFailed does nothing,
     * so a failed request leaves the current list and rows in place.
     */
    private void initRequest() {
        GetAllExamProblemRequest request = new GetAllExamProblemRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamItemId(itemId);
        ProwlHttpUtil.getAllExamProblem(request, new BaseSubscriber<GetAllExamProblemResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetAllExamProblemResponse getAllExamProblemResponse, HttpResultCode httpResultCode) {
                dataSource = getAllExamProblemResponse.getDataSource();
                // A null list clears the rows, so no row is left whose list is gone.
                if (dataSource != null) {
                    // A new vertical layout manager is set on every successful load, replacing the
                    // previous one.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    problemRv.setLayoutManager(layoutManager);
                    if (problemAdapter == null) {
                        problemAdapter = new ProwlStepProblemAdapter(mContext, dataSource);
                        problemAdapter.setList(dataSource);
                        problemRv.setAdapter(problemAdapter);
                    }else {
                        problemAdapter.setList(dataSource);
                    }
                    // Flags every row whose descore id equals descoreId; for example, descoreId 7
                    // over rows with ids 3, 7 and 9 flags only the second row, and -1 flags none.
                    if (descoreId != -1){
                        for (int i = 0; i < dataSource.size(); i++) {
                            if (dataSource.get(i).getDescoreStandId() == descoreId){
                                dataSource.get(i).setSelect(true);
                            }
                        }
                    }
                    // The listener reads the dataSource field, so a clicked position must index
                    // the list from the latest load.
                    problemAdapter.setmOnClickListener(new ProwlStepProblemAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            descoreId = dataSource.get(position).getDescoreStandId();
                            // Needs the arguments set by newInstance; storing the id there lets a
                            // recreated fragment read it again in onCreate.
                            getArguments().putInt(DESCORE_ID, descoreId);
                        }
                    });
                } else {
                    problemAdapter = null;
                    problemRv.setAdapter(null);
                }
            }

            @Override
            public void onFailed(GetAllExamProblemResponse getAllExamProblemResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Returns the last id seen, which is the constructor argument until a row is clicked; it does
     * not check that any row is still flagged.
     */
    public int getDescoreId() {
        return descoreId;
    }

    /**
     * The list loads only through here: when the item changes or no list is loaded (after up(), or
     * in edit mode, where the step starts with the stored itemId).
     */
    public void updata(int itemId){
        if (itemId != this.itemId || dataSource == null){
            this.itemId = itemId;
            initRequest();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public boolean submit() {
        // A list not yet loaded, or cleared by up, counts as no choice; otherwise the first
        // flagged row is enough to pass.
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).isSelect()){
                    return true;
                }
            }
        }
        // Prompts the user to choose a problem and reports the step as not done.
        ToastUtil.showToast("请选择考核问题");
        return false;
    }
}
