/*
 * Shows and manages the notarization photos attached to one rental file, and lets the user submit
 * that file. When the view is set up, it fetches the existing NOTARIZATION attachments into
 * imageUrls and then builds a four-column grid whose last item is a "default" placeholder tile.
 * Tapping the placeholder checks storage and camera permissions and opens a multi-image picker.
 * The chosen images are compressed, Base64-encoded and uploaded, and the returned attachments are
 * inserted before the placeholder. Tapping a photo opens it in a viewer, deleting removes it on
 * the server and then locally, and the submit button requires at least one real photo.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.ImageAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.FileType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelImageRequest;
import com.synero.housingsecurity.request.GetImageDataRequest;
import com.synero.housingsecurity.request.SubmitInformRequest;
import com.synero.housingsecurity.request.UploadImageRequest;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.GetImageDataResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.response.UploadImageResponse;
import com.synero.housingsecurity.util.Base64Util;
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

public class AuthenticActFragment extends BaseFragment {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    /**
     * Argument key under which newInstance stores the file id and onCreate reads it back.
     */
    private static final String FILE_ID = "FILE_ID";

    private String fileId;
    /**
     * Holds the real photos followed by one placeholder entry of type "default". initPhoto, the
     * submit check and the upload callback all rely on that placeholder being the last item.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    private List<GetImageDataResponse.DataSourceBean.AttachmentBean> fileList;
    private ImageAdapter imageAdapter;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the file
     * id travels in the arguments instead.
     */
    public AuthenticActFragment() {
    }

    public static AuthenticActFragment newInstance(String fileIdSave) {
        AuthenticActFragment fragment = new AuthenticActFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_ID, fileIdSave);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // fileId stays null when the fragment was created without arguments.
            fileId = getArguments().getString(FILE_ID);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentic_act;
    }

    @Override
    protected void initView() {
        // The grid is built only after the attachments request finishes, from whichever callback
        // runs.
        initRequest();
    }

    private void initRequest() {
        GetImageDataRequest getImageDataRequest = new GetImageDataRequest();
        getImageDataRequest.setFile_Id(fileId);
        getImageDataRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        getImageDataRequest.setFileTypeCode(FileType.NOTARIZATION.getFileTypeCode());
        RentalHttpUtil.getImageData(getImageDataRequest, new BaseSubscriber<GetImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetImageDataResponse getImageDataResponse, HttpResultCode code) {
                // A missing or empty data source leaves imageUrls unchanged; otherwise only the
                // first data-source entry's attachments are used.
                if (getImageDataResponse == null || getImageDataResponse.getDataSource().size() == 0) {
                } else {
                    fileList = getImageDataResponse.getDataSource().get(0).getAttachment();
                    for (int i = 0; i < fileList.size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                        imageData.setUrl(fileList.get(i).getUrl());
                        // An empty type marks a real photo, as opposed to the "default"
                        // placeholder.
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }

                }
                // initPhoto is also called on failure and error, so the upload tile appears even
                // when loading fails.
                initPhoto();
            }

            @Override
            public void onFailed(GetImageDataResponse getImageDataResponse, HttpResultCode code) {
                initPhoto();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initPhoto();
            }
        });
    }

    private void initPhoto() {
        // Adds the placeholder last; with no stored photos the grid shows only this tile.
        imageUrls.add(new ImageData(0, "", "default"));
        phootoRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The placeholder leads to the permission check and then the picker; a real photo
                // opens the viewer with its url.
                if (imageUrls.get(position).getType().equals("default")) {
                    // Request code 0 is passed through unchanged to onRequestPermissionsResult.
                    requestPermission(0,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrls.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
                delImageRequest(position);
            }
        });
    }

    private void delImageRequest(int position) {
        DelImageRequest request = new DelImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // position indexes imageUrls, the same list the adapter displays.
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        RentalHttpUtil.delImage(request, new BaseSubscriber<DelImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode code) {
                // The local entry is removed only after the server confirms, using the position
                // captured when delete was tapped.
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode code) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied when the view goes away, so that if the view is built again the new request and
        // placeholder do not append to the old entries.
        imageUrls.clear();
    }

    @OnClick({R.id.top_back_layout, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true)
                        .setOnConfirmClickListener(() -> getActivity().finish());
                break;
            case R.id.bt_down:
                // Subtracting one discounts the placeholder. For example, a size of 1 means only
                // the placeholder is present, so the user is asked to upload photos.
                if (imageUrls.size() - 1 <= 0) {
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                confrimRequest();
                break;
        }
    }

    private void confrimRequest() {
        SubmitInformRequest request = new SubmitInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitInform(request, new BaseSubscriber<SubmitInformResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                ToastUtil.showToast("申请成功");
                getActivity().finish();
            }

            @Override
            public void onFailed(SubmitInformResponse submitInformResponse, HttpResultCode code) {
                // On failure the progress dialog is dismissed here explicitly.
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    private void requestPermission(int request, String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so that branch goes straight
        // to the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }

            List<String> prermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Collects only permissions not yet granted; if both are already granted, the
                // picker opens immediately.
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    prermissionList.add(permissions[i]);
                }
            }

            if (prermissionList.isEmpty()) {
                //所有权限都已经授权
                onRequestPermissionsResult(request, true);
            } else {

                for (String s : prermissionList) {
                    // Only logs whether a rationale should be shown for each missing permission;
                    // it does not change the flow.
                    Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
                }

                //请求权限方法
                String[] requestPermissions = prermissionList.toArray(new String[prermissionList.size()]);//将List转为数组
                // Asks the system only for the missing permissions, using the same request code.
                requestPermissions(requestPermissions, request);
            }
        } else {
            //低于6.0的系统无需动态申请，视为已经全部授权
            onRequestPermissionsResult(request, true);
        }
    }

    /**
     * A two-argument overload that requestPermission calls directly with true. The false branch
     * shows a toast pointing the user to settings.
     */
    public void onRequestPermissionsResult(int requestCode, boolean b) {
        //没有授权则提示，已授权则打开图片选择
        if (!b) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Started on the host activity with code 10001, allowing up to nine images plus the
            // camera option.
            MultiImageSelector.create()
                    .showCamera(true) // 是否显示拍照
                    .count(9) // 最大选择图片数量
                    .multi() // 多选
                    .start(getActivity(), 10001);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 10001 and non-null data are handled here; all other results pass
        // through super only.
        if (requestCode == 10001 && data != null) {
            //图片选择
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses the chosen files and leaves those smaller than 300 KB as they
                // are.
                List<File> fileList = Luban.with(mContext).load(path)
                        .ignoreBy(300)
                        .get();
                List<String> imageBase64 = new ArrayList<>();
                for (int i = 0; i < fileList.size(); i++) {
                    // Each compressed file is decoded to a bitmap and then converted to a Base64
                    // string, keeping the files' order.
                    Bitmap bitmap = BitmapFactory.decodeFile(fileList.get(i).getPath());
                    String saveBitmap = Base64Util.bitmapToBase64(bitmap);
                    imageBase64.add(saveBitmap);
                }
                // All chosen images are sent together in one upload request.
                UploadRequest(imageBase64);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重试");
            }
        }
    }

    private void UploadRequest(List<String> imageBase64) {
        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        uploadImageRequest.setFile_Id(fileId);
        uploadImageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        uploadImageRequest.setFileTypeCode(FileType.NOTARIZATION.getFileTypeCode());
        uploadImageRequest.setFileTypeName(FileType.NOTARIZATION.getFileTypeName());
        uploadImageRequest.setBase64(imageBase64);
        RentalHttpUtil.uploadImage(uploadImageRequest, new BaseSubscriber<UploadImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadImageResponse uploadImageResponse, HttpResultCode code) {
                List<UploadImageResponse.DataSourceBean> dataSource = uploadImageResponse.getDataSource();
                // Removes the placeholder, appends the returned attachments, and re-adds the
                // placeholder so it stays last. For example, 2 photos plus the placeholder, after
                // uploading 3, becomes 5 photos plus the placeholder.
                imageUrls.remove(imageUrls.size() - 1);
                for (int i = 0; i < dataSource.size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setAttachmentId(dataSource.get(i).getAttachmentId());
                    imageData.setUrl(dataSource.get(i).getUrl());
                    imageData.setType("");
                    imageUrls.add(imageData);
                }
                imageUrls.add(new ImageData(0, "", "default"));
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(UploadImageResponse uploadImageResponse, HttpResultCode code) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
