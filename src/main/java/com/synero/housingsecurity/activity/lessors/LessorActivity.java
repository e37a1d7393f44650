/*
 * Shows a grid of lessor menu entries and starts an application flow from the second entry through
 * a chain of network calls. initData builds the menu from two parallel resource arrays, wires the
 * grid clicks and asks for storage and camera permissions unless a grant is already reported.
 * Tapping entry 1 calls requestApply, which shows a loading dialog and fetches the application
 * type. Type "0" goes through requestProgress and may reach requestApplyId, while any other type
 * goes to requestLesseeinform. The fields applicationType, status and applicationId carry values
 * between these callbacks. Every path dismisses the loading dialog and may then show a toast or
 * dialog, or open the apply or supply-list screen.
 */
package com.synero.housingsecurity.activity.lessors;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.LessorGridAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.IsVerifiedRequest;
import com.synero.housingsecurity.request.LesseeInformRequest;
import com.synero.housingsecurity.request.LessorCreateRequest;
import com.synero.housingsecurity.request.LessorProgressRequest;
import com.synero.housingsecurity.request.LessorTypeRequest;
import com.synero.housingsecurity.response.IsVerifiedResponse;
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
 * 出租业务
 */
public class LessorActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.grid_reycler)
    GridView gridReycler;
    /**
     * Filled once in initData. Its order must match the position numbers handled in the grid click
     * switch.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private LessorGridAdapter lessorGridAdapter;
    /**
     * Set from the type, create and inform responses and read by later callbacks in the same
     * chain, so both only hold meaningful values after requestApply has run.
     */
    private String applicationId, applicationType;
    /**
     * Starts empty so that string comparisons before any response neither match nor hit null. It
     * keeps its last value across taps, because the empty-list branch of requestProgress does not
     * reset it.
     */
    private String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor;
    }

    @Override
    protected void initData() {
        // Texts and icons are read as parallel arrays. The loop is driven by the text array, so
        // icon i belongs to text i.
        String[] itemtext = getResources().getStringArray(R.array.lessor_item_text);
        TypedArray itemImg = getResources().obtainTypedArray(R.array.lessor_item_icon);
        for (int i = 0; i < itemtext.length; i++) {
            MenuItem menuItem = new MenuItem();
            // getResourceId returns 0 when the icon array has no resource at index i, for example
            // if it is shorter than the text array.
            menuItem.setIcon(itemImg.getResourceId(i, 0));
            menuItem.setName(itemtext[i]);
            menuItems.add(menuItem);
        }
        // The TypedArray is recycled only after all ids have been read out.
        itemImg.recycle();
        lessorGridAdapter = new LessorGridAdapter(this, menuItems);
        gridReycler.setOnItemClickListener((parent, view, position, id) -> {
            // Positions follow the resource array order: 0 is progress, 1 is a new application, 2
            // is history and 3 is details. Any other position does nothing.
            switch (position) {
                case 0:
                    openActivity(LessorProgressActivity.class);
                    break;
                case 1:
                    // Only the entry that starts network requests is guarded against quick
                    // repeated taps.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    requestApply();
                    break;
                case 2:
                    openActivity(LessorHistoryActivity.class);
                    break;
                case 3:
                    openActivity(LessorDetailsActivity.class);
                    break;
                default:
                    break;
            }
        });
        gridReycler.setAdapter(lessorGridAdapter);
        //动态申请权限
        if (!SharedXmlUtil.getInstance().getPermission()) {
            // Skipped once SharedXmlUtil reports the permission as granted.
            requestPermission();
        }
    }

    private void requestPermission() {
        // Storage read, storage write and camera are requested together, and the override below
        // receives a single success flag for the whole request.
        requestPermission(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA});
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (isSuccess) {
            // Only a successful result is stored, under is_permission; a refusal writes nothing.
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    private void requestProgress() {
        LessorProgressRequest lessorProgressRequest = new LessorProgressRequest();
        lessorProgressRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Passes NoDialog, and the loading dialog opened in requestApply stays up until one of the
        // branches below dismisses it.
        LessorHttpUtil.lessorProgress(lessorProgressRequest, new BaseSubscriber<LessorProgressResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorProgressResponse lessorProgressResponse, HttpResultCode resultCode) {
                // Only the first record's status is used. A null or empty list counts as no
                // earlier application and goes straight to requestApplyId.
                if (lessorProgressResponse.getDataSource() != null && lessorProgressResponse.getDataSource().size() != 0) {
                    status = lessorProgressResponse.getDataSource().get(0).getStatus();
                    // Statuses 0, 2 and 3 leave the dialog open for requestApplyId. For example,
                    // status 3 later opens the supply-list screen, because this path only runs for
                    // type 0.
                    if (status.equals("0") || status.equals("2") || status.equals("3")) {
                        requestApplyId(applicationType);
                    } else {
                        ProgressDialogUtils.dismissProgressDialog();
                        // Statuses 1, 4 and 5 only show a toast, status 6 offers a new application
                        // through a confirmation dialog, and any other status ends silently.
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
                            case "6":
                                BaseDialog dialog1 = new BaseDialog(LessorActivity.this, "提示", "审核不通过，您是否要重新申请？", true, true);
                                // Confirming reuses the current type and status. With status 6 and
                                // type 0, requestApplyId opens the apply screen.
                                dialog1.setOnConfirmClickListener(() -> requestApplyId(applicationType));
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // status keeps its earlier value here. On the first run that value is "",
                    // which makes requestApplyId open the apply screen.
                    requestApplyId(applicationType);
                }

            }

            @Override
            public void onFailed(LessorProgressResponse lessorProgressResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    private void requestVerify() {//是否实名认证
        IsVerifiedRequest isVerifiedRequest = new IsVerifiedRequest();
        isVerifiedRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.IsVerified(isVerifiedRequest, new BaseSubscriber<IsVerifiedResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {
                // Continues to requestApply only when the response reports the user as verified;
                // otherwise it shows a toast asking the user to verify in the personal center.
                if (isVerifiedResponse.isResult()) {
                    requestApply();
                } else {
                    ToastUtil.showToast("您尚未进行实人认证，请您去个人中心进行实人认证");
                }
            }

            @Override
            public void onFailed(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {

            }
        });

    }

    /**
     * 判断申请类型
     */
    private void requestApply() {
        // Shown here and dismissed by whichever callback ends the chain, including each onFailed.
        ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        LessorTypeRequest lessorTypeRequest = new LessorTypeRequest();
        lessorTypeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.lessorType(lessorTypeRequest, new BaseSubscriber<LessorTypeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorTypeResponse lessorTypeResponse, HttpResultCode resultCode) {
                // Type "0" first checks the progress list. Any other type fetches the current
                // status and application id directly.
                applicationType = lessorTypeResponse.getApplicationType();
                if (applicationType.equals("0")) {
                    requestProgress();
                } else {
                    requestLesseeinform();
                }
            }

            @Override
            public void onFailed(LessorTypeResponse lessorTypeResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    private void requestLesseeinform() {//申请状态
        LesseeInformRequest lesseeInformRequest = new LesseeInformRequest();
        lesseeInformRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.getLesseeinform(lesseeInformRequest, new BaseSubscriber<LesseeInformResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LesseeInformResponse lesseeInformResponse, HttpResultCode resultCode) {
                // Both status and applicationId come from this response, so no create call is made
                // on this path.
                status = lesseeInformResponse.getStatus();
                ProgressDialogUtils.dismissProgressDialog();
                applicationId = lesseeInformResponse.getApplicationId();
                Bundle bundle = new Bundle();
                bundle.putString("applicationId", applicationId);
                bundle.putString("applicationType", applicationType);
                // The status that leads to the supply-list screen depends on the type: 3 for type
                // "0" and 5 otherwise. For example, type "1" with status 5 opens
                // LessorSupplyListActivity, while type "1" with status 3 opens
                // LessorApplyActivity.
                if (applicationType.equals("0")) {
                    if (status.equals("3")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    } else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                } else {
                    if (status.equals("5")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    } else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }

            }

            @Override
            public void onFailed(LesseeInformResponse lesseeInformResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * The parameter shadows the field of the same name. Callers pass the field, so the branch test
     * and the bundle value agree.
     */
    private void requestApplyId(String applicationType) {//新建或者旧的ID
        LessorCreateRequest lessorCreateRequest = new LessorCreateRequest();
        lessorCreateRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.lessorCreate(lessorCreateRequest, new BaseSubscriber<LessorCreateResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorCreateResponse lessorCreateResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // The returned id goes into the bundle together with the field applicationType.
                // The screen chosen below depends on the status saved earlier by requestProgress.
                applicationId = lessorCreateResponse.getApplicationId();
                Bundle bundle = new Bundle();
                bundle.putString("applicationId", applicationId);
                bundle.putString("applicationType", LessorActivity.this.applicationType);
                if (applicationType.equals("0")) {
                    if (status.equals("3")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    } else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                } else {
                    if (status.equals("5")) {
                        openActivity(LessorSupplyListActivity.class, bundle);
                    } else {
                        openActivity(LessorApplyActivity.class, bundle);
                    }
                }

            }

            @Override
            public void onFailed(LessorCreateResponse lessorCreateResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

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
     * Network changes are not acted on in this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
