/*
 * Shows the account-cancellation layout with a back control that closes the screen; no data is
 * loaded and network changes are ignored.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;

/**
 * 注销账号
 */
public class LogoutActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    /**
     * The layout is shown as declared; nothing is filled in from stored or remote data.
     */
    @Override
    protected void initData() {

    }


    /**
     * Only the back area is wired to this handler, so the default branch does nothing.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
