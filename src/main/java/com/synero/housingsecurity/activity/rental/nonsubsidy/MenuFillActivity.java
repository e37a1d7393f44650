/*
 * A menu screen for the sections of a non-subsidy rental application. It loads the menu state for
 * the current fileId and user from the server, then colours each section's status label and
 * records whether that section opens in edit mode and whether submitting or giving up is allowed.
 * Tapping a section row opens that section's screen with the fileId and the recorded edit flag.
 * Local broadcasts from other screens trigger a reload, replace fileId before a reload, or close
 * the screen. Giving up sends a request, broadcasts "refresh_list" and finishes on success.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.dictionary.ApplyType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyMenuRequest;
import com.synero.housingsecurity.request.GiveUpRequest;
import com.synero.housingsecurity.response.ApplyMenuResponse;
import com.synero.housingsecurity.response.GiveUpResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.List;

public class MenuFillActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    FrameLayout topbarLayout;

    @BindView(R.id.srl)
    PullRefreshLayout srl;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;

    @BindView(R.id.marriage_ll)
    LinearLayout marriageLl;
    @BindView(R.id.marriage_tv)
    TextView marriageTv;

    @BindView(R.id.blank)
    LinearLayout blank;

    @BindView(R.id.parent_ll)
    LinearLayout parentLl;
    @BindView(R.id.parent_tv)
    TextView parentTv;

    @BindView(R.id.children_ll)
    LinearLayout childrenLl;
    @BindView(R.id.children_tv)
    TextView childrenTv;

    @BindView(R.id.house_ll)
    LinearLayout houseLl;
    @BindView(R.id.house_tv)
    TextView houseTv;

    @BindView(R.id.progress_ll)
    LinearLayout progressLl;

    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.fail_bt)
    Button failBt;

    @BindView(R.id.family_ll)
    LinearLayout familyLl;
    @BindView(R.id.family_tv)
    TextView familyTv;

    @BindView(R.id.allowance_ll)
    LinearLayout allowanceLl;
    @BindView(R.id.allowance_tv)
    TextView allowanceTv;

    /**
     * Per-section edit flags, passed as "isEdit" when a section row opens its screen. They start
     * true, so a row tapped before the first menu response opens editable. judegeBtn sets a flag
     * true when the server reports isCanEdit == 0, false for any other isCanEdit, and leaves it
     * unchanged when the row is disabled (isCanClick == 1).
     */
    private boolean idcardEdit = true;
    private boolean marriageEdit = true;
    private boolean parentsEdit = true;
    private boolean childrenEdit = true;
    private boolean houseEdit = true;
    private boolean familyEdit = true;
    private boolean allowanceEdit = true;
    /**
     * Gates for the submit and give-up buttons, set by the AUTHENTIC and GIVEUP controls in
     * judegeBtn. They start true, so both actions are allowed until a response says otherwise. The
     * buttons are never disabled; the check happens in onViewClicked, which shows a toast instead
     * of acting.
     */
    private boolean submitStatus = true;
    private boolean failStatus = true;

    /**
     * bizId is only forwarded to IdcardActivity. fileId is sent with every request and passed to
     * each section screen; it is 0 when the launching intent has no "fileId" extra, and the
     * progress row treats 0 as "no application created yet". A REFRSH_FILE_ID broadcast can
     * replace it later.
     */
    private int bizId;
    private int fileId;
    private String memoText;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Action strings other screens send through LocalBroadcastManager to drive this screen; they
     * are registered in initData.
     */
    public static final String REFRSH_MENU_FILL = "refresh_menu_fill";
    public static final String REFRSH_FILE_ID = "refresh_file_id";
    public static final String FINISH = "FINISH_menufill";

    /**
     * Each branch compares the intent's single action, so at most one runs per broadcast.
     * REFRSH_MENU_FILL reloads the menu with the current fileId; REFRSH_FILE_ID first takes the
     * new id from the "fileId" extra (0 if absent) and then reloads; FINISH closes the screen.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MENU_FILL.equals(intent.getAction())) {
                initRequest();
            }
            if (REFRSH_FILE_ID.equals(intent.getAction())) {
                // fileId must be updated before initRequest, because initRequest reads the field
                // when it builds the request.
                fileId = intent.getIntExtra("fileId", 0);
                initRequest();
            }
            if (FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Connectivity changes are ignored here; the user can pull to refresh to reload the menu.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_fill;
    }

    /**
     * Reads the launch extras, registers the receiver before the first load, starts that load,
     * then wires pull-to-refresh to the same initRequest. The registration is paired with the
     * unregister in onDestroy.
     */
    @Override
    protected void initData() {
        bizId = getIntent().getIntExtra("bizId", 0);
        fileId = getIntent().getIntExtra("fileId", 0);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_MENU_FILL);
        filter.addAction(REFRSH_FILE_ID);
        filter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, filter);

        initRequest();

        srl.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srl.setRefreshStyle(0);
        srl.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Builds the menu request from the current fileId and the stored user id and sends it with a
     * progress dialog (DialogType.HaveDialog). Both callbacks stop the pull-to-refresh spinner, so
     * a failed reload does not leave it spinning. On failure the labels and flags keep their
     * previous values.
     */
    private void initRequest() {
        ApplyMenuRequest request = new ApplyMenuRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getApplyMenu(request, new BaseSubscriber<ApplyMenuResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyMenuResponse applyMenuResponse, HttpResultCode resultCode) {
                srl.setRefreshing(false);
                memoText = applyMenuResponse.getMemoText();
                // The hint is shown only for a non-null, non-empty memo; INVISIBLE rather than
                // GONE keeps its space in the layout, so the rows below do not shift between
                // loads.
                if (memoText != null && !memoText.isEmpty()) {
                    hintTxt.setVisibility(View.VISIBLE);
                    hintTxt.setText(applyMenuResponse.getMemoText());
                } else {
                    hintTxt.setVisibility(View.INVISIBLE);
                }
                judegeBtn(applyMenuResponse.getControls());
            }

            @Override
            public void onFailed(ApplyMenuResponse applyMenuResponse, HttpResultCode resultCode) {
                srl.setRefreshing(false);
            }
        });
    }

    /**
     * Applies each control from the response to its row or flag, matched by mapping the control's
     * code through ApplyType.getByValue. The seven section cases share one rule: isCanClick == 1
     * disables the row with a gray label; otherwise the row is clickable, and isCanEdit == 0 gives
     * a blue label when isEdited == 0 or a green one otherwise with the edit flag true, while any
     * other isCanEdit gives an orange label with the flag false. Enum constants with no case are
     * ignored. A section missing from the list keeps its previous look and flag, and if a code
     * repeats, the later entry wins.
     */
    private void judegeBtn(List<ApplyMenuResponse.ControlsBean> controls) {
        for (int i = 0; i < controls.size(); i++) {
            ApplyType flag = ApplyType.getByValue(controls.get(i).getCode());
            switch (flag) {
                case IDCARD:
                    // Worked example: a control with code IDCARD, isCanClick 0 and isCanEdit 1
                    // falls to the else branch. There the row becomes clickable, the label turns
                    // orange and idcardEdit becomes false, so a later tap opens IdcardActivity
                    // with isEdit false.
                    if (controls.get(i).getIsCanClick() == 1) {
                        // A non-clickable view does not turn taps into clicks, so the @OnClick
                        // handler is not reached for this row until a later response re-enables
                        // it.
                        idcardLl.setClickable(false);
                        idcardTv.setBackgroundResource(R.drawable.status_apply_gray);
                        idcardTv.setText("不可填写");
                    } else {
                        idcardLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                idcardTv.setBackgroundResource(R.drawable.status_apply_blue);
                                idcardTv.setText("已填写");
                            } else {
                                idcardTv.setBackgroundResource(R.drawable.status_apply_green);
                                idcardTv.setText("待填写");
                            }
                            idcardEdit = true;
                        } else {
                            idcardTv.setBackgroundResource(R.drawable.status_apply_orange);
                            idcardTv.setText("已完成");
                            idcardEdit = false;
                        }
                    }
                    break;
                case MARRIAGE:
                    if (controls.get(i).getIsCanClick() == 1) {
                        marriageLl.setClickable(false);
                        marriageTv.setBackgroundResource(R.drawable.status_apply_gray);
                        marriageTv.setText("不可填写");
                    } else {
                        marriageLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                marriageTv.setBackgroundResource(R.drawable.status_apply_blue);
                                marriageTv.setText("已填写");
                            } else {
                                marriageTv.setBackgroundResource(R.drawable.status_apply_green);
                                marriageTv.setText("待填写");
                            }
                            marriageEdit = true;
                        } else {
                            marriageTv.setBackgroundResource(R.drawable.status_apply_orange);
                            marriageTv.setText("已完成");
                            marriageEdit = false;
                        }
                    }
                    break;
                case PARENTS:
                    if (controls.get(i).getIsCanClick() == 1) {
                        parentLl.setClickable(false);
                        parentTv.setBackgroundResource(R.drawable.status_apply_gray);
                        parentTv.setText("不可填写");
                    } else {
                        parentLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                parentTv.setBackgroundResource(R.drawable.status_apply_blue);
                                parentTv.setText("已填写");
                            } else {
                                parentTv.setBackgroundResource(R.drawable.status_apply_green);
                                parentTv.setText("待填写");
                            }
                            parentsEdit = true;
                        } else {
                            parentTv.setBackgroundResource(R.drawable.status_apply_orange);
                            parentTv.setText("已完成");
                            parentsEdit = false;
                        }
                    }
                    break;
                case CHILDREN:
                    if (controls.get(i).getIsCanClick() == 1) {
                        childrenLl.setClickable(false);
                        childrenTv.setBackgroundResource(R.drawable.status_apply_gray);
                        childrenTv.setText("不可填写");
                    } else {
                        childrenLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                childrenTv.setBackgroundResource(R.drawable.status_apply_blue);
                                childrenTv.setText("已填写");
                            } else {
                                childrenTv.setBackgroundResource(R.drawable.status_apply_green);
                                childrenTv.setText("待填写");
                            }
                            childrenEdit = true;
                        } else {
                            childrenTv.setBackgroundResource(R.drawable.status_apply_orange);
                            childrenTv.setText("已完成");
                            childrenEdit = false;
                        }
                    }
                    break;
                case HOUSE:
                    if (controls.get(i).getIsCanClick() == 1) {
                        houseLl.setClickable(false);
                        houseTv.setBackgroundResource(R.drawable.status_apply_gray);
                        houseTv.setText("不可填写");
                    } else {
                        houseLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                houseTv.setBackgroundResource(R.drawable.status_apply_blue);
                                houseTv.setText("已填写");
                            } else {
                                houseTv.setBackgroundResource(R.drawable.status_apply_green);
                                houseTv.setText("待填写");
                            }
                            houseEdit = true;
                        } else {
                            houseTv.setBackgroundResource(R.drawable.status_apply_orange);
                            houseTv.setText("已完成");
                            houseEdit = false;
                        }
                    }
                    break;
                case FAMILY:
                    if (controls.get(i).getIsCanClick() == 1) {
                        familyLl.setClickable(false);
                        familyTv.setBackgroundResource(R.drawable.status_apply_gray);
                        familyTv.setText("不可填写");
                    } else {
                        familyLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                familyTv.setBackgroundResource(R.drawable.status_apply_blue);
                                familyTv.setText("已填写");
                            } else {
                                familyTv.setBackgroundResource(R.drawable.status_apply_green);
                                familyTv.setText("待填写");
                            }
                            familyEdit = true;
                        } else {
                            familyTv.setBackgroundResource(R.drawable.status_apply_orange);
                            familyTv.setText("已完成");
                            familyEdit = false;
                        }
                    }
                    break;
                case ALLOWANCE:
                    if (controls.get(i).getIsCanClick() == 1) {
                        allowanceLl.setClickable(false);
                        allowanceTv.setBackgroundResource(R.drawable.status_apply_gray);
                        allowanceTv.setText("不可填写");
                    } else {
                        allowanceLl.setClickable(true);
                        if (controls.get(i).getIsCanEdit() == 0) {
                            if (controls.get(i).getIsEdited() == 0) {
                                allowanceTv.setBackgroundResource(R.drawable.status_apply_blue);
                                allowanceTv.setText("已填写");
                            } else {
                                allowanceTv.setBackgroundResource(R.drawable.status_apply_green);
                                allowanceTv.setText("待填写");
                            }
                            allowanceEdit = true;
                        } else {
                            allowanceTv.setBackgroundResource(R.drawable.status_apply_orange);
                            allowanceTv.setText("已完成");
                            allowanceEdit = false;
                        }
                    }
                    break;
                // AUTHENTIC and GIVEUP only set the submit and give-up gates; they change no view.
                // A value of 1 blocks the action and any other value allows it.
                case AUTHENTIC:
                    if (controls.get(i).getIsCanClick() == 1) {
                        submitStatus = false;
                    } else {
                        submitStatus = true;
                    }
                    break;
                case GIVEUP:
                    if (controls.get(i).getIsCanClick() == 1) {
                        failStatus = false;
                    } else {
                        failStatus = true;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Every branch except the back button first checks ClickUtil.isFastClick and ignores the tap
     * if it returns true, so a double tap does not open a screen twice or send two requests.
     */
    @OnClick({R.id.submit_bt, R.id.top_back_layout,R.id.allowance_ll,
            R.id.fail_bt, R.id.idcard_ll, R.id.marriage_ll, R.id.parent_ll,
            R.id.children_ll, R.id.house_ll, R.id.family_ll, R.id.progress_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.idcard_ll:
            case R.id.marriage_ll:
            case R.id.children_ll:
            case R.id.parent_ll:
            case R.id.house_ll:
            case R.id.family_ll:
            case R.id.allowance_ll:
                if (ClickUtil.isFastClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fileId", fileId);
                // This default is overwritten in every inner case below, so each screen gets the
                // flag chosen for it there.
                bundle.putBoolean("isEdit", true);
                switch (view.getId()) {
                    case R.id.idcard_ll:
                        bundle.putBoolean("isEdit", idcardEdit);
                        // Only the ID card screen receives bizId; the other sections get fileId
                        // and isEdit alone.
                        bundle.putInt("bizId", bizId);
                        openActivity(IdcardActivity.class, bundle);
                        break;
                    case R.id.allowance_ll:
                        // The allowance screen always opens read-only; allowanceEdit is not
                        // consulted here.
                        bundle.putBoolean("isEdit", false);
                        openActivity(AllowanceActivity.class, bundle);
                        break;
                    case R.id.marriage_ll:
                        bundle.putBoolean("isEdit", marriageEdit);
                        openActivity(MarriageActivity.class, bundle);
                        break;
                    case R.id.parent_ll:
                        bundle.putBoolean("isEdit", parentsEdit);
                        openActivity(ParentActivity.class, bundle);
                        break;
                    case R.id.children_ll:
                        bundle.putBoolean("isEdit", childrenEdit);
                        openActivity(ChildrenActivity.class, bundle);
                        break;
                    case R.id.house_ll:
                        bundle.putBoolean("isEdit", houseEdit);
                        openActivity(LodgingsActivity.class, bundle);
                        break;
                    case R.id.family_ll:
                        bundle.putBoolean("isEdit", familyEdit);
                        openActivity(FamilyMemberActivity.class, bundle);
                        break;
                }
                break;
            case R.id.progress_ll:
                if (ClickUtil.isFastClick()){
                    return;
                }
                // With fileId 0 there is no application whose progress can be shown, so the tap
                // only shows a toast.
                if (fileId == 0) {
                    ToastUtil.showToast("您尚未创建新的申请，请创建后再查看");
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("fileId", fileId);
                openActivity(NonProgressActivity.class, bundle);
                break;
            case R.id.submit_bt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // submitStatus comes from the AUTHENTIC control. When it allows submission,
                // NonPdfActivity opens in edit mode for the current fileId; otherwise a toast says
                // submission is not yet possible.
                if (submitStatus) {
                    bundle = new Bundle();
                    bundle.putInt("fileId", fileId);
                    bundle.putBoolean("isEdit", true);
                    openActivity(NonPdfActivity.class, bundle);
                } else {
                    ToastUtil.showToast("您有未完成填报，尚不能提交");
                }
                break;
            case R.id.fail_bt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (failStatus) {
                    // giveUpRequest is only called from the confirm callback, so nothing is sent
                    // unless the user confirms in this dialog.
                    final BaseDialog dialog = new BaseDialog(this, "提示", "您确认要放弃申请？", true, true);
                    dialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            giveUpRequest();
                        }
                    });
                } else {
                    ToastUtil.showToast("您暂时不能放弃申请");
                }
                break;
        }
    }

    /**
     * Sends the give-up request for the current fileId and user with a progress dialog. On success
     * it shows a toast, sends a "refresh_list" broadcast so a listening screen can reload, and
     * closes this screen. On failure this callback does nothing, so the screen stays open
     * unchanged.
     */
    private void giveUpRequest() {
        GiveUpRequest request = new GiveUpRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.giveUp(request, new BaseSubscriber<GiveUpResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GiveUpResponse giveUpResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // MenuFillActivity.this is needed because plain "this" inside the anonymous
                // subscriber refers to the subscriber, not the activity.
                LocalBroadcastManager.getInstance(MenuFillActivity.this).sendBroadcast(new Intent("refresh_list"));
                finish();
            }

            @Override
            public void onFailed(GiveUpResponse giveUpResponse, HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Unregistering before super.onDestroy removes this activity from the LocalBroadcastManager
     * singleton. Without it, the manager would keep the destroyed activity referenced and later
     * broadcasts could still call initRequest or finish on it.
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
