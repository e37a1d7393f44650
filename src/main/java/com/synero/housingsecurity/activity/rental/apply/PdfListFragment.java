/*
 * Shows the agreement PDFs of one application file in a list, and lets the user move on only after
 * every one has been confirmed. The file id comes in through the fragment arguments and is sent,
 * with the stored user id, to RentalHttpUtil.getAgreement. The reply fills PdfListAdapter, and
 * tapping a row opens PdfActivity with that PDF's id, name and confirmation flag. The first view
 * setup, the reload button, pull-to-refresh and the host's refresh() call all end in initRequest.
 * LoadingState tells the reply handler whether to build a new adapter (0) or reuse the existing
 * one (1), and the next button hands control back to RentalApplyActivity.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.PdfListAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AgreementRequest;
import com.synero.housingsecurity.response.AgreementResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class PdfListFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the file id and onCreate reads it back into
     * fileId.
     */
    private static final String FILE_ID = "FILE_ID";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.pdf_rv)
    RefreshRecyclerView pdfRv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.bt_down)
    Button btDown;

    private PdfListAdapter pdfListAdapter;
    /**
     * Holds the last non-empty list from the server and stays null until the first non-empty
     * reply. The row click handler reads it by position, and the next button checks it.
     */
    private List<AgreementResponse.DataSourceBean> dataSourceBeans;
    private String fileId;
    /**
     * At 0 the next reply builds and attaches a fresh adapter; at 1 it only swaps the list into
     * the existing one. Case 1 dereferences pdfListAdapter, so it may only be set while an adapter
     * exists.
     */
    private int LoadingState = 0;

    public static PdfListFragment newInstance(String fileId) {
        PdfListFragment fragment = new PdfListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_ID, fileId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host calls this when it receives the PDF-list broadcast. It picks LoadingState from
     * whether an adapter exists yet, so a refresh before the first successful load still builds
     * one.
     */
    public void refresh() {
        if (pdfListAdapter == null) {
            LoadingState = 0;
        } else {
            LoadingState = 1;
        }
        initRequest();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pdf_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }
    }

    @Override
    protected void initView() {
        // Sets up pdfRv's empty view, refresh listener and layout manager before the request whose
        // reply fills it.
        addNoData();
        initRequest();
    }

    @Override
    protected void initData() {
    }

    private void initRequest() {
        AgreementRequest agreementRequest = new AgreementRequest();
        agreementRequest.setFile_Id(fileId);
        agreementRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Only the success callback acts; a failure is ignored, so the list stays as it was.
        RentalHttpUtil.getAgreement(agreementRequest, new BaseSubscriber<AgreementResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AgreementResponse agreementResponse, HttpResultCode code) {
                // An empty reply changes nothing: dataSourceBeans and the adapter keep their
                // previous values.
                if (agreementResponse != null && agreementResponse.getDataSource().size() != 0) {
                    switch (LoadingState) {
                        case 0:
                            dataSourceBeans = agreementResponse.getDataSource();
                            pdfListAdapter = new PdfListAdapter(mContext);
                            pdfListAdapter.setList(dataSourceBeans);
                            pdfRv.setAdapter(pdfListAdapter);
                            break;
                        case 1:
                            // Reached only with LoadingState 1. refresh and onRefresh set that
                            // value only when pdfListAdapter is non-null, and the reload button
                            // always uses 0.
                            dataSourceBeans = agreementResponse.getDataSource();
                            pdfListAdapter.setList(dataSourceBeans);
                            break;
                        default:
                            break;
                    }


                    // The listener is set again on every non-empty reply. It reads dataSourceBeans
                    // when the click happens, so a tap uses the newest list.
                    pdfListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            Bundle bundle = new Bundle();

                            bundle.putInt("pdfId", dataSourceBeans.get(pos).getPdfId());
                            bundle.putString("fileId", fileId);
                            bundle.putString("pdfName", dataSourceBeans.get(pos).getPdfName());
                            // A PDF counts as confirmed when its INSUREDTIME is non-null and
                            // non-empty, and PdfActivity gets this as the "confrim" flag. For
                            // example, INSUREDTIME "" gives false.
                            if (dataSourceBeans.get(pos).getINSUREDTIME() != null && !dataSourceBeans.get(pos).getINSUREDTIME().isEmpty()) {
                                bundle.putBoolean("confrim", true);
                            } else {
                                bundle.putBoolean("confrim", false);
                            }
                            openActivity(PdfActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onFailed(AgreementResponse agreementResponse, HttpResultCode code) {
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /***添加没数据时显示的布局*/
    private void addNoData() {
        // The empty view's reload button forces LoadingState 0, so the reply builds and attaches a
        // new adapter whether or not one exists.
        pdfRv.setEmptyView(noDataLayout);
        noDataLayout.setOnReLoadClickListener(view -> {
            LoadingState = 0;
            initRequest();
        });
        pdfRv.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        pdfRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the current adapter, when one exists, and only swaps in the new list.
                LoadingState = pdfListAdapter == null ? 0 : 1;
                initRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        pdfRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @OnClick({R.id.top_back_layout, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top bar's back button asks for confirmation and then finishes the whole host
            // activity, rather than stepping back one wizard page.
            case R.id.top_back_layout:
                new BaseDialog(mContext,
                        "提示",
                        "您确定要退出吗？",
                        true,
                        true
                ).setOnConfirmClickListener(() -> {
                    getActivity().finish();
                });
                break;
            case R.id.bt_down:
                // Before any non-empty list has loaded, the button does nothing.
                if (dataSourceBeans == null) {
                    return;
                }
                // Every PDF must have a non-empty INSUREDTIME. The first unconfirmed one shows a
                // toast and returns, so with three rows and the second unconfirmed, no page change
                // happens. Only when all pass is mContext cast to RentalApplyActivity, so the
                // fragment must be hosted there; the activity is then asked for the page after 11.
                for (int i = 0; i < dataSourceBeans.size(); i++) {
                    if (dataSourceBeans.get(i).getINSUREDTIME() == null || dataSourceBeans.get(i).getINSUREDTIME().isEmpty()) {
                        ToastUtil.showToast("您尚有未确认的承诺书");
                        return;
                    }
                }
                ((RentalApplyActivity) mContext).chageFragment(11);
                break;
        }
    }
}
