/*
 * Runs one step of a rental application: it shows, uploads and deletes the supporting photos for
 * one file type. updata stores the type code and file id and, once the fragment is attached,
 * fetches the stored attachments; initView does the same when the page is first shown after an
 * earlier updata. Fetched attachments fill imageUrls, which is kept ending with one placeholder
 * entry of type "default". Tapping that entry leads through the permission check to the
 * multi-image picker. Picked files are compressed, Base64-encoded and uploaded, and the returned
 * attachments are inserted before the placeholder. imageUrls is shared by the adapter and every
 * network callback, so each change to it is followed by an adapter refresh.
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
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import top.zibin.luban.Luban;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SpecialCareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SpecialCareFragment extends BaseFragment{
    private static final String APPLYCODE = "APPLYCODE";
    private static final String FILE_ID = "FILE_ID";

    /**
     * Numeric file type code. It is sent as a string to select attachments, and it is mapped
     * through FileType.getByValue to pick the hint text and the type name.
     */
    private int applycode;
    /**
     * Server id of the application file. It stays null until updata runs, which keeps initView
     * from loading.
     */
    private String fileId;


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

    /**
     * Attachments of the first data source entry from the last load; they are read only to build
     * imageUrls.
     */
    private List<GetImageDataResponse.DataSourceBean.AttachmentBean> fileList;

    /**
     * Backing list of the adapter: real attachments first, then the trailing placeholder that
     * initPhoto adds and each upload re-adds.
     */
    private ArrayList<ImageData> imageUrls=new ArrayList<>();
    private ImageAdapter imageAdapter;

    /**
     * Called to point the page at a file type and file. It reloads at once only when the fragment
     * is attached; otherwise initView does the load.
     */
    public void updata(int applycode, String fileId){
        this.applycode = applycode;
        this.fileId = fileId;
        // A page not on screen loads in initView when it is shown.
        if (isAdded()) {
            initRequest();
        }
    }

    /**
     * Sets the upload instruction for the current type code. A code matching none of the cases
     * leaves the previous text unchanged.
     */
    private void judgeHint(){
        switch (FileType.getByValue(String.valueOf(applycode))){
            case SPECIAL_CARE:
                hintTxt.setText("请上传《中华人民共和国残疾军人证》或户籍所在地区退役军人事务管理局开具的肢体、视力残疾证明；或《天津市定期补助人员证》");
                break;
            case MILITARY:
                hintTxt.setText("请提供户籍所在地区退役军人事务管理局开局的优抚对象身份证明");
                break;
            case SUPPORT:
                hintTxt.setText("请上传计划生育家庭特别扶助制度《扶助证》");
                break;
            case MODEL_WORKER:
                hintTxt.setText("请上传符合国家、省部级表彰奖励获得者、全国或省部级劳动模范和先进工作者，请上传“相应表彰证书");
                break;
            case BRAVE:
                hintTxt.setText("请上传天津市人民政府颁发的《见义勇为先进个人》或者《见义勇为模范荣誉称号》荣誉证书");
                break;
            case FIRE_CONTROL:
                hintTxt.setText("请上传天津市消防救援总队政治部颁发的国家综合型消防救援队伍《干部证》或《消防员证》；或《学员证》");
                break;
            default:
                break;
        }
    }

    /**
     * Loads the stored attachments for this user, file id and type code. On success it sets the
     * hint, rebuilds imageUrls from the first data source entry only, and recreates the grid.
     */
    private void initRequest() {
        GetImageDataRequest request = new GetImageDataRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(String.valueOf(applycode));
        RentalHttpUtil.getImageData(request, new BaseSubscriber<GetImageDataResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {
                judgeHint();
                // The attachments of this code replace those of an earlier load.
                imageUrls.clear();
                // An empty data source still reaches initPhoto, so the grid then shows only the
                // add cell.
                if(getImageDataResponse!=null&&getImageDataResponse.getDataSource().size()!=0){
                    List<GetImageDataResponse.DataSourceBean> dataSourceList = getImageDataResponse.getDataSource();
                    fileList = dataSourceList.get(0).getAttachment();
                    for (int i = 0; i < fileList.size(); i++) {
                        ImageData imageData=new ImageData();
                        imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                        imageData.setUrl(fileList.get(i).getUrl());
                        // An empty type marks a real attachment. Only the placeholder carries type
                        // "default", which onPhotoClick tests.
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                initPhoto();
            }

            @Override
            public void onFailed(GetImageDataResponse getImageDataResponse, HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Appends the placeholder and builds a new four-column adapter over imageUrls. It must run
     * after imageUrls holds the loaded attachments, or the placeholder would not be last.
     */
    private void initPhoto() {
        // trailing placeholder item acts as the "add photo" cell
        imageUrls.add(new ImageData(0, "", "default"));
        phootoRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageAdapter(mContext, imageUrls);
        phootoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The placeholder starts the storage and camera permission check that leads to the
                // picker. Any other cell opens its image by URL in BrowserImageActivity.
                if(imageUrls.get(position).getType().equals("default")){
                    requestPermission(0,new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA

                    });
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("url",imageUrls.get(position).getUrl());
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
     * Deletes one attachment on the server by its attachment id. Only on success does it remove
     * the same list position captured at tap time and refresh the grid.
     */
    private void delImageRequest(final int position) {
        DelImageRequest request = new DelImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        RentalHttpUtil.delImage(request, new BaseSubscriber<DelImageResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode resultCode) {
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the list lets initView reload from the server when the view is recreated, since
        // initView loads only while imageUrls is empty.
        imageUrls.clear();
    }

    @OnClick({R.id.bt_up, R.id.bt_down,R.id.top_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns the application flow to the previous step through the host activity.
            case R.id.bt_up:
                ((RentalApplyActivity)mContext).back();
                break;
            // Example: one uploaded photo plus the placeholder gives a size of 2, so 2-1 is 1 and
            // the flow moves on. With only the placeholder the result is 0, and a toast asks for
            // photos.
            case R.id.bt_down:
                // only the placeholder item is present
                if(imageUrls.size()-1<=0){
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                ((RentalApplyActivity)mContext).chageFragment(8);
                break;
            case R.id.top_back_layout:
                // Asks for confirmation before closing the whole activity, not just this step.
                new BaseDialog(mContext,"提示","您确定要退出吗？",true,true).setOnConfirmClickListener(() -> {
                    getActivity().finish();
                });
                break;
        }
    }


    /**
     * Collects the permissions not yet granted and requests only those. When none are missing, or
     * on versions before Android 6.0, it goes straight to the picker through the two-argument
     * onRequestPermissionsResult. A null or empty array does nothing on 6.0 and later.
     */
    private void requestPermission(int requestId, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions != null && permissions.length != 0) {
                List<String> isDeniedPermissions = new ArrayList<String>();
                for (int i = 0; i < permissions.length; i++) {
                    // 未授权的权限
                    if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        isDeniedPermissions.add(permissions[i]);
                    }
                }
                if (isDeniedPermissions.isEmpty()) {
                    // 全部已授权, 进行后续流程
                    onRequestPermissionsResult(requestId, true);
                } else {
                    // 进行权限请求
                    for (String permission : isDeniedPermissions) {
                        // Logs whether the platform would show a rationale for each denied
                        // permission. It only logs and does not change the flow.
                        Log.i(TAG, "s=" + permission + "===" + shouldShowRequestPermissionRationale(permission));
                    }
                    requestPermissions(isDeniedPermissions.toArray(new String[isDeniedPermissions.size()]),
                            requestId);
                }
            }
            return;
        }
        onRequestPermissionsResult(requestId, true);
    }

    /**
     * When granted, opens the picker in multi-select mode with the camera enabled, allowing up to
     * 9 images, under request code 10001. Otherwise it tells the user to enable the permission in
     * settings. requestCode is not read.
     */
    public void onRequestPermissionsResult(int requestCode, boolean isGranted) {
        if (!isGranted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(9)
                    .multi()
                    .start(getActivity(), 10001);
        }
    }



    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the picker's request code 10001 that carry data are handled. Other
        // results go only to super.
        if (requestCode == 10001 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);

            try {
                // Luban skips compressing files under 300 KB. get() runs synchronously, so all
                // files are ready before encoding. A failure shows a toast and nothing is
                // uploaded.
                List<File> files = Luban.with(mContext).load(pathList).ignoreBy(300).get();

                List<String> base64s = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    // Each compressed file is decoded into a Bitmap and Base64-encoded, giving one
                    // string per file in base64s.
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    base64s.add(Base64Util.bitmapToBase64(bitmap));
                }
                // All selected images go to the server together in one request.
                UploadRequest(base64s);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重试");
            }
        }
    }

    /**
     * Uploads the encoded images with the file id, user id, type code and the type name from
     * FileType. On success it removes the trailing placeholder, appends each returned attachment
     * and adds the placeholder back, so [A, add] with two uploads becomes [A, B, C, add].
     */
    private void UploadRequest(List<String> base64s){
        UploadImageRequest request = new UploadImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(FileType.getByValue(String.valueOf(applycode)).getFileTypeName());
        request.setFileTypeCode(String.valueOf(applycode));
        request.setBase64(base64s);
        RentalHttpUtil.uploadImage(request, new BaseSubscriber<UploadImageResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadImageResponse uploadImageResponse, HttpResultCode resultCode) {
                List<UploadImageResponse.DataSourceBean> fileList = uploadImageResponse.getDataSource();
                imageUrls.remove(imageUrls.size()-1);
                for (int i=0;i<fileList.size();i++){
                    ImageData imageData=new ImageData();
                    imageData.setAttachmentId(fileList.get(i).getAttachmentId());
                    imageData.setUrl(fileList.get(i).getUrl());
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

    public SpecialCareFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SpecialCareFragment.
     */
    public static SpecialCareFragment newInstance() {
        // The arguments bundle stays empty; the type code and file id arrive later through updata.
        SpecialCareFragment fragment = new SpecialCareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView() {
        // Loads only when updata has already set a file id and nothing is listed yet. If updata
        // comes after attachment, it starts the load itself.
        if (fileId != null && imageUrls.isEmpty()) {
            initRequest();
        }
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    protected int getLayoutId() {
        // The views in this layout are bound to the annotated fields by
        // SpecialCareFragment_ViewBinding.
        return R.layout.fragment_special_care;
    }
}
