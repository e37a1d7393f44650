/*
 * Shows one property document's hint text and attachment images, and in edit mode lets the user
 * add and delete images. initData reads the launch extras and calls initPhotoRequest. Only the
 * reply to that request builds the four-column grid in initImage, and imageUrls is the one list
 * shared by this class and imageAdapter. An add starts at the placeholder tile, then goes through
 * the permission request, the image selector and onActivityResult (compression and Base64
 * encoding) to UploadRequest. A delete goes through delImageRequest. Each successful upload or
 * delete broadcasts REFRSH_PROPERTY, which makes PropertyListActivity reload.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.rental.PropertyImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelImageRequest;
import com.synero.housingsecurity.request.PropertyDetailsRequest;
import com.synero.housingsecurity.request.PropertyDetailsResponse;
import com.synero.housingsecurity.request.UploadImageRequest;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.UploadImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.BitmapUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * 无补贴的详情页
 */
public class PropertyDetailsActivity extends BaseActivity {

    /**
     * The view fields below are assigned by PropertyDetailsActivity_ViewBinding from these layout
     * ids.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.example_btn)
    Button exampleBtn;
    private PropertyImageAdapter imageAdapter;
    /**
     * This is the same list object the adapter holds, so a change here shows only after
     * notifyDataSetChanged. In edit mode its last entry is the placeholder whose type is
     * "default".
     */
    private ArrayList<ImageData> imageUrls=new ArrayList<>();
    private String title;
    /**
     * Id of the whole document set, sent with every request; it is 0 when the extra is absent.
     */
    private int fileId;
    /**
     * Both type fields come from the details reply and are sent back with uploads; they stay null
     * until that reply succeeds.
     */
    private String fileTypeCode;
    private String fileTypeName;
    /**
     * Id of this entry within fileId, sent as ID in the details request, as mainId in uploads and
     * as pdfName for the sample.
     */
    private int ID;
    /**
     * When true, the adapter gets edit mode and initImage appends the add placeholder.
     */
    private boolean isEdit;
    private boolean aBoolean;
    /**
     * Sample PDF as Base64 from the details reply; null or empty makes example_btn show a dialog
     * instead of opening NonPdfActivity.
     */
    private String base64;
    private String pdfName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_details;
    }

    @Override
    protected void initData() {
        // These keys match the bundle PropertyListActivity builds when a row is tapped; missing
        // ints fall back to 0.
        fileId = getIntent().getIntExtra("fileId", 0);
        title = getIntent().getStringExtra("title");
        ID=getIntent().getIntExtra("ID",0);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        titleTv.setText(title);
        initPhotoRequest();
    }

    private void initPhotoRequest() {
        // The dialog is shown and dismissed by hand here because the subscriber is created with
        // NoDialog.
        ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        PropertyDetailsRequest request=new PropertyDetailsRequest();
        request.setFile_Id(fileId);
        request.setID(ID);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getPropertyDetails(request, new BaseSubscriber<PropertyDetailsResponse>(this,DialogType.NoDialog) {
            @Override
            public void onSuccess(PropertyDetailsResponse propertyDetailsResponse, HttpResultCode resultCode) {
                fileTypeCode=propertyDetailsResponse.getFileTypeCode();
                fileTypeName=propertyDetailsResponse.getFileTypeName();
                hintTxt.setText(propertyDetailsResponse.getDescribe());
                base64=propertyDetailsResponse.getModelPdfBase64();
                // Each attachment gets an empty type, so a tap on it opens the image viewer rather
                // than the picker.
                if(propertyDetailsResponse.getAttachment()!=null){
                    for (int i = 0; i <propertyDetailsResponse.getAttachment().size(); i++) {
                        ImageData imageData=new ImageData();
                        imageData.setAttachmentId(propertyDetailsResponse.getAttachment().get(i).getAttachmentId());
                        imageData.setUrl(propertyDetailsResponse.getAttachment().get(i).getUrl());
                        imageData.setType("");
                        imageData.setWrong(false);
                        imageUrls.add(imageData);
                    }
                }

                ProgressDialogUtils.dismissProgressDialog();
                // initImage runs after the attachments are in the list, so the placeholder it adds
                // ends up last; on failure the grid is not built.
                initImage();
            }

            @Override
            public void onFailed(PropertyDetailsResponse propertyDetailsResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    private void initImage() {
        // The placeholder must stay the final entry because UploadRequest removes the last element
        // before appending.
        if(isEdit){
            imageUrls.add(new ImageData(0,"","default"));
        }
        photoRv.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new PropertyImageAdapter(this, imageUrls,isEdit);
        photoRv.setAdapter(imageAdapter);

        imageAdapter.setmOnItemClickListener(new PropertyImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // A tap on the placeholder only requests permissions; the selector opens later
                // from onRequestPermissionsResult.
                if(imageUrls.get(position).getType().equals("default")){
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                }else {
                    Intent intent = new Intent();
                    // A local path takes precedence over a server url; with neither, the viewer
                    // starts with no image extra.
                    if(imageUrls.get(position).getPath()!=null && !imageUrls.get(position).getPath().isEmpty()){
                        intent.putExtra("path",imageUrls.get(position).getPath());
                    }else if(imageUrls.get(position).getUrl()!=null && !imageUrls.get(position).getUrl().isEmpty()){
                        intent.putExtra("url",imageUrls.get(position).getUrl());
                    }
                    intent.setClass(PropertyDetailsActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onDelClick(int position) {
                delImageRequest(position);
            }
        });

    }

    /**
     * Deletes the attachment at position on the server and removes the row locally only once the
     * server reports success.
     */
    private void delImageRequest(int position) {
        DelImageRequest request=new DelImageRequest();
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        RentalHttpUtil.delImage(request, new BaseSubscriber<DelImageResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode resultCode) {
               // The position captured at tap time is used, so the list must not have shifted
               // while the request was pending.
               imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
                // Lets PropertyListActivity reload so its per-row file counts follow the deletion.
                LocalBroadcastManager.getInstance(PropertyDetailsActivity.this).sendBroadcast(new Intent(PropertyListActivity.REFRSH_PROPERTY));

            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode resultCode) {

            }
        });

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // On failure only a toast is shown and no selector opens.
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Up to 9 images in multi-select mode with a camera tile; the result returns to
            // onActivityResult under request code 10001.
            MultiImageSelector.create()
                    .showCamera(true) // 是否显示相机. 默认为显示
                    .count(9)
                    .multi() // 多选模式, 默认模式;
                    .start(this, 10001);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (data != null) {
                // EXTRA_RESULT holds the file paths the user picked.
                ArrayList<String> mSelectPath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);

                List<File> files = null;
                try {
                    // Luban's get runs synchronously on this thread and leaves files under 300 KB
                    // uncompressed; an IOException drops the whole batch and shows a toast.
                    files = Luban.with(this)
                            .load(mSelectPath)
                            .ignoreBy(300)
                            .get();
                    List<String> base64=new ArrayList<>();
                    for (int i = 0; i <files.size(); i++) {
                        // Each file is decoded, rotated by BitmapUtil and encoded to Base64, so
                        // the upload carries image data, not paths.
                        String bitmap2File = Base64Util.bitmapToBase64(BitmapUtil.rotateBitmap(BitmapFactory.decodeFile(files.get(i).getPath())));
                        base64.add(bitmap2File);
                    }
                    UploadRequest(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片处理失败，请重新选择");
                }

            }

        }
    }

    /**
     * Sends all encoded images in one request, tagged with the type code and name from the details
     * reply and with ID as mainId.
     */
    private void UploadRequest(List<String> base64) {
        UploadImageRequest request=new UploadImageRequest();
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(fileTypeName);
        request.setFileTypeCode(fileTypeCode);
        request.setMainId(String.valueOf(ID));
        request.setBase64(base64);
        RentalHttpUtil.uploadImage(request, new BaseSubscriber<UploadImageResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadImageResponse uploadImageResponse, HttpResultCode resultCode) {
              List<UploadImageResponse.DataSourceBean> dataSource= uploadImageResponse.getDataSource();
              // The placeholder is dropped, the returned attachments are appended, and the
              // placeholder is added back so it stays last. For example, [a, b, placeholder] plus
              // two uploads becomes [a, b, c, d, placeholder].
              imageUrls.remove(imageUrls.size()-1);
                for (int i = 0; i <dataSource.size() ; i++) {
                    ImageData imageData=new ImageData();
                    imageData.setAttachmentId(dataSource.get(i).getAttachmentId());
                    imageData.setUrl(dataSource.get(i).getUrl());
                    imageData.setType("");
                    imageUrls.add(imageData);

                }
                imageUrls.add(new ImageData(0,"","default"));
                imageAdapter.notifyDataSetChanged();
                LocalBroadcastManager.getInstance(PropertyDetailsActivity.this).sendBroadcast(new Intent(PropertyListActivity.REFRSH_PROPERTY));

            }

            @Override
            public void onFailed(UploadImageResponse uploadImageResponse, HttpResultCode resultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.example_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.example_btn:
                // The sample exists only when the details reply carried a non-empty Base64 string.
                if(base64==null ||base64.isEmpty()){
                    new BaseDialog(this,"提示","工作人员未上传该要件样例",true,false);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("base64",base64);
                    bundle.putInt("fileId",fileId);
                    // The sample opens read-only (isEdit false), and ID as text serves as its
                    // pdfName.
                    bundle.putString("pdfName",String.valueOf(ID));
                    bundle.putBoolean("isEdit",false);
                    bundle.putInt("ID",ID);
                    openActivity(NonPdfActivity.class,bundle);
                }

                break;
        }
    }
}
