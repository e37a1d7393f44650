/*
 * Shows and uploads the front and back images of an identity card for one application. initView
 * calls initRequest, which fetches any attachments already stored for this file type and fills
 * idcardq (front) and idcardh (back); initPhoto then shows them and wires the two image taps. A
 * tap sets cardType, checks camera and storage permissions, and opens a single-image selector
 * whose result onActivityResult compresses, Base64-encodes and passes to UploadRequest. The upload
 * callback uses cardType to decide which side's holder and view to update, and submit lets the
 * host activity move on only once both sides have a non-empty URL.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.dictionary.LessorFile;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetLessorImageDataRequest;
import com.synero.housingsecurity.request.UploadLessorImageRequest;
import com.synero.housingsecurity.response.GetLessorImageDataResponse;
import com.synero.housingsecurity.response.UploadLessorImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.BitmapUtil;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * 出租人证件身份证
 */

public class LessorIdcardFragment extends BaseFragment {
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.iv_card_q)
    ImageView ivCardQ;
    @BindView(R.id.iv_card_q_ll)
    LinearLayout ivCardQLl;
    @BindView(R.id.iv_card_h)
    ImageView ivCardH;
    @BindView(R.id.iv_card_h_ll)
    LinearLayout ivCardHLl;
    /**
     * 1 means front and 2 means back; it stays 0 until a side is tapped, and with 0 an upload sets
     * no attachment id and its result updates neither side.
     */
    private int cardType; //是正面还是反面
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    private static final String LESSOR_FILE = "LESSOR_FILE";
    private static final String TYPE_NAME = "TYPE_NAME";
    private String applicationId;
    private LessorFile lessorFile;
    private String typeName;
    /**
     * Null until initRequest gets a non-empty data source or the first front upload succeeds; a
     * holder with a null URL counts as "not uploaded" everywhere.
     */
    private ImageDataLessor idcardq; //出租人正面照
    private ImageDataLessor idcardh; //出租人背面照
    /**
     * 从服务器拿到的图片集合
     */
    private List<GetLessorImageDataResponse.DataSourceBean.AttachmentBean> fileList;
    /**
     * The fragment should be created here, because initView and both requests read lessorFile and
     * applicationId from these arguments.
     */
    public static LessorIdcardFragment newInstance(String applicationId, LessorFile lessorFile, String typeName) {
        LessorIdcardFragment fragment = new LessorIdcardFragment();
        Bundle args = new Bundle();
        args.putString(APPLICTAION_ID, applicationId);
        args.putSerializable(LESSOR_FILE, lessorFile);
        // typeName is a String, so onCreate reads it back with getString even though it is stored
        // with putSerializable.
        args.putSerializable(TYPE_NAME, typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lessor_idcard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, and initView would then dereference a null
        // lessorFile.
        if (getArguments() != null) {
            applicationId = getArguments().getString(APPLICTAION_ID);
            lessorFile = (LessorFile) getArguments().getSerializable(LESSOR_FILE);
            typeName = getArguments().getString(TYPE_NAME);
        }
    }

    @Override
    protected void initView() {
        hintTxt.setText(String.format("请上传%s", lessorFile.getMsg()));
        //加载图片
        initRequest();
    }

    /**
     * 第一步，从服务器获取已附件
     */
    private void initRequest() {
        GetLessorImageDataRequest getLessorImageDataRequest = new GetLessorImageDataRequest();
        getLessorImageDataRequest.setFile_Id(applicationId);
        getLessorImageDataRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        getLessorImageDataRequest.setFileTypeCode(lessorFile.getNum());
        // The identity-card file type is sent with application type "0" and any other file type
        // with "1"; the file type code itself is sent in both cases.
        if (lessorFile.getNum().equals(LessorFile.LESSOR_IDCARD.getNum())) {
            getLessorImageDataRequest.setApplicationType("0");
        } else {
            getLessorImageDataRequest.setApplicationType("1");
        }
        LessorHttpUtil.getLessorImageData(getLessorImageDataRequest, new BaseSubscriber<GetLessorImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode code) {
                //获取到数据后保存，初始化加载界面
                if (getLessorImageDataResponse != null) {
                    // Only the first data-source entry is read, and its attachment list becomes
                    // fileList.
                    if (getLessorImageDataResponse.getDataSource().size() != 0) {
                        List<GetLessorImageDataResponse.DataSourceBean> dataSource = getLessorImageDataResponse.getDataSource();
                        fileList = dataSource.get(0).getAttachment();
                        idcardq = new ImageDataLessor();
                        idcardh = new ImageDataLessor();
                        // One attachment fills only the front, and two fill the front and then the
                        // back in server order. With zero or three or more, both holders stay
                        // empty with null URLs, so nothing is shown and submit reports the front
                        // as missing.
                        if (fileList != null && fileList.size() == 1) {
                            idcardq.setAttachmentId(fileList.get(0).getAttachmentId());
                            idcardq.setUrl(fileList.get(0).getUrl());
                            idcardq.setType("");
                        } else if (fileList != null && fileList.size() == 2) {
                            idcardq.setAttachmentId(fileList.get(0).getAttachmentId());
                            idcardq.setUrl(fileList.get(0).getUrl());
                            idcardq.setType("");
                            idcardh.setAttachmentId(fileList.get(1).getAttachmentId());
                            idcardh.setUrl(fileList.get(1).getUrl());
                            idcardh.setType("");
                        }
                    }
                }
                // This runs even when the response is null. Click listeners are attached only
                // inside initPhoto, which also runs when this request fails.
                initPhoto();
            }

            @Override
            public void onFailed(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode code) {
                // Listeners are attached only in initPhoto, so it is called on failure as well,
                // and the user can still upload.
                initPhoto();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initPhoto();
            }
        });

    }

    /**
     * 第二步，加载图片
     */
    private void initPhoto() {
        //正面
        if (fileList != null && fileList.size() == 1) {
            // This checks the same size cases as initRequest, so a holder is read only when it was
            // filled; R.mipmap.logo is the placeholder while loading.
            PicassoUtil.loadImageCenterCrop(mContext, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
            //反面
        } else if (fileList != null && fileList.size() == 2) {
            PicassoUtil.loadImageCenterCrop(mContext, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
            PicassoUtil.loadImageCenterCrop(mContext, idcardh.getUrl(), R.mipmap.logo, ivCardH);
        }
        ivCardQ.setOnClickListener((v) -> {
            cardType = 1;
            //android基础权限问题要弄白，不允许读写SD卡始终不能读到SD卡上的图片
            requestPermission(0, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
        });
        ivCardH.setOnClickListener((v) -> {
            // The back can be chosen only once the front has a URL, whether it came from the
            // server or from a successful upload.
            if (idcardq == null || idcardq.getUrl() == null) {
                ToastUtil.showToast("请先上传正面");
            } else {
                cardType = 2;
                requestPermission(0, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
            }
        });
    }
    //判断权限集合
    private void requestPermission(int requestCode, String[] permissions) {
        // Runtime permission checks exist only from API 23; below that, the code goes straight to
        // the granted path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> unpermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    unpermissionList.add(permissions[i]);
                }
            }
            if (!unpermissionList.isEmpty()) {
                for (String s : unpermissionList) {
                    // This only logs whether a rationale should be shown; nothing is displayed to
                    // the user.
                    Log.i(TAG, "s=" + s + "===" + shouldShowRequestPermissionRationale(s));
                }
                // Only the missing permissions are requested. The framework delivers the outcome
                // to its own three-argument callback, not to the boolean overload below.
                requestPermissions(unpermissionList.toArray(new String[unpermissionList.size()]), requestCode);
            } else {
                //已经全部授权
                onRequestPermissionsResult(requestCode, true);
            }

        } else {
            //低于23 不需要动态授权
            onRequestPermissionsResult(requestCode, true);
        }
    }
    //权限状态的回调
    public void onRequestPermissionsResult(int requestCode, boolean permission) {
        // The boolean overload is called directly by requestPermission. True opens the selector
        // with the camera on and one image allowed, using request code 10001, which
        // onActivityResult matches.
        if (!permission) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            //打开拍照的界面
            MultiImageSelector.create().showCamera(true).count(1).single().start(getActivity(), 10001);
        }
    }

    //luban第一步，拿到File，不用关注回调的数组
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null result for 10001 is processed.
        if (requestCode == 10001 && data != null) {
            // The selector returns the chosen file paths in the "select_result" extra.
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
            try {
                // Luban compresses synchronously on this thread; ignoreBy(300) sets the size
                // threshold below which it leaves a file uncompressed.
                List<File> files = Luban.with(mContext)
                        .load(mSelectPath)
                        .ignoreBy(300)
                        .get();
                //从File中拿到路径转成bitmap，转成Base64,上传到服务器
                List<String> base64List = new ArrayList<>();
                // Each compressed file becomes one Base64 string, in selection order; with
                // single() there is normally exactly one.
                for (int i = 0; i < files.size(); i++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    bitmap = BitmapUtil.rotateBitmap(bitmap);
                    //转base64
                    String base64 = Base64Util.bitmapToBase64(bitmap);
                    base64List.add(base64);
                }
                //上传
                UploadRequest(base64List);
            } catch (IOException e) {
                // On a compression failure the upload is skipped and the user is told to pick again.
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重新选择");
            }
        }
    }

    /**
     * 当修改完毕需要跳转页面的时候，需要进行判断
     */

    public void submit() {
        // The front is checked first, so at most one toast appears. The cast means this fragment
        // must be hosted by LessorApplyActivity to advance.
        if (idcardq == null || idcardq.getUrl() == null || idcardq.getUrl().isEmpty()) {
            ToastUtil.showToast("请上传身份证正面");
        } else if (idcardh == null || idcardh.getUrl() == null || idcardh.getUrl().isEmpty()) {
            ToastUtil.showToast("请上传身份证反面");
        } else {
            ((LessorApplyActivity) mContext).changeFragment();
        }
    }

    /**
     * Builds the upload for whichever side cardType names, reusing the same application, user and
     * file type fields as initRequest.
     */
    private void UploadRequest(List<String> base64List) {
        UploadLessorImageRequest uploadLessorImageRequest = new UploadLessorImageRequest();
        uploadLessorImageRequest.setFile_Id(applicationId);
        uploadLessorImageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        uploadLessorImageRequest.setFileTypeName(typeName);
        uploadLessorImageRequest.setFileTypeCode(lessorFile.getNum());
        uploadLessorImageRequest.setBase64(base64List);
        // When the tapped side already has a URL, its attachment id is sent so that the upload
        // refers to the existing attachment; otherwise no id is set.
        if (cardType == 1 && idcardq != null && idcardq.getUrl() != null && !idcardq.getUrl().isEmpty()) {
            uploadLessorImageRequest.setAttachmentId(idcardq.getAttachmentId());
        } else if (cardType == 2 && idcardh != null && idcardh.getUrl() != null && !idcardh.getUrl().isEmpty()) {
            uploadLessorImageRequest.setAttachmentId(idcardh.getAttachmentId());
        }
        // cardType is read when the response arrives, so the result goes to whichever side was
        // tapped most recently.
        LessorHttpUtil.UploadLessorImage(uploadLessorImageRequest, new BaseSubscriber<UploadLessorImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode code) {
                // The first returned entry supplies the new attachment id and URL for the chosen
                // side.
                List<UploadLessorImageResponse.DataSourceBean> dataSource = uploadLessorImageResponse.getDataSource();
                if (cardType == 1) {
                    // The holder may be null when the initial fetch returned nothing, so it is
                    // created here before being filled.
                    if (idcardq == null) {
                        idcardq = new ImageDataLessor();
                    }
                    idcardq.setAttachmentId(dataSource.get(0).getAttachmentId());
                    idcardq.setUrl(dataSource.get(0).getUrl());
                    idcardq.setType("");
                    PicassoUtil.loadImageCenterCrop(mContext, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
                } else if (cardType == 2) {
                    if (idcardh == null) {
                        idcardh = new ImageDataLessor();
                    }
                    idcardh.setAttachmentId(dataSource.get(0).getAttachmentId());
                    idcardh.setUrl(dataSource.get(0).getUrl());
                    idcardh.setType("");
                    PicassoUtil.loadImageCenterCrop(mContext, idcardh.getUrl(), R.mipmap.logo, ivCardH);
                }
            }

            // A failed upload leaves both holders and images unchanged.
            @Override
            public void onFailed(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode code) {

            }
        });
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

}
