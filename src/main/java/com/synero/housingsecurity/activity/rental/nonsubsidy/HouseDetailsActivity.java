/*
 * Shows one house record for a housing file, loads it from the server, lets the user edit its
 * fields and photos, and submits the changes. initData reads the launch extras and styles the
 * fields as read-only or editable. initRequest then fetches the details and fills the views before
 * initPhoto builds a four-column photo grid. Picked photos are compressed, encoded to Base64 and
 * queued in base64List, while removed server photos are queued by id in delImageList. On confirm,
 * confrimMemeber turns both queues into insert and delete attachment entries, posts the request,
 * and on success broadcasts a refresh and closes.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.adapter.rental.NonImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.NatureType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.HouseDetailsRequest;
import com.synero.housingsecurity.request.SubmitHouseRequest;
import com.synero.housingsecurity.response.HouseDetailsResponse;
import com.synero.housingsecurity.response.SubmitHouseResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.SelectDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * 房产详情
 */
public class HouseDetailsActivity extends BaseActivity {
    /**
     * File id from the "fileId" extra, 0 when absent; sent with both the details request and the
     * submit request.
     */
    private int fileId;
    /**
     * Edit mode as a string: "0" locks every field, while "1" makes them editable, validates them
     * on confirm and includes them in the submit request. The launch intent must supply it, since
     * equals is called on it directly.
     */
    private String houseEdit;
    /**
     * Record id from the "ID" extra, sent with both the details and submit requests.
     */
    private String id;

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.relation_tv)
    TextView relationTv;
    @BindView(R.id.qlr_et)
    EditText qlrEt;
    @BindView(R.id.check_tv)
    TextView checkTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.area_et)
    EditText areaEt;
    @BindView(R.id.contract_et)
    EditText contractEt;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.photo_recycle)
    RecyclerView photoRecycle;
    @BindView(R.id.pic_hint_txt)
    TextView picHintTxt;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.hint_txt2)
    TextView hintTxt2;

    private NonImageAdapter imageAdapter;

    /**
     * Photos shown in the grid, in display order. When isEdit is true, the last entry is the
     * "default" placeholder tile that opens the picker.
     */
    private ArrayList<ImageData> imageUrls = new ArrayList<>();
    /**
     * Attachment ids of server photos the user removed; each becomes a "D" entry on submit.
     */
    private List<Integer> delImageList = new ArrayList<>();
    /**
     * Photos picked in this session and not yet uploaded, each holding its compressed path and
     * Base64 data. Each becomes an "I" entry on submit, and onDelClick matches them to grid
     * entries by path.
     */
    private List<ImageData> base64List = new ArrayList<>();
    /**
     * From the "isEdit" extra; false hides the confirm button and leaves out the placeholder tile.
     */
    private boolean isEdit;
    /**
     * House nature in code form, either as returned by the server or as converted by NatureType
     * from the label chosen in initDialog; checkTv shows the label instead.
     */
    private String nature;
    /**
     * Relation text from the server, replaced by the label picked in initRelationDialog; sent on
     * submit only when houseEdit is "1".
     */
    private String relation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_details;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 and false, while houseEdit and id stay null when absent.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        houseEdit = getIntent().getStringExtra("houseEdit");
        id = getIntent().getStringExtra("ID");
        // Restricts input to digits and a decimal point, matching the numeric parse done on
        // confirm.
        areaEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (!isEdit) {
            confrim.setVisibility(View.GONE);
        }
        // Read-only mode: disabling each field and dropping its background makes it read as plain
        // text.
        if (houseEdit.equals("0")) {
            qlrEt.setEnabled(false);
            qlrEt.setBackground(null);
            areaEt.setEnabled(false);
            areaEt.setBackground(null);

            contractEt.setEnabled(false);
            contractEt.setBackground(null);

            timeTv.setEnabled(false);
            timeTv.setBackground(null);

            checkTv.setEnabled(false);
            checkTv.setBackground(null);

            relationTv.setEnabled(false);
            relationTv.setBackground(null);

        } else {
            // Editable mode: each field gets the list box background with 10 dp horizontal and 5
            // dp vertical padding, value fields are right-aligned, and the nature field gets a
            // down arrow to mark it as a picker.
            relationTv.setBackgroundResource(R.drawable.bg_list_rect);
            relationTv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));
            relationTv.setTextColor(getResources().getColor(R.color.colorPrimary));

            qlrEt.setBackgroundResource(R.drawable.bg_list_rect);
            qlrEt.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));

            areaEt.setBackgroundResource(R.drawable.bg_list_rect);
            areaEt.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));
            areaEt.setGravity(Gravity.RIGHT | Gravity.CENTER);
            contractEt.setBackgroundResource(R.drawable.bg_list_rect);
            contractEt.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));
            contractEt.setGravity(Gravity.RIGHT | Gravity.CENTER);
            timeTv.setBackgroundResource(R.drawable.bg_list_rect);
            timeTv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));
            timeTv.setGravity(Gravity.RIGHT | Gravity.CENTER);
            checkTv.setBackgroundResource(R.drawable.bg_list_rect);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_down_arrow);
            // setCompoundDrawables draws nothing without bounds, so the arrow is first sized to
            // its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            checkTv.setCompoundDrawables(null, null, drawable, null);
            checkTv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5)
                    , getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_5));
            checkTv.setGravity(Gravity.RIGHT | Gravity.CENTER);
            checkTv.setTextColor(getResources().getColor(R.color.colorPrimary));

            // This notice appears only in editable mode.
            hintTxt.setVisibility(View.VISIBLE);
            hintTxt.setText("该房产为户籍地房产，必须完善填写户籍地房产信息，如无法提供相关证明材料，请您到窗口办理");

        }

        // Runs after the styling, so the values loaded by initRequest land on fields already set
        // to their mode.
        initRequest();


    }

    /**
     * Fetches the record by file id, record id and the stored user id while a loading dialog
     * shows. It then fills the fields and seeds imageUrls from the returned attachments. The
     * failure callback is empty, and the photo grid is built only on success.
     */
    private void initRequest() {
        HouseDetailsRequest detailsRequest = new HouseDetailsRequest();
        detailsRequest.setFile_Id(fileId);
        detailsRequest.setID(id);
        detailsRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getHouseDetails(detailsRequest, new BaseSubscriber<HouseDetailsResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(HouseDetailsResponse response, HttpResultCode httpResultCode) {
                // Nature code "2" shows the notice asking for a sale or demolition agreement.
                if (response.getHouse_Nature() != null && response.getHouse_Nature().equals("2")) {
                    hintTxt2.setVisibility(View.VISIBLE);
                    hintTxt2.setText("该房产为已卖房产，请您上传卖房协议/拆迁协议");
                }
                nature = response.getHouse_Nature();
                relation = response.getRelation();
                // 获取房产详情成功
                if (houseEdit.equals("1")) {
                    // Editable mode writes only non-null values, so a missing value keeps the
                    // field's layout hint for the user to fill in.
                    if (response.getRelation() != null) {
                        relationTv.setText(response.getRelation());
                    }
                    if (response.getOwner() != null) {
                        qlrEt.setText(response.getOwner());
                    }
                    if (response.getAddress() != null) {
                        addressTv.setText(response.getAddress());
                    }
                    if (response.getArea() != null) {
                        areaEt.setText(response.getArea());
                    }
                    if (response.getCertificateno() != null) {
                        contractEt.setText(response.getCertificateno());
                    }
                    if (response.getIssue_Time() != null) {
                        timeTv.setText(response.getIssue_Time());
                    }
                    if (nature != null) {
                        checkTv.setText(NatureType.getStepName(nature));
                    }
                } else {
                   // 此处所有Text加判断
                    if (response.getRelation() != null && response.getRelation().isEmpty()) {
                        // Read-only mode: an empty string clears the hint so the field shows
                        // blank, while any other value, null included, is written as text.
                        relationTv.setHint(null);
                    } else {
                        relationTv.setText(response.getRelation());
                    }
                    if (response.getOwner() != null && response.getOwner().isEmpty()) {
                        qlrEt.setHint(null);
                    } else {
                        qlrEt.setText(response.getOwner());
                    }
                    if (response.getHouse_Nature() != null && response.getHouse_Nature().isEmpty()){
                        checkTv.setHint(null);
                    } else {
                        checkTv.setText(NatureType.getStepName(nature));
                    }
                    if (response.getAddress() != null && response.getAddress().isEmpty()) {
                        addressTv.setHint(null);
                    } else {
                        addressTv.setText(response.getAddress());
                    }
                    if (response.getArea() != null && response.getArea().isEmpty()) {
                        areaEt.setHint(null);
                    } else {
                        areaEt.setText(response.getArea());
                    }
                    if (response.getCertificateno() != null && response.getCertificateno().isEmpty()) {
                        contractEt.setHint(null);
                    } else {
                        contractEt.setText(response.getCertificateno());
                    }
                    if (response.getIssue_Time() != null && response.getIssue_Time().isEmpty()) {
                        timeTv.setHint(null);
                    } else {
                        timeTv.setText(response.getIssue_Time());
                    }

                }


                // Each server attachment becomes a grid entry that keeps its server attachment id
                // and url and has an empty type. The empty type separates it from the placeholder,
                // and the id routes its deletion to delImageList.
                if (response.getAttachment() != null) {
                    for (int i = 0; i < response.getAttachment().size(); i++) {
                        ImageData imageData = new ImageData();
                        imageData.setAttachmentId(response.getAttachment().get(i).getAttachmentId());
                        imageData.setUrl(response.getAttachment().get(i).getUrl());
                        imageData.setType("");
                        imageUrls.add(imageData);
                    }
                }
                // Called only after the list is seeded, so the placeholder added in initPhoto ends
                // up last.
                initPhoto();
            }

            @Override
            public void onFailed(HouseDetailsResponse response, HttpResultCode httpResultCode) {

            }
        });
    }

    private void initPhoto() {
        if (isEdit) {
            // The placeholder has attachment id 0, an empty url and type "default";
            // onActivityResult relies on it staying the last entry.
            imageUrls.add(new ImageData(0, "", "default"));
        }
        photoRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new NonImageAdapter(this, imageUrls);
        photoRecycle.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickListener(new NonImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Tapping the placeholder asks for storage and camera permissions with request
                // code 0; onRequestPermissionsResult opens the picker once both are granted.
                if (imageUrls.get(position).getType().equals("default")) {
                    //跳转选择照片
                    requestPermission(0, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                } else {
                    Intent intent = new Intent();
                    // The preview uses the local path of a newly picked photo first, then the
                    // server url; an entry with neither starts the viewer with no image extra.
                    if (imageUrls.get(position).getPath() != null && !imageUrls.get(position).getPath().isEmpty()) {
                        intent.putExtra("path", imageUrls.get(position).getPath());
                    } else if (imageUrls.get(position).getUrl() != null &&
                            !imageUrls.get(position).getUrl().isEmpty()) {
                        intent.putExtra("url", imageUrls.get(position).getUrl());
                    }

                    intent.setClass(HouseDetailsActivity.this, BrowserImageActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Attachment id 0 marks a photo picked in this session, so its queued upload is
                // dropped from base64List by matching path; a server photo is queued for deletion
                // by id instead. Example: removing the second of two new photos finds index 1 in
                // base64List and removes that entry.
                if (imageUrls.get(position).getAttachmentId() == 0) {
                    int remove = 0;
                    for (int i = 0; i < base64List.size(); i++) {
                        if (base64List.get(i).getPath().equals(imageUrls.get(position).getPath())) {
                            remove = i;
                            break;
                        }
                    }
                    // 删除base64List对应图片
                    base64List.remove(remove);

                } else {
                    delImageList.add(imageUrls.get(position).getAttachmentId());
                }
                // In both cases the entry then leaves the grid list before the adapter redraws.
                imageUrls.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.top_back_layout, R.id.check_tv, R.id.time_tv, R.id.relation_tv, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.check_tv:
                initDialog();
                break;
            case R.id.relation_tv:
                initRelationDialog();
                break;
            case R.id.time_tv:
                //DatePickerDialog用来选择年月日，TimePickerDialog用来选择时分秒；
                Calendar calendar = Calendar.getInstance();
                // Opens on today's date from Calendar; the chosen date only replaces the text of
                // timeTv, which is read back as text on submit.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added: picking the fifth
                        // month gives 4, which is written as 5. The result has year/month/day
                        // order with no zero padding.
                        String dateTime = year + "/" + (month + 1) + "/" + dayOfMonth;
                        timeTv.setText(dateTime);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.confrim:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Field checks run only in editable mode, since only then are the fields sent.
                if (houseEdit.equals("1")) {
                    if (areaEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写建筑/计租面积");
                        return;
                    }
                    if (contractEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写证号/合同号");
                        return;
                    }
                    if (timeTv.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写发证起租出售时间");
                        return;
                    }
                    // A non-numeric area lands in the catch and shows the format message, and a
                    // parsed value of 1000 or more is rejected. For example, 999.5 passes and 1000
                    // fails.
                    try {
                        if (Double.parseDouble(areaEt.getText().toString().trim()) > 1000 || Double.parseDouble(areaEt.getText().toString().trim()) == 1000) {
                            ToastUtil.showToast("面积不能超过1000");
                            return;
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("请填写正确的建筑/计租面积");
                        return;
                    }
                }
                // The confirm button shows only when isEdit is true, and a loaded grid then ends
                // with the placeholder. A size below 2 therefore means there is no photo at all,
                // from the server or new.
                if (imageUrls.size() < 2) {
                    ToastUtil.showToast("请上传房产附件");
                    return;
                }
                // Limits new uploads per submission to five; server photos that are kept are not
                // counted. For example, three kept plus five new passes, while three kept plus six
                // new fails.
                if (base64List.size() > 5) {
                    ToastUtil.showToast("您最多一次能上传五张照片");
                    return;
                }

                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                // The request is built and sent on a worker thread while the progress dialog
                // shows; both callbacks in confrimMemeber dismiss it.
                new Thread(this::confrimMemeber).start();


                break;
        }
    }

    /**
     * Offers a fixed list of relation labels; the chosen label is stored in relation as is and
     * shown in relationTv.
     */
    private void initRelationDialog() {
        String[] mItems = {"本人", "配偶", "父母", "兄妹", "父亲", "母亲", "儿子", "女儿", "继女", "继子", "爷爷", "奶奶", "外公", "外婆", "孙子", "孙女", "外孙", "外孙女",
                "哥哥", "弟弟", "姐姐", "妹妹", "孙媳", "儿媳", "女婿", "孙女婿", "妹夫", "前夫", "前妻", "岳父", "岳母", "其他亲属", "其他非亲属"};
        List<String> dateList = new ArrayList<>(Arrays.asList(mItems));
        SelectDialog positionDialog = new SelectDialog(HouseDetailsActivity.this, dateList);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {

            @Override
            public void enter(String positionSelect) {
                relation = positionSelect;
                relationTv.setText(positionSelect);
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
     * Offers the three house nature labels; choosing one stores its code through NatureType in
     * nature, while checkTv keeps the label.
     */
    private void initDialog() {
        List<String> dateList = new ArrayList<>();
        dateList.add("不动产");
        dateList.add("公有住房");
        dateList.add("已售（置换）住房");
        SelectDialog positionDialog = new SelectDialog(HouseDetailsActivity.this, dateList);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {

            @Override
            public void enter(String positionSelect) {
                nature = NatureType.getStepNum(positionSelect);
                checkTv.setText(positionSelect);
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
     * Builds the submit request from the ids, the user id and, in editable mode, the trimmed field
     * values plus nature and relation. The attachment list puts new Base64 photos first as "I"
     * entries with an empty OperID. Deleted server photos follow as "D" entries with empty Base64
     * and the id as OperID. Example: two new photos and one removed attachment give three entries,
     * in the order I, I, D.
     */
    private void confrimMemeber() {
        SubmitHouseRequest houseRequest = new SubmitHouseRequest();
        houseRequest.setFile_Id(fileId);
        houseRequest.setID(id);
        houseRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (houseEdit.equals("1")) {
            houseRequest.setArea(areaEt.getText().toString().trim());
            houseRequest.setCertificateno(contractEt.getText().toString().trim());
            houseRequest.setIssue_Time(timeTv.getText().toString().trim());
            houseRequest.setHouse_Nature(nature);
            houseRequest.setOwner(qlrEt.getText().toString().trim());
            houseRequest.setRelation(relation);
        }
        List<SubmitHouseRequest.AttachmentBean> attachment = new ArrayList<>();
        for (int i = 0; i < base64List.size(); i++) {
            SubmitHouseRequest.AttachmentBean attachmentBean = new SubmitHouseRequest.AttachmentBean();
            attachmentBean.setBase64(base64List.get(i).getBase64());
            attachmentBean.setOperID("");
            attachmentBean.setOperType("I");
            attachment.add(attachmentBean);
        }
        for (int i = 0; i < delImageList.size(); i++) {
            SubmitHouseRequest.AttachmentBean attachmentBean = new SubmitHouseRequest.AttachmentBean();
            attachmentBean.setBase64("");
            attachmentBean.setOperID(String.valueOf(delImageList.get(i)));
            attachmentBean.setOperType("D");
            attachment.add(attachmentBean);
        }
        houseRequest.setAttachment(attachment);

        // Uses NoDialog; the progress dialog opened before the thread started is the one dismissed
        // in both callbacks here.
        RentalHttpUtil.submitHouse(houseRequest, new BaseSubscriber<SubmitHouseResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitHouseResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // 提交房产修改成功
                ToastUtil.showToast("提交成功");

                // A local broadcast with the action "REFRSH" lets receivers in this app reload
                // before this screen closes.
                Intent intent = new Intent("REFRSH");
                LocalBroadcastManager.getInstance(HouseDetailsActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(SubmitHouseResponse response, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Answers the permission request from the placeholder tile. When all are granted, it opens the
     * multi-image picker with a camera option and up to nine picks, reporting back under
     * REQUEST_CODE_ALBUM.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        super.onRequestPermissionsResult(requestCode, isAllGranted);

        if (!isAllGranted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            MultiImageSelector mis = MultiImageSelector.create()
                    .showCamera(true)
                    .count(9)
                    .multi();
            mis.start(this, REQUEST_CODE_ALBUM);
        }
    }

    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_ALBUM = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM) {

            // A cancelled pick arrives with no data intent and leaves both lists untouched.
            if (data != null) {
                ArrayList<String> imgPathList = data.getStringArrayListExtra("select_result");
                try {
                    // 压缩所选图片，并转成base64待上传
                    List<File> files = Luban.with(this).load(imgPathList).ignoreBy(300).get();
                    for (int i = 0; i < files.size(); i++) {
                        Bitmap image = BitmapFactory.decodeFile(files.get(i).getPath());
                        ImageData imageData = new ImageData();
                        imageData.setBase64(Base64Util.bitmapToBase641(image));
                        imageData.setPath(files.get(i).getPath());
                        base64List.add(imageData);
                    }

                    // Drops the trailing placeholder, appends the new photos with attachment id 0
                    // and an empty type, then re-adds the placeholder so it stays last. Example:
                    // one server photo plus the placeholder, followed by two picks, gives the
                    // server photo, the two new photos, then the placeholder.
                    imageUrls.remove(imageUrls.size() - 1);
                    for (int i = 0; i < files.size(); i++) {
                        ImageData data1 = new ImageData();
                        data1.setPath(files.get(i).getPath());
                        data1.setUrl("");
                        data1.setType("");
                        data1.setAttachmentId(0);
                        imageUrls.add(data1);
                    }
                    imageUrls.add(new ImageData(0, "", "default"));
                    imageAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A compression failure shows a message asking the user to pick again.
                    ToastUtil.showToast("图片处理失败，请重新选择");
                }
            }
        }
    }

}
