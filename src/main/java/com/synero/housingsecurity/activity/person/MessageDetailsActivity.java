/*
 * Loads one message by the id passed in the "id" Intent extra from the message list, and shows its
 * title, release time and text. The request goes out once in initData together with the stored
 * user id. The three text views are filled only when it succeeds; on failure they keep whatever
 * the layout shows.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.MessageDetailsRequest;
import com.synero.housingsecurity.response.MessageDetailsResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.content_txt)
    TextView contentTxt;

    /**
     * Message id read from the launching Intent; -1 when the extra is absent.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }


    @Override
    protected void initData() {
        // A missing extra still sends the request, with id -1.
        id = getIntent().getIntExtra("id", -1);
        MessageDetailsRequest messageDetailsRequest = new MessageDetailsRequest();
        messageDetailsRequest.setId(id);
        messageDetailsRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.messageDetails(messageDetailsRequest, new BaseSubscriber<MessageDetailsResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(MessageDetailsResponse messageDetailsResponse, HttpResultCode resultCode) {
                // Response fields go straight into the text views, so the screen shows exactly
                // what the server returns.
                titleTxt.setText(messageDetailsResponse.getTitle());
                timeTxt.setText(messageDetailsResponse.getReleaseTime());
                contentTxt.setText(messageDetailsResponse.getText());

            }

            @Override
            public void onFailed(MessageDetailsResponse messageDetailsResponse, HttpResultCode resultCode) {

            }
        });

    }


    /**
     * Only the back area is bound here, and it closes the screen.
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

    /**
     * Network state changes do not trigger a reload; the details are loaded only from initData.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
