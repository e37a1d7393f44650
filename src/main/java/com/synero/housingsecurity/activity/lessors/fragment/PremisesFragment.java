/*
 * Manages the premises-proof photo step of the lessor application. It loads existing attachments
 * of the LESSOR_PREMISES file type for the application, shows them in a four-column grid followed
 * by an add placeholder, and lets the user view, delete or add photos. Adding runs through a
 * permission check, the multi-image picker, Luban compression, Base64 encoding and an upload whose
 * returned attachments are inserted before the placeholder. imageUrls is the state shared by all
 * these paths and ends with one "default" entry; submit relies on that to tell whether any photo
 * exists before asking LessorApplyActivity to switch fragments.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.ImageLessorAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.dictionary.LessorFile;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelLessorImageRequest;
import com.synero.housingsecurity.request.GetLessorImageDataRequest;
import com.synero.housingsecurity.request.UploadLessorImageRequest;
import com.synero.housingsecurity.response.DelLessorImageResponse;
import com.synero.housingsecurity.response.GetLessorImageDataResponse;
import com.synero.housingsecurity.response.UploadLessorImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.BitmapUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class PremisesFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    private static final String APPLICTAION_TYPE = "APPLICTAION_TYPE";
    private static final String TYPE_NAME = "TYPE_NAME";
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    /**
     * Grid model; after initPhoto its last element is the placeholder with type "default", while
     * real photos carry type "".
     */
    private ArrayList<ImageDataLessor> imageUrls = new ArrayList<>();
    private String applicationId;
    private String typeName;
    private String applicationType;
    /**
     * Attachments of the first record from the last load.
     */
    private List<GetLessorImageDataResponse.DataSourceBean.AttachmentBean> fileList;
    private ImageLessorAdapter imageAdapter;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    public static PremisesFragment newInstance(String applictaionId, String applicationType, String typename) {
        PremisesFragment fragment = new PremisesFragment();
        Bundle args = new Bundle();
        args.putString(APPLICTAION_ID, applictaionId);
        args.putString(APPLICTAION_TYPE, applicationType);
        args.putString(TYPE_NAME, typename);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null and are sent as null in every request.
        if (getArguments() != null) {
            applicationId = getArguments().getString(APPLICTAION_ID);
            applicationType = getArguments().getString(APPLICTAION_TYPE);
            typeName = getArguments().getString(TYPE_NAME);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_premises;
    }

    @Override
    protected void initView() {
        // Loading starts here, so each time the view is built the photos are fetched again;
        // onDestroyView clears imageUrls so they are not added twice.
        hintTxt.setText("请上传出租房屋不动产权证明或公产房承租证明，" +
                "需上传记有权利人、房屋地址、签章的页面。");
        initRequest();


    }

    private void initRequest() {
        GetLessorImageDataRequest request = new GetLessorImageDataRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(LessorFile.LESSOR_PREMISES.getNum());
        request.setApplicationType(applicationType);
        LessorHttpUtil.getLessorImageData(request, new BaseSubscriber<GetLessorImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {
                // Only the first record's attachments are used; an empty data source leaves the
                // grid with just the placeholder.
                if (getLessorImageDataResponse != null && getLessorImageDataResponse.getDataSource().size() != 0) {
                    fileList = getLessorImageDataResponse.getDataSource().get(0).getAttachment();
                    //此处取第一条的数据
                    for (int i = 0; i < fileList.size(); i++) {
                        ImageDataLessor imageData = new ImageDataLessor();
                        imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                        imageData.setUrl(fileList.get(i).getUrl());
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                // initPhoto runs on success, failure and error alike, so the grid and its add tile
                // appear even when loading fails.
                initPhoto();

            }

            @Override
            public void onFailed(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {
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
        // Placeholder is appended last; two server attachments a and b give [a, b, default],
        // putting the add tile in the third cell.
        imageUrls.add(new ImageDataLessor("", "", "default"));
        phootoRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageLessorAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageLessorAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The "default" tile starts the permission check with code 0; any other tile opens
                // BrowserImageActivity with its URL under the "url" extra.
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
                //删除图片的接口
                delImageRequest(position);
            }
        });

    }

    private void delImageRequest(int position) {
        DelLessorImageRequest request = new DelLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        // The entry is removed only after the server confirms, so a failed delete leaves the grid
        // unchanged.
        LessorHttpUtil.delLessorImage(request, new BaseSubscriber<DelLessorImageResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelLessorImageResponse delLessorImageResponse, HttpResultCode resultCode) {
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelLessorImageResponse delLessorImageResponse, HttpResultCode resultCode) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the code the picker is started with; other codes are ignored, and null data, as
        // on cancel, does nothing.
        if (requestCode == 10001) {
            if (data != null) {
                //添加图片的路径
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                try {
                    // get() compresses synchronously and can throw IOException, which is caught
                    // below with a retry toast; images below 300 KB are passed through
                    // uncompressed.
                    List<File> path = Luban.with(mContext).load(mSelectPath).ignoreBy(300).get();
                    List<String> base64 = new ArrayList<>();
                    for (int i = 0; i < path.size(); i++) {
                        // Each compressed file is decoded, passed through BitmapUtil.rotateBitmap
                        // and encoded, giving one Base64 string per file in picker order.
                        Bitmap pic = BitmapUtil.rotateBitmap(BitmapFactory.decodeFile(path.get(i).getPath()));
                        String base64Str = Base64Util.bitmapToBase64(pic);
                        base64.add(base64Str);
                    }

                    // All selected images go out in a single upload request.
                    UploadRequest(base64);

                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片处理失败，请重试");
                }
            }
        }
    }

    /**
     * Sends the Base64 images with the type name from the arguments and the LESSOR_PREMISES code
     * for this application.
     */
    private void UploadRequest(List<String> base64) {
        UploadLessorImageRequest request = new UploadLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(typeName);
        request.setFileTypeCode(LessorFile.LESSOR_PREMISES.getNum());
        request.setBase64(base64);
        LessorHttpUtil.UploadLessorImage(request, new BaseSubscriber<UploadLessorImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode resultCode) {
                List<UploadLessorImageResponse.DataSourceBean> dataSource = uploadLessorImageResponse.getDataSource();
                // The placeholder is removed first so new photos land before it and is re-added
                // after; [a, default] plus uploads c and d becomes [a], then [a, c, d], then [a,
                // c, d, default].
                imageUrls.remove(imageUrls.size() - 1);
                for (int i = 0; i < dataSource.size(); i++) {
                    ImageDataLessor imageData = new ImageDataLessor();
                    imageData.setAttachmentId(dataSource.get(i).getAttachmentId());
                    imageData.setUrl(dataSource.get(i).getUrl());
                    imageData.setType("");
                    imageUrls.add(imageData);
                }
                imageUrls.add(new ImageDataLessor("", "", "default"));
                imageAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps the next initRequest and initPhoto from stacking entries and
        // placeholders onto the old list.
        imageUrls.clear();
    }

    private void requestPermission(final int requestCode, final String[] permissions) {
        // Below API 23 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断权限是否已授予
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> shouldRequestPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    shouldRequestPermissions.add(permissions[i]);
                }
            }

            // When nothing is missing the picker opens without prompting the user.
            if (shouldRequestPermissions.isEmpty()) { // 已经申请了权限
                onRequestPermissionsResult(requestCode, true);
            } else {
                for (String s : shouldRequestPermissions) {
                    Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
                }
                // Only the missing permissions are requested, tagged with the given request code.
                requestPermissions(shouldRequestPermissions.toArray(new String[shouldRequestPermissions.size()]), requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    /**
     * An overload taking a boolean; false shows a toast asking the user to enable the camera
     * permission in settings, true opens the picker.
     */
    public void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Picker shows a camera tile, allows up to 9 images in multi mode, and starts from the
            // host activity with code 10001.
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(9)
                    .multi()
                    .start(getActivity(), 10001);
        }
    }

    public void submit() {
        // Size 1 means only the placeholder: [default] shows the toast, while [a, default] has
        // size 2 and proceeds.
        if (imageUrls.size() <= 1) {
            ToastUtil.showToast("请上传照片");
            return;
        }
        ((LessorApplyActivity) mContext).changeFragment();
    }
}
