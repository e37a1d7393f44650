/*
 * Loads a rental file's family type and attachment photos from the server, lets the user pick a
 * type from a dialog and add or delete photos, then submits the type with photo insert and delete
 * operations. initData reads the file id and edit flag, and initRequest fills famType,
 * famTypeList, the option texts and imageUrls before initPhoto binds imageUrls to a grid.
 * imageUrls backs the grid, base64List holds only newly picked images, and delImageList holds ids
 * of removed server images. confrimRequest builds the submission from those two lists. In edit
 * mode a trailing item with type "default" acts as the add button.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.synero.housingsecurity.request.FamilyRequest;
import com.synero.housingsecurity.request.SubmitFamilyRequest;
import com.synero.housingsecurity.response.FamilyResponse;
import com.synero.housingsecurity.response.SubmitFamilyResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.SelectDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class FamilyActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.tv_ywpo)
    TextView tvYwpo;
    @BindView(R.id.family_ll)
    LinearLayout familyLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Code of the chosen family type, sent on submit; set from the server response, then replaced
     * by each dialog selection.
     */
    private String famType;
    /**
     * Server options pairing each display text with its code; the dialog selection is mapped back
     * to a code through this list.
     */
    private List<FamilyResponse.FamTypeListBean> famTypeList;
    public static final int REQUEST_CODE_ALBUM = 1001;
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Grid items in order: server attachments (non-zero attachmentId, url set), new local images
     * (attachmentId 0, path set), then in edit mode one "default" placeholder kept last.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    /**
     * Falls back to 0 when the launching intent has no "fileId" extra.
     */
    private int fileId;
    /**
     * When false, the type picker is disabled and the confirm button hidden, so the screen is
     * view-only.
     */
    private boolean isEdit;
    private NonImageAdapter imageAdapter;
    //存储删除的图片
    private List<Integer> delImageList = new ArrayList<>();
    /**
     * Newly picked images with their Base64 data; each entry's path is the key used to match it to
     * a grid item on deletion.
     */
    private List<ImageData> base64List = new ArrayList<>();
    /**
     * Display texts of famTypeList in the same order, fed to SelectDialog.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Text of the chosen type; the value "正常" hides the photo section and drops the attachment
     * requirement and upload. Stays "" when no saved type matches.
     */
    private String familyText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family;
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
        // View-only mode: the user can browse photos but not change the type or submit.
        if (!isEdit) {
            tvYwpo.setEnabled(false);
            confrim.setVisibility(View.GONE);
        }

        initRequest();
    }

    private void initRequest() {
        FamilyRequest request = new FamilyRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        // onSuccess fills all state and builds the grid; onFailed does nothing, so on failure the
        // grid is never set up.
        RentalHttpUtil.getFamily(request, new BaseSubscriber<FamilyResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FamilyResponse response, HttpResultCode resultCode) {
                famType = response.getFamType();
                famTypeList = response.getFamTypeList();

                // With no saved type the label shows "请选择", which the confirm check treats as
                // "nothing selected".
                if (famType == null || famType.isEmpty()) {
                    tvYwpo.setText("请选择");
                    for (int i = 0; famTypeList != null && i < famTypeList.size(); i++) {
                        list.add(famTypeList.get(i).getFamTypeText());
                    }
                } else {
                    // Finds the text whose code equals the saved type; the option list is built in
                    // the same pass so its order matches famTypeList.
                    if (famTypeList != null) {
                        for (int i = 0; i < famTypeList.size(); i++) {
                            if (famType.equals(famTypeList.get(i).getFamTypeCode())) {
                                familyText = famTypeList.get(i).getFamTypeText();
                                tvYwpo.setText(famTypeList.get(i).getFamTypeText());
                            }
                            list.add(famTypeList.get(i).getFamTypeText());
                        }
                    }
                }

                // Photo section is shown unless the type text is exactly "正常", including when
                // familyText is still "".
                if (familyText.equals("正常")) {
                    familyLl.setVisibility(View.GONE);
                } else {
                    familyLl.setVisibility(View.VISIBLE);
                }

                // Server photos get type "" and no path, so tapping one opens the viewer with its
                // url rather than the picker.
                if (response.getAttachment() != null) {
                    for (int i = 0; i < response.getAttachment().size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(response.getAttachment().get(i).getAttachmentId());
                        imageData.setUrl(response.getAttachment().get(i).getUrl());
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                // Called only after the response, so the adapter is created with the server photos
                // already in imageUrls.
                initPhoto();
            }

            @Override
            public void onFailed(FamilyResponse response, HttpResultCode resultCode) {

            }
        });


    }

    private void initPhoto() {
        // The placeholder is appended last; onActivityResult relies on it being the final item.
        if (isEdit) {
            imageUrls.add(new ImageData(0, "", "default"));
        }

        photoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new NonImageAdapter(this, imageUrls);
        photoRecycle.setAdapter(imageAdapter);

        imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Tapping the placeholder requests storage and camera access; the outcome arrives
                // in onRequestPermissionsResult.
                if (imageUrls.get(position).getType().equals("default")) {
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else {
                    Intent intent = new Intent();
                    // A local path is preferred over a url, so newly picked images are shown from
                    // their compressed file.
                    if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                        intent.putExtra("path", imageUrls.get(position).getPath());
                    } else if (imageUrls.get(position).getUrl() != null && !imageUrls.get(position).getUrl().isEmpty()) {
                        intent.putExtra("url", imageUrls.get(position).getUrl());
                    }

                    intent.setClass(FamilyActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
                // attachmentId 0 marks a new local image: its Base64 entry is dropped so it is not
                // uploaded. A server image's id is instead kept for a delete operation.
                if (imageUrls.get(position).getAttachmentId() == 0) {
                    int base64 = 0;
                    for (int i = 0; i < base64List.size(); i++) {
                        if (base64List.get(i).getPath().equals(imageUrls.get(position).getPath())) {
                            base64 = i;
                            break;
                        }
                    }
                    base64List.remove(base64);
                } else {
                    delImageList.add(imageUrls.get(position).getAttachmentId());
                }
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // Any denial shows the settings hint; only full success opens the picker.
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Opens a multi-select picker with camera, up to 9 images per pick, answered in
            // onActivityResult with REQUEST_CODE_ALBUM.
            MultiImageSelector.create()
                    .showCamera(true) // show camera
                    .count(9) // max select image size
                    .multi()
                    .start(this, REQUEST_CODE_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                // The picker returns the chosen file paths under "select_result".
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                try {
                    // Luban's get() compresses synchronously on the calling thread and returns one
                    // output file per input.
                    List<File> files = Luban.with(this)
                            .load(list)                     //传入要压缩的图片列表
                            .ignoreBy(300)                  //忽略不压缩图片的大小
                            .get();   //启动压缩

                    //图片转base64
                    for (int i = 0; i < files.size(); i++) {
                        // Encoding uses the compressed file, and its path is stored so onDelClick
                        // can find this entry later.
                        Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                        ImageData imageData = new ImageData();
                        imageData.setBase64(Base64Util.bitmapToBase641(bitmap));
                        imageData.setPath(files.get(i).getPath());
                        base64List.add(imageData);
                    }

                    // Removes the placeholder, appends the new images, then re-adds it so it stays
                    // last; e.g. 2 server photos plus placeholder (3 items) and 3 picks give 2 + 3
                    // + 1 = 6 items.
                    imageUrls.remove(imageUrls.size() - 1);
                    for (int i = 0; i < files.size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setPath(files.get(i).getPath());
                        imageData.setUrl("");
                        imageData.setType("");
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

    @OnClick({R.id.top_back_layout, R.id.confrim, R.id.tv_ywpo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // Repeated taps in quick succession are ignored so the request is not sent twice.
                if (ClickUtil.isFastClick()) {
                    return;
                } else {
                    if (tvYwpo.getText().toString().isEmpty() || tvYwpo.getText().toString().equals("请选择")) {
                        ToastUtil.showToast("请选择家庭类型");
                    } else {
                        // Fewer than 2 items means only the placeholder is present; e.g. no photos
                        // gives size 1 and the toast. Server photos count toward the minimum.
                        if (!familyText.equals("正常") && imageUrls.size() < 2) {
                            ToastUtil.showToast("请上传家庭附件");
                        } else {
                            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);

                            // The request is built and sent off the main thread; the progress
                            // dialog is dismissed by the limit check or either callback.
                            new Thread(() -> {
                                confrimRequest();
                            }).start();
                        }
                    }
                }
                break;
            case R.id.tv_ywpo:
                initDialog();
                break;
        }
    }

    /**
     * Attachments are added only when the type is not "正常"; otherwise only type, file id and user
     * id are sent.
     */
    private void confrimRequest() {
        SubmitFamilyRequest request = new SubmitFamilyRequest();
        request.setFamType(famType);
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        if (!familyText.equals("正常")) {
            // The limit counts only images added in this session, not existing server photos; e.g.
            // 6 new images are rejected before any request is sent.
            if (base64List.size() > 5) {
                ToastUtil.showToast("您最多一次能上传五张照片");
                ProgressDialogUtils.dismissProgressDialog();
                return;
            }

            List<SubmitFamilyRequest.AttachmentBean> attachment = new ArrayList<>();
            // Each new image becomes an insert ("I") with an empty OperID.
            for (int i = 0; i < base64List.size(); i++) {
                SubmitFamilyRequest.AttachmentBean attachmentBean = new SubmitFamilyRequest.AttachmentBean();
                attachmentBean.setBase64(base64List.get(i).getBase64());
                attachmentBean.setOperID("");
                attachmentBean.setOperType("I");

                attachment.add(attachmentBean);
            }

            // Each removed server image becomes a delete ("D") carrying its id and empty Base64.
            for (int i = 0; i < delImageList.size(); i++) {
                SubmitFamilyRequest.AttachmentBean attachmentBean = new SubmitFamilyRequest.AttachmentBean();
                attachmentBean.setBase64("");
                attachmentBean.setOperID(String.valueOf(delImageList.get(i)));
                attachmentBean.setOperType("D");

                attachment.add(attachmentBean);
            }
            request.setAttachment(attachment);
        }

        // NoDialog because the progress dialog shown on confirm already covers the request.
        RentalHttpUtil.submitFamily(request, new BaseSubscriber<SubmitFamilyResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitFamilyResponse response, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // Notifies other screens registered for these local actions, then closes this one.
                LocalBroadcastManager.getInstance(FamilyActivity.this).sendBroadcast(new Intent("FINISH_member"));
                LocalBroadcastManager.getInstance(FamilyActivity.this).sendBroadcast(new Intent("FINISH_houselist"));
                LocalBroadcastManager.getInstance(FamilyActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                finish();
            }

            @Override
            public void onFailed(SubmitFamilyResponse response, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    private void initDialog() {
        SelectDialog select = new SelectDialog(this, list);
        select.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                // Maps the chosen text back to its code; if texts repeat, the last match wins.
                for (int i = 0; i < famTypeList.size(); i++) {
                    if (famTypeList.get(i).getFamTypeText().equals(positionSelect)) {
                        famType = famTypeList.get(i).getFamTypeCode();
                    }
                }

                // Keeping familyText in step with the choice makes the confirm check and
                // submission follow the new type.
                familyText = positionSelect;

                if (positionSelect.equals("正常")) {
                    familyLl.setVisibility(View.GONE);
                } else {
                    familyLl.setVisibility(View.VISIBLE);
                }
                tvYwpo.setText(positionSelect);

                select.dismiss();
            }

            @Override
            public void cancel() {
                select.dismiss();
            }

        });
        select.show();
    }

}
