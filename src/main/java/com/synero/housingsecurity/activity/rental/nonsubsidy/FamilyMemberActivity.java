/*
 * Shows the family members tied to one rental file, lets the user tick the ones to declare, and
 * sends the ticked member IDs back to the server. initData reads the file id from the launching
 * intent and starts the load. A successful load turns each member's "selected" string into a
 * boolean flag and hands the list to the adapter. The confirm handler and submitFamilyMember both
 * read that same list object. After a successful submit a local broadcast is sent and the screen
 * closes.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.FamilyMemberAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FamilyMemberRequest;
import com.synero.housingsecurity.request.SubmitFamilyMemberRequest;
import com.synero.housingsecurity.response.FamilyMemberResponse;
import com.synero.housingsecurity.response.SubmitFamilyMemberResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员界面
 */
public class FamilyMemberActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.family_rv)
    RecyclerView familyRv;
    @BindView(R.id.workman_cb)
    CheckBox workmanCb;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.confrim)
    Button confrim;

    private FamilyMemberAdapter familyMemberAdapter;
    /**
     * Taken from the "fileId" intent extra, 0 when the extra is missing, and sent as the file id
     * in both the load and the submit request.
     */
    private int fileId;
    private boolean isEdit;
    /**
     * Null until the first successful load; afterwards it is the response's member list with each
     * item's select flag set, shared with the adapter and read on confirm.
     */
    private List<FamilyMemberResponse.MemberBean> member;

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initRequest();
    }

    private void initRequest() {
        FamilyMemberRequest request = new FamilyMemberRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getFamilyMember(request, new BaseSubscriber<FamilyMemberResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FamilyMemberResponse familyMemberResponse, HttpResultCode resultCode) {
                member = familyMemberResponse.getMember();
                // Only the exact string "1" marks a member as selected; null or any other value,
                // for example "0", leaves select false.
                for (int i = 0; i < member.size(); i++) {
                    if (member.get(i).getSelected() == null) {
                        member.get(i).setSelect(false);
                    } else {
                        if (member.get(i).getSelected().equals("1")) {
                            member.get(i).setSelect(true);
                        } else {
                            member.get(i).setSelect(false);
                        }
                    }
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(FamilyMemberActivity.this);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                familyRv.setLayoutManager(mLayoutManager);
                // The first load creates the adapter and attaches it; a later load only swaps the
                // list through setList, keeping the same adapter.
                if (familyMemberAdapter == null) {
                    familyMemberAdapter = new FamilyMemberAdapter(FamilyMemberActivity.this, member);
                    familyMemberAdapter.setList(member);
                    familyRv.setAdapter(familyMemberAdapter);
                } else {
                    familyMemberAdapter.setList(member);
                }
            }

            // Nothing is done here, so member and the adapter keep their earlier state; if no load
            // has succeeded yet, member stays null and confirm shows the selection prompt.
            @Override
            public void onFailed(FamilyMemberResponse familyMemberResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns, so the annotated fields are null
        // until then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // A click that ClickUtil reports as too fast is dropped before any checking or
                // network call.
                if(ClickUtil.isFastClick()){
                    return;
                }
                // isValid stays true only when nothing is selected, including while member is
                // still null; with three members and the second ticked it becomes false and the
                // submit runs, while with none ticked a toast asks the user to pick the family
                // members to declare.
                boolean isValid=true;
                for(int i=0;member!=null&&i<member.size();i++){
                    if(member.get(i).isSelect()){
                        isValid=false;
                    }
                }
                if(isValid){
                    ToastUtil.showToast("请选择申报的家庭成员");
                }else {
                    submitFamilyMember();
                }
                break;
        }
    }

    /**
     * 提交家庭成员(非补贴)
     * */
    private void submitFamilyMember() {
        SubmitFamilyMemberRequest request = new SubmitFamilyMemberRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The AuthOaSelect value is always the string "0" from this screen.
        request.setAuthOaSelect("0");
        List<SubmitFamilyMemberRequest.MemberBean> list = new ArrayList<>();
        // Only the IDs of ticked members are copied; with members A, B and C and only B ticked,
        // the request carries a one-element list holding B's ID.
        for (int i = 0; i < member.size(); i++) {
            if (member.get(i).isSelect()) {
                SubmitFamilyMemberRequest.MemberBean bean = new SubmitFamilyMemberRequest.MemberBean();
                bean.setID(member.get(i).getID());
                list.add(bean);
            }
        }
        request.setMember(list);
        RentalHttpUtil.submitFamilyMember(request, new BaseSubscriber<SubmitFamilyMemberResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitFamilyMemberResponse submitFamilyMemberResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // The "refresh_menu_fill" broadcast goes through LocalBroadcastManager, so only
                // receivers registered inside this app process hear it; the screen finishes right
                // after.
                LocalBroadcastManager.getInstance(FamilyMemberActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                FamilyMemberActivity.this.finish();
            }

            @Override
            public void onFailed(SubmitFamilyMemberResponse submitFamilyMemberResponse, HttpResultCode resultCode) {

            }
        });
    }
}
