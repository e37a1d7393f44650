/*
 * Shows the progress list for one file: the file id comes from the launching intent, a request
 * with that id and the stored user id is sent, and the returned list goes to an adapter on a
 * pull-to-refresh list. initData sets up the list first and then fires the first request.
 * LoadingState is set to 0 by the reload button or to 1 by a pull-down refresh just before each
 * request. The shared callbacks use it to choose between building a fresh adapter and dismissing
 * the progress dialog, or ending the refresh animation.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.NonProgressAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.NonProgressRequest;
import com.synero.housingsecurity.response.NonProgressResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class NonProgressActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.progress_recycler)
    RefreshRecyclerView progressRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private NonProgressAdapter nonProgressAdapter;
    private List<NonProgressResponse.ProgressListBean> progressList;
    private int fileId;
    /**
     * 0 means a first load or a reload from the empty view, and 1 means a pull-down refresh. The
     * callbacks read it when the response arrives, not when the request was sent, so the most
     * recent trigger decides.
     */
    private int LoadingState = 0;

    @Override
    protected void initData() {

        // Falls back to 0 when the intent carries no fileId extra, and that 0 is then sent in the
        // request as-is.
        fileId = getIntent().getIntExtra("fileId", 0);

        // Runs before the first request so the empty view, refresh listener and layout manager are
        // already on the list when the adapter is attached.
        addNoData();

        requestProgress();

    }

    private void requestProgress(){
        NonProgressRequest nonProgressRequest = new NonProgressRequest();
        nonProgressRequest.setFile_Id(fileId);
        nonProgressRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.nonProgress(nonProgressRequest, new BaseSubscriber<NonProgressResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(NonProgressResponse nonProgressResponse, HttpResultCode httpResultCode) {
                // Case 1 reuses the adapter made by an earlier case 0 success, or builds one if no
                // full load has succeeded yet.
                switch (LoadingState) {
                    // A full load always makes a new adapter and drops any earlier one. Only this
                    // branch calls dismissProgressDialog.
                    case 0:
                        progressList = nonProgressResponse.getProgressList();
                        nonProgressAdapter = new NonProgressAdapter(NonProgressActivity.this);
                        nonProgressAdapter.setList(progressList);
                        progressRecycler.setAdapter(nonProgressAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        progressList = nonProgressResponse.getProgressList();
                        // Ends the indicator started by the pull-down gesture.
                        progressRecycler.refreshComplete();
                        if (nonProgressAdapter == null) {
                            nonProgressAdapter = new NonProgressAdapter(NonProgressActivity.this);
                            progressRecycler.setAdapter(nonProgressAdapter);
                        }
                        nonProgressAdapter.setList(progressList);
                        break;
                }
            }

            @Override
            public void onFailed(NonProgressResponse nonProgressResponse, HttpResultCode httpResultCode) {
                // Only a refresh needs cleanup here, which is ending its spinner. For a failed
                // state-0 load nothing further happens in this class.
                if (LoadingState == 1) {
                    progressRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then a refresh spinner is ended as in onFailed.
                super.onError(e);
                if (LoadingState == 1) {
                    progressRecycler.refreshComplete();
                }
            }
        });
    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // Resetting to 0 makes the response rebuild the adapter as on the first load.
                LoadingState = 0;
                requestProgress();
            }
        });
        progressRecycler.setEmptyView(noDataLayout);
        progressRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        progressRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the request so the shared callback treats the answer as a refresh.
                LoadingState = 1;
                requestProgress();
            }

            @Override
            public void onLoadMore() {

            }
        });
        //初始化 列表的相关设置
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        progressRecycler.setLayoutManager(layoutManager2);
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        // Only top_back_layout is routed here by the binding, and any other id is ignored.
        if (view.getId() == R.id.top_back_layout) {
            this.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the four view ids bound for this activity, or the required-view
        // lookups fail.
        return R.layout.activity_non_progress;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
