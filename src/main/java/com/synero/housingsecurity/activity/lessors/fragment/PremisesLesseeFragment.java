/*
 * Shows, adds and removes the lessee premises photos for one lessor application, then lets the
 * host activity move on once the user confirms. On view creation it fetches the stored attachments
 * and builds a four-column grid from imageUrls, whose last entry is always a "default" placeholder
 * tile. Tapping the placeholder checks runtime permissions and opens a multi-image picker with
 * request code 10001. The picked files are compressed, rotated and Base64-encoded in
 * onActivityResult, then uploaded. Delete and upload change imageUrls only after the server
 * reports success, and submit counts the entries before the placeholder to decide if anything was
 * uploaded.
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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class PremisesLesseeFragment extends BaseFragment {

    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    @BindView(R.id.check_cb)
    CheckBox checkCb;

    /**
     * Bundle keys shared by newInstance and onCreate; the three values are read back into the
     * fields below and sent with every request.
     */
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    private static final String APPLICTAION_TYPE = "APPLICTAION_TYPE";
    private static final String TYPE_NAME = "TYPE_NAME";
    private String applicationId;
    private String applicationType;
    private String typeName;

    private ImageLessorAdapter imageAdapter;
    /**
     * Grid backing list shared with the adapter; entries before the last one are uploaded
     * attachments, and the last is the placeholder that opens the picker.
     */
    private ArrayList<ImageDataLessor> imageUrls = new ArrayList<>();
    /**
     * Holds the attachments of the first data-source entry from the last successful fetch; it
     * stays null until then.
     */
    private List<GetLessorImageDataResponse.DataSourceBean.AttachmentBean> fileList;


    public static PremisesLesseeFragment newInstance(String applicationId, String applicationType, String typeName) {
        PremisesLesseeFragment fragment = new PremisesLesseeFragment();
        Bundle args = new Bundle();
        args.putString(APPLICTAION_ID, applicationId);
        args.putString(APPLICTAION_TYPE, applicationType);
        args.putString(TYPE_NAME, typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationId = getArguments().getString(APPLICTAION_ID);
            applicationType = getArguments().getString(APPLICTAION_TYPE);
            typeName = getArguments().getString(TYPE_NAME);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_premises_lessee;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The "%s" takes the display text of the premises file type, so the hint names the
        // document the user must upload.
        hintTxt.setText(String.format("请上传%s", LessorFile.LESSEE_PREMISES.getMsg()));
        initRequest();
    }

    /**
     * Builds the grid only after the fetch ends, whatever the outcome, so a failed or empty fetch
     * still shows the placeholder tile alone.
     */
    private void initRequest() {
        GetLessorImageDataRequest request = new GetLessorImageDataRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(LessorFile.LESSEE_PREMISES.getNum());
        request.setApplicationType(applicationType);

        LessorHttpUtil.getLessorImageData(request, new BaseSubscriber<GetLessorImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {
                if (getLessorImageDataResponse != null) {
                    // Only the first data-source entry is read; an empty data source leaves
                    // imageUrls as it was.
                    if (getLessorImageDataResponse.getDataSource().size() != 0) {

                        fileList = getLessorImageDataResponse.getDataSource().get(0).getAttachment();

                        for (int i = 0; i < fileList.size(); i++) {
                            ImageDataLessor imageDataLessor = new ImageDataLessor();
                            imageDataLessor.setAttachmentId(fileList.get(i).getAttachmentId());
                            imageDataLessor.setUrl(fileList.get(i).getUrl());
                            // An empty type marks a real attachment; "default" is kept for the
                            // placeholder tile.
                            imageDataLessor.setType("");
                            imageUrls.add(imageDataLessor);

                        }
                    }
                }
                initPhoto();
            }

            @Override
            public void onFailed(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {
                initPhoto();
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handling runs first, and the grid is then built anyway so the
                // user can still add photos.
                super.onError(e);
                initPhoto();
            }
        });

    }

    private void initPhoto() {
        // Appending the placeholder last sets up the rule that every later change keeps it at the
        // end; with two fetched images the list is [img, img, default].
        imageUrls.add(new ImageDataLessor("", "", "default"));
        phootoRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageLessorAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageLessorAdapter.OnItemClickListener() {
            @Override
            public void onDelClick(int position) {
                delImageRequest(position);
            }

            @Override
            public void onPhotoClick(int position) {
                // The type decides the action: the placeholder starts the permission and picker
                // flow, and any other tile opens the full-size viewer with its URL.
                if (imageUrls.get(position).getType().equals("default")) {
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("url", imageUrls.get(position).getUrl());
                    intent.setClass(mContext, BrowserImageActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * The position is captured when tapped, and the entry is removed only once the server accepts
     * the delete; on failure the list and grid are left as they were.
     */
    private void delImageRequest(final int position) {
        DelLessorImageRequest request = new DelLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());

        LessorHttpUtil.delLessorImage(request, new BaseSubscriber<DelLessorImageResponse>(mContext, DialogType.HaveDialog) {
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
        // 10001 matches the code passed to the picker in onRequestPermissionsResult; other codes
        // are ignored here.
        if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            // "select_result" is the extra under which the picker returns the chosen file paths.
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
            try {
                // Luban leaves files under 300 KB uncompressed. An IOException here drops the
                // whole batch, nothing is uploaded and the user is told to pick again.
                List<File> files = Luban.with(mContext)
                        .load(mSelectPath)
                        .ignoreBy(300)
                        .get();
                // One Base64 string per compressed file, in the order Luban returns them, so the
                // whole batch goes up in a single request.
                List<String> base64List = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    Bitmap rotateBitmap = BitmapUtil.rotateBitmap(BitmapFactory.decodeFile(files.get(i).getPath()));
                    String str = Base64Util.bitmapToBase64(rotateBitmap);
                    base64List.add(str);
                }
                UploadRequest(base64List);

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重新选择");
            }
        }
    }

    /**
     * Uploads all encoded images at once, tagged with the application id, user, type name and
     * premises type code.
     */
    private void UploadRequest(final List<String> base64List) {
        UploadLessorImageRequest request = new UploadLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(typeName);
        request.setFileTypeCode(LessorFile.LESSEE_PREMISES.getNum());
        request.setBase64(base64List);
        LessorHttpUtil.UploadLessorImage(request, new BaseSubscriber<UploadLessorImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode resultCode) {
                List<UploadLessorImageResponse.DataSourceBean> dataSource = uploadLessorImageResponse.getDataSource();
                // The placeholder is removed first so the new attachments land before it; with [a,
                // default] and two uploads the list becomes [a, b, c, default].
                imageUrls.remove(imageUrls.size() - 1);
                for (int i = 0; i < dataSource.size(); i++) {
                    ImageDataLessor imageDataLessor = new ImageDataLessor();
                    imageDataLessor.setAttachmentId(dataSource.get(i).getAttachmentId());
                    imageDataLessor.setUrl(dataSource.get(i).getUrl());
                    imageDataLessor.setType("");
                    imageUrls.add(imageDataLessor);

                }
                // Putting the placeholder back last keeps the rule that the grid ends with the add
                // tile.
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
    public void onDestroyView() {
        super.onDestroyView();
        // initView refetches and rebuilds the list each time the view is created, so clearing here
        // stops old entries and an extra placeholder from piling up.
        imageUrls.clear();
    }

    //动态申请权限
    private void requestPermission(final int code, String[] permissions) {
        // Before Android M, permissions are granted at install time, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            // Only permissions not yet granted are collected, so the system prompt asks for just
            // the missing ones.
            List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, permissions[i]);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permissions[i]);
                }
            }
            if (permissionsList.isEmpty()) {//未授予的权限为空，表示都授予了
                onRequestPermissionsResult(code, true);
            } else {//请求权限方法
                for (String s : permissionsList) {
                    Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
                }
                String[] deniedPermissions = permissionsList.toArray(new String[permissionsList.size()]);//将List转为数组
                // The system answers through the platform's three-argument callback, not through
                // the boolean overload below.
                requestPermissions(deniedPermissions, code);
            }
        } else {
            onRequestPermissionsResult(code, true);
        }

    }

    //权限申请结果处理
    public void onRequestPermissionsResult(int requestCode, boolean granted) {
        if (!granted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector.create().showCamera(true)
                    .count(9)
                    .multi()
                    .start(getActivity(), 10001);
        }
    }

    /**
     * Checks, in order, that at least one real photo exists beyond the placeholder and that the
     * ownership checkbox is ticked, then asks the host to switch fragments.
     */
    public void submit() {
        // One entry means only the placeholder is present, so nothing has been uploaded.
        if (imageUrls.size() - 1 == 0) {
            ToastUtil.showToast("请上传照片");
            return;
        }
        if (!checkCb.isChecked()) {
            ToastUtil.showToast("房屋若不属于本人请到窗口办理");
            return;
        }
        ((LessorApplyActivity) mContext).changeFragment();
    }
}
