/*
 * Shows one household member's details, fetched by file id and member id, and lets the user edit
 * occupation, phone, company and household-register photos when opened with isEdit. initData reads
 * the extras and starts the fetch. Its callback fills the fields and imageUrls, then initPhoto
 * builds the photo grid, adding a trailing "default" entry as the add button. Picked images are
 * compressed, base64-encoded into base64List and inserted before that entry. Deleted server images
 * are queued in delImageList. Confirm validates the form, then confrimMemeber sends inserts and
 * deletes together, broadcasts a refresh on success and closes the screen.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.rental.NonImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.MemberDetailsRequest;
import com.synero.housingsecurity.request.SubmitMemberRequest;
import com.synero.housingsecurity.response.MemberDetailsResponse;
import com.synero.housingsecurity.response.SubmitMemberResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.SelectDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class MemberDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.name_et)
    TextView nameEt;
    @BindView(R.id.work_et)
    TextView workEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_btn)
    Button phoneBtn;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.company_et)
    EditText companyEt;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Occupation choices from the "work" extra, listed by initDialog's picker.
     */
    private ArrayList<String> worklist;

    /**
     * The member's file id from the intent; it is 0 when the extra is absent. It is sent with both
     * the fetch and the submit.
     */
    private int fileId;

    private String id;
    private String name;
    private String work;
    private String mobile;
    /**
     * False makes the screen read-only: the confirm button is hidden, inputs are disabled and no
     * add entry is placed in the grid.
     */
    private boolean isEdit;
    /**
     * Server flag compared with "1"; for a non-main member it picks the hint text and the minimum
     * photo count.
     */
    private String isSameAddress;
    /**
     * Server flag: "1" means main applicant and "0" a member; both the hint and the photo-count
     * check branch on it.
     */
    private String isMainApplyer;
    private String company;

    private NonImageAdapter imageAdapter;
    /**
     * Backing list of the photo adapter. It holds server attachments (their server id and url),
     * images picked this session (attachmentId 0 and a local path), and, when editable, a trailing
     * entry whose type is "default".
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();

    /**
     * Attachment ids of server images the user removed; each is sent as a "D" operation.
     */
    private List<Integer> delImageList = new ArrayList<>();
    /**
     * Images picked this session, carrying base64 data and local path; each is sent as an "I"
     * operation and is matched to its grid entry by path.
     */
    private List<ImageData> base64List = new ArrayList<>();

    /**
     * Request code given to the image selector and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;
    public static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_details;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        worklist = getIntent().getStringArrayListExtra("work");
        id = getIntent().getStringExtra("ID");
        // Read-only mode: only viewing is possible, so the confirm, occupation, phone and company
        // controls are switched off.
        if (!isEdit) {
            confrim.setVisibility(View.GONE);
            workEt.setEnabled(false);
            phoneEt.setEnabled(false);
            companyEt.setEnabled(false);
        }
        // The detail fields stay empty until this request's success callback fills them.
        initRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRequest() {
        MemberDetailsRequest memberDetailsRequest = new MemberDetailsRequest();
        memberDetailsRequest.setFile_Id(fileId);
        memberDetailsRequest.setID(id);
        memberDetailsRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getMemberDetails(memberDetailsRequest, new BaseSubscriber<MemberDetailsResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(MemberDetailsResponse memberDetailsResponse, HttpResultCode resultCode) {
                name = memberDetailsResponse.getName();
                work = memberDetailsResponse.getOccupation();
                mobile = memberDetailsResponse.getMobile();
                company = memberDetailsResponse.getCompany();
                isSameAddress = memberDetailsResponse.getIsSameAddress();
                isMainApplyer = memberDetailsResponse.getIsMainApplyer();

                nameEt.setText(name);
                workEt.setText(work);
                phoneEt.setText(mobile);
                companyEt.setText(company);

                // A main applicant gets the three-page hint and no phone-fill button. Other
                // members get the button, and the hint depends on isSameAddress.
                if (isMainApplyer.equals("1")) {
                    hintTxt.setText("请上传户口本首页、户主页、本人页");
                    phoneBtn.setVisibility(View.GONE);
                } else {
                    phoneBtn.setVisibility(View.VISIBLE);
                    if (isSameAddress.equals("1")) {
                        hintTxt.setText("您与申请人是属于同一户籍的家庭成员只需上传户口簿中的本人页。");
                    } else {
                        hintTxt.setText("您与申请人属非同户籍家庭成员，请上传户口簿首页、户主页、本人页。请您一定注意此提示，未按要求遗漏附件会被审核人员不予受理。");
                    }
                }
                // Each server attachment keeps its id and url and gets an empty type. onPhotoClick
                // then opens it by url, and onDelClick queues its id for deletion.
                for (int i = 0; i < memberDetailsResponse.getAttachment().size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setAttachmentId(memberDetailsResponse.getAttachment().get(i).getAttachmentId());
                    imageData.setUrl(memberDetailsResponse.getAttachment().get(i).getUrl());
                    imageData.setType("");
                    imageUrls.add(imageData);
                }
                // Called after the attachments are added, so the add entry created in initPhoto
                // ends up last.
                initPhoto();
            }

            @Override
            public void onFailed(MemberDetailsResponse data, HttpResultCode resultCode) {
            }
        });
    }

    private void initPhoto() {
        if (isEdit) {
            // Only editable screens get the add entry, and the photo-count check in onViewClicked
            // subtracts one for it.
            imageUrls.add(new ImageData(0, "", "default"));
        }
        photoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new NonImageAdapter(this, imageUrls);
        photoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Tapping the add entry requests storage and camera permission. The answer arrives
                // in onRequestPermissionsResult, which opens the picker.
                if (imageUrls.get(position).getType().equals("default")) {
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    requestPermission(0, permissions);
                } else {
                    Intent intent = new Intent();
                    // A local path is preferred to the url because newly picked images have an
                    // empty url. If both are empty, the viewer starts with neither extra.
                    if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                        intent.putExtra("path", imageUrls.get(position).getPath());
                    } else if (imageUrls.get(position).getUrl() != null && !imageUrls.get(position).getUrl().isEmpty()) {
                        intent.putExtra("url", imageUrls.get(position).getUrl());
                    }
                    intent.setClass(MemberDetailsActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
                // An id of 0 marks an image picked this session. Its pending upload is found in
                // base64List by equal path, and the search stops at the first match.
                if (imageUrls.get(position).getAttachmentId() == 0) {
                    // Newly picked image: drop its pending upload
                    int roatePosition = 0;
                    for (int i = 0; i < base64List.size(); i++) {
                        if (base64List.get(i).getPath().equals(imageUrls.get(position).getPath())) {
                            roatePosition = i;
                            break;
                        }
                    }
                    base64List.remove(roatePosition);
                } else {
                    // The server image is only queued here; it is removed on the server when the
                    // submit sends the "D" operation.
                    delImageList.add(imageUrls.get(position).getAttachmentId());
                }
                // Removed after the bookkeeping above, since both branches read the entry at this
                // position.
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.confrim, R.id.work_et, R.id.phone_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.phone_btn:
                // Fills the phone field with the number stored in SharedXmlUtil.
                phoneEt.setText(SharedXmlUtil.getInstance().getPhoneNumber());
                break;
            case R.id.work_et:
                initDialog();
                break;
            case R.id.confrim:
                // Returns early on rapid repeat taps so that only one submission starts.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // "请选择" is the unselected prompt text, so it counts as no occupation chosen.
                if (workEt.getText().toString().isEmpty() || workEt.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择职业");
                    return;
                }
                if (phoneEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写联系电话");
                    return;
                }
                // The trimmed number must pass Validator.isMobile; an empty field was already
                // rejected above.
                if (!Validator.isMobile(phoneEt.getText().toString().trim())) {
                    ToastUtil.showToast(getString(R.string.input_mobile_error));
                    return;
                }
                if (companyEt.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写工作单位");
                    return;
                }
                // The trailing "add" placeholder is not counted
                if ("0".equals(isMainApplyer)) {
                    // A non-main member on the same household register needs at least 1 photo. Any
                    // other case, including any isMainApplyer value other than "0", needs 3.
                    // Example: two photos plus the add entry give a size of 3, and 3 - 1 = 2 < 3,
                    // so the submit is rejected.
                    if (isSameAddress.equals("1")) {
                        if (imageUrls.size() - 1 < 1) {
                            ToastUtil.showToastLong("请您仔细阅读提示，户籍相关附件不能少于1张");
                            return;
                        }
                    } else {
                        if (imageUrls.size() - 1 < 3) {
                            ToastUtil.showToastLong("请您仔细阅读提示，户籍相关附件不能少于3张");
                            return;
                        }
                    }
                } else {
                    if (imageUrls.size() - 1 < 3) {
                        ToastUtil.showToastLong("请您仔细阅读提示，户籍相关附件不能少于3张");
                        return;
                    }
                }

                // At most five new images per submission; existing attachments and deletions are
                // not counted. Six new picks are rejected even if some were later deleted from the
                // grid and then re-added.
                if (base64List.size() > 5) {
                    ToastUtil.showToast("您最多一次能上传五张照片");
                    return;
                }
                // Shown here and dismissed in both submit callbacks.
                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                // The request is built and sent from a new thread, so onViewClicked returns at
                // once.
                new Thread(() -> confrimMemeber()).start();
                break;
        }
    }

    private void initDialog() {
        List<String> work = new ArrayList<>();
        // Copies worklist so the dialog gets its own list.
        work.addAll(worklist);
        SelectDialog positionDialog = new SelectDialog(this, work);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String day) {
                // The chosen text becomes the occupation, which confirm validates and
                // confrimMemeber submits trimmed.
                workEt.setText(day);
                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }

    private void confrimMemeber() {
        SubmitMemberRequest submitMemberRequest = new SubmitMemberRequest();
        submitMemberRequest.setFile_Id(fileId);
        submitMemberRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        submitMemberRequest.setID(id);
        submitMemberRequest.setCompany(companyEt.getText().toString().trim());
        submitMemberRequest.setMobile(phoneEt.getText().toString().trim());
        submitMemberRequest.setOccupation(workEt.getText().toString().trim());
        List<SubmitMemberRequest.AttachmentBean> buildList = new ArrayList<>();
        // Each new image becomes an insert: OperType "I", its base64 data and an empty OperID.
        for (int i = 0; i < base64List.size(); i++) {
            SubmitMemberRequest.AttachmentBean bean = new SubmitMemberRequest.AttachmentBean();
            bean.setBase64(base64List.get(i).getBase64());
            bean.setOperID("");
            bean.setOperType("I");
            buildList.add(bean);
        }

        // Each removed server image becomes a delete: OperType "D", its attachment id as OperID
        // and empty base64. The deletes follow the inserts in the list.
        for (int i = 0; i < delImageList.size(); i++) {
            SubmitMemberRequest.AttachmentBean bean = new SubmitMemberRequest.AttachmentBean();
            bean.setBase64("");
            bean.setOperID(String.valueOf(delImageList.get(i)));
            bean.setOperType("D");
            buildList.add(bean);
        }
        submitMemberRequest.setAttachment(buildList);

        // NoDialog is used because the progress dialog was already shown in onViewClicked.
        RentalHttpUtil.submitMember(submitMemberRequest, new BaseSubscriber<SubmitMemberResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitMemberResponse data, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // Notifies local receivers registered for "REFRSH_MEMBER" before the screen
                // closes.
                LocalBroadcastManager.getInstance(MemberDetailsActivity.this).sendBroadcast(new Intent("REFRSH_MEMBER"));
                MemberDetailsActivity.this.finish();
            }

            @Override
            public void onFailed(SubmitMemberResponse data, HttpResultCode resultCode) {
                // On failure only the dialog is dismissed. base64List, delImageList and the form
                // stay as they were, so the user can submit again.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllSuccess) {
        super.onRequestPermissionsResult(requestCode, isAllSuccess);
        // On refusal the user is told to grant the camera permission in settings, and no picker
        // opens.
        if (!isAllSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
            return;
        }
        // Multi-select picker with a camera option, up to 9 images per pick, returning under
        // REQUEST_CODE_ALBUM.
        MultiImageSelector.create()
                .showCamera(true)
                .count(9)
                .multi()
                .start(this, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result carrying data for this request code is processed.
        if (requestCode == REQUEST_CODE_ALBUM && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses the picks, leaving files under 300 KB as they are. get() runs
                // synchronously here and throws IOException on failure.
                List<File> files = Luban.with(this).load(images).ignoreBy(300).get();
                for (int i = 0; i < files.size(); i++) {
                    // Each compressed file is decoded and base64-encoded for upload. Its path is
                    // kept so onDelClick can match it to its grid entry.
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    ImageData imageData = new ImageData();
                    imageData.setBase64(Base64Util.bitmapToBase641(bitmap));
                    imageData.setPath(files.get(i).getPath());
                    base64List.add(imageData);
                }
                // Move the "add" placeholder to the end after the new images
                imageUrls.remove(imageUrls.size() - 1);
                // New grid entries get attachmentId 0 and an empty url, so onDelClick removes them
                // from base64List and onPhotoClick opens them by path.
                for (int i = 0; i < files.size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setPath(files.get(i).getPath());
                    imageData.setUrl("");
                    imageData.setType("");
                    imageData.setAttachmentId(0);
                    imageUrls.add(imageData);
                }
                // The add entry is re-appended so it stays last, as the photo-count check in
                // onViewClicked expects.
                imageUrls.add(new ImageData(0, "", "default"));
                imageAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
                // The user is asked to pick the images again.
                ToastUtil.showToast("图片处理失败，请重新选择");
            }
        }
    }
}
