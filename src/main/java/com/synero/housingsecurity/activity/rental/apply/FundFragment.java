/*
 * Manages one page of photo attachments for a rental application, identified by a file id and a
 * file type code that updata sets. A load fills imageUrls with the stored attachments and appends
 * a placeholder tile of type "default", then shows them in a four-column grid. Tapping the
 * placeholder checks storage and camera permission and opens a multi-image picker. Its result is
 * compressed, Base64-encoded and uploaded, and the returned attachments are inserted before the
 * placeholder. A delete removes the tile only after the server confirms, and next requires at
 * least one real image before asking the host to show page 5.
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
import android.widget.TextView;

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

/**
 * 描述： 申请页面公积金
 *
 */
public class FundFragment extends BaseFragment{

    private static final String FILE_ID = "FILE_ID";
    private static final String APPLYCODE = "APPLYCODE";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.phooto_recycle)
    RecyclerView phootoRecycle;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;

    private String fileId;//文件ID
    private int applycode;//文件类型编码
    /**
     * Holds the attachments of the latest load, taken from the first data source entry only.
     */
    private List<GetImageDataResponse.DataSourceBean.AttachmentBean> fileList;

    /**
     * Shared by the adapter and every request callback. Once initPhoto has run, the last element
     * is always the placeholder, and the upload and next-button logic depend on that.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    private ImageAdapter imageAdapter;


    /**
     * Both values identify the page in every later request. Calling this again with a new code
     * reloads the grid while the fragment is attached.
     */
    public void updata(int applycode, String fileId){
        this.applycode = applycode;
        this.fileId = fileId;
        // A page not on screen loads in initView when it is shown.
        if (isAdded()) {
            initRequest();
        }
    }



    private void initRequest(){
        GetImageDataRequest request = new GetImageDataRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(String.valueOf(applycode));
        RentalHttpUtil.getImageData(request, new BaseSubscriber<GetImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetImageDataResponse getImageDataResponse, HttpResultCode httpResultCode) {
                // The fund certificate code gets a fixed hint. Any other code uses the type name
                // that FileType.getByValue maps it to.
                if (FileType.FUND_CERT.getFileTypeCode().equals(String.valueOf(applycode))){
                    hintTxt.setText("提示：请您和家庭成员上传住房公积金个人查询单");
                }else {
                    hintTxt.setText(String.format("请上传%s", FileType.getByValue(String.valueOf(applycode)).getFileTypeName()));
                }

                // A null response or an empty data source adds no images. Only the first data
                // source entry's attachments are read, in place of those of an earlier load.
                imageUrls.clear();
                if (getImageDataResponse != null)  {
                    if (getImageDataResponse.getDataSource().size() != 0){
                        fileList = getImageDataResponse.getDataSource().get(0).getAttachment();
                        for (int i = 0; i < fileList.size(); i++) {
                            ImageData imageData = new ImageData();
                            imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                            imageData.setUrl(fileList.get(i).getUrl());
                            imageData.setType("");
                            imageUrls.add(imageData);
                        }
                    }
                }
                // Appends a fresh placeholder to the list that was just rebuilt, so repeated loads
                // never stack placeholders.
                initPhoto();
            }

            @Override
            public void onFailed(GetImageDataResponse getImageDataResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Builds a new layout manager and adapter on every load. For example, two stored images give a
     * list of three, with the images at positions 0 and 1 and the placeholder at 2.
     */
    private void initPhoto() {
        imageUrls.add(new ImageData(0, "", "default"));
        phootoRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder tile opens the picker path. Any real image opens a
                // full-screen browser with its URL.
                if (imageUrls.get(position).getType().equals("default")){
                    requestPermission(0, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA});
                }else {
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

    /**
     * The position captured at the click is removed only after the server succeeds. If the list
     * changes before the reply arrives, that index may then point at a different tile.
     */
    private void delImageRequest(int position){
        DelImageRequest request = new DelImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        RentalHttpUtil.delImage(request, new BaseSubscriber<DelImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode httpResultCode) {
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.bt_up, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                BaseDialog backDialog = new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true);
                backDialog.setOnConfirmClickListener(() -> getActivity().finish());
                break;
            case R.id.bt_up:
                ((RentalApplyActivity)mContext).back();
                break;
            case R.id.bt_down:
                // The size minus one counts only real images. With just the placeholder this gives
                // 0, and before any load it gives -1; both show the upload prompt and stay on the
                // page.
                if (imageUrls.size() - 1 <= 0){
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                ((RentalApplyActivity)mContext).chageFragment(5);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the list makes initView reload from the server when the view is created again.
        imageUrls.clear();
    }

    /**
     * No arguments are set, so the file id and type code must come through updata.
     */
    public static FundFragment newInstance() {
        FundFragment fund6Fragment = new FundFragment();
        Bundle args = new Bundle();
        fund6Fragment.setArguments(args);
        return fund6Fragment;

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Below Android M, permissions are granted at install time, so the picker opens directly.
     * Otherwise only the permissions not yet granted are requested, and if none are missing the
     * picker opens at once.
     */
    private void requestPermission(int mRequestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> requestPermission = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission.add(permissions[i]);
                }
            }
            if (requestPermission.isEmpty()) {//说明全部权限已经申请过了
                onRequestPermissionsResult(mRequestCode, true);
            } else {
                for (String s : requestPermission) {
                    // Logs, for each missing permission, whether the system would show a
                    // rationale.
                    Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
                }
                requestPermissions(requestPermission.toArray(new String[requestPermission.size()]), mRequestCode);
            }
        } else {
            onRequestPermissionsResult(mRequestCode, true);
        }
    }

    /**
     * A false result only shows a toast asking the user to enable camera permission. A true result
     * opens the picker with a camera tile, up to 9 images, under request code 10001, which
     * onActivityResult matches.
     */
    public void onRequestPermissionsResult(int requestCode, boolean isSuccessful) {
        if (!isSuccessful) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector.create().showCamera(true) // 显示相机
                    .count(9) // 最大选择图片数量
                    .multi()
                    .start(getActivity(), 10001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any other request code, and a cancelled pick that returns no data.
        if (requestCode == 10001 && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses the picked images synchronously, leaving files under 300 KB as
                // they are. An IOException shows a toast and nothing is uploaded.
                List<File> files = Luban.with(mContext)
                    .load(paths)                  .ignoreBy(300)
                    .get();
                // Each compressed file is decoded and encoded separately, so there is one Base64
                // string per picked image, in picker order.
                List<String> bases = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    String fileBase64 =  Base64Util.bitmapToBase64(bitmap);
                    bases.add(fileBase64);
                }
                UploadRequest(bases);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重试");
            }
        }
    }

    /**
     * The type name and the type code are both derived from applycode. On success the placeholder
     * is taken off the end, the returned attachments are appended, and the placeholder is added
     * back. For example, [A, placeholder] plus two uploads becomes [A, B, C, placeholder].
     */
    private void UploadRequest(List<String> bases){
        UploadImageRequest request = new UploadImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(FileType.getByValue(String.valueOf(applycode)).getFileTypeName());
        request.setFileTypeCode(String.valueOf(applycode));
        request.setBase64(bases);
        RentalHttpUtil.uploadImage(request, new BaseSubscriber<UploadImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadImageResponse uploadImageResponse, HttpResultCode httpResultCode) {
                List<UploadImageResponse.DataSourceBean> urls = uploadImageResponse.getDataSource();
                imageUrls.remove(imageUrls.size() - 1);
                for (int i = 0; i < urls.size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setAttachmentId(urls.get(i).getAttachmentId());
                    imageData.setUrl(urls.get(i).getUrl());
                    imageData.setType("");
                    imageUrls.add(imageData);
                }
                imageUrls.add(new ImageData(0, "", "default"));
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(UploadImageResponse uploadImageResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Loads only when updata has supplied a file id and the list is empty, meaning the first
        // display or a view rebuilt after onDestroyView. When updata runs while the fragment is
        // attached, it loads directly instead.
        if (fileId != null && imageUrls.isEmpty()) {
            initRequest();
        }
    }
}
