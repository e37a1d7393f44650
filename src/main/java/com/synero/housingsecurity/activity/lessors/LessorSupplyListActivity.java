/*
 * Shows the supplementary items requested for one application, identified by the applicationId and
 * applicationType intent extras, and lets the user open each item or submit the whole set.
 * requestSupplement fetches the list and fills the adapter. A local broadcast or a refresh sets
 * LoadingState to 1, so later responses reuse the adapter instead of building a new one.
 * Submitting is a chain that runs through onActivityResult: a face check, then a handwriting
 * screen, then uploadSignatureRequest sends the saved signature image as Base64 and closes the
 * screen on success.
 */
package com.synero.housingsecurity.activity.lessors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.adapter.lessor.SupplementLessorListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FaceMatchRequest;
import com.synero.housingsecurity.request.GetLessorSupplementRequest;
import com.synero.housingsecurity.request.UploadSignatureRequest;
import com.synero.housingsecurity.response.FaceMatchResponse;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;
import com.synero.housingsecurity.response.UploadSignatureResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LessorSupplyListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.supplement_recycler)
    RefreshRecyclerView supplementRecycler;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.hint_txt)
    TextView hintTxt;

    /**
     * Created only when a response arrives with LoadingState 0; every later response with
     * LoadingState 1 only swaps its list.
     */
    private SupplementLessorListAdapter supplementListAdapter;
    private String applicationId;
    private String applicationType;
    /**
     * Holds the latest server list. The item-click handler and the submit check both read it, so
     * each response replaces it rather than merging into it.
     */
    private List<GetLessorSupplementResponse.DataSourceBean> dataSource;

    /**
     * Action that other screens broadcast locally to make this list reload.
     */
    public static final String REFRSH_LESSORSUPPLEMENT_LIST = "refresh_lessorsupplement_list";
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Once set to 1 by a broadcast or refresh, nothing sets it back to 0.
     */
    private int LoadingState = 0;//0.初始加载1.下拉

    /**
     * Registered in initData and unregistered in onDestroy. The refresh action switches to reload
     * mode and fetches the list again.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent without an action fails here with NullPointerException before reaching the
            // switch.
            Objects.requireNonNull(action);
            switch (action) {
                case REFRSH_LESSORSUPPLEMENT_LIST:
                    LoadingState = 1;
                    requestSupplement();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // These extras go into every request and are passed on to the detail screen. A missing
        // extra stays null.
        applicationId = getIntent().getStringExtra("applicationId");
        applicationType = getIntent().getStringExtra("applicationType");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_LESSORSUPPLEMENT_LIST);
        // The receiver is registered before the first request, so a refresh broadcast received
        // while the list is loading triggers another fetch.
        localBroadcastManager.registerReceiver(receiver, filter);
        requestSupplement();
        addNoData();
    }

    @Override
    protected void onDestroy() {
        // localBroadcastManager is only set in initData, so this check covers an activity
        // destroyed before initData ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 获取补件列表
     */
    private void requestSupplement() {
        // The query combines the application id (sent as File_Id), the current user id and the
        // application type.
        GetLessorSupplementRequest getLessorSupplementRequest = new GetLessorSupplementRequest();
        getLessorSupplementRequest.setFile_Id(applicationId);
        getLessorSupplementRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        getLessorSupplementRequest.setApplicationType(applicationType);
        LessorHttpUtil.getLessorSupplementList(getLessorSupplementRequest, new BaseSubscriber<GetLessorSupplementResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetLessorSupplementResponse getLessorSupplementResponse, HttpResultCode resultCode) {
                // The hint shows both for a null list and for an empty one.
                if (getLessorSupplementResponse.getDataSource() == null || getLessorSupplementResponse.getDataSource().size() == 0) {
                    hintTxt.setVisibility(View.VISIBLE);

                } else {
                    hintTxt.setVisibility(View.GONE);
                }
                // Example: the first call from initData has LoadingState 0, so a new adapter is
                // attached. After a refresh broadcast sets LoadingState 1, the same adapter
                // receives the new list.
                switch (LoadingState) {
                    case 0:
                        dataSource = getLessorSupplementResponse.getDataSource();
                        supplementListAdapter = new SupplementLessorListAdapter(LessorSupplyListActivity.this);
                        supplementListAdapter.setList(dataSource);
                        supplementRecycler.setAdapter(supplementListAdapter);
                        break;
                    case 1:
                        dataSource = getLessorSupplementResponse.getDataSource();
                        supplementListAdapter.setList(dataSource);
                        break;
                }

                // Reassigned on every response. It reads dataSource at click time, so a click
                // always uses the latest list, and each click opens LessorSupplementActivity with
                // the chosen item and both ids.
                supplementListAdapter.setmOnItemClickListener(position -> {
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putSerializable("supplement", (Serializable) dataSource.get(position));
                    bundle.putString("applicationId", applicationId);
                    bundle.putString("applicationType", applicationType);
                    // The status passed on comes from the item's first attachment only.
                    bundle.putString("status", dataSource.get(position).getAttachment().get(0).getSuppleStatus());
                    openActivity(LessorSupplementActivity.class, bundle);
                });
            }

            @Override
            public void onFailed(GetLessorSupplementResponse getLessorSupplementResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void addNoData() {
        // Refresh mode is MODE_NONE, but the listener below still switches to reload mode and
        // refetches whenever onRefresh is called.
        supplementRecycler.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        supplementRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestSupplement();
            }

            @Override
            public void onLoadMore() {

            }
        });
        supplementRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_supply_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick(value = {R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // Submitting is allowed only when every attachment of each item has status "1". An
                // empty list never enters the loop, so it passes.
                boolean isRight = true;
                // The null test sits in the loop condition, so a null list also skips the check
                // and passes. The break leaves only the inner loop, but isRight stays false.
                // Example: items whose statuses are ["1","1"] and ["1","0"] fail on the second
                // item.
                for (int i = 0; dataSource != null && i < dataSource.size(); i++) {
                    for (int j = 0; j < dataSource.get(i).getAttachment().size(); j++) {
                        // Any status other than the exact string "1" blocks submission.
                        if (!dataSource.get(i).getAttachment().get(j).getSuppleStatus().equals("1")) {
                            isRight = false;
                            break;
                        }
                    }
                }
                if (isRight) {
                    BaseDialog dialog = new BaseDialog(this, "提示", "是否确认提交？", true, true);
                    // Confirming starts the face check with REQUEST_CODE_FACE_CHECK2; its result
                    // comes back through onActivityResult.
                    dialog.setOnConfirmClickListener(() -> FaceUtil.getInstance().initFace(this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2));
                } else {
                    ToastUtil.showToast("您尚有件未补完");
                }
                break;
        }
    }

    /**
     * 处理人脸核验及手写签名结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handwriting screen opens only if both codes match and the isSuccess extra is true.
        // isSuccess defaults to false when it is missing.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    openActivityForResult(HandWriteActivity.class, RESULT_CODE_HANDWRITE);
                }
            }
        } else if (requestCode == RESULT_CODE_HANDWRITE && resultCode == 100) {
            String base64 = null;
            try {
                // Reads sign.png from the zhubao folder under the app's external files directory.
                // If reading throws, the stack trace is printed and base64 is still passed on as
                // null.
                base64 = Base64Util.fileToBase64(new File(getExternalFilesDir(null).getPath() + "/zhubao/sign.png"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadSignatureRequest(base64);
        }

    }

    /**
     * Sends both ids, the user id and the signature image. On success it shows a toast, deletes
     * the local signature file and closes this screen.
     */
    private void uploadSignatureRequest(String imageBase64) {
        UploadSignatureRequest request = new UploadSignatureRequest();
        request.setApplicationId(applicationId);
        request.setApplicationType(applicationType);
        request.setImageBase64(imageBase64);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.uploadSignature(request, new BaseSubscriber<UploadSignatureResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadSignatureResponse uploadSignatureResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("申请成功");
                // Deletes the file after upload, so the path no longer holds this signature.
                WriteUtil.deleteDir(getExternalFilesDir(null).getPath() + "/zhubao/sign.png");
                finish();
            }

            @Override
            public void onFailed(UploadSignatureResponse uploadSignatureResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Sends a face image for matching. On success it opens the handwriting screen with the same
     * request code as the onActivityResult path, so it leads into the same upload step.
     */
    private void requestFace(String imageBase64) {
        FaceMatchRequest request = new FaceMatchRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setApplicationId(applicationId);
        request.setApplicationType(applicationType);
        request.setImageBase64(imageBase64);
        LessorHttpUtil.faceMatch(request, new BaseSubscriber<FaceMatchResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceMatchResponse faceMatchResponse, HttpResultCode resultCode) {
                openActivityForResult(HandWriteActivity.class, RESULT_CODE_HANDWRITE);
            }

            @Override
            public void onFailed(FaceMatchResponse faceMatchResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * RESULT_CODE_HANDWRITE is used as a request code when starting the handwriting screen, not as
     * a result code.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    public static final int RESULT_CODE_HANDWRITE = 12;
}
