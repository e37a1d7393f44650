/*
 * Shows a phone contact list. On startup it sends one phone-list request with a loading dialog
 * and, on success, fills a vertical RecyclerView through a new adapter. A failed request leaves
 * the list without an adapter, and this class shows nothing for it. Tapping the back area closes
 * the screen.
 */
package com.synero.housingsecurity.activity.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.contact.ContactAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetPhoneRequest;
import com.synero.housingsecurity.response.GetPhoneResponse;

import java.util.List;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    ContactAdapter contactAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initData() {
        // The list is requested once per start; this screen offers no refresh or retry.
        searchRequest();
    }

    private void searchRequest() {
        HttpUtil.getPhone(new GetPhoneRequest(),
                new BaseSubscriber<List<GetPhoneResponse>>(ContactActivity.this, DialogType.HaveDialog) {
                    @Override
                    public void onSuccess(List<GetPhoneResponse> getPhoneResponses, HttpResultCode resultCode) {
                        // The layout manager and adapter are only set once the response arrives,
                        // so until then the RecyclerView has neither and shows nothing.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContactActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler.setLayoutManager(linearLayoutManager);
                        // Every successful response builds a fresh adapter and replaces whatever
                        // adapter the list had before.
                        contactAdapter = new ContactAdapter(ContactActivity.this);
                        contactAdapter.setList(getPhoneResponses);
                        recycler.setAdapter(contactAdapter);

                    }

                    @Override
                    public void onFailed(List<GetPhoneResponse> getPhoneResponses, HttpResultCode resultCode) {

                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        // Only the back area's id is handled; a click from any other view falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }


}
