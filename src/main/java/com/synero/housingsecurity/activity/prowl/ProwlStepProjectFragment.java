/*
 * Lists the exam projects of one theme within one record, fetched from the server, and tracks
 * which one the user marks. newInstance stores themeId, projectId and recordId in the arguments,
 * and onCreate copies them to fields. updata starts initRequest when the theme changes or nothing
 * is loaded. The success callback binds the rows, flags the row matching projectId and sets a
 * click listener that writes the chosen project id to the field and the arguments. up clears the
 * list so the next updata reloads, and submit passes only when some row is flagged.
 */
package com.synero.housingsecurity.activity.prowl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlStepProjectAdapter;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetAllExamProjectRequest;
import com.synero.housingsecurity.response.GetAllExamProjectResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class ProwlStepProjectFragment extends BaseProwlFragment {


    @BindView(R.id.project_rv)
    RecyclerView projectRv;

    private static final String THEME_ID = "themeId";
    private static final String PROJECT_ID = "projectId";
    private static final String RECORD_ID = "recordId";

    /**
     * Created on the first successful load and then reused so later loads only replace its list;
     * nulled by up and by a null response.
     */
    private ProwlStepProjectAdapter projectAdapter;

    private int themeId;
    /**
     * -1 means no project to preselect; it stays -1 only when no arguments were given, since
     * onCreate otherwise overwrites it.
     */
    private int projectId = -1;
    /**
     * Sent as a string in the request, and changed only through updata when a reload happens.
     */
    private int recordId;
    private int LoadingState = 0;

    private List<GetAllExamProjectResponse.DataSourceBean> dataSource;

    public ProwlStepProjectFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle outlives recreation of the fragment, which is why the ids go there rather than
     * into constructor parameters.
     */
    public static ProwlStepProjectFragment newInstance(int themeId, int projectId, int recordId) {
        ProwlStepProjectFragment fragment = new ProwlStepProjectFragment();
        Bundle args = new Bundle();
        args.putInt(THEME_ID, themeId);
        args.putInt(PROJECT_ID, projectId);
        args.putInt(RECORD_ID, recordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            themeId = getArguments().getInt(THEME_ID);
            projectId = getArguments().getInt(PROJECT_ID);
            recordId = getArguments().getInt(RECORD_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prowl_step_project;
    }
    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {

    }

    /**
     * Clearing dataSource forces the next updata to reload, even for an unchanged theme.
     */
    public void up() {
        projectAdapter = null;
        dataSource = null;
    }

    /**
     * Requests the projects of themeId within recordId for the stored worker id; onFailed does
     * nothing, so earlier rows and dataSource stay in place.
     */
    private void initRequest() {
        GetAllExamProjectRequest request = new GetAllExamProjectRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamThemeId(themeId);
        request.setExamRecordId(String.valueOf(recordId));
        ProwlHttpUtil.getAllExamProject(request, new BaseSubscriber<GetAllExamProjectResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetAllExamProjectResponse getAllExamProjectResponse, HttpResultCode httpResultCode) {
                dataSource = getAllExamProjectResponse.getDataSource();
                // A null list clears the rows, so no row is left whose list is gone.
                if (dataSource != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    projectRv.setLayoutManager(layoutManager);
                    if (projectAdapter == null) {
                        projectAdapter = new ProwlStepProjectAdapter(mContext, dataSource);
                        projectAdapter.setList(dataSource);
                        projectRv.setAdapter(projectAdapter);
                    } else {
                        projectAdapter.setList(dataSource);
                    }
                    // Flags each row whose project id equals projectId and refreshes the whole
                    // list after each match; for example, projectId 12 over ids 5 and 12 flags the
                    // second row and refreshes once.
                    if (projectId != -1){
                        for (int i = 0; i < dataSource.size(); i++) {
                            if (dataSource.get(i).getExamProjectId() == projectId){
                                dataSource.get(i).setSelect(true);
                                projectAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // The listener reads the dataSource field, so the position must index the list
                    // from the latest load.
                    projectAdapter.setmOnClickListener(new ProwlStepProjectAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            projectId = dataSource.get(position).getExamProjectId();
                            // Writing back to the arguments keeps the choice for a recreated
                            // fragment, whose onCreate reads PROJECT_ID again; this needs the
                            // arguments from newInstance.
                            getArguments().putInt(PROJECT_ID, projectId);
                        }
                    });
                } else {
                    projectAdapter = null;
                    projectRv.setAdapter(null);
                }
            }

            @Override
            public void onFailed(GetAllExamProjectResponse getAllExamProjectResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Returns the last chosen or passed-in id without checking that any row is still flagged.
     */
    public int getProjectId() {
        return projectId;
    }

    /**
     * Reloads when the theme changes or no list is loaded (after up(), or in edit mode, where the
     * step starts with the stored themeId). Otherwise a new recordId is not stored.
     */
    public void updata(int themeId, int recordId) {
        if (themeId != this.themeId || dataSource == null) {
            this.themeId = themeId;
            this.recordId = recordId;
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
        // A missing list counts as no choice; otherwise the first flagged row is enough to pass.
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).isSelect()){
                    return true;
                }
            }
        }
        // Shows a prompt to pick a project and reports the step as not done.
        ToastUtil.showToast("请选择考核项目");
        return false;
    }
}
