/*
 * Builds a menu screen of icon grids split across three tabs (the gzf, czr and bt containers) plus
 * a qt grid, and sends each tapped cell to another activity. Each grid is filled from a pair of
 * string and icon resource arrays, wrapped in a SubsidyGridAdapter, and given a click listener
 * that switches on the cell position. Most entries first pass a storage-only or
 * storage-plus-camera permission check, which offers a permission request instead of proceeding
 * when anything is missing. The czr "submit" entry starts a chain of network calls that share the
 * applicationType, status and applicationId fields and decide whether LessorApplyActivity or
 * LessorSupplyListActivity opens.
 */
package com.synero.housingsecurity.activity.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.activity.lessors.LessorDetailsActivity;
import com.synero.housingsecurity.activity.lessors.LessorHistoryActivity;
import com.synero.housingsecurity.activity.lessors.LessorProgressActivity;
import com.synero.housingsecurity.activity.lessors.LessorQualifyActivity;
import com.synero.housingsecurity.activity.lessors.LessorSupplyListActivity;
import com.synero.housingsecurity.activity.rental.BatchApplyInformActivity;
import com.synero.housingsecurity.activity.rental.RentalBatchActivity;
import com.synero.housingsecurity.activity.rental.RentalContractActivity;
import com.synero.housingsecurity.activity.rental.RentalDetailsActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeListActivity;
import com.synero.housingsecurity.activity.rental.RentalPreviousActivity;
import com.synero.housingsecurity.activity.rental.RentalQualifyListActivity;
import com.synero.housingsecurity.activity.rental.choice.ChoiceFirstActivity;
import com.synero.housingsecurity.activity.rental.dbs.DBSNoticeActivity;
import com.synero.housingsecurity.activity.rental.dbs.DBSUploadActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.activity.subsidy.ChangeBankcardActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyDetailsActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyQualifyActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyReviewActivity;
import com.synero.housingsecurity.adapter.subsidy.SubsidyGridAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ChangeBankCheckRequest;
import com.synero.housingsecurity.request.CheckIntentionRequest;
import com.synero.housingsecurity.request.LesseeInformRequest;
import com.synero.housingsecurity.request.LessorCreateRequest;
import com.synero.housingsecurity.request.LessorProgressRequest;
import com.synero.housingsecurity.request.LessorTypeRequest;
import com.synero.housingsecurity.response.ChangeBankCheckResponse;
import com.synero.housingsecurity.response.CheckIntentionResponse;
import com.synero.housingsecurity.response.LesseeInformResponse;
import com.synero.housingsecurity.response.LessorCreateResponse;
import com.synero.housingsecurity.response.LessorProgressResponse;
import com.synero.housingsecurity.response.LessorTypeResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他
 */
public class OtherActivity extends BaseActivity {


    /**
     * Views bound by ButterKnife: three tab buttons, the three tab containers they show or hide,
     * and six grids; gzf, gzf2 and gzf3 sit together under the gzf tab.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.gzf_btn)
    Button gzfBtn;
    @BindView(R.id.czr_btn)
    Button czrBtn;
    @BindView(R.id.bt_btn)
    Button btBtn;
    @BindView(R.id.gzf_ll)
    LinearLayout gzfLl;
    @BindView(R.id.czr_ll)
    LinearLayout czrLl;
    @BindView(R.id.bt_ll)
    LinearLayout btLl;
    @BindView(R.id.gzf_gv)
    GridView gzfGv;
    @BindView(R.id.gzf2_gv)
    GridView gzf2Gv;
    @BindView(R.id.gzf3_gv)
    GridView gzf3Gv;
    @BindView(R.id.czr_gv)
    GridView czrGv;
    @BindView(R.id.bt_gv)
    GridView btGv;
    @BindView(R.id.qt_gv)
    GridView qtGv;


    /**
     * One adapter per grid, each created in its init method over the matching item list below.
     */
    private SubsidyGridAdapter rentalGridAdapter, rentalGridAdapter2, rentalGridAdapter3, subsidyGridAdapter, lessorGridAdapter, otherGridAdapter;
    /**
     * Menu entries for each grid, filled once in initData; the list order is the click position
     * order the switch statements depend on.
     */
    private List<MenuItem> rentalItems = new ArrayList<>(), subsidyItems = new ArrayList<>(), lessorItems = new ArrayList<>(), otherItems = new ArrayList<>(), rentalItems2 = new ArrayList<>(), rentalItems3 = new ArrayList<>();
    /**
     * State shared across the czr application chain. Only status starts as ""; applicationId and
     * applicationType stay null until a response fills them.
     */
    private String applicationId, applicationType, status ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other;
    }

    /**
     * Fills all six grids before choosing a tab, then shows the gzf tab; this mirrors the gzf_btn
     * branch of onViewClicked, so change both together.
     */
    @Override
    protected void initData() {
        initRental1();
        initRental2();
        initRental3();
        initSubsidy();
        initCzr();
        initOther();
        gzfBtn.setSelected(true);
        czrBtn.setSelected(false);
        btBtn.setSelected(false);
        gzfLl.setVisibility(View.VISIBLE);
        czrLl.setVisibility(View.GONE);
        btLl.setVisibility(View.GONE);
    }

    /**
     * Creates one MenuItem per other_tab string, taking the icon at the same index in other_icon;
     * getResourceId returns 0 when the icon array is shorter. The TypedArray is obtained and
     * recycled on every pass, so none stays open after the loop.
     */
    private void initOther() {
        String[] tabs = getResources().getStringArray(R.array.other_tab);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.other_icon);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            otherItems.add(item);
        }
        otherGridAdapter = new SubsidyGridAdapter(this, otherItems);
        qtGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the other_tab order, so reordering that resource array changes
                // which screen each cell opens; positions without a case do nothing. Unlike the
                // other grids, neither entry here checks permissions.
                switch (position) {
                    case 0:
                        // 以往信息
                        openActivity(RentalPreviousActivity.class);
                        break;
                    case 1:
                        // 职工申请
                        Bundle b = new Bundle();
                        // Passes the same bizId as gzf position 0, so both cells open
                        // ApplyListActivity with the same extra.
                        b.putInt("bizId", RentalType.NON_SUBSIDY.getNum());
                        openActivity(ApplyListActivity.class,b);

                        break;
                }
            }
        });
        qtGv.setAdapter(otherGridAdapter);
    }

    // 承租人
    private void initCzr() {
        // Same resource-pairing loop as initOther, using lessor_tab and lessor_icon.
        String[] tabs = getResources().getStringArray(R.array.lessor_tab);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.lessor_icon);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            lessorItems.add(item);
        }
        lessorGridAdapter = new SubsidyGridAdapter(this, lessorItems);
        czrGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Only this entry checks ClickUtil.isFastClick; when it reports a fast
                        // click the tap returns before the permission check and the network chain.
                        // The following if has no braces, so only requestApplyLessor depends on
                        // the camera check.
                        if(ClickUtil.isFastClick()) return;
                        // 提交申请
                        if (requestCameraPermission())
                        requestApplyLessor();
                        break;
                    // Positions 1 to 3 need only storage permissions; position 4 also needs the
                    // camera.
                    case 1:
                        // 审核进度
                        if (requestReadPermission()) {
                            openActivity(LessorProgressActivity.class);
                        }
                        break;
                    case 2:
                        // 历史
                        if (requestReadPermission()) {
                            openActivity(LessorHistoryActivity.class);
                        }
                        break;
                    case 3:
                        // 信息维护
                        if (requestReadPermission()) {
                            openActivity(LessorDetailsActivity.class);
                        }
                        break;
                    case 4:
                        // 资格性审核
                        if (requestCameraPermission()) {
                            openActivity(LessorQualifyActivity.class);
                        }
                        break;
                }
            }
        });
        czrGv.setAdapter(lessorGridAdapter);
    }

    // 补贴
    private void initSubsidy() {
        // Same resource-pairing loop as initOther, using subsidy_tab and subsidy_icon.
        String[] tabs = getResources().getStringArray(R.array.subsidy_tab);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.subsidy_icon);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            subsidyItems.add(item);
        }
        subsidyGridAdapter = new SubsidyGridAdapter(this, subsidyItems);
        // Positions 0 and 4 need the camera as well as storage; 1 to 3 need storage only.
        btGv.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // 提交申请
                    if (requestCameraPermission()) {
                        Bundle b = new Bundle();
                        // Same key as the NON_SUBSIDY entries but with the LEASE_SUBSIDY number,
                        // so ApplyListActivity receives a different bizId from this grid.
                        b.putInt("bizId", RentalType.LEASE_SUBSIDY.getNum());
                        openActivity(ApplyListActivity.class,b);
                    }
                    break;
                case 1:
                    if (requestReadPermission()) {
                        // 资格性审核
                        openActivity(SubsidyQualifyActivity.class);
                    }
                    break;
                case 2:
                    if (requestReadPermission()) {
                        // 信息维护
                        openActivity(SubsidyDetailsActivity.class);
                    }
                    break;
                case 3:
                    if (requestReadPermission()) {
                        // 租金抵补审核
                        openActivity(SubsidyReviewActivity.class);
                    }
                    break;
                case 4:
                    // 更换银行卡
                    if (requestCameraPermission()) {
                        // Opens nothing directly; ChangeBankcardActivity opens only after the
                        // verification call succeeds.
                        requestApply();
                    }
                    break;
            }
        });
        btGv.setAdapter(subsidyGridAdapter);
    }

    // 01
    private void initRental1() {
        // Same resource-pairing loop as initOther, using rental_tab1 and rental_icon1.
        String[] tabs = getResources().getStringArray(R.array.rental_tab1);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.rental_icon1);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            rentalItems.add(item);
        }
        rentalGridAdapter = new SubsidyGridAdapter(this, rentalItems);
        gzfGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 5 need the camera as well as storage; 2, 3 and 4 need storage
                // only. Positions without a case do nothing.
                switch (position) {
                    case 0:
                        if (requestCameraPermission()) {
                            //非补贴生成信息
                            Bundle b = new Bundle();
                            b.putInt("bizId", RentalType.NON_SUBSIDY.getNum());
                            openActivity(ApplyListActivity.class,b);
                        }
                        break;
                    case 1:
                        if (requestCameraPermission()) {
                            //阅读许可证
                            openActivity(LicenceReadActivity.class);
                        }
                        break;
                    case 2:
                        if (requestReadPermission()) {
                            //资格性审核
                            openActivity(RentalQualifyListActivity.class);
                        }
                        break;
                    case 3:
                        if (requestReadPermission()) {
                            openActivity(BatchApplyInformActivity.class);
                        }
                        break;
                    case 4:
                        // 福利待遇提取通知
                        if (requestReadPermission()) {
                            //福利待遇提取通知
                            openActivity(DBSNoticeActivity.class);
                        }
                        break;
                    case 5:
                        // 福利待遇提取上传
                        if (requestCameraPermission()) {
                            //福利待遇提取上传
                            openActivity(DBSUploadActivity.class);
                        }
                        break;
                }
            }
        });
        gzfGv.setAdapter(rentalGridAdapter);
    }

    // 02
    private void initRental2() {
        // Same resource-pairing loop as initOther, using rental_tab2 and rental_icon2.
        String[] tabs = getResources().getStringArray(R.array.rental_tab2);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.rental_icon2);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            rentalItems2.add(item);
        }
        rentalGridAdapter2 = new SubsidyGridAdapter(this, rentalItems2);
        gzf2Gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (requestCameraPermission()) {
                            //批次申请信息录入
                            openActivity(RentalBatchActivity.class);
                        }
                        break;
                    case 1:
                        if (requestReadPermission()) {
                            //非补贴分配
                            openActivity(ChoiceFirstActivity.class);
                        }
                        break;
                    // Opens the same screen as qt position 0, but only after the storage check
                    // passes.
                    case 2:
                        if (requestReadPermission()) {
                            openActivity(RentalPreviousActivity.class);
                        }
                        break;
                }
            }
        });
        gzf2Gv.setAdapter(rentalGridAdapter2);
    }

    // 03
    private void initRental3() {
        // Same resource-pairing loop as initOther, using rental_tab3 and rental_icon3.
        String[] tabs = getResources().getStringArray(R.array.rental_tab3);
        for (int i = 0; i < tabs.length; i++) {
            MenuItem item = new MenuItem();
            TypedArray icons = getResources().obtainTypedArray(R.array.rental_icon3);
            item.setIcon(icons.getResourceId(i, 0));
            icons.recycle();
            item.setName(tabs[i]);
            rentalItems3.add(item);
        }
        rentalGridAdapter3 = new SubsidyGridAdapter(this, rentalItems3);
        gzf3Gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (requestReadPermission()) {
                                // 合同生成
                            openActivity(RentalContractActivity.class);
                        }
                        break;
                    case 1:
                        if (requestReadPermission()) {
                                // 信息维护
                            openActivity(RentalDetailsActivity.class);
                        }
                        break;
                    case 2:
                        // This entry opens RentalExchangeListActivity only after
                        // requestCheckIntention's server call succeeds.
                        if (requestCameraPermission()) {
                                //换房申请
                            requestCheckIntention();
                        }
                        break;
                }
            }
        });
        gzf3Gv.setAdapter(rentalGridAdapter3);
    }

    /**
     * 请求读写权限
     * @return
     */
    private boolean requestReadPermission() {
        // Returns true only when both storage permissions are granted. Otherwise it returns false,
        // so the tapped action is skipped; it builds a dialog whose confirm action requests the
        // two permissions, and the user has to tap the cell again afterwards.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            BaseDialog mBaseDialog = new BaseDialog(this, "提示",
                    "需要您开启读写存储权限用于存储此应用数据，开启拍照权限用于业务中上传证件，请开启权限后使用相关业务", true, true);
            mBaseDialog.setOnConfirmClickListener(() -> requestPermission(1));
            return false;
        }
    }

    /**
     * 请求读写相机权限
     * @return
     */
    private boolean requestCameraPermission() {
        // Like requestReadPermission but also requires CAMERA; on a miss the dialog's confirm
        // requests all three permissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            //此处使用自定义dialog
            BaseDialog mBaseDialog = new BaseDialog(this, "提示",
                    "需要您开启读写存储权限用于存储此应用数据，开启拍照权限用于业务中上传证件，请开启权限后使用相关业务", true, true);

            mBaseDialog.setOnConfirmClickListener(() -> requestPermission(2));
            return false;
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission(int i) {
        // 1 requests the two storage permissions; any other value also requests CAMERA. Both
        // branches call the String[] overload of requestPermission, not this method.
        if (i == 1) {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean mIsPermission) {
        super.onRequestPermissionsResult(requestCode, mIsPermission);
        // Only a grant is recorded, as the "is_permission" flag in SharedXmlUtil; a denial writes
        // nothing and requestCode is not checked.
        if (mIsPermission) {
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    /**
     * This screen does not react to network changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 申请类型判断
     */
    private void requestApplyLessor() {
        // The progress dialog opened here stays up across the whole chain, because each call in it
        // uses DialogType.NoDialog or dismisses it itself. Every end of the chain, success or
        // failure, calls dismissProgressDialog.
        ProgressDialogUtils.showProgressDialog(OtherActivity.this, null, R.string.loading_text);

        LessorTypeRequest lessorStatusRequest = new LessorTypeRequest();
        lessorStatusRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.lessorType(lessorStatusRequest, new BaseSubscriber<LessorTypeResponse>(OtherActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorTypeResponse lessorTypeResponse, HttpResultCode httpResultCode) {

                // Stored in the field because requestLesseeinform and requestApplyId read it later
                // to route. Type "0" checks the existing application's progress; any other type
                // loads the current application directly.
                applicationType = lessorTypeResponse.getApplicationType();
                if(applicationType.equals("0")) {
                    requestProgress();
                }else {
                    requestLesseeinform();
                }
            }

            @Override
            public void onFailed(LessorTypeResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 查询当前申请信息
     */
    private void requestLesseeinform() {

        // Reached from requestApplyLessor when applicationType is not "0"; it reuses the progress
        // dialog already showing and dismisses it on success or failure.
        LesseeInformRequest lesseeInformRequest = new LesseeInformRequest();

        lesseeInformRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        LessorHttpUtil.getLesseeinform(lesseeInformRequest, new BaseSubscriber<LesseeInformResponse>(OtherActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LesseeInformResponse response, HttpResultCode httpResultCode) {
                // status and applicationId are kept in the fields as well as used here for routing
                // and for the extras passed on.
                status = response.getStatus();
                ProgressDialogUtils.dismissProgressDialog();
                applicationId = response.getApplicationId();

                Bundle bundle = new Bundle();
                bundle.putString("applicationId", applicationId);
                bundle.putString("applicationType", applicationType);

                // Routing: type not "0" goes to the supply list only for status "5", type "0" only
                // for status "3"; everything else goes to LessorApplyActivity. For example type
                // "1" with status "5" opens LessorSupplyListActivity, and type "1" with status "3"
                // opens LessorApplyActivity.
                if (!applicationType.equals("0")) {
                    if (status.equals("5")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    }else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }else {
                    if (status.equals("3")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    }else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailed(LesseeInformResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 申请状态查询
     */
    private void requestProgress() {
        // Reached when applicationType is "0". Only the first element of the returned data source
        // is examined.
        LessorProgressRequest lessorProgressRequest = new LessorProgressRequest();
        lessorProgressRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.lessorProgress(lessorProgressRequest, new BaseSubscriber<LessorProgressResponse>(OtherActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorProgressResponse lessorProgressResponse, HttpResultCode httpResultCode) {

                if (lessorProgressResponse.getDataSource() == null || lessorProgressResponse.getDataSource().size() == 0) {

                    // With no earlier application on record, status is reset to "" here, so
                    // requestApplyId opens LessorApplyActivity.
                    status = "";
                    requestApplyId(applicationType);

                } else {
                    // Statuses "0", "2" and "3" create a new application id. Statuses "1", "4" and
                    // "5" end with a toast, "6" asks for confirmation, and any other value just
                    // closes the progress dialog.
                    status = lessorProgressResponse.getDataSource().get(0).getStatus();
                    if (status.equals("0") || status.equals("2") || status.equals("3") ) {
                        requestApplyId(applicationType);
                    } else {
                        // Dismissed before the switch, so the "6" confirmation dialog appears
                        // without the progress dialog, and the requestApplyId call it triggers
                        // also runs without one.
                        ProgressDialogUtils.dismissProgressDialog();
                        switch (status) {
                            case "1":
                                ToastUtil.showToast("已申请");
                                break;
                            case "4":
                                ToastUtil.showToast("等待承租人提交材料");
                                break;
                            case "5":
                                ToastUtil.showToast("等待承租人补件");
                                break;
                            case "6"://审核不通过
                                BaseDialog baseDialog = new BaseDialog(OtherActivity.this, "提示", "审核不通过，您是否要重新申请？", true, true);
                                // status keeps the value "6" here, so after confirmation
                                // requestApplyId routes to LessorApplyActivity for either
                                // application type.
                                baseDialog.setOnConfirmClickListener(() -> requestApplyId(applicationType));
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(LessorProgressResponse lessorProgressResponse, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 创建申请Id
     */
    private void requestApplyId(String applicationType) {
        // The parameter shadows the field: routing uses the parameter, while the bundle copies the
        // field through OtherActivity.this. Every current caller passes the field, so both hold
        // the same value.
        LessorCreateRequest lessorCreateRequest = new LessorCreateRequest();
        lessorCreateRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.lessorCreate(lessorCreateRequest, new BaseSubscriber<LessorCreateResponse>(OtherActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorCreateResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                applicationId = response.getApplicationId();
                Bundle bundle = new Bundle();
                bundle.putString("applicationId", applicationId);
                bundle.putString("applicationType", OtherActivity.this.applicationType);

                // Same routing table as requestLesseeinform, but status comes from
                // requestProgress. For example type "0" with status "3" opens
                // LessorSupplyListActivity; with status "2" or "" it opens LessorApplyActivity.
                if (applicationType.equals("0")) {
                    if (status.equals("3")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    }else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }else {
                    if (status.equals("5")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    }else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailed(LessorCreateResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * 更换银行卡校验
     */
    private void requestApply() {
        // Verification for the bank card change, sent with sourceType 0 and the stored user id.
        ChangeBankCheckRequest changeBankCheckRequest = new ChangeBankCheckRequest();

        changeBankCheckRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        changeBankCheckRequest.setSourceType(0);

        ChangeCardHttpUtil.changeCardVerify(changeBankCheckRequest, new BaseSubscriber<ChangeBankCheckResponse>(OtherActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ChangeBankCheckResponse changeBankCheckResponse, HttpResultCode httpResultCode) {
                // The response ID is forwarded under the key "id"; no other field of the response
                // is read.
                Bundle bundle = new Bundle();
                bundle.putString("id", changeBankCheckResponse.getID());
                openActivity(ChangeBankcardActivity.class, bundle);
            }

            @Override
            public void onFailed(ChangeBankCheckResponse changeBankCheckResponse, HttpResultCode httpResultCode) {
            }

            @Override
            public void onErrorMessage(String message) {
                new BaseDialog(OtherActivity.this, "系统提示", message, true, false);
            }
        });

    }

    /**
     * 创建换房申请
     */
    private void requestCheckIntention() {
        // Only the user id is sent. Success opens RentalExchangeListActivity with no extras and
        // without reading the response; failure does nothing here.
        CheckIntentionRequest checkIntentionRequest = new CheckIntentionRequest();
        checkIntentionRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.CheckIntention(checkIntentionRequest,new BaseSubscriber<CheckIntentionResponse>(OtherActivity.this, DialogType.HaveDialog){

            @Override
            public void onSuccess(CheckIntentionResponse response, HttpResultCode httpResultCode) {

                openActivity(RentalExchangeListActivity.class);

            }

            @Override
            public void onFailed(CheckIntentionResponse response, HttpResultCode httpResultCode) {
            }
        });
    }

    /**
     * The back area finishes the screen. Each tab button selects itself, deselects the other two,
     * and makes only its own container visible, leaving the others GONE rather than INVISIBLE so
     * they take no space.
     */
    @OnClick({R.id.top_back_layout, R.id.gzf_btn, R.id.czr_btn, R.id.bt_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.gzf_btn:
                gzfBtn.setSelected(true);
                czrBtn.setSelected(false);
                btBtn.setSelected(false);
                gzfLl.setVisibility(View.VISIBLE);
                czrLl.setVisibility(View.GONE);
                btLl.setVisibility(View.GONE);
                break;
            case R.id.czr_btn:
                gzfBtn.setSelected(false);
                czrBtn.setSelected(true);
                btBtn.setSelected(false);
                gzfLl.setVisibility(View.GONE);
                czrLl.setVisibility(View.VISIBLE);
                btLl.setVisibility(View.GONE);
                break;
            case R.id.bt_btn:
                gzfBtn.setSelected(false);
                czrBtn.setSelected(false);
                btBtn.setSelected(true);
                gzfLl.setVisibility(View.GONE);
                czrLl.setVisibility(View.GONE);
                btLl.setVisibility(View.VISIBLE);
                break;
        }
    }
}
