/*
 * Lists all exam themes for the stored worker id and tracks which one the user marks. newInstance
 * stores themeId in the arguments, and onCreate copies it to the field. Each updata call reloads
 * unconditionally, and the success callback builds a fresh adapter, flags the row whose theme id
 * equals themeId and sets a click listener. That listener writes the chosen theme id to both the
 * field and the arguments. submit passes only when a row is flagged, and getThemeId reports the
 * last id seen.
 */
package com.synero.housingsecurity.activity.prowl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlStepThemeAdapter;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetAllExamThemeRequest;
import com.synero.housingsecurity.response.GetAllExamThemeResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class ProwlStepThemeFragment extends BaseProwlFragment {

    @BindView(R.id.theme_rv)
    RecyclerView themeRv;

    private ProwlStepThemeAdapter themeAdapter;

    private static final String THEME_ID = "themeId";

    /**
     * -1 means nothing to preselect; onCreate replaces it whenever arguments exist.
     */
    private int themeId = -1;

    private List<GetAllExamThemeResponse.DataSourceBean> dataSource;

    public ProwlStepThemeFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments bundle, which the system restores when it rebuilds the
     * fragment through the empty constructor.
     */
    public static ProwlStepThemeFragment newInstance(int themeId) {
        ProwlStepThemeFragment fragment = new ProwlStepThemeFragment();
        Bundle args = new Bundle();
        args.putInt(THEME_ID, themeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            themeId = getArguments().getInt(THEME_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prowl_step_theme;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * No check guards the reload: every call sends a request and, on success, replaces the
     * adapter.
     */
    public void updata(){
        initRequest();
    }
    /**
     * The request carries only the worker id, so the theme list depends on no earlier choice;
     * onFailed does nothing, so the current rows stay as they are.
     */
    private void initRequest() {
        GetAllExamThemeRequest request = new GetAllExamThemeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        ProwlHttpUtil.getAllExamTheme(request, new BaseSubscriber<GetAllExamThemeResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetAllExamThemeResponse getAllExamThemeResponse, HttpResultCode httpResultCode) {
                dataSource = getAllExamThemeResponse.getDataSource();
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                themeRv.setLayoutManager(layoutManager);
                // A new adapter on every load discards the previous adapter together with its
                // listener.
                themeAdapter = new ProwlStepThemeAdapter(mContext, dataSource);
                themeAdapter.setList(dataSource);
                themeRv.setAdapter(themeAdapter);
                // For example, themeId 4 over theme ids 2, 4 and 6 flags only the middle row, and
                // -1 flags none.
                if (themeId != -1) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (dataSource.get(i).getExamThemeId() == themeId){
                            dataSource.get(i).setSelect(true);
                        }
                    }
                }
                themeAdapter.setmOnClickListener(new ProwlStepThemeAdapter.OnClickListener() {
                    @Override
                    public void onSelectClick(int position) {
                        themeId = dataSource.get(position).getExamThemeId();
                        // Needs the arguments from newInstance; keeping the id there lets a
                        // recreated fragment pick it up again in onCreate.
                        getArguments().putInt(THEME_ID, themeId);
                    }
                });
            }

            @Override
            public void onFailed(GetAllExamThemeResponse getAllExamThemeResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    public int getThemeId() {
        return themeId;
    }

    @Override
    public boolean submit() {
        // A list not yet loaded counts as no choice; any flagged row passes.
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).isSelect()){
                    return true;
                }
            }
        }
        // Prompts the user to pick a theme and reports the step as not done.
        ToastUtil.showToast("请选择考核主题");
        return false;
    }
}
