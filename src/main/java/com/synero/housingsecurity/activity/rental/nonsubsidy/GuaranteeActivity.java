/*
 * Shows and edits the guarantee method for one rental file, identified by the fileId extra. On
 * start it loads the chosen guarantee type and its attachments, then the list of guarantors, and
 * lays out the screen by the type code. The user can pick a type through a chain of yes/no
 * dialogs, add and delete photos, delete guarantors and submit. New photos are compressed and
 * Base64-encoded into base64List, removed server photos are recorded by id in delImageList, and
 * the two lists become insert and delete operations in the save request. Type "0" submits the
 * notarization number before saving the mode; other types save the mode directly.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.activity.rental.apply.AddGuaranteeActivity;
import com.synero.housingsecurity.adapter.rental.GuaranteeSubsidyAdapter;
import com.synero.housingsecurity.adapter.rental.NonImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelGuaranteeRequest;
import com.synero.housingsecurity.request.GetGuaranteeRequest;
import com.synero.housingsecurity.request.GuaranteeModeRequest;
import com.synero.housingsecurity.request.GuaranteeSubmitRequest;
import com.synero.housingsecurity.request.SaveGuaranteeModeRequest;
import com.synero.housingsecurity.response.DelGuaranteeResponse;
import com.synero.housingsecurity.response.GetGuaranteeResponse;
import com.synero.housingsecurity.response.GuaranteeModeResponse;
import com.synero.housingsecurity.response.GuaranteeSubmitResponse;
import com.synero.housingsecurity.response.SaveGuaranteeModeResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class GuaranteeActivity extends BaseActivity {

    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code passed to the multi-image selector; onActivityResult accepts picked files only
     * when this code comes back.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;
    /**
     * Rental file id from the fileId extra, 0 when the extra is absent, sent with every request on
     * this screen.
     */
    private int fileId;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.tv_ywpo)
    TextView tvYwpo;
    @BindView(R.id.gjj_ll)
    LinearLayout gjjLl;
    @BindView(R.id.notarial_num_ll)
    LinearLayout notarialNumLl;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    @BindView(R.id.guarantee_recycler)
    RefreshRecyclerView guaranteeRecycler;
    @BindView(R.id.add_guarantee)
    Button addGuarantee;
    @BindView(R.id.confrim)
    Button confrim;
    private NonImageAdapter imageAdapter;
    /**
     * Read from the isEdit extra; false hides the confirm button, disables the notarization field
     * and leaves the add-photo placeholder out of the grid.
     */
    private boolean isEdit;
    @BindView(R.id.notarial_num_tv)
    EditText notarialNumTv;
    /**
     * Type code "0" to "3", set from the server reply or from the tv_ywpo dialogs; it decides
     * which sections are visible, which checks confirm runs and which submit path it takes.
     */
    private String guarTypeCode;
    private LocalBroadcastManager localBroadcastManager;
    public static final String REFRSH_GUANTEE = "REFRSH_GUANTEE";
    /**
     * Guarantor list from the latest fetch; the position given by the adapter's delete callback
     * indexes into this list.
     */
    private List<GetGuaranteeResponse.GuarPersonInfoBean> guarPersonInfo;
    /**
     * 0 builds the guarantor adapter from scratch, 1 marks a pull-to-refresh whose spinner must be
     * stopped when the reply or error arrives.
     */
    private int LoadingState = 0;
    /**
     * Notarization code from the latest guarantor fetch, handed to AddGuaranteeActivity when a
     * guarantor is added.
     */
    private String code;
    private GuaranteeSubsidyAdapter guaranteeAdapter;
    /**
     * Grid contents in order: server attachments with their ids, photos picked here with id 0, and
     * in edit mode a "default" placeholder tile last.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    /**
     * Ids of server attachments the user removed; each is sent as a D operation when the mode is
     * saved.
     */
    private List<Integer> delImageList = new ArrayList<>();
    private List<ImageData> base64List = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (!isEdit) {
            confrim.setVisibility(View.GONE);
            notarialNumTv.setEnabled(false);
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_GUANTEE);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Sets the guarantor list's refresh mode and layout manager before any data arrives, so
        // the first reply can attach its adapter directly.
        addNoData();
        requestGuaranteeMode();
    }

    private void requestGuaranteeMode() {
        // The subscriber below uses NoDialog, so this dialog stays up until requestGuarantee's
        // callbacks or this call's onFailed dismiss it.
        ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        GuaranteeModeRequest request = new GuaranteeModeRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getGuaranteeMode(request, new BaseSubscriber<GuaranteeModeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(GuaranteeModeResponse guaranteeModeResponse, HttpResultCode resultCode) {

                // The guarantor list is fetched while the mode is applied; its callbacks close the
                // progress dialog opened above.
                requestGuarantee();
                guarTypeCode = guaranteeModeResponse.getGuarTypeCode();
                // Each known code sets which of gjjLl and otherLl is visible and the label; codes
                // 1 and 3 hide both, and any other non-empty code leaves the views as they were.
                if (guarTypeCode != null && !guarTypeCode.isEmpty()) {
                    switch (guarTypeCode) {
                        case "0":
                            gjjLl.setVisibility(View.VISIBLE);
                            otherLl.setVisibility(View.VISIBLE);
                            tvYwpo.setText("保证人担保");
                            hintTxt.setText("请上传公证书");
                            break;
                        case "1":
                            gjjLl.setVisibility(View.GONE);
                            otherLl.setVisibility(View.GONE);
                            tvYwpo.setText("履约承诺");
                            break;
                        case "2":
                            gjjLl.setVisibility(View.VISIBLE);
                            otherLl.setVisibility(View.GONE);
                            tvYwpo.setText("公积金免担保");
                            hintTxt.setText("请上传住房公积金个人查询单");
                            break;
                        case "3":
                            gjjLl.setVisibility(View.GONE);
                            otherLl.setVisibility(View.GONE);
                            tvYwpo.setText("实物配租补贴家庭免担保");
                            break;
                    }
                }else{
                    // No stored type: both sections hidden and the label shows the prompt, which
                    // confirm treats as no type chosen.
                    gjjLl.setVisibility(View.GONE);
                    otherLl.setVisibility(View.GONE);
                    tvYwpo.setText("请选择");
                }
                // Server attachments keep their ids in the grid, so deleting one later records
                // that id for a D operation instead of touching base64List.
                if (guaranteeModeResponse.getAttachment() != null) {
                    for (int i = 0; i < guaranteeModeResponse.getAttachment().size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(guaranteeModeResponse.getAttachment().get(i).getAttachmentId());
                        imageData.setUrl(guaranteeModeResponse.getAttachment().get(i).getUrl());
                        // Type is set to empty so the "default" check in onPhotoClick has a value
                        // to compare against.
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                // Built after the attachments are added, so the placeholder tile lands after them.
                initPhoto();
            }

            @Override
            public void onFailed(GuaranteeModeResponse guaranteeModeResponse, HttpResultCode resultCode) {
                // The guarantor list is not fetched when this call fails, only the dialog is
                // closed.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the guarantor list when a REFRSH_GUANTEE local broadcast arrives.
            if (REFRSH_GUANTEE.equals(intent.getAction())) {
                refresh();
            }
        }
    };

    private void initPhoto() {
        //资料默认图片
        if (isEdit) {
            // The placeholder stays the last entry; onActivityResult depends on that when it
            // removes the last entry before appending new photos.
            imageUrls.add(new ImageData(0, "", "default"));
        }

        // Four tiles per row; the adapter shares imageUrls, so changes to that list only need a
        // notify call.
        photoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new NonImageAdapter(this, imageUrls);
        photoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {

            @Override
            public void onPhotoClick(int position) {
                // Tapping the placeholder asks for storage and camera permissions; the flow
                // continues in onRequestPermissionsResult.
                if (imageUrls.get(position).getType().equals("default")) {
                    requestPermission(0, new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA});
                } else {
                    Intent intent = new Intent();
                    // A local path is preferred over a server url, so photos picked on this screen
                    // are viewed from the device file.
                    if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                        intent.putExtra("path", imageUrls.get(position).getPath());
                    } else if (imageUrls.get(position).getUrl() != null && !imageUrls.get(position).getUrl().isEmpty()) {
                        intent.putExtra("url", imageUrls.get(position).getUrl());
                    }
                    intent.setClass(GuaranteeActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Attachment id 0 marks a photo picked on this screen: its encoded copy is found
                // in base64List by path and dropped so it is not uploaded. Any other id is a
                // server attachment, kept for a delete operation on submit.
                if (imageUrls.get(position).getAttachmentId() == 0) {
                    int pos = 0;
                    for (int i = 0; i < base64List.size(); i++) {
                        if (base64List.get(i).getPath().equals(imageUrls.get(position).getPath())) {
                            pos = i;
                            break;
                        }
                    }
                    base64List.remove(pos);
                } else {
                    delImageList.add(imageUrls.get(position).getAttachmentId());
                }
                // The tile itself is removed after the bookkeeping above, since that code reads
                // its path and id.
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called by the broadcast receiver; picks state 0 when no adapter exists yet so the first
     * build path runs, else 1.
     */
    public void refresh() {
        if (guaranteeAdapter == null)
            LoadingState = 0;
        else
            LoadingState = 1;
        requestGuarantee();
    }

    /**
     * 保证人信息查询
     */
    private void requestGuarantee() {
        // File id is sent as a string here, unlike the mode request, which takes the int.
        GetGuaranteeRequest request = new GetGuaranteeRequest();
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getGuarantee(request, new BaseSubscriber<GetGuaranteeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(GetGuaranteeResponse getGuaranteeResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // Stored for AddGuaranteeActivity and shown in the notarization field, replacing
                // any text typed there.
                code = getGuaranteeResponse.getNotarizationCode();
                notarialNumTv.setText(getGuaranteeResponse.getNotarizationCode());
                // Case 1 builds guaranteeAdapter if it does not exist yet; refresh() and onRefresh
                // pick the state, and only refresh() checks for a null adapter.
                switch (LoadingState) {
                    case 0:
                        guarPersonInfo = getGuaranteeResponse.getGuarPersonInfo();
                        guaranteeAdapter = new GuaranteeSubsidyAdapter(GuaranteeActivity.this, isEdit);
                        guaranteeAdapter.setList(guarPersonInfo);
                        guaranteeRecycler.setAdapter(guaranteeAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        guarPersonInfo = getGuaranteeResponse.getGuarPersonInfo();
                        guaranteeRecycler.refreshComplete();
                        if (guaranteeAdapter == null) {
                            guaranteeAdapter = new GuaranteeSubsidyAdapter(GuaranteeActivity.this, isEdit);
                            guaranteeRecycler.setAdapter(guaranteeAdapter);
                        }
                        guaranteeAdapter.setList(guarPersonInfo);
                        break;
                }
                // The delete listener is set after every reply; confirming the prompt deletes the
                // guarantor at that list position.
                guaranteeAdapter.setOnDelClickListener(position -> {
                    new BaseDialog(GuaranteeActivity.this, "提示", "您是否要删除？", true, true)
                            .setOnConfirmClickListener(() -> {
                                delGuaranteeRequest(position);
                            });
                });
            }

            @Override
            public void onFailed(GetGuaranteeResponse getGuaranteeResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // Stops the pull-to-refresh spinner on failure so the list can be pulled again;
                // state 0 has no spinner to stop.
                if (LoadingState == 1) {
                    guaranteeRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (LoadingState == 1) {
                    guaranteeRecycler.refreshComplete();
                }
            }
        });
    }

    /**
     * Deletes the guarantor at position on the server, reading its id from guarPersonInfo; the
     * local list changes only after the server reports success.
     */
    private void delGuaranteeRequest(int position) {
        DelGuaranteeRequest request = new DelGuaranteeRequest();
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setGuarPersonId(guarPersonInfo.get(position).getGuarPersonId());
        RentalHttpUtil.delGuarantee(request, new BaseSubscriber<DelGuaranteeResponse>(GuaranteeActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelGuaranteeResponse delGuaranteeResponse, HttpResultCode resultCode) {
                // Removes the same position from guarPersonInfo and redraws the list, with no
                // reload from the server.
                guarPersonInfo.remove(position);
                guaranteeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelGuaranteeResponse delGuaranteeResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private void addNoData() {
        // Refresh-only mode, so the empty onLoadMore below has nothing to load.
        guaranteeRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        guaranteeRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always uses state 1, which stops the spinner when the reply arrives.
                LoadingState = 1;
                requestGuarantee();
            }

            @Override
            public void onLoadMore() {

            }
        });
        guaranteeRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.top_back_layout, R.id.tv_ywpo, R.id.add_guarantee, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_ywpo:
                // The first dialog asks about housing provident fund deposits; yes sets code 2. No
                // opens a second dialog about owning a house: yes sets 1, no sets 0. Each branch
                // sets the same label and section visibility as requestGuaranteeMode does for that
                // code.
                new BaseDialog(this, "您和共同申请的家庭成员是否已连续缴存住房公积金2年以上且住房公积金月缴存额合计500元以上的，或住房公积金账户余额合计3万元以上？")
                        .setOnConfirmClickListener(() -> {
                            guarTypeCode = "2";
                            tvYwpo.setText("公积金免担保");
                            gjjLl.setVisibility(View.VISIBLE);
                            otherLl.setVisibility(View.GONE);
                            hintTxt.setText("请上传住房公积金个人查询单");
                        })
                        .setOnCancelClickListener(() -> {
                            new BaseDialog(this, "您名下是否有房屋（私产房需要满足无抵押、无查封、无注销，公产房需要所填房屋信息正确）？")
                                    .setOnConfirmClickListener(() -> {
                                        guarTypeCode = "1";
                                        tvYwpo.setText("履约承诺");
                                        gjjLl.setVisibility(View.GONE);
                                        otherLl.setVisibility(View.GONE);
                                    })
                                    .setOnCancelClickListener(() -> {
                                        guarTypeCode = "0";
                                        tvYwpo.setText("保证人担保");
                                        gjjLl.setVisibility(View.VISIBLE);
                                        otherLl.setVisibility(View.VISIBLE);
                                        hintTxt.setText("请上传公证书");
                                    });
                        });
                break;
            case R.id.add_guarantee:
                Bundle bundle = new Bundle();
                // fileId is passed as a string, together with the notarization code from the last
                // guarantor fetch.
                bundle.putString("fileId", String.valueOf(fileId));
                bundle.putString("code", code);
                openActivity(AddGuaranteeActivity.class, bundle);
                break;
            case R.id.confrim:
                // Rejects the submit while the label is empty or still shows the prompt, which is
                // what it shows when no type came from the server and none was chosen.
                if (tvYwpo.getText().toString().trim().isEmpty() || tvYwpo.getText().toString().trim().equals("请选择")) {
                    ToastUtil.showToast("请选择担保方式");
                    return;
                }
                // imageUrls also holds the placeholder, so a size below 2 means no photo: one
                // photo plus the placeholder gives 2 and passes. base64List counts only new
                // photos, so six new ones are refused.
                if (guarTypeCode.equals("2")) {
                    if (imageUrls.size() < 2) {
                        ToastUtil.showToast("请上传公积金单");
                        return;
                    }
                    if (base64List.size() > 5) {
                        ToastUtil.showToast("您最多一次能上传五张照片");
                        return;
                    }
                }
                // Code 0 also needs a notarization number and at least one guarantor, on top of
                // the same photo checks as code 2.
                if (guarTypeCode.equals("0")) {
                    if (notarialNumTv.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写公证书编号");
                        return;
                    }
                    if (guarPersonInfo == null || guarPersonInfo.size() == 0) {
                        ToastUtil.showToast("请添加担保人");
                        return;
                    }
                    if (imageUrls.size() < 2) {
                        ToastUtil.showToast("请上传公证书");
                        return;
                    }
                    if (base64List.size() > 5) {
                        ToastUtil.showToast("您最多一次能上传五张照片");
                        return;
                    }
                }
                // Dismissed by whichever submit callback finishes the chain, success or failure.
                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                // Code 0 saves the notarization number first and starts the mode save only from
                // that call's success; other codes go straight to the mode save on a new thread.
                if (guarTypeCode.equals("0")) {
                    submitGuaranteeRequest();
                } else {
                    new Thread(() -> {
                        submitGuarnteeMode();
                    }).start();
                }
                break;
        }
    }

    /**
     * Sends the type code with the file and user ids; on success it broadcasts refresh_menu_apply
     * and closes the screen.
     */
    private void submitGuarnteeMode() {
        SaveGuaranteeModeRequest request = new SaveGuaranteeModeRequest();
        request.setFile_Id(fileId);
        request.setGuarTypeCode(guarTypeCode);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Attachment operations go only with codes 0 and 2, the types that show gjjLl; for 1 and 3
        // no picked or removed photos are sent.
        if(guarTypeCode.equals("0") || guarTypeCode.equals("2")) {
            List<SaveGuaranteeModeRequest.AttachmentBean> list = new ArrayList<>();
            for (int i = 0; i < base64List.size(); i++) {
                SaveGuaranteeModeRequest.AttachmentBean attachmentBean = new SaveGuaranteeModeRequest.AttachmentBean();
                attachmentBean.setBase64(base64List.get(i).getBase64());
                attachmentBean.setOperID("");
                attachmentBean.setOperType("I");
                list.add(attachmentBean);
            }
            // Each removed server photo becomes a D operation carrying its id as OperID and an
            // empty Base64.
            for (int i = 0; i < delImageList.size(); i++) {
                SaveGuaranteeModeRequest.AttachmentBean attachmentBean = new SaveGuaranteeModeRequest.AttachmentBean();
                attachmentBean.setBase64("");
                attachmentBean.setOperID(String.valueOf(delImageList.get(i)));
                attachmentBean.setOperType("D");
                list.add(attachmentBean);
            }
            request.setAttachment(list);
        }
        RentalHttpUtil.saveGuaranteeMode(request, new BaseSubscriber<SaveGuaranteeModeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SaveGuaranteeModeResponse saveGuaranteeModeResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // Tells other screens listening for refresh_menu_apply that this file's guarantee
                // data changed.
                LocalBroadcastManager.getInstance(GuaranteeActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                finish();
            }

            @Override
            public void onFailed(SaveGuaranteeModeResponse saveGuaranteeModeResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Saves the notarization number typed in the field; only a successful reply moves on to the
     * mode save.
     */
    private void submitGuaranteeRequest() {
        GuaranteeSubmitRequest request = new GuaranteeSubmitRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFile_Id(String.valueOf(fileId));
        request.setNotarizationCode(notarialNumTv.getText().toString().trim());
        RentalHttpUtil.guaranteeSubmit(request, new BaseSubscriber<GuaranteeSubmitResponse>(GuaranteeActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(GuaranteeSubmitResponse guaranteeSubmitResponse, HttpResultCode resultCode) {
                new Thread(() -> {
                    submitGuarnteeMode();
                }).start();
            }

            @Override
            public void onFailed(GuaranteeSubmitResponse guaranteeSubmitResponse, HttpResultCode resultCode) {
                // A failure here closes the dialog and skips the mode save, so photos and type
                // stay unsent.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector.create().showCamera(true).count(9).multi().start(this, REQUEST_CODE_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing data intent, as when the picker is cancelled, leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_ALBUM && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses the picked files, leaving ones below its ignoreBy size of 300
                // as they are; if it throws, both lists stay untouched and the toast below is
                // shown.
                List<File> list = Luban.with(this).load(path).ignoreBy(300).get();
                for (int i = 0; i < list.size(); i++) {
                    // Each file is decoded and Base64-encoded now, so the submit only has to copy
                    // the strings into the request.
                    Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath());
                    ImageData imageData = new ImageData();
                    imageData.setBase64(Base64Util.bitmapToBase641(bitmap));
                    imageData.setPath(list.get(i).getPath());
                    base64List.add(imageData);
                }
                // Drops the trailing placeholder, appends the new photos with attachment id 0,
                // then re-adds the placeholder so it stays last; for example 2 server photos plus
                // the placeholder, with 3 picks, ends as 6 entries.
                imageUrls.remove(imageUrls.size() - 1);
                for (int i = 0; i < list.size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setPath(list.get(i).getPath());
                    imageData.setUrl("");
                    imageData.setType("");
                    imageData.setAttachmentId(0);
                    imageUrls.add(imageData);
                }
                imageUrls.add(new ImageData(0, "", "default"));
                imageAdapter.notifyDataSetChanged();
            } catch (
                    IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重新选择");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData so the receiver is not kept after the activity is
        // gone.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
