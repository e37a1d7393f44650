/*
 * Lists the current user's integral changes. initData sends one request keyed only by the stored
 * user id. On success, the returned list is placed in a vertical RecyclerView through a new
 * adapter. Only the back layout is wired, and it closes the screen.
 */
package com.synero.housingsecurity.activity.rental.confrim;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.confrim.CommentDetailsAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetGzfIntegralChangeRequest;
import com.synero.housingsecurity.response.GetGzfIntegralChangeResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

import java.util.List;

public class CommentDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.detail_rv)
    RecyclerView detailRv;
    /**
     * Built in the success callback, so it is null before the first reply.
     */
    private CommentDetailsAdapter adapter;

    @Override
    protected void initData() {
        initRequest();
    }

    private void initRequest() {
        GetGzfIntegralChangeRequest request = new GetGzfIntegralChangeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The reply is a list of change entries. HaveDialog shows a dialog while the call runs,
        // and onFailed does nothing, so a failure leaves the list empty.
        RentalHttpUtil.getGzfIntegralChange(request, new BaseSubscriber<List<GetGzfIntegralChangeResponse>>(CommentDetailsActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(List<GetGzfIntegralChangeResponse> getGzfIntegralChangeResponses, HttpResultCode httpResultCode) {
                // The layout manager is set before the adapter, so rows can be laid out as soon as
                // the adapter is attached.
                LinearLayoutManager manager = new LinearLayoutManager(CommentDetailsActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                detailRv.setLayoutManager(manager);
                adapter = new CommentDetailsAdapter(CommentDetailsActivity.this);
                adapter.setList(getGzfIntegralChangeResponses);
                detailRv.setAdapter(adapter);

            }

            @Override
            public void onFailed(List<GetGzfIntegralChangeResponse> getGzfIntegralChangeResponses, HttpResultCode httpResultCode) {

            }
        });

    }

    /**
     * A one-case switch on the view id; any other id does nothing.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
