/*
 * Lets the user say whether they have unmarried children and, for each child, either scan an ID
 * card or type the details. It also collects the images that go with each child's marriage status,
 * then sends everything in one submit. initRequest loads the children for fileId into unmarrieds
 * and builds three lists that stay index-aligned with it: imageUrls holds what each row displays,
 * base64List holds newly picked images waiting to upload, and delImageList holds server attachment
 * ids to delete. Every add or remove of a child must touch all four lists. Adapter callbacks store
 * the row in posi or itemPos and the picker kind in imageType and cardType before asking for
 * permissions; onRequestPermissionsResult and onActivityResult read those fields back to route
 * camera OCR results to getIDCardData and album results into the row's lists. Confirm checks every
 * row, then confrimRequest turns them into I, U and D operations, plus the childDel removals.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalChildAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetChildrenRequest;
import com.synero.housingsecurity.request.SubmitChildRequest;
import com.synero.housingsecurity.response.GetChildrenResponse;
import com.synero.housingsecurity.response.SubmitChildResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.IdCardUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.TimeUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.QuickDialog;
import com.synero.housingsecurity.view.SelectDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import top.zibin.luban.Luban;

/**
 * 子女信息
 */
public class ChildrenActivity extends BaseActivity {
    /**
     * Request code for the OCR CameraActivity; onActivityResult matches it to send the captured
     * photo to ID card recognition.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code for the multi-image album picker; its selected paths are compressed and queued
     * as new supporting images for row itemPos.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.tv_ywpo)
    TextView tvYwpo;

    @BindView(R.id.children_ll)
    LinearLayout childrenLl;

    @BindView(R.id.recycler_zn)
    RecyclerView recyclerZn;

    @BindView(R.id.add_child_btn)
    Button addChildBtn;

    @BindView(R.id.confrim)
    Button confrim;

    /**
     * 1 when rows are shown and submitted, 0 otherwise. It is set from the server's hasUnmarried
     * flag and from the 有/无 picker, and is sent as HasUnmarried on submit.
     */
    private int status;//是否有子女

    /**
     * Child rows shown by the adapter and edited in place. Index i here must match index i in
     * imageUrls, base64List and delImageList.
     */
    private List<GetChildrenResponse.UnmarriedsBean> unmarrieds;

    /**
     * Raw hasUnmarried string from the load response; only the exact value "1" maps to status 1.
     */
    private String hasUnmarrieds;//是否有子女

    /**
     * Created only after the load succeeds; addChildren uses its null state to tell that loading
     * has not finished.
     */
    private RentalChildAdapter rentalChildAdapter;

    /**
     * Per child, the images the row displays. Server attachments come first, then locally picked
     * ones, and in edit mode a trailing "default" entry that stands for the add tile.
     */
    private List<ArrayList<ImageData>> imageUrls = new ArrayList<>();
    /**
     * Per child, newly picked images with their Base64 data and local path. Each entry becomes an
     * "I" operation on submit and counts toward the five-image limit.
     */
    private List<List<ImageData>> base64List = new ArrayList<>();
    /**
     * Per child, attachment ids of server images the user removed; each one becomes a "D"
     * operation on submit.
     */
    private List<List<Integer>> delImageList = new ArrayList<>();

    /**
     * Row index of the child whose ID card is being scanned or whose image is being deleted;
     * getIDCardData writes the OCR result to this row.
     */
    private int posi;

    /**
     * Row index whose album picker result is awaited; onActivityResult appends the picked images
     * to this row's lists.
     */
    private int itemPos;//具体某条item

    private int pos;

    private int fileId;

    private boolean isEdit;

    /**
     * Read in onRequestPermissionsResult, after the permission request returns, to choose between
     * the OCR camera and the album picker.
     */
    private int imageType; //1：自定义相册  0：身份证
    /**
     * The stored ID card attachments use a different scale: getIDCardData saves 0 for the front
     * and 1 for the back.
     */
    private int cardType; //1：正面  2：反面


    @Override
    protected void initData() {
        // Both extras come from the launching intent. fileId keys the load and submit requests and
        // falls back to 0 when absent; isEdit falls back to read-only.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // OCR setup starts here so the native camera model is prepared before a card scan is
        // requested; it completes asynchronously.
        initAccessTokenLicenseFile();

        // With the add button hidden in read-only mode, addChildren can only be reached while
        // editing.
        if (!isEdit) {
            addChildBtn.setVisibility(View.GONE);
        }

        initRequest();
    }

    /**
     * Initialises the native quality-control model that CameraActivity uses, with the OCR license.
     * Scans are launched with KEY_NATIVE_MANUAL, so the camera does not set up this model itself;
     * onDestroy releases it.
     */
    private void initLicense() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
            @Override
            public void onError(int errorCode, Throwable e) {
                switch (errorCode) {
                    case 10:
                    case 11:
                    case 12:
                        break;
                    default:
                        String.valueOf(errorCode);
                        break;
                }
            }
        });
    }

    /**
     * 初始化OCR的AccessToken
     */
    private void initAccessTokenLicenseFile() {

        // Reads the access token from the bundled "aip.license" file. The native camera model is
        // initialised only after this succeeds; a failure is only printed.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", this);
    }


    private void initRequest() {

        // The request is keyed by the file id from the intent and the logged-in user id from
        // SharedXmlUtil.
        GetChildrenRequest getChildrenRequest = new GetChildrenRequest();
        getChildrenRequest.setFile_Id(fileId);
        getChildrenRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.getChildren(getChildrenRequest , new BaseSubscriber<GetChildrenResponse>(ChildrenActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetChildrenResponse response, HttpResultCode resultCode) {
                unmarrieds = response.getUnmarrieds();
                hasUnmarrieds = response.getHasUnmarried();

                // Only the exact string "1" counts as having children; any other value hides the
                // rows and shows 无.
                if (hasUnmarrieds.equals("1")) {
                    status = 1;
                    childrenLl.setVisibility(View.VISIBLE);
                    tvYwpo.setText("有");
                } else {
                    status = 0;
                    childrenLl.setVisibility(View.GONE);
                    tvYwpo.setText("无");
                }

                // A null or empty list is replaced by an empty one so later add and remove calls
                // work; the side lists then stay empty too, which keeps them aligned.
                if (unmarrieds == null || unmarrieds.size() <= 0) {
                    unmarrieds = new ArrayList<>();

                } else {
                    for (int i = 0; i < unmarrieds.size(); i++) {
                        // Every loaded row starts at update 0. Later edits set it to 1 after a
                        // front scan, 2 after a back scan and 3 after manual or image changes.
                        unmarrieds.get(i).setUpdate(0);//先变0

                        // The over-sixteen flag comes from the stored ID number through
                        // IdCardUtil. It decides whether the row is filled by card scan or by the
                        // manual form. Rows without an ID number keep the flag the bean already
                        // had.
                        if (unmarrieds.get(i).getIdCard() != null && !unmarrieds.get(i).getIdCard().isEmpty()) {
                            if (IdCardUtil.isSixteen(unmarrieds.get(i).getIdCard())) {
                                unmarrieds.get(i).setSixteen(true);
                            }else {
                                unmarrieds.get(i).setSixteen(false);
                            }
                        }

                        // Each server attachment becomes a display entry with its attachment id
                        // and URL. That non-zero id is what onDekClick later uses to tell server
                        // images from local ones.
                        ArrayList<ImageData> list = new ArrayList<>();
                        if (unmarrieds.get(i).getOth_Attachment() == null || unmarrieds.get(i).getOth_Attachment().size() == 0) {

                        } else {
                            for (int j = 0; j < unmarrieds.get(i).getOth_Attachment().size(); j++) {
                                ImageData imageData = new ImageData();
                                imageData.setAttachmentId(unmarrieds.get(i).getOth_Attachment().get(j).getAttachmentId());
                                imageData.setUrl(unmarrieds.get(i).getOth_Attachment().get(j).getUrl());
                                imageData.setType("");

                                list.add(imageData);
                            }
                        }

                        // The add tile must stay last in the list, because the album result
                        // handler removes the last entry before appending and adds the tile back
                        // afterwards.
                        if (isEdit) {
                            list.add(new ImageData(0, "", "default"));
                        }

                        // One empty pending-upload list and one empty delete list per loaded child
                        // keep base64List and delImageList aligned with unmarrieds.
                        List<ImageData> imageDataList = new ArrayList<ImageData>();
                        base64List.add(imageDataList);
                        List<Integer> delList = new ArrayList<Integer>();
                        delImageList.add(delList);


                        imageUrls.add(list);
                    }
                }

                LinearLayoutManager manager = new LinearLayoutManager(ChildrenActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerZn.setLayoutManager(manager);
                // The adapter receives the same imageUrls list object, so changes made in this
                // activity appear after notifyDataSetChanged without passing the list again.
                rentalChildAdapter = new RentalChildAdapter(ChildrenActivity.this, isEdit, imageUrls);
                rentalChildAdapter.setList(unmarrieds);
                recyclerZn.setAdapter(rentalChildAdapter);

                rentalChildAdapter.setmOnItemClickListener(new RentalChildAdapter.OnItemClickListener() {
                    @Override
                    public void onPhotoClick(int position, int itempos) {
                        if (!isEdit) return;

                        // Remembers the target row and selects the album path; the picker opens
                        // only once the permission result arrives.
                        posi = position;
                        itemPos = itempos;
                        imageType = 1;
                        // All three picker callbacks share the same request code.
                        // onRequestPermissionsResult tells them apart by imageType and cardType,
                        // so those fields must be set before this call.
                        requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                    }

                    @Override
                    public void onFrontCardClick(int position) {
                        if (!isEdit) return;

                        posi = position;
                        // cardType 1 leads to the camera with the front content type; 2 leads to
                        // the back.
                        cardType = 1;
                        imageType = 0;
                        requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    }

                    @Override
                    public void onBackCardClick(int position) {
                        if (!isEdit) return;

                        posi = position;
                        cardType = 2;
                        imageType = 0;
                        requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    }

                    @Override
                    public void onDekClick(int position, int itempos) {
                        posi = position;

                        // An attachmentId of 0 marks an image that is not yet on the server. Its
                        // pending upload is removed from base64List by matching the local path. If
                        // no path matches, n stays 0 and the first pending entry is the one
                        // removed.
                        if (imageUrls.get(itempos).get(position).getAttachmentId() == 0) {
                            int n = 0;
                            for (int i = 0; i < base64List.get(itempos).size(); i++) {
                                if (base64List.get(itempos).get(i).getPath().equals(imageUrls.get(itempos).get(position).getPath())) {
                                    n = i;
                                    break;
                                }
                            }
                            base64List.get(itempos).remove(n);
                        } else {
                            // A server image is not deleted now; its id is queued so
                            // confrimRequest sends a "D" operation for it.
                            delImageList.get(itempos).add(imageUrls.get(itempos).get(position).getAttachmentId());
                        }

                        // The display entry goes in both cases, and update 3 marks the row as
                        // changed.
                        imageUrls.get(itempos).remove(position);

                        unmarrieds.get(itempos).setUpdate(3);

                        rentalChildAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFormClick(int position) {
                        if (!isEdit) return;

                        // Rows flagged over sixteen get their details only from card scans, so the
                        // manual form opens only for the others.
                        if (unmarrieds.get(position).isSixteen()) { //大于16岁的不能编辑信息

                        }else {
                            initDialogForm(position);
                        }
                    }

                    @Override
                    public void onItemDelClick(int position) {
                        if (!isEdit) return;
                        // Nothing is removed unless the user presses the dialog's confirm button.
                        new BaseDialog(ChildrenActivity.this, "提示", "您确定要删除该子女信息？", true, true).setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Children that came from the server are remembered by ID number
                                // so the submit can send a delete entry for them. Rows added in
                                // this session are simply dropped.
                                if (!unmarrieds.get(position).isNew()) {
                                    childDel.add(unmarrieds.get(position).getIdCard());

                                }
                                // All four index-aligned lists lose the same position, so later
                                // rows stay matched with their images.
                                unmarrieds.remove(position);
                                imageUrls.remove(position);
                                delImageList.remove(position);
                                base64List.remove(position);
                                rentalChildAdapter.notifyDataSetChanged();
                            }
                        });


                    }
                });


            }

            // A failed load leaves rentalChildAdapter null; addChildren then returns without
            // adding a row.
            @Override
            public void onFailed(GetChildrenResponse entity, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * ID numbers of server-side children deleted in this session. confrimRequest appends each one
     * as a delete-only entry after the current rows.
     */
    private List<String> childDel = new ArrayList<>();

    /**
     * 十六岁以下子女的信息编辑dialog
     *
     * @param position
     */
    private void initDialogForm(int position) {
        // The dialog fields are prefilled from the row, so confirming edits the existing values.
        QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_children);
        EditText nameEt = (EditText) builder.getView(R.id.name_et);
        TextView genderEt = (TextView) builder.getView(R.id.gender_et);
        EditText idcardEt = (EditText) builder.getView(R.id.idcard_et);
        EditText addressEt = (EditText) builder.getView(R.id.address_et);

        nameEt.setText(unmarrieds.get(position).getName());
        genderEt.setText(unmarrieds.get(position).getGender());
        idcardEt.setText(unmarrieds.get(position).getIdCard());
        addressEt.setText(unmarrieds.get(position).getAddress());


        // Gender is picked from a fixed two-item list rather than typed.
        builder.setOnClickListener(R.id.gender_et, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                List<String> strings = new ArrayList<>();
                strings.add("男");
                strings.add("女");

                SelectDialog dialog = new SelectDialog(ChildrenActivity.this, strings);
                dialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String content) {
                        genderEt.setText(content);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });

        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // Checks run in this order, and the first failure shows its toast and keeps the
                // dialog open: name, gender, ID present, ID valid per Validator, ID not over
                // sixteen per IdCardUtil, then address.
                if (nameEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }

                if (genderEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入性别");
                    return;
                }

                if (idcardEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入身份证号");
                    return;
                }

                if (!Validator.isRealIDCard(idcardEt.getText().toString().trim())) {
                    ToastUtil.showToast(getString(R.string.input_idcard_error));
                    return;
                }

                if (IdCardUtil.isSixteen(idcardEt.getText().toString().trim())) {//根据身份证号判断是否是大于16岁的子女

                    ToastUtil.showToastLong("根据您的身份证信息，该子女大于16岁，请输入正确的身份证号");
                    return;
                }

                if (addressEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请输入户籍地址");
                    return;
                }

                // Values are written to the row only after every check passes, all trimmed, and
                // update 3 marks the row as manually edited.
                unmarrieds.get(position).setName(nameEt.getText().toString().trim());
                unmarrieds.get(position).setGender(genderEt.getText().toString().trim());
                unmarrieds.get(position).setIdCard(idcardEt.getText().toString().trim());
                unmarrieds.get(position).setAddress(addressEt.getText().toString().trim());
                unmarrieds.get(position).setUpdate(3);

                rentalChildAdapter.notifyDataSetChanged();

                builder.getDialog().dismiss();

            }
        });
        // The dialog is created before it is shown so its views and the listeners attached above
        // are in place.
        builder.getDialog().create();
        builder.getDialog().show();
    }

    @OnClick({R.id.tv_ywpo, R.id.top_back_layout, R.id.add_child_btn, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim:
                // ClickUtil drops taps that come too quickly after the previous one, so a double
                // tap does not submit twice.
                if (ClickUtil.isFastClick()) return;

                // The label keeps its initial 请选择 until either the load response or the 有/无 picker
                // sets it.
                if (tvYwpo.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择子女信息");
                    return;
                }

                // Repeats are judged by ID number across all rows.
                if (isReapeat()) {
                    ToastUtil.showToast("不能填写重复的子女");
                    return;
                }

                if (status == 1) {
                    // Saying 有 requires at least one child row.
                    if (unmarrieds == null || unmarrieds.size() == 0) {
                        ToastUtil.showToast("请添加子女");
                        return;
                    }

                    for (int i = 0; i < unmarrieds.size(); i++) {
                        // A row flagged over sixteen needs exactly two ID card images (front and
                        // back from scanning) and every field the scan fills; the messages ask the
                        // user to rescan.
                        if (unmarrieds.get(i).isSixteen()) {//大于十六岁的子女  需要验证身份证信息

                            if (unmarrieds.get(i).getAttachment() == null || unmarrieds.get(i).getAttachment().size() != 2) {
                                ToastUtil.showToast("您有没上传的身份证照片");
                                return;
                            }

                            if (unmarrieds.get(i).getName() == null || unmarrieds.get(i).getName().isEmpty()) {
                                ToastUtil.showToast("您有子女姓名未被识别，请重新扫描身份证");
                                return;
                            }

                            if (unmarrieds.get(i).getGender() == null || unmarrieds.get(i).getGender().isEmpty()) {
                                ToastUtil.showToast("您有子女性别未被识别，请重新扫描身份证");
                                return;
                            }

                            if (unmarrieds.get(i).getIdCard() == null || unmarrieds.get(i).getIdCard().isEmpty()) {
                                ToastUtil.showToast("您有子女身份证号未被识别，请重新扫描身份证");
                                return;
                            }

                            if (unmarrieds.get(i).getAddress() == null || unmarrieds.get(i).getAddress().isEmpty()) {
                                ToastUtil.showToast("您有子女户籍地址未被识别，请重新扫描身份证");
                                return;
                            }
                        } else { //十六岁以下的子女  需要输入数据
                            // These fields come from initDialogForm, so the messages ask the user
                            // to fill them in.
                            if (unmarrieds.get(i).getName() == null || unmarrieds.get(i).getName().isEmpty()) {
                                ToastUtil.showToast("您有子女姓名信息未填写");
                                return;
                            }

                            if (unmarrieds.get(i).getGender() == null || unmarrieds.get(i).getGender().isEmpty()) {
                                ToastUtil.showToast("您有子女性别信息未填写");
                                return;
                            }

                            if (unmarrieds.get(i).getIdCard() == null || unmarrieds.get(i).getIdCard().isEmpty()) {
                                ToastUtil.showToast("您有子女身份证号信息未填写");
                                return;
                            }

                            if (unmarrieds.get(i).getAddress() == null || unmarrieds.get(i).getAddress().isEmpty()) {
                                ToastUtil.showToast("您有子女户籍地址信息未填写");
                                return;
                            }
                        }

                        // Any non-zero marriage status needs at least one supporting image left
                        // after deletions.
                        if (unmarrieds.get(i).getMarriage_Status() != 0) {

                            if (base64List.get(i).size() == 0) {
                                // The remaining count is server attachments minus queued
                                // deletions, and it is checked only when nothing new is pending.
                                // For example, 2 server images with both deleted and no new picks
                                // gives 2 - 2 = 0 and blocks the submit, while a single new pick
                                // skips the check.
                                if (unmarrieds.get(i).getOth_Attachment() == null || (unmarrieds.get(i).getOth_Attachment().size() - delImageList.get(i).size()) == 0) { //如果没有了就提示  如果有一个或以上的可以忽略
                                    ToastUtil.showToast("您有子女未上传相对应的结婚证/离婚证/离婚协议书/离婚判决书/死亡证明");
                                    return;
                                }
                            }

                        }


                    }
                }

                if (status == 1) {

                    // Sums pending uploads over rows with a non-zero marriage status. Rows with
                    // status 0 are left out because their images are never sent. For example, 3
                    // new images on one child and 3 on another gives 6, which is refused.
                    int b = 0;
                    for (int i = 0; i < base64List.size(); i++) {
                        if (unmarrieds.get(i).getMarriage_Status() != 0) { //有结婚离婚情况才有影像件

                            b += base64List.get(i).size();

                        }

                    }

                    if (b > 5) {
                        ToastUtil.showToast("您最多一次能上传五张照片");
                        return;
                    }

                }

                // The progress dialog is shown first; both submit callbacks dismiss it.
                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                // The payload, which copies every Base64 string, is assembled on a new thread
                // instead of the UI thread.
                new Thread(() -> confrimRequest()).start();

                break;
            case R.id.tv_ywpo:
                // Opens the 有/无 picker, which updates status and the row container.
                initDialog();
                break;
            case R.id.add_child_btn:
                initAddDialog();
                break;
            case R.id.top_back_layout:
                finish();
                break;

        }
    }

    private void initAddDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_select_file_type);
        // big_txt adds a row flagged over sixteen (filled by scanning); small_txt adds one flagged
        // under sixteen (filled by the form).
        builder.setOnClickListener(R.id.big_txt, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                addChildren(true);
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.small_txt, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                addChildren(false);
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }

    /**
     * Adds each row's ID number to a set; fewer distinct values than rows means a repeat. For
     * example, rows with numbers A, B and A give a set of size 2 against 3 rows, so the result is
     * true. A null list returns false.
     */
    private boolean isReapeat() {
        if (unmarrieds == null) {
            return false;
        }
        Set set = new HashSet();

        for (int i = 0; i < unmarrieds.size(); i++) {
            set.add(unmarrieds.get(i).getIdCard());
        }

        if (set.size() != unmarrieds.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the submit payload from unmarrieds and the side lists; it reads the lists at the
     * moment it runs on the worker thread.
     */
    private void confrimRequest() {
        SubmitChildRequest submitChildRequest = new SubmitChildRequest();
        submitChildRequest.setFile_Id(fileId);
        submitChildRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // When status is 0 only the flag is sent, with no child list, even if rows are still held
        // locally.
        submitChildRequest.setHasUnmarried(status);
        if (status == 1) {
            List<SubmitChildRequest.UnmarriedsBean> unmarriedsBeans = new ArrayList<>();
            for (int i = 0; i < unmarrieds.size(); i++) {
                SubmitChildRequest.UnmarriedsBean unmarriedsBean = new SubmitChildRequest.UnmarriedsBean();
                unmarriedsBean.setAddress(unmarrieds.get(i).getAddress());
                unmarriedsBean.setName(unmarrieds.get(i).getName());
                unmarriedsBean.setGender(unmarrieds.get(i).getGender());
                unmarriedsBean.setIdCard(unmarrieds.get(i).getIdCard());
                unmarriedsBean.setMarriage_Status(unmarrieds.get(i).getMarriage_Status());

                // Validity data is sent only for marriage status 1 with a non-null end date. A
                // long-term card sends just the flag "1"; otherwise begin and end dates go with
                // flag "0".
                if (unmarrieds.get(i).getMarriage_Status() == 1&&unmarrieds.get(i).getEffectDataEnd()!=null) {
                    if (unmarrieds.get(i).getEffectDataIsLong().equals("1")) {
                        unmarriedsBean.setEffectDataIsLong("1");
                    } else {
                        unmarriedsBean.setEffectDataIsLong("0");
                        unmarriedsBean.setEffectDataBegin(unmarrieds.get(i).getEffectDataBegin());
                        unmarriedsBean.setEffectDataEnd(unmarrieds.get(i).getEffectDataEnd());
                    }
                }

                if (unmarrieds.get(i).getSignDepName()!=null) {
                    unmarriedsBean.setSignDepName(unmarrieds.get(i).getSignDepName());
                }

                List<SubmitChildRequest.UnmarriedsBean.AttachmentBean> attachmentBeans = new ArrayList<>();

                // Attachments without Base64 data are skipped; entries stored by getIDCardData
                // always carry it. Id 0 is sent as an insert; a non-zero id updates that server
                // attachment and is also sent as OperID.
                if (unmarrieds.get(i).getAttachment() == null || unmarrieds.get(i).getAttachment().size() == 0) {

                } else {
                    for (int j = 0; j < unmarrieds.get(i).getAttachment().size(); j++) {
                        if (unmarrieds.get(i).getAttachment().get(j).getBase64() == null || unmarrieds.get(i).getAttachment().get(j).getBase64().isEmpty()) {

                        } else {
                            SubmitChildRequest.UnmarriedsBean.AttachmentBean attachmentBean = new SubmitChildRequest.UnmarriedsBean.AttachmentBean();
                            attachmentBean.setBase64(unmarrieds.get(i).getAttachment().get(j).getBase64());
                            attachmentBean.setCardType(unmarrieds.get(i).getAttachment().get(j).getCardType());
                            if (unmarrieds.get(i).getAttachment().get(j).getAttachmentId() == 0) {
                                attachmentBean.setOperType("I");
                            } else {
                                attachmentBean.setOperType("U");
                            }
                            attachmentBean.setOperID(String.valueOf(unmarrieds.get(i).getAttachment().get(j).getAttachmentId()));
                            attachmentBeans.add(attachmentBean);
                        }
                    }
                    unmarriedsBean.setAttachment(attachmentBeans);
                }

                // Supporting images are sent only for a non-zero marriage status. New uploads go
                // as "I" with an empty OperID, then queued deletions go as "D" with the attachment
                // id and empty Base64.
                if (unmarrieds.get(i).getMarriage_Status() != 0) {
                    List<SubmitChildRequest.UnmarriedsBean.Oth_AttachmentBean> oth_attachmentBeans = new ArrayList<>();
                    for (int k = 0; k < base64List.get(i).size(); k++) {
                        SubmitChildRequest.UnmarriedsBean.Oth_AttachmentBean oth_attachmentBean = new SubmitChildRequest.UnmarriedsBean.Oth_AttachmentBean();
                        oth_attachmentBean.setBase64(base64List.get(i).get(k).getBase64());
                        oth_attachmentBean.setOperID("");
                        oth_attachmentBean.setOperType("I");
                        oth_attachmentBeans.add(oth_attachmentBean);
                    }


                    for (int m = 0; m < delImageList.get(i).size(); m++) {
                        SubmitChildRequest.UnmarriedsBean.Oth_AttachmentBean oth_attachmentBean = new SubmitChildRequest.UnmarriedsBean.Oth_AttachmentBean();
                        oth_attachmentBean.setBase64("");
                        oth_attachmentBean.setOperID(String.valueOf(delImageList.get(i).get(m)));
                        oth_attachmentBean.setOperType("D");
                        oth_attachmentBeans.add(oth_attachmentBean);
                    }


                    unmarriedsBean.setOth_Attachment(oth_attachmentBeans);
                }

                unmarriedsBeans.add(unmarriedsBean);


            }

            // Deleted server children are appended as entries carrying only the ID number and
            // operation "D".
            for (int i = 0; i < childDel.size(); i++) {
                SubmitChildRequest.UnmarriedsBean unmarriedsBean = new SubmitChildRequest.UnmarriedsBean();
                unmarriedsBean.setIdCard(childDel.get(i));
                unmarriedsBean.setOperType("D");

                unmarriedsBeans.add(unmarriedsBean);
            }
            submitChildRequest.setUnmarrieds(unmarriedsBeans);
        }

        // Uses NoDialog because the progress dialog opened in onViewClicked is already on screen
        // and is dismissed in both callbacks.
        RentalHttpUtil.submitChild( submitChildRequest , new BaseSubscriber<SubmitChildResponse>(ChildrenActivity.this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitChildResponse response, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // On success the "refresh_menu_fill" local broadcast is sent before the screen
                // closes.
                LocalBroadcastManager.getInstance(ChildrenActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                finish();
            }

            @Override
            public void onFailed(SubmitChildResponse entity, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * 有无子女
     */
    private void initDialog() {
        // Choosing 有 sets status 1 and shows the rows; 无 sets 0 and hides them without clearing
        // them.
        List<String> strings = new ArrayList<>();
        strings.add("无");
        strings.add("有");

        SelectDialog positionDialog = new SelectDialog(this, strings);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String content) {

                if (content.equals("有")) {
                    status = 1;

                    childrenLl.setVisibility(View.VISIBLE);
                } else {
                    status = 0;
                    childrenLl.setVisibility(View.GONE);
                }

                tvYwpo.setText(content);
                positionDialog.dismiss();

            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }


    /**
     * 添加子女
     */
    private void addChildren(boolean b) {
        // Builds a blank row whose over-sixteen flag comes from the chosen age group. isNew is
        // true, so deleting the row adds nothing to childDel.
        GetChildrenResponse.UnmarriedsBean unmarriedsBean = new GetChildrenResponse.UnmarriedsBean();
        unmarriedsBean.setAddress("");
        unmarriedsBean.setIdCard("");
        unmarriedsBean.setGender("");
        unmarriedsBean.setMarriage_Status(0);
        unmarriedsBean.setName("");
        unmarriedsBean.setNew(true);
        unmarriedsBean.setSixteen(b);

        unmarriedsBean.setUpdate(0);
        unmarriedsBean.setEffectDataBegin("");
        unmarriedsBean.setEffectDataEnd("");
        unmarriedsBean.setSignDepName("");
        unmarriedsBean.setEffectDataIsLong("0");

        // Before the list has loaded there is no adapter, and the row built above is discarded.
        if (rentalChildAdapter == null) {
            return;
        }

        if (unmarrieds == null) {
            unmarrieds = new ArrayList<>();
        }

        // Adds matching entries to every side list, with the add tile in edit mode. The bean also
        // gets empty attachment lists, so scanning and validation start from empty lists instead
        // of null.
        ArrayList<ImageData> list = new ArrayList<>();
        if (isEdit) {
            list.add(new ImageData(0, "", "default"));
        }
        List<ImageData> imageDataList = new ArrayList<ImageData>();
        base64List.add(imageDataList);
        List<Integer> delList = new ArrayList<Integer>();
        delImageList.add(delList);
        imageUrls.add(list);
        unmarriedsBean.setAttachment(new ArrayList<>());
        unmarriedsBean.setOth_Attachment(new ArrayList<>());
        unmarrieds.add(unmarriedsBean);
        rentalChildAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        // Both picker flows arrive here; if permission is refused, only a toast is shown.
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {

            // imageType 0 opens the OCR camera for the side given by cardType (1 front, anything
            // else back); otherwise the album picker opens.
            if (imageType == 0) {
                if (cardType == 1) {

                    // 拍摄身份证正面
                    Intent intent = new Intent(ChildrenActivity.this, CameraActivity.class);
                    // The camera writes to the file from FileUtil.getSaveFile, the same path
                    // onActivityResult later reads.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    // 拍摄身份证反面
                    Intent intent = new Intent(ChildrenActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            } else {
                // The album picker allows up to 9 selections and offers an in-picker camera.
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示相机
                        .count(9)
                        .multi() // 多选模式
                        .start(this, REQUEST_CODE_ALBUM);
            }
        }


    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_children;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // 释放手动初始化的本地质量控制模型
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The card side comes from the content type CameraActivity returns, and the image is read
        // from the fixed save path. A result without a known content type is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && intent != null) {
            String contentType = intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }
        if (requestCode == REQUEST_CODE_ALBUM && intent != null) {

            // The selected paths are compressed by Luban synchronously; ignoreBy(300) sets its
            // size threshold below which files are left uncompressed.
            ArrayList<String> mSelectPath = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);

            try {
                List<File> files = Luban.with(ChildrenActivity.this)
                        .load(mSelectPath)
                        .ignoreBy(300)
                        .get();

                // Each compressed image's Base64 and path go into row itemPos's pending uploads;
                // the path is what onDekClick later matches on.
                for (int i = 0; i < files.size(); i++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                    ImageData imageData = new ImageData();
                    imageData.setBase64(Base64Util.bitmapToBase641(bitmap));
                    imageData.setPath(files.get(i).getPath());
                    base64List.get(itemPos).add(imageData);
                }

                // Drops the trailing add tile, appends the new images with id 0 and their local
                // paths, then re-adds the tile. For example, [server, tile] with two picks becomes
                // [server, new1, new2, tile].
                imageUrls.get(itemPos).remove(imageUrls.get(itemPos).size() - 1);
                for (int i = 0; i < files.size(); i++) {
                    ImageData imageData = new ImageData();
                    imageData.setPath(files.get(i).getPath());
                    imageData.setUrl("");
                    imageData.setType("");
                    imageData.setAttachmentId(0);

                    imageUrls.get(itemPos).add(imageData);
                }
                imageUrls.get(itemPos).add(new ImageData(0, "", "default"));
                unmarrieds.get(itemPos).setUpdate(3);

                rentalChildAdapter.notifyDataSetChanged();

            } catch (IOException e) {
                // Compression is the only step that throws here and it runs before any list edit,
                // so on failure the row is left unchanged.
                e.printStackTrace();
                ToastUtil.showToast("图片处理失败，请重新选择");
            }

        }
    }

    /**
     * 扫描身份证
     *
     * @param idCardSide filePath
     */
    private void recIDCard(final String idCardSide, String filePath) {
        // Sends the saved photo to the OCR service with direction detection and image quality 20.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        // A non-null result goes to getIDCardData with the same side and path; a null result is
        // ignored.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);

                }
            }

            @Override
            public void onError(OCRError error) {
                // One specific error code gets the network message; every other error gets the
                // generic recognition-failed toast.
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(ChildrenActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChildrenActivity.this, " 识别出错", Toast.LENGTH_SHORT).show();
                }
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });

    }


    /**
     * Checks and stores one side of a scanned card on row posi. Any early return leaves the row
     * untouched; the back side sets the validity fields and the front side the identity fields.
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        String issueAuthority = "";
        String isLongEffectData;
        String effectDataEnd = "";
        String effectDataBegin = "";
        // Only the back side carries the issuing authority, expiry date and sign date read below.
        if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_BACK)) {
            if (result.getIssueAuthority() != null) {
                issueAuthority = result.getIssueAuthority().toString();
            }

            if (result.getExpiryDate() != null) {
                String expiryDate = result.getExpiryDate().toString();
                // An expiry of 长期 marks a long-term card with "1" and skips the date checks.
                if (expiryDate.equals("长期")) {
                    isLongEffectData = "1";
                } else {
                    isLongEffectData = "0";
                    try {
                        // An expired card shows a toast and returns before anything is stored.
                        if (TimeUtil.isBeforeCurrent(expiryDate)) {//判断身份证过期没有
                            //过期了
                            ToastUtil.showToast("身份证已过期,不可以上传");
                            return;
                        }

                        // The near-expiry dialog does not stop processing, so the scan is stored
                        // anyway. Choosing 主动放弃 broadcasts FINISH_menufill and closes this screen.
                        if (TimeUtil.isBeforeCurrent15Day(expiryDate)) {//判断身份证的时间是否快过期了

                            new BaseDialog(ChildrenActivity.this, "提示", "您的身份证有效期即将过期，建议您先更换身份证后再申请。如继续申请可能发生重新提供该证件或不予受理的情况。", true, true, "继续申请", "主动放弃").setOnCancelClickListener(new BaseDialog.OnCancelClickListener() {
                                @Override
                                public void onCancelClick() {
                                    LocalBroadcastManager.getInstance(ChildrenActivity.this).sendBroadcast(new Intent("FINISH_menufill"));
                                    finish();
                                }
                            });


                        }
                    } catch (ParseException e) {
                        // An expiry date that TimeUtil cannot parse aborts the scan.
                        e.printStackTrace();
                        //表示身份证时间有问题
                        ToastUtil.showToast("扫描失败");
                        return;
                    }
                    try {
                        // If formatting fails, effectDataEnd stays empty while the scan continues.
                        effectDataEnd = TimeUtil.formatCardDate(expiryDate);//这个是过期时间
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //表示身份证时间有问题
                ToastUtil.showToast("扫描失败");
                return;
            }
            // The sign date becomes effectDataBegin; it stays empty when absent or unparsable.
            if (result.getSignDate() != null) {

                String signDate = result.getSignDate().toString();
                try {
                    effectDataBegin = TimeUtil.formatCardDate(signDate);//这个是签发时间

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // The front side leaves this empty; only the back branch below writes validity fields
            // to the row.
            isLongEffectData = "";
        }
        String address = "";
        String name = "";
        String gender = "";
        String identity = "";

        if (result.getAddress() != null) {
            address = result.getAddress().toString();
        }

        if (result.getName() != null) {
            name = result.getName().toString();
        }

        if (result.getGender() != null) {
            gender = result.getGender().toString();
        }

        if (result.getIdNumber() != null) {
            identity = result.getIdNumber().toString();
            // The age check runs only when OCR returned an ID number. If IdCardUtil disagrees with
            // the row's chosen age group, nothing is stored.
            if (IdCardUtil.isSixteen(identity) == unmarrieds.get(posi).isSixteen()) { //需要判断和选择的十六岁之上或之下需要一致
            }else {
                ToastUtil.showToast("您上传的身份证与您选择的年龄段不符，请上传符合年龄段的身份证，或重新选择正确的年龄段");
                return;
            }
        }

        if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {//正面
            try {
                // Compresses the photo and stores its Base64 as a card type 0 attachment.
                List<File> files = Luban.with(ChildrenActivity.this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();

                Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getPath());

                // A null attachment list gets a new list with this image. With fewer than two
                // entries the image is appended; with two or more, every entry of card type 0 is
                // overwritten in place.
                if (unmarrieds.get(posi).getAttachment() == null) {
                    ArrayList<GetChildrenResponse.UnmarriedsBean.AttachmentBean> attachmentBeans = new ArrayList<>();
                    unmarrieds.get(posi).setAttachment(attachmentBeans);
                    GetChildrenResponse.UnmarriedsBean.AttachmentBean attachmentBean = new GetChildrenResponse.UnmarriedsBean.AttachmentBean();
                    attachmentBean.setAttachmentId(0);
                    attachmentBean.setPath(files.get(0).getPath());
                    attachmentBean.setBase64(Base64Util.bitmapToBase641(bitmap));
                    attachmentBean.setUrl("");
                    attachmentBean.setFileTypeName("");
                    attachmentBean.setFileTypeCode("");
                    attachmentBean.setCardType(0);

                    unmarrieds.get(posi).getAttachment().add(attachmentBean);
                } else {
                    if (unmarrieds.get(posi).getAttachment().size() < 2) {
                        GetChildrenResponse.UnmarriedsBean.AttachmentBean attachmentBean = new GetChildrenResponse.UnmarriedsBean.AttachmentBean();
                        attachmentBean.setAttachmentId(0);
                        attachmentBean.setPath(files.get(0).getPath());
                        attachmentBean.setBase64(Base64Util.bitmapToBase641(bitmap));
                        attachmentBean.setUrl("");
                        attachmentBean.setFileTypeName("");
                        attachmentBean.setFileTypeCode("");
                        attachmentBean.setCardType(0);

                        unmarrieds.get(posi).getAttachment().add(attachmentBean);
                    } else {
                        for (int i = 0; i < unmarrieds.get(posi).getAttachment().size(); i++) {
                            if (unmarrieds.get(posi).getAttachment().get(i).getCardType() == 0) {
                                unmarrieds.get(posi).getAttachment().get(i).setPath(files.get(0).getPath());
                                unmarrieds.get(posi).getAttachment().get(i).setBase64(Base64Util.bitmapToBase641(bitmap));

                            }
                        }
                    }

                }

                // The recognised identity fields overwrite the row, empty strings included, and
                // update is set to 1.
                unmarrieds.get(posi).setName(name);
                unmarrieds.get(posi).setGender(gender);
                unmarrieds.get(posi).setIdCard(identity);
                unmarrieds.get(posi).setAddress(address);
                unmarrieds.get(posi).setUpdate(1);

                rentalChildAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                // A compression failure is only printed, and the row keeps its previous data.
                e.printStackTrace();
            }


        } else { //反面

            try {
                List<File> files = Luban.with(ChildrenActivity.this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();

                Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getPath());


                // Same slot logic as the front side, but with card type 1.
                if (unmarrieds.get(posi).getAttachment() == null) {
                    ArrayList<GetChildrenResponse.UnmarriedsBean.AttachmentBean> attachmentBeans = new ArrayList<>();
                    unmarrieds.get(posi).setAttachment(attachmentBeans);
                    GetChildrenResponse.UnmarriedsBean.AttachmentBean attachmentBean = new GetChildrenResponse.UnmarriedsBean.AttachmentBean();
                    attachmentBean.setAttachmentId(0);
                    attachmentBean.setPath(files.get(0).getPath());
                    attachmentBean.setBase64(Base64Util.bitmapToBase641(bitmap));
                    attachmentBean.setUrl("");
                    attachmentBean.setFileTypeName("");
                    attachmentBean.setFileTypeCode("");
                    attachmentBean.setCardType(1);

                    unmarrieds.get(posi).getAttachment().add(attachmentBean);
                } else {
                    if (unmarrieds.get(posi).getAttachment().size() < 2) {
                        GetChildrenResponse.UnmarriedsBean.AttachmentBean attachmentBean = new GetChildrenResponse.UnmarriedsBean.AttachmentBean();
                        attachmentBean.setAttachmentId(0);
                        attachmentBean.setPath(files.get(0).getPath());
                        attachmentBean.setBase64(Base64Util.bitmapToBase641(bitmap));
                        attachmentBean.setUrl("");
                        attachmentBean.setFileTypeName("");
                        attachmentBean.setFileTypeCode("");
                        attachmentBean.setCardType(1);

                        unmarrieds.get(posi).getAttachment().add(attachmentBean);
                    } else {
                        for (int i = 0; i < unmarrieds.get(posi).getAttachment().size(); i++) {
                            if (unmarrieds.get(posi).getAttachment().get(i).getCardType() == 1) {
                                unmarrieds.get(posi).getAttachment().get(i).setPath(files.get(0).getPath());
                                unmarrieds.get(posi).getAttachment().get(i).setBase64(Base64Util.bitmapToBase641(bitmap));

                            }
                        }
                    }
                }

                // The back side sets update 2 and the validity fields and leaves the identity
                // fields unchanged.
                unmarrieds.get(posi).setUpdate(2);

                unmarrieds.get(posi).setEffectDataIsLong(isLongEffectData);
                unmarrieds.get(posi).setSignDepName(issueAuthority);
                unmarrieds.get(posi).setEffectDataBegin(effectDataBegin);
                unmarrieds.get(posi).setEffectDataEnd(effectDataEnd);

                rentalChildAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


}
