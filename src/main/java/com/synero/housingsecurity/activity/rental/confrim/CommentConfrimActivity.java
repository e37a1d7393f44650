/*
 * Shows a composite integral total and a vertical list of its base integral details for one
 * record, whose id arrives as the "fileid" intent extra. initData stores that id and sends one
 * confirm-detail request keyed by the stored user id and that record id. The success callback
 * fills the total text and builds the list, so both stay empty until a reply arrives. The back
 * layout closes the screen, and the other text opens the integral changes screen.
 */
package com.synero.housingsecurity.activity.rental.confrim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.confrim.CommentConfrimAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ConfirmDetailRequest;
import com.synero.housingsecurity.response.ConfirmDetailResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

public class CommentConfrimActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.detail_rv)
    RecyclerView detailRv;

    /**
     * Set once in initData from the launching intent and sent as the gzf id; it is null when the
     * extra is absent.
     */
    private String fileid;
    /**
     * Created inside the success callback rather than up front, so it is null until the first
     * successful reply.
     */
    private CommentConfrimAdapter adapter;

    @Override
    protected void initData() {
        // The extra must be read before initRequest runs, because the request copies this field.
        fileid = getIntent().getStringExtra("fileid");
        initRequest();
    }

    private void initRequest() {
        ConfirmDetailRequest request = new ConfirmDetailRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setGzfId(fileid);
        // HaveDialog shows a dialog while the call runs. onFailed does nothing, so a failed load
        // leaves the total text and the list as they were.
        RentalHttpUtil.getConfirmDetail(request, new BaseSubscriber<ConfirmDetailResponse>(CommentConfrimActivity.this, DialogType.HaveDialog) {

            @Override
            public void onSuccess(ConfirmDetailResponse confirmDetailResponse, HttpResultCode httpResultCode) {
                totalTv.setText(confirmDetailResponse.getCompositeIntegral());
                // The layout manager is attached before the adapter, so the list can lay out its
                // rows as soon as setAdapter is called.
                LinearLayoutManager manager = new LinearLayoutManager(CommentConfrimActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                detailRv.setLayoutManager(manager);
                adapter = new CommentConfrimAdapter(CommentConfrimActivity.this);
                // The detail list is handed to the adapter before setAdapter, so the first layout
                // pass already sees every row.
                adapter.setList(confirmDetailResponse.getBaseIntegralDetail());
                detailRv.setAdapter(adapter);

            }

            @Override
            public void onFailed(ConfirmDetailResponse confirmDetailResponse, HttpResultCode httpResultCode) {

            }
        });

    }

    /**
     * Clicks on both bound views land here, and the view id picks the action.
     */
    @OnClick({R.id.top_back_layout, R.id.other_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.other_tv:
                // The integral changes screen reads no extras.
                openActivity(CommentDetailsActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_confrim;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
