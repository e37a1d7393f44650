/*
 * Collects a repair request for one rental contract and submits it. initData fills the project and
 * contact fields from the intent and stored user data, then starts the repair-type and
 * appointment-slot requests, whose callbacks fill the paired text/value lists that the two popups
 * read later. Picked pictures are compressed and Base64-encoded into pictures, and their paths are
 * kept in mPicList for the grid; the preview screen can send back a shorter path list that
 * rebuilds both. The submit button checks the selections and contacts, then apply() sends
 * everything, closes the screen on success and asks the repair list screen to refresh if it is
 * still open.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.dropdownmenu.MultiSelectPopWindow;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.GridViewAdapter;
import com.synero.housingsecurity.adapter.rental.PictureSelectorConfig;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RepairApplyRequest;
import com.synero.housingsecurity.request.RepairTimeRequest;
import com.synero.housingsecurity.request.RepairTypeRequest;
import com.synero.housingsecurity.response.RepairApplyResponse;
import com.synero.housingsecurity.response.RepairTimeResponse;
import com.synero.housingsecurity.response.RepairTypeResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.DateTimeUtil;
import com.synero.housingsecurity.util.PicUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.TypeConvertUtil;
import com.synero.housingsecurity.view.MyGridView;
import com.synero.housingsecurity.view.TimeSelectPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RentalApplyRepairActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    /**
     * Read from the launching intent in initData; if an extra is missing the field stays null and
     * is shown and sent as null.
     */
    private String projectAndAddress;
    private String repairContractId;
    @BindView(R.id.tv_rental_project)
    TextView tvRentalProject;
    @BindView(R.id.tv_housing_problems)
    TextView tvHousingProblems;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.btn_apply_repair)
    Button btnApplyRepair;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;
    @BindView(R.id.gridView)
    MyGridView gridView;

    // 选择日期时间的popupwindow
    private TimeSelectPopupWindow popupWindow;
    // 添加选择的报修类型数组
    private ArrayList<String> descriptionList = new ArrayList<>();
    // 添加选择的报修类型编号数组
    private ArrayList<String> repairTypeList = new ArrayList<>();
    /**
     * Values from repairTypeList whose positions were ticked in the problem popup; sent as the
     * request's type list.
     */
    private ArrayList<String> chosenRepairTypeList = new ArrayList<>();
    // 添加选择的具体时间数组
    private ArrayList<String> repairTimeList = new ArrayList<>();
    // 添加选择的日期数组
    private ArrayList<String> repairTimeList1 = new ArrayList<>();
    // 添加选择的字符串形式的具体时间数组
    private ArrayList<String> descriptionTimeList = new ArrayList<>();
    // 添加选择的字符串形式的日期数组
    private ArrayList<String> descriptionTimeList1 = new ArrayList<>();
    // 选择的那个时间
    private String selectedTime;
    /**
     * selectedDate comes from the popup's first date list and selectedDate1 from its second; only
     * selectedDate1 is shown on the label and sent as the appointment date.
     */
    private String selectedDate;
    private String selectedDate1;
    // 日期时间首选值
    private String defaultDate = "请选择>>";
    // 需要传给后台的具体日期
    private String appointmentDate;
    // 需要传给后台的具体时间
    private String appointmentTime;
    // 当前选择的日期位置
    private int currentDatePosition = 0;
    // 存放经过质量压缩处理过的图片base64编码
    List<String> pictures = new ArrayList<>();
    // 图片数据
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Draws mPicList; every change to that list is followed by notifyDataSetChanged on this
     * adapter.
     */
    private GridViewAdapter mGridViewAddImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_apply_repair;
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        projectAndAddress = getIntent().getStringExtra("ProjectAndAddress");
        repairContractId = getIntent().getStringExtra("RepairContractId");
        // The contact fields start from stored user data but stay editable, and apply() reads
        // whatever they hold at submit time.
        tvRentalProject.setText(projectAndAddress);
        etContacts.setText(SharedXmlUtil.getInstance().getUserName());
        etContactNumber.setText(SharedXmlUtil.getInstance().getPhoneNumber());
        // Both requests run asynchronously, so until their callbacks fill the lists, the popups
        // open with no entries.
        requestRepairType();
        requestRepairAppointment();
        initGridView();
    }

    /**
     * 添加gridView
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);

        //添加事件点击
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The grid's last child is taken as the add cell. When five pictures are shown, that
            // cell holds a picture and opens the preview instead. Example: with 2 pictures there
            // are 3 children, so tapping position 2 opens the picker allowing 3 more.
            if (position == parent.getChildCount() - 1) {
                if (mPicList.size() == 5) {
                    viewPluImg(position);
                } else {
                    // Passing 5 minus the current count keeps the total at five at most.
                    selectPic(5 - mPicList.size());
                }
            } else {
                viewPluImg(position);
            }
        });
    }

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(RentalApplyRepairActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 pairs with the deletion branch in onActivityResult.
        startActivityForResult(intent, 10);
    }

    /**
     * 多选图片
     *
     * @param maxTotal 最多选择数量
     */
    private void selectPic(int maxTotal) {
        // Picked media come back through the picture-selector branch of onActivityResult.
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * 刷新adapter
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        // Every pick is decoded from its original path, compressed and appended to pictures. Its
        // path is added to the grid only when the media has a compressed copy, so the grid can
        // show fewer items than pictures holds.
        for (LocalMedia localMedia : picList) {
            // 进行质量压缩
            Bitmap bmp = PicUtils.compressImage(BitmapFactory.decodeFile(localMedia.getPath()));
            pictures.add(Base64Util.bitmapToBase64(bmp));
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for slots on the date returned by DateTimeUtil.StringData. An empty answer switches to
     * the getRepairTime1/get6date lists and asks again for the first of those dates. A non-empty
     * answer appends its slots and uses the getRepairTime/get7date lists.
     */
    private void requestRepairAppointment() {
        RepairTimeRequest repairTimeRequest = new RepairTimeRequest();
        repairTimeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());// 当前用户ID
        repairTimeRequest.setDate(DateTimeUtil.StringData());
        RentalHttpUtil.repairTime(repairTimeRequest, new BaseSubscriber<RepairTimeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairTimeResponse repairTimeResponse, HttpResultCode resultCode) {
                if (repairTimeResponse.getDataSource().size() == 0) {
                    descriptionTimeList1 = DateTimeUtil.getRepairTime1();
                    repairTimeList1 = DateTimeUtil.get6date();
                    // The request goes to the one-argument overload, which fills the time lists
                    // only if that date has slots.
                    requestRepairAppointment(repairTimeList1.get(0));
                } else {
                    List<RepairTimeResponse.DataSourceBean> data = repairTimeResponse.getDataSource();
                    for (int i = 0; i < data.size(); i++) {
                        descriptionTimeList.add(data.get(i).getDescription());
                        repairTimeList.add(data.get(i).getValue());
                    }
                    descriptionTimeList1 = DateTimeUtil.getRepairTime();
                    repairTimeList1 = DateTimeUtil.get7date();
                }
            }

            // On failure the lists stay empty, so the time popup has nothing to show.
            @Override
            public void onFailed(RepairTimeResponse repairTypeResponse, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * Only a non-empty answer touches state: it resets the date lists to the six-date set and
     * appends each slot's description and value in step. If the answer is empty, the caller's
     * six-date lists stay and no times are added.
     */
    private void requestRepairAppointment(String date) {
        RepairTimeRequest repairTimeRequest = new RepairTimeRequest();
        repairTimeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());// 当前用户ID
        repairTimeRequest.setDate(date);
        RentalHttpUtil.repairTime(repairTimeRequest, new BaseSubscriber<RepairTimeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairTimeResponse repairTimeResponse, HttpResultCode resultCode) {
                if (repairTimeResponse.getDataSource().size() != 0) {
                    descriptionTimeList1 = DateTimeUtil.getRepairTime1();
                    repairTimeList1 = DateTimeUtil.get6date();
                    List<RepairTimeResponse.DataSourceBean> data = repairTimeResponse.getDataSource();
                    for (int i = 0; i < data.size(); i++) {
                        descriptionTimeList.add(data.get(i).getDescription());
                        repairTimeList.add(data.get(i).getValue());
                    }
                }
            }

            @Override
            public void onFailed(RepairTimeResponse repairTypeResponse, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * Fills descriptionList and repairTypeList together, so index i names the same type in both.
     * This pairing is what lets the popup's ticked indexes into descriptionList map onto
     * repairTypeList.
     */
    private void requestRepairType() {
        RepairTypeRequest repairTypeRequest = new RepairTypeRequest();
        repairTypeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());// 当前用户ID
        RentalHttpUtil.repairType(repairTypeRequest, new BaseSubscriber<RepairTypeResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairTypeResponse repairTypeResponse, HttpResultCode resultCode) {
                if (repairTypeResponse.getDataSource() != null) {
                    List<RepairTypeResponse.DataSourceBean> data = repairTypeResponse.getDataSource();
                    for (int i = 0; i < data.size(); i++) {
                        descriptionList.add(data.get(i).getDescription());
                        repairTypeList.add(data.get(i).getValue());
                    }
                }
            }

            @Override
            public void onFailed(RepairTypeResponse repairTypeResponse, HttpResultCode resultCode) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the layout exists when the views are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择器返回的结果
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(picList);
        }
        //查看大图页面删除了图片
        if (requestCode == 10 && resultCode == 11) {
            // data must be non-null here, because getStringArrayListExtra is called on it
            // directly. The preview returns the paths it kept under img_list.
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
            // The uploaded data follows the kept pictures only.
            pictures.clear();
            for (String path : toDeletePicList) {
                // Each kept path is decoded and compressed again, so pictures ends with one entry
                // per path in mPicList.
                pictures.add(Base64Util.bitmapToBase64(PicUtils.compressImage(BitmapFactory.decodeFile(path))));
            }
        }
    }

    @OnClick({R.id.top_back_layout, R.id.tv_housing_problems, R.id.tv_appointment_time, R.id.btn_apply_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.tv_housing_problems:// 房屋问题
                new MultiSelectPopWindow.Builder(this)
                        .setNameArray(descriptionList)
                        .setConfirmListener((selectList, selectName) -> {
                            // Cleared on every confirm, so a later confirm replaces the earlier
                            // choice instead of adding to it.
                            chosenRepairTypeList.clear();
                            // For each type position, indexOf gives the first position of that
                            // value, which equals the loop index when values are distinct. The
                            // value is added if that position was ticked, so the output follows
                            // type-list order. Example: types [A,B,C] with ticks [2,0] give [A,C].
                            for (int i = 0; i < repairTypeList.size(); i++) {
                                String s = repairTypeList.get(i);
                                for (int k = 0; k < selectList.size(); k++) {
                                    if (repairTypeList.indexOf(s) == selectList.get(k)) {
                                        chosenRepairTypeList.add(repairTypeList.get(selectList.get(k)));
                                    }
                                }
                            }
                            // The submit check compares this label with the placeholder text, so
                            // an empty selection that still changes the label passes that check.
                            tvHousingProblems.setText(TypeConvertUtil.ListToString(selectName));
                        })
                        .setCancel("取消")
                        .setConfirm("确定")
                        .setTitle("房屋问题")
                        .build()
                        .show(findViewById(R.id.tv_housing_problems));
                break;
            case R.id.tv_appointment_time:// 预约时间
                // A new popup is built on each tap from the current date and time lists, so slots
                // that arrive later appear on the next tap.
                popupWindow = new TimeSelectPopupWindow(this, descriptionTimeList1, repairTimeList1);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // The wheel position is remembered so a time tap without a fresh date tap can
                // still find its date.
                popupWindow.setOnDateItemClickerLister((i, v, dateArr, dateArr1) -> {
                    selectedDate = dateArr.get(i);
                    selectedDate1 = dateArr1.get(i);
                    currentDatePosition = i;
                });
                popupWindow.setOnTimeItemClickerLister((i, v, isDateSelect, dateArr, dateArr1, timeArr, timeArr1) -> {
                    popupWindow.dismiss();
                    selectedTime = timeArr1.get(i);
                    appointmentTime = dateArr1.get(i);
                    // Without a wheel event, currentDatePosition is used; it starts at 0 or holds
                    // the last wheel choice from an earlier popup.
                    if (!isDateSelect) {// 没有滚轮点击事件
                        selectedDate = dateArr.get(currentDatePosition);
                        selectedDate1 = timeArr.get(currentDatePosition);
                    }
                    tvAppointmentTime.setText(selectedDate1 + " " + selectedTime);
                    defaultDate = selectedDate + " " + selectedTime;
                    // appointmentDate and appointmentTime are set only here, and submit refuses to
                    // run while the label still shows the placeholder.
                    appointmentDate = selectedDate1;
                });
                break;
            case R.id.btn_apply_repair:
                // The checks run in order and the first failure shows a toast and stops. The
                // description and pictures are optional.
                if (tvHousingProblems.getText().equals("请选择>>")) {
                    // 选择房屋问题
                    ToastUtil.showToast("请选择房屋问题");
                    return;
                }
                if (tvAppointmentTime.getText().equals("请选择>>")) {
                    // 选择预约时间
                    ToastUtil.showToast("请选择预约时间");
                    return;
                }
                if (TextUtils.isEmpty(etContacts.getText())) {
                    ToastUtil.showToast("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etContactNumber.getText())) {
                    ToastUtil.showToast("联系电话不能为空");
                    return;
                }
                apply();
                break;
        }
    }

    /**
     * Builds the request from the screen's state at this moment. The contact fields are read as
     * typed, not as loaded.
     */
    private void apply() {
        RepairApplyRequest repairApplyRequest = new RepairApplyRequest();
        repairApplyRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());// 当前用户ID
        repairApplyRequest.setType(chosenRepairTypeList);
        repairApplyRequest.setMobile(etContactNumber.getText().toString());
        repairApplyRequest.setDescription(etProblemDescription.getText().toString());
        repairApplyRequest.setPictures(pictures);
        repairApplyRequest.setAppointmentDate(appointmentDate);
        repairApplyRequest.setAppointmentTime(appointmentTime);
        repairApplyRequest.setProjectAndAddress(tvRentalProject.getText().toString());
        repairApplyRequest.setApplier(etContacts.getText().toString());
        repairApplyRequest.setRepairContractId(repairContractId);
        RentalHttpUtil.repairApply(repairApplyRequest, new BaseSubscriber<RepairApplyResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairApplyResponse responseInfo, HttpResultCode resultCode) {
                ToastUtil.showToastLong("您的维修申请已提交到您的经营管理单位，请保存手机通常以便工作人员与您联系。");
                // After closing, the list screen is reached through its static instance and
                // refreshed only if it exists and is not itself finishing.
                finish();
                RentalRepairActivity listActivity = RentalRepairActivity.instance;
                if (listActivity != null && !listActivity.isFinishing()) {
                    listActivity.listRefresh();
                }
            }

            @Override
            public void onFailed(RepairApplyResponse repairTypeResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交失败");
            }

            @Override
            public void onError(Throwable exception) {
                // The base handler runs first, then the exception message is shown.
                super.onError(exception);
                ToastUtil.showToast(exception.getMessage());
            }
        });
    }
}
