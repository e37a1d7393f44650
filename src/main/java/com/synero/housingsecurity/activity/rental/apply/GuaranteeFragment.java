/*
 * Shows the guarantors recorded for one application file and lets the user enter the notarization
 * code, delete guarantors, open the add screen, go back, or submit. newInstance stores the file id
 * in the arguments, onCreate reads it back, and initView prepares the list before the first fetch.
 * Each fetch fills the code field and the guarantor list, and LoadingState decides whether a new
 * adapter is built or the existing one is reused. Delete and submit work from the list of the last
 * fetch. The back and submit paths cast the context to RentalApplyActivity, so the fragment must
 * be hosted there.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.GuaranteeAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelGuaranteeRequest;
import com.synero.housingsecurity.request.GetGuaranteeRequest;
import com.synero.housingsecurity.request.GuaranteeSubmitRequest;
import com.synero.housingsecurity.response.DelGuaranteeResponse;
import com.synero.housingsecurity.response.GetGuaranteeResponse;
import com.synero.housingsecurity.response.GuaranteeSubmitResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

/**
 * 公证提交
 */
public class GuaranteeFragment extends BaseFragment {
    /**
     * Arguments key shared by newInstance, which writes the file id, and onCreate, which reads it.
     */
    private static final String FILE_ID = "FILE_ID";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.add_guarantee)
    TextView addGuarantee;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.guarantee_recycler)
    RefreshRecyclerView guaranteeRecycler;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.notarial_num_tv)
    EditText notarialNumTv;
    @BindView(R.id.notarial_num_ll)
    LinearLayout notarialNumLl;
    private GuaranteeAdapter guaranteeAdapter;
    /**
     * Guarantors from the most recent successful fetch; delete removes rows from it by adapter
     * position, and submit refuses to run while it is null or empty.
     */
    private List<GetGuaranteeResponse.GuarPersonInfoBean> guarPersonInfo;
    private String fileId;
    /**
     * Notarization code from the last fetch, forwarded to the add-guarantor screen; it stays null
     * until a fetch succeeds.
     */
    private String code;
    private int LoadingState = 0;//加载状态  0 代表第一次加载 1代表刷新

    /**
     * The file id goes into the arguments Bundle because Android restores arguments when it
     * recreates a fragment.
     */
    public static GuaranteeFragment newInstance(String fileId) {
        GuaranteeFragment fragment = new GuaranteeFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, fileId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance, which leaves
        // fileId null for every request.
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee;
    }

    @Override
    protected void initView() {
        // Sets the layout manager and refresh listener first, then starts the first fetch with
        // LoadingState still 0.
        addNoData();
        requestGuarantee();
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Chooses the mode from whether an adapter exists: called before any successful fetch it uses
     * 0 and builds one, called afterwards it uses 1 and reuses it.
     */
    public void refresh() {
        if (guaranteeAdapter == null) {
            LoadingState = 0;
        } else {
            LoadingState = 1;
        }
        requestGuarantee();
    }

    //获取担保人列表
    private void requestGuarantee() {
        GetGuaranteeRequest request = new GetGuaranteeRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getGuarantee(request, new BaseSubscriber<GetGuaranteeResponse>(mContext, DialogType.HaveDialog) {

            @Override
            public void onSuccess(GetGuaranteeResponse getGuaranteeResponse, HttpResultCode httpResultCode) {
                // Kept for the add screen and also shown in the editable field, whose text, not
                // this value, is what submit sends.
                code = getGuaranteeResponse.getNotarizationCode();
                notarialNumTv.setText(getGuaranteeResponse.getNotarizationCode());
                // State 0 builds and attaches a new adapter and closes the progress dialog; state
                // 1 reuses the adapter (building one if none exists yet) and ends the
                // pull-to-refresh animation.
                switch (LoadingState) {
                    case 0:
                        guarPersonInfo = getGuaranteeResponse.getGuarPersonInfo();
                        guaranteeAdapter = new GuaranteeAdapter(mContext);
                        guaranteeAdapter.setList(guarPersonInfo);
                        guaranteeRecycler.setAdapter(guaranteeAdapter);

                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        guarPersonInfo = getGuaranteeResponse.getGuarPersonInfo();
                        guaranteeRecycler.refreshComplete();
                        if (guaranteeAdapter == null) {
                            guaranteeAdapter = new GuaranteeAdapter(mContext);
                            guaranteeRecycler.setAdapter(guaranteeAdapter);
                        }
                        guaranteeAdapter.setList(guarPersonInfo);
                        break;
                }
                // Set after every success on whichever adapter is current, so a newly built
                // adapter also gets the delete handler; the confirm dialog passes the tapped row
                // position through.
                guaranteeAdapter.setOnDelClickListener(position -> new BaseDialog(mContext, "提示", "您是否要删除？", true, true).setOnConfirmClickListener(() -> {
                    //删除担保人
                    delGuaranteeRequest(position);
                }));
            }

            @Override
            public void onFailed(GetGuaranteeResponse getGuaranteeResponse, HttpResultCode httpResultCode) {
                // A failed first load only leaves the list empty; a failed refresh must also stop
                // the pull-to-refresh spinner.
                if (LoadingState == 1) {
                    guaranteeRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the base subscriber's error handling before stopping the refresh spinner.
                super.onError(e);
                if (LoadingState == 1) {
                    guaranteeRecycler.refreshComplete();
                }
            }
        });
    }

    //删除担保人
    private void delGuaranteeRequest(int position) {
        DelGuaranteeRequest request = new DelGuaranteeRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The position must index guarPersonInfo in the same order the adapter shows its rows, or
        // the wrong guarantor id is sent.
        request.setGuarPersonId(guarPersonInfo.get(position).getGuarPersonId());
        RentalHttpUtil.delGuarantee(request, new BaseSubscriber<DelGuaranteeResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelGuaranteeResponse delGuaranteeResponse, HttpResultCode httpResultCode) {
                // The local list changes only after the server confirms; deleting position 1 of 3
                // rows leaves 2, and notifyDataSetChanged redraws all of them.
                guarPersonInfo.remove(position);
                guaranteeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelGuaranteeResponse delGuaranteeResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    private void addNoData() {
        // Refresh-only mode; onLoadMore is empty, so the list is never paged.
        guaranteeRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        guaranteeRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always takes the reuse path, which builds the adapter if no
                // first load has done so.
                LoadingState = 1;
                requestGuarantee();
            }

            @Override
            public void onLoadMore() {
            }
        });
        guaranteeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @OnClick({R.id.top_back_layout, R.id.add_guarantee, R.id.bt_up, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // Asks for confirmation first and finishes the host activity only when the user
                // confirms.
                new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true).setOnConfirmClickListener(() -> {
                    getActivity().finish();
                });
                break;
            case R.id.add_guarantee:
                // fileId and code are passed as the current fields hold them, so code may be null
                // if no fetch has succeeded yet.
                Bundle bundle = new Bundle();
                bundle.putString("fileId", fileId);
                bundle.putString("code", code);
                openActivity(AddGuaranteeActivity.class, bundle);
                break;
            case R.id.bt_up:
                ((RentalApplyActivity) mContext).back();
                break;
            case R.id.bt_down:

                // The notarization number is checked before the guarantor list; with both missing,
                // only the number toast appears.
                if (notarialNumTv.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写公证书编号");
                    return;
                }
                if (guarPersonInfo == null || guarPersonInfo.size() == 0) {
                    ToastUtil.showToast("请添加担保人");
                    return;
                }
                //提交
                submitGuaranteeRequest();
                break;

        }
    }

    private void submitGuaranteeRequest() {
        GuaranteeSubmitRequest request = new GuaranteeSubmitRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFile_Id(fileId);
        // Sends the trimmed field text, so a code the user edited is submitted in place of the
        // fetched one.
        request.setNotarizationCode(notarialNumTv.getText().toString().trim());
        RentalHttpUtil.guaranteeSubmit(request, new BaseSubscriber<GuaranteeSubmitResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GuaranteeSubmitResponse guaranteeSubmitResponse, HttpResultCode httpResultCode) {
                ((RentalApplyActivity) (mContext)).chageFragment(4);
            }

            @Override
            public void onFailed(GuaranteeSubmitResponse guaranteeSubmitResponse, HttpResultCode httpResultCode) {

            }
        });
    }
}
