/*
 * Shows the menu of filing steps for one rental file and sends the user to each step's screen.
 * initData reads bizId and fileId from the launching intent, hides one of two rows by business
 * type, registers a local broadcast receiver and calls initRequest. That request also reruns on
 * pull-to-refresh and on the refresh broadcast; it fetches per-step controls, and judegeBtn turns
 * them into a status label, clickability and an edit flag for each row. onViewClicked opens the
 * matching screen with fileId and that row's edit flag, while the PDF button first checks through
 * judegePdf that the server returns content.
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
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyMenuRequest;
import com.synero.housingsecurity.request.ConfrimPdfRequest;
import com.synero.housingsecurity.response.ApplyMenuResponse;
import com.synero.housingsecurity.response.ConfrimPdfResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

/**
 * description :自行填报菜单/过程办理菜单
 */
public class MenuApplyActivity extends BaseActivity {

    /**
     * Local broadcast action on which the receiver reruns initRequest.
     */
    public static final String REFRSH_MENU_APPLY = "refresh_menu_apply";
    /**
     * Local broadcast action on which the receiver finishes this activity.
     */
    public static final String FINISH = "FINISH_menuapply";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    FrameLayout topbarLayout;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.pdf_bt)
    Button pdfBt;
    @BindView(R.id.confirm_ll)
    LinearLayout confirmLl;
    @BindView(R.id.guarntee_ll)
    LinearLayout guarnteeLl;
    @BindView(R.id.property_ll)
    LinearLayout propertyLl;
    @BindView(R.id.receive_ll)
    LinearLayout receiveLl;
    @BindView(R.id.agreement_ll)
    LinearLayout agreementLl;
    @BindView(R.id.inform_ll)
    LinearLayout informLl;
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;
    @BindView(R.id.srl)
    PullRefreshLayout srl;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.receive_tv)
    TextView receiveTv;
    @BindView(R.id.inform_tv)
    TextView informTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.property_tv)
    TextView propertyTv;
    @BindView(R.id.guarntee_tv)
    TextView guarnteeTv;

    /***
     * 判断是否可编辑
     */
    private boolean confrimEdit = true;
    /**
     * Like confrimEdit, each of these flags starts true and is changed by judegeBtn only when its
     * row is clickable. onViewClicked passes it as isEdit, so a row the server never lists keeps
     * true.
     */
    private boolean informEdit = true;
    private boolean agreementEdit = true;
    private boolean propertyEdit = true;
    private boolean guarnteeEdit = true;
    private boolean receiveEdit = true;

    /**
     * 业务ID
     */
    private int bizId;
    /**
     * Hint text from the last menu response. A null or empty value hides hintTxt.
     */
    private String memoText;
    /**
     * File id from the intent, 0 when absent. It is sent in both requests here and passed to every
     * screen this activity opens.
     */
    private int fileId;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_apply;
    }

    @Override
    protected void initData() {
        bizId = getIntent().getIntExtra("bizId", 0);
        fileId = getIntent().getIntExtra("fileId", 0);
        // The receiver is registered before the first request, so refresh and finish broadcasts
        // are handled from here on. onDestroy unregisters it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MENU_APPLY);
        intentFilter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        //判断是否是租赁补贴业务
        if (bizId == RentalType.LEASE_SUBSIDY.getNum()) {
            // For the lease subsidy type the guarantee row is hidden and the property row stays.
            // For any other bizId the property row is hidden instead.
            guarnteeLl.setVisibility(View.GONE);
        } else {
            propertyLl.setVisibility(View.GONE);
        }
        initRequest();
        srl.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srl.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL);
        // Pulling down reruns the same request, and both callbacks in initRequest stop the
        // spinner.
        srl.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Fetches the menu state for fileId and the user id stored by SharedXmlUtil, passing
     * DialogType.HaveDialog to BaseSubscriber. It runs at start, on pull-to-refresh and on the
     * refresh broadcast.
     */
    private void initRequest() {
        ApplyMenuRequest applyMenuRequest = new ApplyMenuRequest();
        applyMenuRequest.setFile_Id(fileId);
        applyMenuRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getApplyMenu(applyMenuRequest, new BaseSubscriber<ApplyMenuResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyMenuResponse applyMenuResponse, HttpResultCode resultCode) {
                // The spinner is stopped on success and on failure, so a failed refresh does not
                // leave it spinning.
                srl.setRefreshing(false);
                memoText = applyMenuResponse.getMemoText();
                // For example, a memo of abc shows hintTxt as 提示信息：abc. A null or empty memo hides
                // the hint instead.
                if (!(memoText == null || memoText.isEmpty())) {
                    hintTxt.setVisibility(View.VISIBLE);
                    hintTxt.setText(String.format("提示信息：%s", applyMenuResponse.getMemoText()));
                } else {
                    hintTxt.setVisibility(View.GONE);
                }
                // On failure this call is skipped, so rows keep their previous labels and edit
                // flags.
                judegeBtn(applyMenuResponse.getControls());
            }

            @Override
            public void onFailed(ApplyMenuResponse applyMenuResponse, HttpResultCode resultCode) {
                srl.setRefreshing(false);
            }
        });
    }

    /**
     * Applies each server control to its row. ApplyType.getByValue maps the control's code to a
     * case, and each of the six cases runs the same three-way rule on its own layout, label and
     * edit flag.
     */
    private void judegeBtn(List<ApplyMenuResponse.ControlsBean> controlsBeans) {
        // An empty list leaves every row and flag unchanged.
        for (int i = 0; i < controlsBeans.size(); i++) {
            // Later entries with the same code overwrite earlier ones, since each case sets the
            // same views and flag.
            switch (ApplyType.getByValue(controlsBeans.get(i).getCode())) {
                case CONFRIM:
                    // An isCanClick of 1 disables the row and shows 不可填写 on gray. The edit flag
                    // keeps whatever value it had before.
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        confirmLl.setClickable(false);
                        confirmTv.setBackgroundResource(R.drawable.status_apply_gray);
                        confirmTv.setText("不可填写");
                    } else {
                        confirmLl.setClickable(true);
                        // Otherwise the row is clickable. An isCanEdit of 0 makes the step
                        // editable and shows 已填写 in blue when isEdited is 0, or 待填写 in green for
                        // any other isEdited. Any other isCanEdit shows 已完成 in orange and makes
                        // the step read-only.
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            // For example, isCanClick 0, isCanEdit 0 and isEdited 1 give a
                            // clickable row labelled 待填写 on green, with confrimEdit true.
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                confirmTv.setBackgroundResource(R.drawable.status_apply_blue);
                                confirmTv.setText("已填写");
                            } else {
                                confirmTv.setBackgroundResource(R.drawable.status_apply_green);
                                confirmTv.setText("待填写");
                            }
                            // The flag is true in both sub-cases, so isEdited changes only the
                            // label, not the flag.
                            confrimEdit = true;
                        } else {
                            confirmTv.setBackgroundResource(R.drawable.status_apply_orange);
                            confirmTv.setText("已完成");
                            confrimEdit = false;
                        }
                    }
                    break;

                // Same rule as CONFRIM, applied to the inform row and informEdit.
                case INFORM:
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        informLl.setClickable(false);
                        informTv.setBackgroundResource(R.drawable.status_apply_gray);
                        informTv.setText("不可填写");
                    } else {
                        informLl.setClickable(true);
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                informTv.setBackgroundResource(R.drawable.status_apply_blue);
                                informTv.setText("已填写");
                            } else {
                                informTv.setBackgroundResource(R.drawable.status_apply_green);
                                informTv.setText("待填写");
                            }
                            informEdit = true;
                        } else {
                            informTv.setBackgroundResource(R.drawable.status_apply_orange);
                            informTv.setText("已完成");
                            informEdit = false;
                        }
                    }
                    break;

                case AGREEMENT:
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        agreementLl.setClickable(false);
                        agreementTv.setBackgroundResource(R.drawable.status_apply_gray);
                        agreementTv.setText("不可填写");
                    } else {
                        agreementLl.setClickable(true);
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                agreementTv.setBackgroundResource(R.drawable.status_apply_blue);
                                agreementTv.setText("已填写");
                            } else {
                                agreementTv.setBackgroundResource(R.drawable.status_apply_green);
                                agreementTv.setText("待填写");
                            }
                            agreementEdit = true;
                        } else {
                            agreementTv.setBackgroundResource(R.drawable.status_apply_orange);
                            agreementTv.setText("已完成");
                            agreementEdit = false;
                        }
                    }
                    break;

                // The PROPERTY and GUARNTEE rows are updated even when initData hid them, since
                // visibility is not checked here.
                case PROPERTY:
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        propertyLl.setClickable(false);
                        propertyTv.setBackgroundResource(R.drawable.status_apply_gray);
                        propertyTv.setText("不可填写");
                    } else {
                        propertyLl.setClickable(true);
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                propertyTv.setBackgroundResource(R.drawable.status_apply_blue);
                                propertyTv.setText("已填写");
                            } else {
                                propertyTv.setBackgroundResource(R.drawable.status_apply_green);
                                propertyTv.setText("待填写");
                            }
                            propertyEdit = true;
                        } else {
                            propertyTv.setBackgroundResource(R.drawable.status_apply_orange);
                            propertyTv.setText("已完成");
                            propertyEdit = false;
                        }
                    }
                    break;

                case GUARNTEE:
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        guarnteeLl.setClickable(false);
                        guarnteeTv.setBackgroundResource(R.drawable.status_apply_gray);
                        guarnteeTv.setText("不可填写");
                    } else {
                        guarnteeLl.setClickable(true);
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                guarnteeTv.setBackgroundResource(R.drawable.status_apply_blue);
                                guarnteeTv.setText("已填写");
                            } else {
                                guarnteeTv.setBackgroundResource(R.drawable.status_apply_green);
                                guarnteeTv.setText("待填写");
                            }
                            guarnteeEdit = true;
                        } else {
                            guarnteeTv.setBackgroundResource(R.drawable.status_apply_orange);
                            guarnteeTv.setText("已完成");
                            guarnteeEdit = false;
                        }
                    }
                    break;

                case RECEIVE:
                    if (controlsBeans.get(i).getIsCanClick() == 1) {
                        receiveLl.setClickable(false);
                        receiveTv.setBackgroundResource(R.drawable.status_apply_gray);
                        receiveTv.setText("不可填写");
                    } else {
                        receiveLl.setClickable(true);
                        if (controlsBeans.get(i).getIsCanEdit() == 0) {
                            if (controlsBeans.get(i).getIsEdited() == 0) {
                                receiveTv.setBackgroundResource(R.drawable.status_apply_blue);
                                receiveTv.setText("已填写");
                            } else {
                                receiveTv.setBackgroundResource(R.drawable.status_apply_green);
                                receiveTv.setText("待填写");
                            }
                            receiveEdit = true;
                        } else {
                            receiveTv.setBackgroundResource(R.drawable.status_apply_orange);
                            receiveTv.setText("已完成");
                            receiveEdit = false;
                        }
                    }
                    break;
                // Any other code leaves every row unchanged.
                default:
                    break;

            }

        }


    }

    /**
     * One handler for every tappable row and the PDF button, dispatched by view id.
     */
    @OnClick({R.id.top_back_layout, R.id.confirm_ll, R.id.guarntee_ll, R.id.inform_ll, R.id.property_ll,
            R.id.receive_ll, R.id.progress_ll, R.id.agreement_ll, R.id.pdf_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // Back closes the screen without the fast-click check.
                finish();
                break;
            case R.id.confirm_ll:
                // Returns early when ClickUtil.isFastClick reports true, so that tap opens
                // nothing. Every case except back uses the same gate.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundlecf = new Bundle();
                bundlecf.putInt("fileId", fileId);
                // isEdit carries the flag last set by judegeBtn, or true if the server never
                // reported this row.
                bundlecf.putBoolean("isEdit", confrimEdit);
                openActivity(InformConfrimActivity.class, bundlecf);
                break;
            case R.id.receive_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundleem = new Bundle();
                bundleem.putInt("fileId", fileId);
                bundleem.putBoolean("isEdit", receiveEdit);
                openActivity(SubsidyEMSActivity.class, bundleem);
                break;
            case R.id.guarntee_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundleg = new Bundle();
                bundleg.putInt("fileId", fileId);
                bundleg.putBoolean("isEdit", guarnteeEdit);
                openActivity(GuaranteeActivity.class, bundleg);
                break;
            case R.id.inform_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fileId", fileId);
                bundle.putBoolean("isEdit", informEdit);
                // Only the member screen also receives bizId.
                bundle.putInt("bizId", bizId);
                openActivity(MemberActivity.class, bundle);
                break;
            case R.id.progress_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundlep = new Bundle();
                bundlep.putInt("fileId", fileId);
                // The progress screen gets fileId but no isEdit flag.
                openActivity(NonProgressActivity.class, bundlep);
                break;
            case R.id.agreement_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundlea = new Bundle();
                bundlea.putInt("fileId", fileId);
                bundlea.putBoolean("isEdit", agreementEdit);
                openActivity(SubsidyPdfListActivity.class, bundlea);
                break;
            case R.id.property_ll:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundlep2 = new Bundle();
                bundlep2.putInt("fileId", fileId);
                bundlep2.putBoolean("isEdit", propertyEdit);
                openActivity(PropertyListActivity.class, bundlep2);
                break;
            case R.id.pdf_bt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The PDF screen opens only after the server check in judegePdf.
                judegePdf();
                break;
            default:
                break;

        }

    }

    /**
     * Asks the server for this file's PDF. The screen opens only when the returned Base64 content
     * is non-null and non-empty, and it always opens read-only with isEdit false. Otherwise a
     * toast shows 无自行填报情况.
     */
    private void judegePdf() {
        ConfrimPdfRequest confrimPdfRequest = new ConfrimPdfRequest();
        confrimPdfRequest.setFile_Id(fileId);
        confrimPdfRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.confrimPdf(confrimPdfRequest, new BaseSubscriber<ConfrimPdfResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ConfrimPdfResponse confrimPdfResponse, HttpResultCode resultCode) {
                if (!(confrimPdfResponse.getBase64() == null || confrimPdfResponse.getBase64().isEmpty())) {
                    Bundle bundlep = new Bundle();
                    bundlep.putInt("fileId", fileId);
                    // The PDF content itself is not passed along; NonPdfActivity gets only fileId
                    // and isEdit.
                    bundlep.putBoolean("isEdit", false);
                    openActivity(NonPdfActivity.class, bundlep);
                } else {
                    ToastUtil.showToast("无自行填报情况");
                }

            }

            @Override
            public void onFailed(ConfrimPdfResponse confrimPdfResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Receives only the two actions registered in initData. The refresh action reloads the menu in
     * place, and FINISH closes this screen.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MENU_APPLY.equals(intent.getAction())) {
                initRequest();
            }

            if (FINISH.equals(intent.getAction())) {
                MenuApplyActivity.this.finish();
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that initData registered, so broadcasts stop reaching this
        // activity once it is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
