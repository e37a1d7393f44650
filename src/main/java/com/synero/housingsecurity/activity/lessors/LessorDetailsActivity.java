/*
 * Shows a paged list of lessor detail records for the stored user id, with pull-to-refresh and
 * load-more on one RefreshRecyclerView. initData wires the empty view and the refresh listeners,
 * then sends the first request. The reload button, refresh and load-more each set currentPageNum
 * and LoadingState before calling requestDetails. The callback reads LoadingState to decide
 * whether to build a new adapter, replace the list or append to it, so the state must be set
 * before each request goes out. Paging stops when a page comes back short or the running list
 * reaches the reported total.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.LessorDetailsAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LessorDetailsRequest;
import com.synero.housingsecurity.response.LessorDetailsResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class LessorDetailsActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.details_recycler)
    RefreshRecyclerView detailsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private LessorDetailsAdapter lessorDetailsAdapter ;

    /**
     * Kind of request in flight: 0 is a first load or reload that shows the progress dialog, 1 is
     * pull-to-refresh, 2 is load-more.
     */
    private int LoadingState = 0 ;
    /**
     * Page size sent with every request, and compared with each returned page to detect the last
     * one.
     */
    private int currentNum = 20 ;
    /**
     * One-based page index; load-more raises it before requesting, and a failed load-more lowers
     * it again.
     */
    private int currentPageNum = 1;

    /**
     * Total record count from the last successful response.
     */
    private int countNum ;
    /**
     * Rows shown by the adapter; load-more appends to this list in place.
     */
    private List<LessorDetailsResponse.DataSourceBean> dataSourceBeans ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_details;
    }

    @Override
    protected void initData() {

        addNoData();

        requestDetails() ;
    }

    /**
     * Each handler resets or advances the page and sets LoadingState before it requests.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 1 ;
                LoadingState = 0 ;
                requestDetails() ;
            }
        });
        detailsRecycler.setEmptyView(noDataLayout);
        detailsRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        detailsRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1 ;
                LoadingState = 1 ;
                requestDetails();
            }

            @Override
            public void onLoadMore() {
                currentPageNum++ ;
                LoadingState = 2 ;
                requestDetails();
            }
        });
        detailsRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void requestDetails() {
        LessorDetailsRequest request = new LessorDetailsRequest() ;
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);

        // Only a first load blocks with a dialog; refresh and load-more use the list's own
        // indicators.
        if(LoadingState == 0 ){
            ProgressDialogUtils.showProgressDialog(this,null, R.string.loading_text);
        }

        LessorHttpUtil.lessorDetails(request, new BaseSubscriber<LessorDetailsResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorDetailsResponse lessorDetailsResponse, HttpResultCode resultCode) {

                countNum = lessorDetailsResponse.getTotal() ;


                // Cases 1 and 2 reuse the adapter and list created in case 0; case 1 makes them if
                // no first load has succeeded yet.
                switch (LoadingState){
                    case 0:
                        dataSourceBeans = lessorDetailsResponse.getDataSource() ;
                        lessorDetailsAdapter = new LessorDetailsAdapter(LessorDetailsActivity.this);

                        lessorDetailsAdapter.setList(dataSourceBeans);
                        detailsRecycler.setAdapter(lessorDetailsAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break ;
                    case 1:
                        dataSourceBeans = lessorDetailsResponse.getDataSource() ;
                        detailsRecycler.refreshComplete();
                        if (lessorDetailsAdapter == null) {
                            lessorDetailsAdapter = new LessorDetailsAdapter(LessorDetailsActivity.this);
                            detailsRecycler.setAdapter(lessorDetailsAdapter);
                        }
                        lessorDetailsAdapter.setList(dataSourceBeans);

                        break ;
                    case 2:
                        dataSourceBeans.addAll(lessorDetailsResponse.getDataSource()) ;
                        lessorDetailsAdapter.setList(dataSourceBeans);
                        break ;
                }

                // With page size 20 and a total of 45, pages of 20, 20 and 5 arrive; only the
                // third page is shorter than 20, so it sets no-more. With a total of 40, the
                // second page already gives 40 >= 40 and stops paging.
                if(lessorDetailsResponse.getDataSource() != null
                        && (lessorDetailsResponse.getDataSource().size() < currentNum
                        || dataSourceBeans.size() >= countNum)){
                    detailsRecycler.setNoMore(true);
                }

                // Runs on every success, so the load-more indicator is released whatever kind of
                // request this was.
                detailsRecycler.loadMoreComplete();



            }

            @Override
            public void onFailed(LessorDetailsResponse lessorDetailsResponse, HttpResultCode resultCode) {
                if (LoadingState == 1) {
                    detailsRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page, e.g. a failed page 3 leaves the index at 2.
                    currentPageNum-- ;
                    detailsRecycler.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reuses the failure cleanup; both arguments are null, and onFailed never reads
                // them.
                onFailed(null, null);
            }
        });
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Network changes trigger no reload on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
