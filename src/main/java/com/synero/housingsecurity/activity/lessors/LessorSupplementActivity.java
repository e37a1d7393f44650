/*
 * Shows one supplement item of an application and lets the user add or replace its photos, which
 * are compressed, Base64-encoded and uploaded to the server. initData reads the item from the
 * intent and picks one of three modes: supplementType 0 gives an appendable grid that ends in a
 * "default" add cell, ID card file codes show two fixed image slots, and other codes show a grid
 * whose cells are replaced in place. A tap stores pos (and cardType for the card slots) and asks
 * for storage and camera permission. onRequestPermissionsResult then opens the picker,
 * onActivityResult encodes the picked files, and uploadRequest sends them and patches imageUrls or
 * the card holders from the reply. Leaving through back, the top back layout, a non-zero-type
 * confirm or a successful type 0 confirm finishes the screen and broadcasts
 * refresh_lessorsupplement_list.
 */
package com.synero.housingsecurity.activity.lessors;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.SupplementLessorAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.dictionary.LessorFile;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelLessorImageRequest;
import com.synero.housingsecurity.request.LessorSupplementConfrimRequest;
import com.synero.housingsecurity.request.LessorSupplementImageRequest;
import com.synero.housingsecurity.request.SupplementTypeLessorRequest;
import com.synero.housingsecurity.response.DelLessorImageResponse;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;
import com.synero.housingsecurity.response.LessorSupplementConfrimResponse;
import com.synero.housingsecurity.response.LessorSupplementImageResponse;
import com.synero.housingsecurity.response.SupplementTypeLessorResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.BitmapUtil;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * pos and cardType are written by tap handlers and read only later, by uploadRequest and its
 * reply, so they describe the last tap at the time the reply arrives; the bound views are filled
 * in by LessorSupplementActivity_ViewBinding before initData uses them.
 */
public class LessorSupplementActivity extends BaseActivity {
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.iv_card_q)
    ImageView ivCardQ;
    @BindView(R.id.iv_card_q_ll)
    LinearLayout ivCardQLl;
    @BindView(R.id.iv_card_h)
    ImageView ivCardH;
    @BindView(R.id.iv_card_h_ll)
    LinearLayout ivCardHLl;
    @BindView(R.id.idcard_ll)
    LinearLayout idcardLl;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Backing list shared with the grid adapter, so changes here must be followed by
     * notifyDataSetChanged. In type 0 mode initImage and the upload reply keep a "default" add
     * cell as the last element, which is why confirm subtracts one from the size.
     */
    private ArrayList<ImageDataLessor> imageUrls = new ArrayList<>();
    private SupplementLessorAdapter supplementAdapter;
    /**
     * Read from the intent item; 0 selects the append mode whose confirm sends a request, any
     * other value selects the replace-in-place modes whose confirm only closes the screen.
     */
    private int supplementType; //0代表该补件类型下 需要  ； 1代表该补件类型只需要一张
    private GetLessorSupplementResponse.DataSourceBean dataSourceBean;
    /**
     * Index stored by a tap before the permission request: 0 or 1 for the card slots, the adapter
     * position for the grid. uploadRequest uses it to choose the slot and its supplement id.
     */
    private int pos;//标记选择位置
    /**
     * Set only in type 0 mode, from the first attachment, and reused by the fetch, the type 0
     * upload and the confirm request.
     */
    private String supplementId;//需要 获取图片时 传入
    /**
     * Compared with "0" in initData to decide whether already uploaded images are fetched.
     */
    private String status;//是否跳转的页面为状态详情页
    private String applicationId;//流水号
    private String applicationType;//业务类型

    /**
     * 1 after a tap on ivCardQ, 2 after a tap on ivCardH; the upload reply reads it to pick the
     * holder and image view to refresh. It stays 0 until a card slot is tapped.
     */
    private int cardType;//判断身份证图片的顺序

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_supplement;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The intent must carry the "supplement" item, because its name, type and attachments are
        // read at once below.
        dataSourceBean = (GetLessorSupplementResponse.DataSourceBean) getIntent().getSerializableExtra("supplement");
        applicationId = getIntent().getStringExtra("applicationId");
        applicationType = getIntent().getStringExtra("applicationType");
        status = getIntent().getStringExtra("status");
        title.setText(dataSourceBean.getFileTypeName());
        supplementType = dataSourceBean.getSupplementType();
        if (supplementType == 0) {//需要 回传照片 的补件类型 提交图片   获取需要
            // Type 0 needs at least one attachment on the item, since the supplement id is taken
            // from the first one.
            supplementId = dataSourceBean.getAttachment().get(0).getSupplementId();
            // With status "0" the grid starts with only the add cell; otherwise the already
            // uploaded images are fetched first and initImage runs after the reply. status must be
            // present in this mode.
            if (status.equals("0")) {
                //来自详情界面 没有我的补件
                initImage();
            } else {
                initTypeImageRequest();
            }
        } else {//刚开始是一张的  其他都默认展示一张
            if (dataSourceBean.getFileTypeCode().equals(LessorFile.LESSEE_IDCARD.getNum()) ||
                    dataSourceBean.getFileTypeCode().equals(LessorFile.LESSOR_IDCARD.getNum())) {//如果是承租人补件--身份证或者出租人补件--身份证
                photoRv.setVisibility(View.GONE);
                idcardLl.setVisibility(View.VISIBLE);
                // Both holders are created here so uploadRequest and its reply can always read
                // either slot. With one attachment only idcardq is filled, with two the first goes
                // to idcardq and the second to idcardh, and with none or more than two both stay
                // empty.
                fileList = dataSourceBean.getAttachment();
                idcardq = new ImageDataLessor();
                idcardh = new ImageDataLessor();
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
                if (fileList != null && fileList.size() == 1) {
                    // Images load only into slots that have an attachment; an empty slot keeps
                    // what the layout shows until an upload fills it.
                    PicassoUtil.loadImageCenterCrop(LessorSupplementActivity.this, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
                } else if (fileList != null && fileList.size() == 2) {
                    PicassoUtil.loadImageCenterCrop(LessorSupplementActivity.this, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
                    PicassoUtil.loadImageCenterCrop(LessorSupplementActivity.this, idcardh.getUrl(), R.mipmap.logo, ivCardH);
                }

                ivCardQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pos picks the slot and its supplement id in uploadRequest; cardType
                        // picks the holder and view refreshed from the reply.
                        pos = 0;
                        cardType=1;
                        requestPermission(0,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                    }
                });
                ivCardH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pos = 1;
                        cardType=2;
                        requestPermission(0,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                    }
                });
            } else {

                // Replace-in-place grid: one cell per given attachment and no add cell.
                // suppleStatus "0" marks a cell wrong, any other value clears the mark, and a null
                // status leaves the bean's default.
                for (int i = 0; i < dataSourceBean.getAttachment().size(); i++) {
                    ImageDataLessor imageDataLessor = new ImageDataLessor();
                    imageDataLessor.setAttachmentId(dataSourceBean.getAttachment().get(i).getAttachmentId());
                    imageDataLessor.setUrl(dataSourceBean.getAttachment().get(i).getUrl());
                    imageDataLessor.setType("");
                    if (dataSourceBean.getAttachment().get(i).getSuppleStatus() != null) {
                        if (dataSourceBean.getAttachment().get(i).getSuppleStatus().equals("0")) {
                            imageDataLessor.setWrong(true);
                        } else {
                            imageDataLessor.setWrong(false);
                        }
                    }

                    imageUrls.add(imageDataLessor);
                }
                // Same four-column grid as initImage, so both grid modes share one layout.
                photoRv.setLayoutManager(new GridLayoutManager(this, 4));
                supplementAdapter = new SupplementLessorAdapter(this, imageUrls, supplementType);
                photoRv.setAdapter(supplementAdapter);
                supplementAdapter.setmOnItemClickListener(new SupplementLessorAdapter.OnItemClickListener() {
                    @Override
                    public void onPhotoClick(int position) {
                        // Any cell can be replaced here; the tapped index is kept so uploadRequest
                        // sends that cell's attachment id.
                        pos = position;
                        requestPermission(0,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                    }

                    @Override
                    public void onDelClick(int position) {

                    }
                });
            }
        }

    }


    /**
     * Fetches the images already uploaded under supplementId for this application and appends them
     * to imageUrls as unmarked cells. initImage runs on success, failure and error alike, so the
     * grid and its add cell always appear; after a failure the grid starts with only the add cell.
     */
    private void initTypeImageRequest() {
        SupplementTypeLessorRequest request = new SupplementTypeLessorRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSupplementId(supplementId);
        request.setApplicationType(applicationType);
        LessorHttpUtil.supplementTypeLessor(request, new BaseSubscriber<SupplementTypeLessorResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SupplementTypeLessorResponse supplementTypeLessorResponse, HttpResultCode code) {
                for (int i = 0; i < supplementTypeLessorResponse.getAttachment().size(); i++) {
                    ImageDataLessor imageDataLessor = new ImageDataLessor();
                    imageDataLessor.setAttachmentId(supplementTypeLessorResponse.getAttachment().get(i).getAttachmentId());
                    imageDataLessor.setUrl(supplementTypeLessorResponse.getAttachment().get(i).getUrl());
                    imageDataLessor.setType("");
                    imageDataLessor.setWrong(false);
                    imageUrls.add(imageDataLessor);
                }
                initImage();
            }

            @Override
            public void onFailed(SupplementTypeLessorResponse supplementTypeLessorResponse, HttpResultCode code) {
                initImage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                initImage();
            }
        });
    }

    /**
     * Appends the "default" add cell after any fetched images, then builds the grid. Only taps on
     * that cell open the picker; taps on uploaded images do nothing. Example: with two fetched
     * images the list is [img, img, default] and only position 2 starts the permission request.
     */
    private void initImage() {
        imageUrls.add(new ImageDataLessor("", "", "default"));
        photoRv.setLayoutManager(new GridLayoutManager(this, 4));
        supplementAdapter = new SupplementLessorAdapter(this, imageUrls, supplementType);
        photoRv.setAdapter(supplementAdapter);
        supplementAdapter.setmOnItemClickListener(new SupplementLessorAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                //选择相册  相机
                if (imageUrls.get(position).getType().equals("default")) {
                    requestPermission(0,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                }
            }

            @Override
            public void onDelClick(int position) {
                // Deletion goes through the server first; the local list changes only on success.
                delImageRequest(position);
            }
        });
    }

    /**
     * Holders for the two card slots, set in card mode only; uploadRequest reads them only while
     * idcardLl is visible.
     */
    private ImageDataLessor idcardq;
    private ImageDataLessor idcardh;

    /**
     * Sends the attachment id at position. On success the item at that same index is removed and
     * the grid redrawn; a failure leaves the list and grid unchanged.
     */
    private void delImageRequest(int position) {
        DelLessorImageRequest request = new DelLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAttachmentId(imageUrls.get(position).getAttachmentId());
        LessorHttpUtil.delLessorImage(request, new BaseSubscriber<DelLessorImageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelLessorImageResponse delLessorImageResponse, HttpResultCode code) {
                imageUrls.remove(position);
                supplementAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelLessorImageResponse delLessorImageResponse, HttpResultCode code) {

            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // On denial only a toast is shown and no picker opens.
        if (!isSuccess) {
            ToastUtil.showToast("\u8bf7\u60a8\u53bb\u8bbe\u7f6e\u4e2d\u5f00\u542f\u62cd\u7167\u6743\u9650");
            //未获得权限做的事情
        } else {
            if (dataSourceBean.getFileTypeCode().equals(LessorFile.LESSEE_IDCARD.getNum()) ||
                    dataSourceBean.getFileTypeCode().equals(LessorFile.LESSOR_IDCARD.getNum())) {//如果是承租人补件--身份证或者出租人补件--身份证
                // Card slots take one picture; other modes allow up to nine. Both use request code
                // 10001, the only code onActivityResult handles. When supplementType is not 0,
                // uploadRequest uses only the first encoded image.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(1)
                        .single()
                        .start(LessorSupplementActivity.this, 10001);
            } else {
                //已获得权限可以做的事情  打开相机或者相册
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(9)
                        .multi()
                        .start(LessorSupplementActivity.this, 10001);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another code, or with no data intent, are ignored.
        if (requestCode == 10001) {
            if (data != null) {
                // The picker returns the chosen file paths under "select_result".
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                List<File> files = null;
                try {
                    // Files under 300 KB are left uncompressed. Every picked file is then decoded,
                    // passed through rotateBitmap and Base64-encoded, and all of them go in one
                    // upload request. An IOException from compression uploads nothing and tells
                    // the user to pick again.
                    files = Luban.with(LessorSupplementActivity.this).load(mSelectPath).ignoreBy(300).get();
                    List<String> bitmaps = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                        bitmap = BitmapUtil.rotateBitmap(bitmap);
                        String base64 = Base64Util.bitmapToBase64(bitmap);
                        bitmaps.add(base64);
                    }
                    uploadRequest(bitmaps);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
                }
            }
        }
    }

    private List<GetLessorSupplementResponse.DataSourceBean.AttachmentBean> fileList;

    /**
     * Builds one upload for the current mode. Type 0 sends every encoded image without an
     * attachment id, under supplementId, so the server adds them as new attachments. Other modes
     * send a single image with the tapped slot's attachment id so it replaces that attachment.
     * Example: after a tap on cell 2 of a three-cell grid the request carries cell 2's attachment
     * id and attachment 2's supplement id.
     */
    private void uploadRequest(List<String> base64s) {
        List<LessorSupplementImageRequest.AttachmentBean> attachment = new ArrayList<>();
        LessorSupplementImageRequest request = new LessorSupplementImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(dataSourceBean.getFileTypeCode());
        request.setFileTypeName(dataSourceBean.getFileTypeName());
        if (supplementType == 0) {
            request.setSupplementId(supplementId);
            for (int i = 0; i < base64s.size(); i++) {
                attachment.add(new LessorSupplementImageRequest.AttachmentBean(base64s.get(i)));
            }
        } else {
            // pos indexes the original attachment list, so the tapped cell, or slot 0 or 1, sits
            // at the same index as the attachment it replaces. An ID card slot past the given
            // attachments (one side given, or none) answers the last given one's supplement, or
            // the file type's own. The slot's current attachment id is sent, which after an
            // earlier replacement is the new one. Only the first picked image is sent.
            ImageDataLessor slot = idcardLl.getVisibility() == View.VISIBLE ? (pos == 0 ? idcardq : idcardh) : imageUrls.get(pos);
            List<GetLessorSupplementResponse.DataSourceBean.AttachmentBean> given = dataSourceBean.getAttachment();
            request.setSupplementId(given == null || given.isEmpty() ? Objects.toString(dataSourceBean.getSupplementId(), null)
                    : given.get(Math.min(pos, given.size() - 1)).getSupplementId());
            attachment.add(new LessorSupplementImageRequest.AttachmentBean(slot.getAttachmentId(), base64s.get(0)));
        }
        // The type is sent in both modes so the server can tell an append from a replacement.
        request.setSupplementType(supplementType);
        request.setAttachment(attachment);
        LessorHttpUtil.lessorsupplementImage(request, new BaseSubscriber<LessorSupplementImageResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorSupplementImageResponse lessorSupplementImageResponse, HttpResultCode code) {
                // Type 0 reply: the add cell is taken off the end, each returned attachment
                // appended, and the add cell put back so it stays last. Example: [a, default] with
                // two returned attachments becomes [a, b, c, default].
                List<LessorSupplementImageResponse.DataSourceBean> dataSource = lessorSupplementImageResponse.getDataSource();
                if (supplementType == 0) {
                    imageUrls.remove(imageUrls.size() - 1);
                    for (int i = 0; i < dataSource.size(); i++) {
                        ImageDataLessor imageDataLessor = new ImageDataLessor();
                        imageDataLessor.setAttachmentId(dataSource.get(i).getAttachmentId());
                        imageDataLessor.setUrl(dataSource.get(i).getUrl());
                        imageDataLessor.setType("");
                        imageUrls.add(imageDataLessor);
                    }
                    imageUrls.add(new ImageDataLessor("", "", "default"));
                    supplementAdapter.notifyDataSetChanged();

                } else {
                    if (dataSourceBean.getFileTypeCode().equals(LessorFile.LESSEE_IDCARD.getNum()) ||
                            dataSourceBean.getFileTypeCode().equals(LessorFile.LESSOR_IDCARD.getNum())) {//如果是承租人补件--身份证或者出租人补件--身份证
                        // cardType picks the slot to update with the first returned attachment;
                        // keeping the new id means a later replacement of the same slot sends it.
                        if(cardType==1){
                            idcardq.setAttachmentId(dataSource.get(0).getAttachmentId());
                            idcardq.setUrl(dataSource.get(0).getUrl());
                            idcardq.setType("");
                            PicassoUtil.loadImageCenterCrop(LessorSupplementActivity.this, idcardq.getUrl(), R.mipmap.logo, ivCardQ);

                        }else if(cardType==2){

                            idcardh.setAttachmentId(dataSource.get(0).getAttachmentId());
                            idcardh.setUrl(dataSource.get(0).getUrl());
                            idcardh.setType("");
                            PicassoUtil.loadImageCenterCrop(LessorSupplementActivity.this, idcardh.getUrl(), R.mipmap.logo, ivCardH);
                        }

                    } else {
                        // Grid replacement: the cell at pos takes the first returned attachment
                        // and its wrong mark is cleared.
                        imageUrls.get(pos).setAttachmentId(dataSource.get(0).getAttachmentId());
                        imageUrls.get(pos).setUrl(dataSource.get(0).getUrl());
                        imageUrls.get(pos).setWrong(false);
                        supplementAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(LessorSupplementImageResponse lessorSupplementImageResponse, HttpResultCode code) {

            }
        });
    }


    /**
     * After the default back handling the screen is finished and the refresh broadcast sent, so a
     * receiver registered with LocalBroadcastManager for that action can reload.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent lessorRefresh = new Intent("refresh_lessorsupplement_list");
        LocalBroadcastManager.getInstance(this).sendBroadcast(lessorRefresh);
    }

    @OnClick({R.id.confrim, R.id.top_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim:
                // Type 0 needs at least one real image beside the add cell. Example: [default] has
                // size 1, so 1 - 1 == 0 shows a toast instead of confirming; [a, default] sends
                // the confirm request.
                if (supplementType == 0) {
                    if (imageUrls.size() - 1 == 0) {
                        ToastUtil.showToast("\u60a8\u81f3\u5c11\u4e0a\u4f20\u4e00\u5f20\u7167\u7247\u65b9\u53ef\u8fdb\u884c\u786e\u8ba4");
                    } else {
                        confrimRequest();
                    }
                } else {
                    // In the other modes each replacement was uploaded when picked, so confirm
                    // only closes the screen and broadcasts.
                    finish();
                    Intent lessorRefresh = new Intent("refresh_lessorsupplement_list");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(lessorRefresh);
                }

                break;
            case R.id.top_back_layout:
                finish();
                Intent lessorRefresh = new Intent("refresh_lessorsupplement_list");
                LocalBroadcastManager.getInstance(this).sendBroadcast(lessorRefresh);
                break;
        }
    }

    /**
     * Tells the server the type 0 supplement under supplementId is complete. Only success closes
     * the screen and broadcasts; after a failure the user stays here.
     */
    private void confrimRequest() {
        LessorSupplementConfrimRequest request = new LessorSupplementConfrimRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSupplementId(supplementId);
        LessorHttpUtil.lessorSupplementConfrim(request, new BaseSubscriber<LessorSupplementConfrimResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorSupplementConfrimResponse lessorSupplementConfrimResponse, HttpResultCode code) {
                finish();
                Intent lessorRefresh = new Intent("refresh_lessorsupplement_list");
                LocalBroadcastManager.getInstance(LessorSupplementActivity.this).sendBroadcast(lessorRefresh);
            }

            @Override
            public void onFailed(LessorSupplementConfrimResponse lessorSupplementConfrimResponse, HttpResultCode code) {

            }
        });
    }
}
