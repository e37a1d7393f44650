/*
 * Lets the user view and upload photos for one supplement item passed in the intent, in one of two
 * modes chosen by supplementType. In mode 0 the images form a growing grid whose last tile is a
 * "default" placeholder that opens the picker. In other modes each existing attachment is a slot,
 * and one photo replaces the slot that was tapped. A photo flows from tile click to
 * requestPermission, then onRequestPermissionsResult opens the selector with request code 10001,
 * onActivityResult compresses the files and encodes them as Base64, and uploadRequest sends them
 * and updates imageUrls. Leaving by back or by confirm sends REFRSH_SUPPLEMENT_LIST so the list
 * screen reloads.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.SupplementAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelImageRequest;
import com.synero.housingsecurity.request.SupplementConfrimRequest;
import com.synero.housingsecurity.request.SupplementImageRequest;
import com.synero.housingsecurity.request.SupplementTypeImageRequest;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.GetSupplementResponse;
import com.synero.housingsecurity.response.SupplementConfrimResponse;
import com.synero.housingsecurity.response.SupplementImageResponse;
import com.synero.housingsecurity.response.SupplementTypeImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

public class SupplementActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.confrim)
    Button confrim;

    /**
     * The item chosen on the list screen; its attachments supply URLs, attachment ids and, outside
     * mode 0, per-slot supplement ids.
     */
    private GetSupplementResponse.DataSourceBean dataSourceBean;
    /**
     * supplementId is set only in mode 0, from the first attachment; pos is the slot tapped
     * outside mode 0 and is read later by uploadRequest to know which slot to replace.
     */
    private int supplementType, supplementId,pos;
    private SupplementAdapter supplementAdapter;
    /**
     * Handed to the adapter and changed in place by every request callback, each change followed
     * by notifyDataSetChanged; in mode 0 its last entry is the placeholder once initImage has run.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    /**
     * The first attachment's suppleStatus from the list screen; in mode 0, "0" skips fetching
     * earlier uploads.
     */
    private String status;
    private String fileId;


    /**
     * Reads the intent extras and builds the grid; mode 0 may go through a server fetch first,
     * while other modes build it straight from the bean.
     */
    @Override
    protected void initData() {
        dataSourceBean = (GetSupplementResponse.DataSourceBean) getIntent().getSerializableExtra("supplement");
        fileId = getIntent().getStringExtra("fileId");
        status = getIntent().getStringExtra("status");

        title.setText(dataSourceBean.getFileTypeName());

        supplementType = dataSourceBean.getSupplementType();

        if (supplementType == 0) {
            supplementId = dataSourceBean.getAttachment().get(0).getSupplementId();

            // With status "0" the grid starts with only the placeholder; any other value first
            // loads the images already uploaded for this supplementId.
            if (status.equals("0")) {

                initImage();
            } else {
                initTypeImageRequest();
            }

        } else {
            // Outside mode 0 each attachment becomes one tile and no placeholder is added, so the
            // tile count stays fixed.
            for (int i = 0; i < dataSourceBean.getAttachment().size(); i++) {
                ImageData imageData = new ImageData();
                imageData.setAttachmentId(dataSourceBean.getAttachment().get(i).getAttachmentId());
                imageData.setUrl(dataSourceBean.getAttachment().get(i).getUrl());
                imageData.setType("");

                // A status of "0" marks the tile as wrong; a null status leaves the flag as the
                // new ImageData had it.
                if (dataSourceBean.getAttachment().get(i).getSuppleStatus() != null) {
                    if (dataSourceBean.getAttachment().get(i).getSuppleStatus().equals("0")) {
                        imageData.setWrong(true);
                    } else {
                        imageData.setWrong(false);
                    }
                }


                imageUrls.add(imageData);
            }


            photoRv.setLayoutManager(new GridLayoutManager(this, 4));
            supplementAdapter = new SupplementAdapter(this, imageUrls, supplementType);

            photoRv.setAdapter(supplementAdapter);

            // Any tile opens the picker here and records its position, so the upload replaces that
            // slot; deleting does nothing in this mode.
            supplementAdapter.setmOnItemClickListener(new SupplementAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    pos=position;
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});


                }

                @Override
                public void onDelClick(int position) {

                }
            });

        }

    }

    /**
     * Fetches the images already uploaded for this supplement and appends them before initImage
     * adds the placeholder. On failure initImage still runs, so the grid always appears, just
     * without earlier uploads.
     */
    private void initTypeImageRequest() {
        SupplementTypeImageRequest request = new SupplementTypeImageRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSupplementId(supplementId);

        RentalHttpUtil.supplementTypeImage(request, new BaseSubscriber<SupplementTypeImageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SupplementTypeImageResponse supplementTypeImageResponse, HttpResultCode httpResultCode) {

                for (int i = 0; i < supplementTypeImageResponse.getAttachment().size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setAttachmentId(supplementTypeImageResponse.getAttachment().get(i).getAttachmentId());
                    imageData.setUrl(supplementTypeImageResponse.getAttachment().get(i).getUrl());
                    imageData.setType("");
                    imageData.setWrong(false);

                    imageUrls.add(imageData);
                }

                initImage();


            }

            @Override
            public void onFailed(SupplementTypeImageResponse supplementTypeImageResponse, HttpResultCode httpResultCode) {
                initImage();
            }
        });

    }

    /**
     * Appends the placeholder and attaches the adapter. It must run after any fetched images are
     * added, because uploadRequest and the confirm check both treat the last entry as the
     * placeholder.
     */
    private void initImage() {

        imageUrls.add(new ImageData(0, "", "default"));
        photoRv.setLayoutManager(new GridLayoutManager(this, 4));

        supplementAdapter = new SupplementAdapter(this, imageUrls, supplementType);

        photoRv.setAdapter(supplementAdapter);

        supplementAdapter.setmOnItemClickListener(new SupplementAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder opens the picker; taps on uploaded images are ignored.
                if (imageUrls.get(position).getType().equals("default")) {

                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                }
            }

            @Override
            public void onDelClick(int position) {
                delImageRequest(position);
            }
        });
    }


    /**
     * Asks the server to delete the tapped image by its attachment id; the tile is removed only
     * after the server reports success, and on failure the list is left unchanged.
     */
    private void delImageRequest(int position) {
        DelImageRequest imageRequest = new DelImageRequest();
        imageRequest.setFile_Id(fileId);
        imageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        imageRequest.setAttachmentId(imageUrls.get(position).getAttachmentId());

        RentalHttpUtil.delImage(imageRequest, new BaseSubscriber<DelImageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelImageResponse delImageResponse, HttpResultCode httpResultCode) {
                // Uses the position captured at click time, so it relies on the list not having
                // changed while the request was in flight.
                imageUrls.remove(position);
                supplementAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(DelImageResponse delImageResponse, HttpResultCode httpResultCode) {

            }
        });

    }

    /**
     * Both permission requests in this screen use code 0, so the code is not checked: a grant
     * always opens the selector, with camera, multi-select and at most 9 images, returning under
     * code 10001.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean accessSucess) {
        super.onRequestPermissionsResult(requestCode, accessSucess);
        if (!accessSucess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector.create().showCamera(true).count(9).multi().start(this, 10001);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns no data and uploads nothing.
        if (requestCode == 10001) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                try {
                    // Luban's get() compresses synchronously on the calling thread; files under
                    // the 300 KB threshold are passed through unchanged.
                    List<File> files = Luban.with(this)
                            .load(images)                                   //传入要压缩的图片列表
                            .ignoreBy(300)                                  //忽略不压缩图片的大小
                            .get();                                         //启动压缩
                    List<String> imagesBase64 = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        // Each compressed file is decoded to a bitmap and turned into one Base64
                        // string, in the same order as the picked paths.
                        Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                        String base64 = Base64Util.bitmapToBase64(bitmap);
                        imagesBase64.add(base64);
                    }
                    uploadRequest(imagesBase64);

                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片处理失败，请重试");
                }
            }
        }

    }

    /**
     * Builds one upload request. In mode 0 every picked image is sent under the screen's
     * supplementId; otherwise only the first picked image is sent, tied to the attachment id and
     * supplement id of slot pos.
     */
    private void uploadRequest(List<String> imagesBase64) {
        List<SupplementImageRequest.AttachmentBean> beanList = new ArrayList<>();
        SupplementImageRequest imageRequest = new SupplementImageRequest();
        imageRequest.setFile_Id(fileId);
        imageRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        imageRequest.setFileTypeCode(dataSourceBean.getFileTypeCode());
        imageRequest.setFileTypeName(dataSourceBean.getFileTypeName());

        if (supplementType==0){
            imageRequest.setSupplementId(supplementId);
            for (int i=0;i<imagesBase64.size();i++){
                beanList.add(new SupplementImageRequest.AttachmentBean(imagesBase64.get(i)));
            }
        }else {
            imageRequest.setSupplementId(dataSourceBean.getAttachment().get(pos).getSupplementId());


            // Even if several images were picked, only index 0 replaces the slot.
            beanList.add(new SupplementImageRequest.AttachmentBean(imageUrls.get(pos).getAttachmentId(),imagesBase64.get(0)));

        }

        imageRequest.setSupplementType(supplementType);
        imageRequest.setAttachment(beanList);

        RentalHttpUtil.supplementImage(imageRequest, new BaseSubscriber<SupplementImageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SupplementImageResponse supplementImageResponse, HttpResultCode httpResultCode) {

                List<SupplementImageResponse.DataSourceBean> dataSource = supplementImageResponse.getDataSource();

                if (supplementType == 0) {
                    // Removes the placeholder, appends the returned images and puts the
                    // placeholder back at the end; for example [a, b, placeholder] plus two
                    // returned images becomes [a, b, c, d, placeholder].
                    imageUrls.remove(imageUrls.size() - 1);

                    for (int i = 0; i < dataSource.size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(dataSource.get(i).getAttachmentId());
                        imageData.setUrl(dataSource.get(i).getUrl());
                        imageData.setType("");

                        imageUrls.add(imageData);
                    }

                    imageUrls.add(new ImageData(0, "", "default"));

                    supplementAdapter.notifyDataSetChanged();
                } else {


                    // The slot keeps its place in the grid but takes the new attachment id and URL
                    // from the first returned entry, and its wrong flag is cleared.
                    imageUrls.get(pos).setAttachmentId(dataSource.get(0).getAttachmentId());
                    imageUrls.get(pos).setUrl(dataSource.get(0).getUrl());
                    imageUrls.get(pos).setWrong(false);

                    supplementAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailed(SupplementImageResponse supplementImageResponse, HttpResultCode httpResultCode) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplement;
    }

    /**
     * Back closes the screen and tells the list to reload; confirm depends on the mode.
     */
    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));
                break;
            case R.id.confrim:

                    if (supplementType == 0) {
                        // The placeholder is not a photo, so one entry is subtracted: a grid
                        // holding only the placeholder has size 1, giving 0, and confirmation is
                        // refused.
                        if (imageUrls.size() - 1 <= 0) {
                            ToastUtil.showToast("您至少上传一张照片方可进行确认");
                            return;
                        } else {
                            confrimRequest();
                        }
                    }else {
                        finish();
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));

                    }



                break;

        }
    }

    /**
     * A system back press also sends the refresh broadcast, so the list reflects any uploads.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));




    }

    /**
     * Confirms the mode-0 supplement on the server; only on success does the screen close and the
     * list reload, and on failure the user stays on this screen.
     */
    private void confrimRequest() {
        SupplementConfrimRequest request = new SupplementConfrimRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSupplementId(supplementId);

        RentalHttpUtil.supplementConfrim(request, new BaseSubscriber<SupplementConfrimResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SupplementConfrimResponse supplementConfrimResponse, HttpResultCode httpResultCode) {
                finish();
                LocalBroadcastManager.getInstance(SupplementActivity.this).sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));
            }

            @Override
            public void onFailed(SupplementConfrimResponse supplementConfrimResponse, HttpResultCode httpResultCode) {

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
