/*
 * Lets the user view, add and delete photos filed under the DISABILITY_CARD file type, stored on
 * the server as attachments of the file identified by fileId. When the view is set up it fetches
 * existing attachments, turns them into ImageData entries and shows them in a four-column grid
 * whose last cell is an add-photo placeholder. Tapping the placeholder checks storage and camera
 * permissions and opens a multi-image picker. Picked images are compressed, Base64-encoded and
 * uploaded, and the returned attachments are inserted before the placeholder. Deleting removes an
 * entry once the server confirms, and the next step is allowed only while at least one real photo
 * is listed.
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
import com.synero.housingsecurity.request.UploadImageRequest;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.GetImageDataResponse;
import com.synero.housingsecurity.response.UploadImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class DisabilityCardFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the file id and onCreate reads it back.
     */
    private static final String FILE_ID = "FILE_ID";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;

    /**
     * Identifies the application file in the fetch, upload and delete requests; null if the
     * fragment was created without arguments.
     */
    private String fileId;

    /**
     * Real photos first, then one placeholder entry of type "default" that initPhoto and each
     * successful upload put at the end; the adapter renders this same list.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Attachments of the first data-source entry from the fetch; read only while building
     * imageUrls.
     */
    private List<GetImageDataResponse.DataSourceBean.AttachmentBean> fileList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disability_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initRequest();
    }

    private void initRequest() {
        GetImageDataRequest getImageDataRequest = new GetImageDataRequest();
        getImageDataRequest.setFile_Id(fileId);
        getImageDataRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        getImageDataRequest.setFileTypeCode(FileType.DISABILITY_CARD.getFileTypeCode());
        // initPhoto runs on success even when no attachments come back, and on failure, so the
        // grid and its placeholder are always set up.
        RentalHttpUtil.getImageData(getImageDataRequest, new BaseSubscriber<GetImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {
                // Only the first data-source entry is read. An empty source list leaves imageUrls
                // as it is, so the grid shows only the placeholder.
                if (getImageDataResponse != null && getImageDataResponse.getDataSource().size() != 0) {
                    fileList = getImageDataResponse.getDataSource().get(0).getAttachment();
                    for (int i = 0; i < fileList.size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                        imageData.setUrl(fileList.get(i).getUrl());
                        // An empty type marks a real photo; only the placeholder uses "default",
                        // which the click listener checks.
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                initPhoto();
            }

            @Override
            public void onFailed(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {
                initPhoto();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps BaseSubscriber's own error handling, and the grid is still
                // built afterwards.
                super.onError(e);
                initPhoto();
            }
        });
    }

    private void initPhoto() {
        // Each call appends a placeholder, so initPhoto must run once per filled list.
        // onDestroyView clears the list so a later run does not leave a second placeholder.
        imageUrls.add(new ImageData(0, "", "default"));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        phootoRecycle.setLayoutManager(gridLayoutManager);
        // The adapter is handed imageUrls itself, so later edits to the list appear after
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The placeholder cell starts the permission check and the picker; any other cell
                // passes its url to BrowserImageActivity.
                if (imageUrls.get(position).getType().equals("default")) {
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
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
        DelImageRequest delImageRequest = new DelImageRequest();
        delImageRequest.setFile_Id(fileId);
        delImageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The position is captured at the tap. On success the same position is removed, so it
        // assumes the list has not shifted in between.
        delImageRequest.setAttachmentId(imageUrls.get(position).getAttachmentId());
        RentalHttpUtil.delImage(delImageRequest, new BaseSubscriber<DelImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode resultCode) {
                imageUrls.remove(position);
                // Redraws the whole grid, since entries after the removed one move down by one.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode resultCode) {

            }
        });
    }


    @OnClick({R.id.top_back_layout, R.id.bt_up, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // The activity is finished only from the dialog's confirm callback.
                new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true).setOnConfirmClickListener(() -> {
                    getActivity().finish();
                });
                break;
            case R.id.bt_up:
               ((RentalApplyActivity) mContext).back();
                break;
            case R.id.bt_down:
                // Subtracting one leaves out the trailing placeholder. A list holding only the
                // placeholder gives 0 and shows a toast, while one photo plus the placeholder
                // gives 1 and moves on.
                if (imageUrls.size() - 1 <= 0) {
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                ((RentalApplyActivity) mContext).chageFragment(9);
                break;
        }
    }

    private void requestPermission(int requestCode, String[] permissions) {
        // Before API 23, permissions are granted at install time, so the picker opens without a
        // runtime check.
        if (Build.VERSION.SDK_INT < 23) {
            onRequestPermissionsResult(requestCode, true);
            return;
        }
        if (permissions == null || permissions.length == 0) {
            return;
        }
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Collects only the permissions not yet granted, so the system dialog asks just for
            // those.
            if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.isEmpty()) {
            // With nothing left to ask for, the result method is called directly. Otherwise
            // requestPermissions shows the system dialog under the same request code, and this
            // method does not open the picker itself in that branch.
            onRequestPermissionsResult(requestCode, true);
        } else {
            for (String s : mPermissionList) {
                // Logs, for each missing permission, whether a rationale should be shown; the
                // value is not otherwise used.
                Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
            }
            requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), requestCode);
        }
    }

    /**
     * On true, starts the picker on the host activity with request code 10001; on false, shows a
     * toast asking to enable the permission in settings.
     */
    public void onRequestPermissionsResult(int requestCode, boolean allPermissionsGranted) {
        if (!allPermissionsGranted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            //打开系统相册
            MultiImageSelector.create()
                    .showCamera(true) // 是否显示相机
                    .count(9) // 最大选择图片数量
                    .multi() // 多选模式
                    .start(getActivity(), 10001);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the code the picker was started with; a null intent leaves nothing to
        // upload.
        if (requestCode == 10001 && data != null) {
            // 获取返回的图片列表
            List<String> path = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses the picked files synchronously on this thread and leaves files
                // under 300 KB as they are; get() can throw IOException, which is answered below
                // with a toast.
                List<File> files = Luban.with(mContext)
                        .load(path)
                        .ignoreBy(300)
                        .get();

                List<String> imagePath = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    // Each compressed file is decoded to a Bitmap and encoded as Base64, so the
                    // upload carries image text rather than file paths.
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    imagePath.add(Base64Util.bitmapToBase64(bitmap));
                }
                //上传照片
                UploadRequest(imagePath);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重试");
            }

        }
    }

    /**
     * Builds one request carrying the file id, the user id, the DISABILITY_CARD type code and
     * name, and all the Base64 images together.
     */
    private void UploadRequest(List<String> imagePath) {
        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        uploadImageRequest.setFile_Id(fileId);
        uploadImageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        uploadImageRequest.setFileTypeCode(FileType.DISABILITY_CARD.getFileTypeCode());
        uploadImageRequest.setFileTypeName(FileType.DISABILITY_CARD.getFileTypeName());
        uploadImageRequest.setBase64(imagePath);

        RentalHttpUtil.uploadImage(uploadImageRequest, new BaseSubscriber<UploadImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadImageResponse uploadImageResponse, HttpResultCode resultCode) {
                List<UploadImageResponse.DataSourceBean> dataSource = uploadImageResponse.getDataSource();
                // The placeholder is removed and re-added after the new entries, which keeps it
                // last. For example, [A, placeholder] with returned attachments B and C becomes
                // [A, B, C, placeholder].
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
            public void onFailed(UploadImageResponse uploadImageResponse, HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Stores fileId in the arguments bundle, which the system keeps when it recreates the
     * fragment, so onCreate can read it again.
     */
    public static DisabilityCardFragment newInstance(String fileId) {
        DisabilityCardFragment disabilityCardFragment = new DisabilityCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_ID, fileId);
        disabilityCardFragment.setArguments(bundle);
        return disabilityCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pairs with initPhoto's append: a later fetch and initPhoto start from an empty
        // list instead of adding to the old entries and a second placeholder.
        imageUrls.clear();
    }
}
