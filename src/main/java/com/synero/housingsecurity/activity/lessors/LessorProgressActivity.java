/*
 * Shows the lessor progress list for the stored user id in one request, with pull-to-refresh and
 * no load-more. initData wires the empty view and the refresh listener, then sends the first
 * request. Reload and refresh each set LoadingState before calling requestProgress. The success
 * callback uses that state to either build the adapter with a dialog dismissal or replace the list
 * and end the refresh. Failures dismiss the dialog and, for a refresh, release its indicator.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.LessorProgressAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LessorProgressRequest;
import com.synero.housingsecurity.response.LessorProgressResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class LessorProgressActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.lessor_progress_recycler)
    RefreshRecyclerView lessorProgressRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private LessorProgressAdapter lessorProgressAdapter  ;

    /**
     * 0 is a first load or reload that shows the progress dialog, 1 is pull-to-refresh; no other
     * value is set here.
     */
    private int LoadingState = 0 ;

    /**
     * Rows last returned; each success replaces this reference and never appends.
     */
    private List<LessorProgressResponse.DataSourceBean> dataSource ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_progress;
    }

    @Override
    protected void initData() {

        addNoData();

        requestProgress();
    }

    private void requestProgress() {

        // The dialog is shown only for state 0; a refresh uses the list's pull indicator.
        if(LoadingState == 0 ){
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }

        LessorProgressRequest request = new LessorProgressRequest() ;
        // Only the user id is sent; there are no paging fields on this request.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        LessorHttpUtil.lessorProgress(request, new BaseSubscriber<LessorProgressResponse>(this,DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorProgressResponse lessorProgressResponse, HttpResultCode resultCode) {

                // Case 1 reuses the adapter made in case 0, or makes one if the first load has not
                // succeeded.
                switch (LoadingState){
                    case 0:
                        dataSource = lessorProgressResponse.getDataSource() ;
                        // Case 0 always builds a fresh adapter, so a reload discards the previous
                        // one.
                        lessorProgressAdapter = new LessorProgressAdapter(LessorProgressActivity.this);
                        lessorProgressAdapter.setList(dataSource);
                        lessorProgressRecycler.setAdapter(lessorProgressAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break ;
                    case 1:
                        dataSource = lessorProgressResponse.getDataSource() ;
                        lessorProgressRecycler.refreshComplete();
                        // Reached when a refresh succeeds before any first load has, e.g. the
                        // first load failed and the user pulled down; the adapter is built here.
                        if (lessorProgressAdapter == null) {
                            lessorProgressAdapter = new LessorProgressAdapter(LessorProgressActivity.this);
                            lessorProgressAdapter.setList(dataSource);
                            lessorProgressRecycler.setAdapter(lessorProgressAdapter);
                        } else {
                            lessorProgressAdapter.setList(dataSource);
                        }
                        break ;
                }



            }

            @Override
            public void onFailed(LessorProgressResponse lessorProgressResponse, HttpResultCode resultCode) {
                // Dismisses on every failure, even for a refresh where no dialog was shown.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    lessorProgressRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reuses the failure cleanup; the null arguments are never read by onFailed.
                onFailed(null, null);
            }
        });
    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Reload returns to state 0 so the blocking dialog appears again.
                LoadingState = 0 ;
                requestProgress() ;
            }
        });
        lessorProgressRecycler.setEmptyView(noDataLayout);
        // Refresh-only mode, which is why onLoadMore below is empty.
        lessorProgressRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        lessorProgressRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

                LoadingState = 1 ;

                requestProgress();
            }

            @Override
            public void onLoadMore() {

            }
        });
        lessorProgressRecycler.setLayoutManager(new LinearLayoutManager(this));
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
