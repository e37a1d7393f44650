/*
 * Loads one file's priority-housing details and lets the user review or edit them. getPriority
 * fills either a disability list or a selectable list of apply categories, then builds a photo
 * grid from the server's attachments. When editing, the grid ends with an add entry that opens the
 * image picker; picked images are compressed, base64-encoded and shown, and deleting a server
 * image records its id. Confirm checks the category and attachments, then sends new images as "I"
 * operations and removed ones as "D" operations. imageUrls, base64List, delImageList and applyCode
 * are shared by all of these steps.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.rental.NonImageAdapter;
import com.synero.housingsecurity.adapter.rental.PriorityApplyAdapter;
import com.synero.housingsecurity.adapter.rental.PriorityDisabilityeAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.PriorityRequest;
import com.synero.housingsecurity.request.SubmitPriorityRequest;
import com.synero.housingsecurity.response.PriorityResponse;
import com.synero.housingsecurity.response.SubmitPriorityResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class PriorityActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.disability_recycle)
    RecyclerView disabilityRecycle;
    @BindView(R.id.disability_ll)
    LinearLayout disabilityLl;
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.confrim)
    Button confrim;
    /**
     * Read from the "fileId" extra (0 when missing) and sent with both the load and the submit
     * request.
     */
    private int fileId;
    /**
     * Passed to the picker and checked in onActivityResult to recognise its result.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;// photo album open
    public static final int REQUEST_CODE_CAMERA = 102;
    private NonImageAdapter imageAdapter;
    /**
     * Model behind the photo grid. Server images carry a nonzero attachmentId and a url, new picks
     * carry attachmentId 0 and a local path, and in edit mode the last entry has type "default"
     * and acts as the add button.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    @BindView(R.id.apply_rv)
    RecyclerView applyRv;
    private PriorityDisabilityeAdapter priorityDisabilityeAdapter;
    private PriorityApplyAdapter priorityApplyAdapter;
    /**
     * Attachment ids of server images the user removed; each becomes a "D" operation on submit.
     */
    private List<Integer> delImageList=new ArrayList<>();
    private List<PriorityResponse.ApplyTypeListBean> applyTypeList;
    /**
     * When false the confirm button is hidden, category taps are ignored and no add entry is put
     * in the grid.
     */
    private boolean isEdit;
    @BindView(R.id.tv_ywpo_ll)
    LinearLayout tvYwpoLl;
    private List<PriorityResponse.DisabilityeBean> disabilitye;
    /**
     * Starts as the server's category code and is replaced by the user's selection; it decides
     * which checks run on confirm and whether attachments are sent.
     */
    private String applyCode;
    /**
     * Images picked in this session, each holding its base64 data and compressed file path;
     * deletion finds an entry by matching that path.
     */
    private List<ImageData> base64List = new ArrayList<>();
    @BindView(R.id.photo_ll)
    LinearLayout photoLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_priority;
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Read-only mode: nothing can be submitted.
        if (!isEdit){
            confrim.setVisibility(View.GONE);
        }
        initRequest();
    }

    private void initRequest() {
        PriorityRequest priorityRequest = new PriorityRequest();
        priorityRequest.setFile_Id(fileId);
        priorityRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // HaveDialog shows a loading dialog for the request; the whole UI is built inside
        // onSuccess.
        RentalHttpUtil.getPriority(priorityRequest, new BaseSubscriber<PriorityResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(PriorityResponse priorityResponse, HttpResultCode code) {
                disabilityRecycle.setLayoutManager(new LinearLayoutManager(PriorityActivity.this));
                disabilitye = priorityResponse.getDisabilitye();
                applyCode = priorityResponse.getApplyTypeCode();
                //残疾信息不为空，则显示残疾信息
                if ((disabilitye != null) && (disabilitye.size() > 0)) {
                    disabilityLl.setVisibility(View.VISIBLE);
                    tvYwpoLl.setVisibility(View.GONE);
                    priorityDisabilityeAdapter = new PriorityDisabilityeAdapter(PriorityActivity.this);
                    priorityDisabilityeAdapter.setList(disabilitye);
                    disabilityRecycle.setAdapter(priorityDisabilityeAdapter);
                }else {
                    disabilityLl.setVisibility(View.GONE);
                    tvYwpoLl.setVisibility(View.VISIBLE);
                    // Only files without disability records get the category list and its hidden
                    // or shown photo section.
                    applyTypeList = priorityResponse.getApplyTypeList();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(PriorityActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    applyRv.setLayoutManager(layoutManager);
                    priorityApplyAdapter = new PriorityApplyAdapter(PriorityActivity.this, applyTypeList, isEdit);
                    priorityApplyAdapter.setList(applyTypeList);
                    applyRv.setAdapter(priorityApplyAdapter);
                    priorityApplyAdapter.setmOnClickListener(new PriorityApplyAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int postion) {
                            if (!isEdit){
                                return;
                            }
                            // Example: tapping a row whose code is "0" hides the photo section,
                            // and any other code shows it.
                            applyCode = applyTypeList.get(postion).getApplyTypeCode();
                            if (applyCode.equals("0")){
                                photoLl.setVisibility(View.GONE);
                            }else {
                                photoLl.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Marks every row whose code equals the server's saved code, so an earlier
                    // choice shows as selected.
                    if (applyTypeList != null && applyCode != null) {
                        for (int i = 0; i < applyTypeList.size(); i++) {
                            if (applyCode.equals(applyTypeList.get(i).getApplyTypeCode())) {
                                applyTypeList.get(i).setSelect(true);
                            }
                        }
                    }
                }
                // Server attachments become grid entries keyed by attachmentId; the empty type
                // keeps them apart from the "default" add entry.
                if (priorityResponse.getAttachment() != null){
                    for (int i = 0; i < priorityResponse.getAttachment().size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(priorityResponse.getAttachment().get(i).getAttachmentId());
                        imageData.setUrl(priorityResponse.getAttachment().get(i).getUrl());
                        imageData.setType("");
                        imageUrls.add(imageData);

                    }
                }
                // Runs after the server images are added, so the add entry lands last in the grid.
                initPhoto();
            }

            @Override
            public void onFailed(PriorityResponse PriorityResponse, HttpResultCode code) {

            }
        });
    }

    private void initPhoto() {
        if (isEdit){
            // Must stay the last entry: onActivityResult removes the last item before appending
            // new images and then re-adds this entry.
            imageUrls.add(new ImageData(0, "", "default"));
        }

        // Four thumbnails per row.
        photoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new NonImageAdapter(this, imageUrls);
        photoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int postion) {
                // The add entry asks for storage and camera permission; the answer arrives in
                // onRequestPermissionsResult.
                if (imageUrls.get(postion).getType().equals("default")) {
                    requestPermission(0, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                }else {
                    Intent intent = new Intent();
                    // A local path is preferred over a url, so new picks open from disk and server
                    // images open from their url.
                    if (!("".equals(imageUrls.get(postion).getPath())) && imageUrls.get(postion).getPath() != null){
                        intent.putExtra("path", imageUrls.get(postion).getPath());
                    }else if (!("".equals(imageUrls.get(postion).getUrl())) && imageUrls.get(postion).getUrl() != null){
                        intent.putExtra("url", imageUrls.get(postion).getUrl());
                    }
                    intent.setClass(PriorityActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }


            }

            @Override
            public void onDelClick(int postion) {
                int removePostion=0;
                // attachmentId 0 marks a local pick, whose pending upload must be dropped; a
                // server image is instead queued for deletion by id.
                if (imageUrls.get(postion).getAttachmentId()==0){
                    for (int i=0;i<base64List.size();i++){
                        if (base64List.get(i).getPath().equals(imageUrls.get(postion).getPath())){
                            removePostion=i;
                            break;
                        }
                    }
                    base64List.remove(removePostion);
                }else {
                    delImageList.add(imageUrls.get(postion).getAttachmentId());

                }
                // Removed only after the index has been used to read the entry.
                imageUrls.remove(postion);
                imageAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout://返回
                finish();
                break;
            case R.id.confrim://提交
                // Ignores a repeated tap that comes too soon after the last one.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                //残疾信息不为空
                if ((disabilitye != null) && (disabilitye.size() > 0)) {
                    // The count includes the add entry, so at least two items means at least one
                    // real image. Example: one picked image plus the add entry gives 2 and passes.
                    if (imageUrls.size()<2) {
                        ToastUtil.showToast("请上传相关附件");
                        return;
                    }
                }else {
                    if (applyCode==null||applyCode.isEmpty()) {
                        ToastUtil.showToast("请选择申请类别");
                        return;
                    }
                    // Category "0" needs no attachment; every other category needs at least one
                    // image.
                    if (!applyCode.equals("0")) {
                        if (imageUrls.size()<2) {
                            ToastUtil.showToast("请上传相关附件");
                            return;
                        }
                    }

                }
                // Only images picked in this session are counted; server images already on the
                // file are not.
                if (base64List.size()>5){
                    ToastUtil.showToast("您最多一次能上传五张照片");
                    return;
                }

                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                // The request is built and sent on a new thread while the progress dialog is
                // shown; both callbacks dismiss the dialog.
                new Thread(() -> {
                    confrimRequest();
                }).start();


                break;
        }


    }

    /**
     * Builds and sends the submission. Without disability info, a null, empty or "0" category
     * sends the attachment list empty, so picked images and deletions are not submitted.
     */
    private void confrimRequest() {
        SubmitPriorityRequest submitPriorityRequest = new SubmitPriorityRequest();
        submitPriorityRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        submitPriorityRequest.setFile_Id(fileId);
        submitPriorityRequest.setApplyTypeCode(applyCode);
        boolean hasDisability = (disabilitye != null) && (disabilitye.size() > 0);
        // Null is tested on its own first, so isEmpty and equals below never run on a null code.
        if (!hasDisability && applyCode==null){
            submitPriorityRequest.setAttachment(new ArrayList<SubmitPriorityRequest.AttachmentBean>());
        }else if (!hasDisability && (applyCode.isEmpty()||applyCode.equals("0"))){
            submitPriorityRequest.setAttachment(new ArrayList<SubmitPriorityRequest.AttachmentBean>());
        }else {
            List<SubmitPriorityRequest.AttachmentBean> attachmentBeanList=new ArrayList<>();
            for (int i=0;i<base64List.size();i++){
                SubmitPriorityRequest.AttachmentBean attachmentBean=new SubmitPriorityRequest.AttachmentBean();
                attachmentBean.setBase64(base64List.get(i).getBase64());
                // An insert carries the image data and an empty operation id.
                attachmentBean.setOperID("");
                attachmentBean.setOperType("I");
                attachmentBeanList.add(attachmentBean);
            }
            for (int i=0;i<delImageList.size();i++){
                SubmitPriorityRequest.AttachmentBean attachmentBean=new SubmitPriorityRequest.AttachmentBean();
                attachmentBean.setBase64("");
                // A delete carries the server attachment id and no image data.
                attachmentBean.setOperID(String.valueOf(delImageList.get(i)));
                attachmentBean.setOperType("D");
                attachmentBeanList.add(attachmentBean);
            }
            submitPriorityRequest.setAttachment(attachmentBeanList);
        }
        // NoDialog, because the progress dialog shown on confirm is already up.
        RentalHttpUtil.submitPriority(submitPriorityRequest, new BaseSubscriber<SubmitPriorityResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitPriorityResponse submitPriorityResponse, HttpResultCode code) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // Local broadcasts with these four actions go out before this screen closes.
                LocalBroadcastManager.getInstance(PriorityActivity.this).sendBroadcast(new Intent("FINISH_member"));
                LocalBroadcastManager.getInstance(PriorityActivity.this).sendBroadcast(new Intent("FINISH_houselist"));
                LocalBroadcastManager.getInstance(PriorityActivity.this).sendBroadcast(new Intent("FINISH_emergency"));
                LocalBroadcastManager.getInstance(PriorityActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                finish();
            }

            @Override
            public void onFailed(SubmitPriorityResponse submitPriorityResponse, HttpResultCode code) {
                // On failure the dialog is closed and the page stays open with its lists
                // unchanged, so the user can submit again.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isPermission) {
        super.onRequestPermissionsResult(requestCode, isPermission);
        if (!isPermission) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Allows up to nine images, with a camera entry in the picker; the result comes back
            // under REQUEST_CODE_ALBUM.
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(9)
                    .multi()
                    .start(PriorityActivity.this, REQUEST_CODE_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                // Absolute paths of the chosen images.
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                try {
                    // Luban compresses each image and leaves files under about 300 KB as they are;
                    // get() blocks until all files are done.
                    List<File> filePathslist = Luban.with(this)
                            .load(path)
                            .ignoreBy(300)
                            .get();
                    // Each compressed file is decoded and encoded to base64 for upload, and keeps
                    // its path so a later delete can find it.
                    for (int i=0;i< filePathslist.size();i++){
                        Bitmap bitmap= BitmapFactory.decodeFile(filePathslist.get(i).getPath());
                        ImageData imageData=new ImageData();
                        imageData.setBase64(Base64Util.bitmapToBase641(bitmap));
                        imageData.setPath(filePathslist.get(i).getPath());
                        base64List.add(imageData);
                    }
                    // The trailing add entry is taken off so the new images come before it, then
                    // it is added back at the end.
                    imageUrls.remove(imageUrls.size()-1);
                    for (int i=0;i< filePathslist.size();i++){
                        ImageData imageData=new ImageData();
                        imageData.setPath(filePathslist.get(i).getPath());
                        imageData.setUrl("");
                        imageData.setType("");
                        // Id 0 tells onDelClick this image is a local pick.
                        imageData.setAttachmentId(0);
                        imageUrls.add(imageData);
                    }
                    imageUrls.add(new ImageData(0, "", "default"));
                    imageAdapter.notifyDataSetChanged();

                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片处理失败，请重新选择");
                }

            }
        }
    }

    /**
     * Connectivity changes cause no reaction on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
