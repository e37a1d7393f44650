/*
 * Shows the user's houses, lets them choose which one is their current home, and submits that
 * choice for the file id passed in the intent. initData reads the intent extras and calls
 * initRequest, which loads the houses and fills the picker and form. The picker and the two code
 * dialogs write into the shared fields house, nature and condition. The confirm click checks the
 * form and then calls confrimRequest, which builds the request from those fields and the form
 * text. A special sentinel address entry stands for "none of these houses", and choosing it opens
 * the manual entry form otherAll.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.dictionary.ConditionType;
import com.synero.housingsecurity.dictionary.NatureType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LodgingConfrimRequest;
import com.synero.housingsecurity.request.LodgingInformRequest;
import com.synero.housingsecurity.response.LodgingConfrimResponse;
import com.synero.housingsecurity.response.LodgingInformResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.SelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for declaring the current residence, opened with the "fileId" and "isEdit" extras;
 * without "isEdit" the form shows read-only.
 */
public class LodgingsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.qlr_et)
    EditText qlrEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.area_et)
    EditText areaEt;
    @BindView(R.id.contract_et)
    EditText contractEt;
    @BindView(R.id.relation_et)
    EditText relationEt;
    @BindView(R.id.tv_ywpo_lodg)
    TextView tvYwpoLodg;
    @BindView(R.id.tv_ywpo_nature)
    TextView tvYwpoNature;
    @BindView(R.id.tv_ywpo_state)
    TextView tvYwpoState;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    /**
     * Picker entries from the server plus at most one appended sentinel entry; stays null until
     * the first response arrives.
     */
    private List<LodgingInformResponse.HousesBean> houses;
    /**
     * The picked address, the sentinel string, or "" when nothing is picked; confrimRequest finds
     * the matching entry by this text.
     */
    private String house = "";
    /**
     * Code form of the property nature as returned by NatureType.getStepNum or sent by the server,
     * not the display label.
     */
    private String nature;
    /**
     * Code form of the living condition from ConditionType.getStepNum or the server.
     */
    private String condition;
    private String certificateno;
    private int fileId;
    /**
     * Stays true until the response contains a house marked Is_Living "1".
     */
    private boolean isFirst = true;
    private boolean isEdit;
    /**
     * Set when the living house came back with Is_Self "0", which is how confrimRequest marks a
     * manually entered record.
     */
    private boolean hasSelf = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lodgings;
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Numeric keyboard with a decimal point for the area; the submit check still parses the
        // text because pasted input can bypass this.
        areaEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        initRequest();
    }

    private void initRequest() {
        LodgingInformRequest request = new LodgingInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The subscriber is built with DialogType.HaveDialog for this load; a failed load leaves
        // houses null, so the house picker stays closed.
        RentalHttpUtil.getLodgingInform(request, new BaseSubscriber<LodgingInformResponse>(this, DialogType.HaveDialog) {

            @Override
            public void onSuccess(LodgingInformResponse lodgingInformResponse, HttpResultCode resultCode) {
                houses = lodgingInformResponse.getHouses();
                if (houses != null && houses.size() > 0) {
                    for (int i = 0; i < houses.size(); i++) {
                        // If several houses are marked living, each pass overwrites the fields, so
                        // the last one wins.
                        if (houses.get(i).getIs_Living()!=null&&houses.get(i).getIs_Living().equals("1")) {
                            isFirst = false;
                            houses.get(i).setSelect(true);
                            nature = houses.get(i).getHouse_Natural();
                            condition = houses.get(i).getLivingCondition();
                            certificateno=houses.get(i).getCertificateNo();
                            // A living record with Is_Self "0" was entered by hand, so its details
                            // go back into the manual form instead of the picker.
                            if (houses.get(i).getIs_Self().equals("0")) {
                                hasSelf = true;
                                otherLl.setVisibility(View.VISIBLE);
                                house = "以下房产均不是现居住地址";
                                addressEt.setText(houses.get(i).getAddress());
                                // The entry's address is replaced by the sentinel after being
                                // copied into addressEt, so the picker shows it as the manual
                                // choice and confrimRequest can find it (and its id) by the
                                // sentinel text.
                                houses.get(i).setAddress("以下房产均不是现居住地址");
                                qlrEt.setText(houses.get(i).getOwner());
                                areaEt.setText(String.valueOf(houses.get(i).getArea()));
                                contractEt.setText(houses.get(i).getCertificateNo());
                                if (houses.get(i).getHouse_Natural() != null) {
                                    tvYwpoNature.setText(NatureType.getStepName(houses.get(i).getHouse_Natural()));
                                }
                                // The relation field is filled only when a living condition is
                                // present.
                                if (houses.get(i).getLivingCondition() != null) {
                                    tvYwpoState.setText(ConditionType.getStepName(houses.get(i).getLivingCondition()));
                                    relationEt.setText(houses.get(i).getRelation());
                                }
                            } else {
                                otherLl.setVisibility(View.GONE);
                                house = houses.get(i).getAddress();
                            }
                            // An empty address leaves the placeholder text, which the confirm
                            // check does not count as a house.
                            if (house.isEmpty()) {
                                tvYwpoLodg.setText("请选择");
                            } else {
                                tvYwpoLodg.setText(house);
                            }
                        }
                    }
                    // A living house was found but it was not manual, so the list has no sentinel
                    // yet; one is appended so the user can switch to manual entry. When the living
                    // house was manual, its own entry already carries the sentinel, and a second
                    // one would duplicate the choice.
                    if (!isFirst&&!hasSelf) {
                        LodgingInformResponse.HousesBean bean = new LodgingInformResponse.HousesBean("", "", "", "以下房产均不是现居住地址", "", "", "", "", "", "", false);
                        houses.add(bean);
                        otherLl.setVisibility(View.GONE);
                    }
                    // No house is marked living: show the placeholder, hide the manual form,
                    // append the sentinel and clear house so confirm asks for a choice.
                    if (isFirst) {
                        tvYwpoLodg.setText("请选择");
                        otherLl.setVisibility(View.GONE);
                        LodgingInformResponse.HousesBean bean = new LodgingInformResponse.HousesBean("", "", "", "以下房产均不是现居住地址", "", "", "", "", "", "", false);
                        houses.add(bean);
                        house = "";
                    }
                } else {
                    // Null or empty list: the sentinel becomes the only choice, so the user can
                    // only enter a house by hand.
                    if (isFirst){
                        if (houses == null) {
                            houses = new ArrayList<>();
                        }
                        tvYwpoLodg.setText("请选择");
                        otherLl.setVisibility(View.GONE);
                        LodgingInformResponse.HousesBean bean = new LodgingInformResponse.HousesBean("", "", "", "以下房产均不是现居住地址", "", "", "", "", "", "", false);
                        houses.add(bean);
                        house = "";
                    }
                }
                // View-only mode: every picker and field is disabled, though the confirm button
                // stays clickable.
                if (!isEdit){
                    tvYwpoLodg.setClickable(false);
                    tvYwpoLodg.setEnabled(false);
                    tvYwpoState.setClickable(false);
                    tvYwpoState.setEnabled(false);
                    tvYwpoNature.setClickable(false);
                    tvYwpoNature.setEnabled(false);
                    addressEt.setEnabled(false);
                    qlrEt.setEnabled(false);
                    areaEt.setEnabled(false);
                    contractEt.setEnabled(false);
                    relationEt.setEnabled(false);
                }
            }

            @Override
            public void onFailed(LodgingInformResponse lodgingInformResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * One handler for the three pickers, back, and confirm.
     */
    @OnClick({R.id.tv_ywpo_lodg, R.id.top_back_layout, R.id.confrim, R.id.tv_ywpo_nature, R.id.tv_ywpo_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ywpo_lodg:
                initLodgdialog();
                break;
            case R.id.tv_ywpo_nature:
                initNaturedialog();
                break;
            case R.id.tv_ywpo_state:
                initConditiondialog();
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // Drops repeated taps that ClickUtil counts as too fast, so one tap sends one
                // request.
                if (ClickUtil.isFastClick()){
                    return;
                }
                // house is "" when nothing has been picked yet.
                if (house.isEmpty()) {
                    ToastUtil.showToast("请选择房产");
                    return;
                }
                // The manual fields are checked only for the sentinel choice; a listed house is
                // sent with its server data. Checks run in order and the first failure shows its
                // toast and stops.
                if (house.equals("以下房产均不是现居住地址")){
                    // The placeholder text counts as no choice, the same as empty text.
                    if (tvYwpoState.getText().toString().trim().isEmpty()||tvYwpoState.getText().toString().trim().equals("请选择")){
                        ToastUtil.showToast("请选择现居住情况");
                        return;
                    }
                    if (tvYwpoNature.getText().toString().trim().isEmpty()||tvYwpoNature.getText().toString().trim().equals("请选择")){
                        ToastUtil.showToast("请选择产权性质");
                        return;
                    }
                    if (addressEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写房屋地址");
                        return;
                    }
                    if (qlrEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写权利人/承租人");
                        return;
                    }
                    if (areaEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写建筑/计租面积");
                        return;
                    }
                    try {
                        // The limit is exclusive: 999.9 passes and 1000 is rejected. Text that
                        // does not parse as a double is rejected.
                        if (Double.parseDouble(areaEt.getText().toString().trim())>1000||Double.parseDouble(areaEt.getText().toString().trim())==1000){
                            ToastUtil.showToast("面积不能超过1000");
                            return;
                        }
                    }catch (Exception e){
                        ToastUtil.showToast("请填写建筑/计租面积");
                        return;
                    }

                    // The area check above returns on both too large and unparsable values, so the
                    // steps below run only with a valid area.
                    if (contractEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写权利证号/合同\n号/租赁备案号");
                        return;
                    }
                    if (relationEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写与我的关系");
                        return;
                    }
                }
                // All checks passed, or a listed house was picked.
                confrimRequest();
                break;
            default:
                break;
        }
    }

    private void confrimRequest() {
        LodgingConfrimRequest request = new LodgingConfrimRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Keeps the last entry whose address equals house; it falls back to 0 when none matches.
        // For example, picking the sentinel after the server sent a manual living record selects
        // that renamed record, so its id is reused.
        int index = 0;
        for (int i = 0; i < houses.size(); i++) {
            if (house.equals(houses.get(i).getAddress())) {
                index = i;
            }
        }
        // An entry with no id (null or empty) is sent as a new manual record: form text plus the
        // nature and condition codes, empty id, Is_Self "0".
        if (houses.get(index).getId()==null||houses.get(index).getId().isEmpty()){
            request.setAddress(addressEt.getText().toString());
            request.setArea(areaEt.getText().toString());
            request.setHouse_Natural(nature);
            request.setIs_Living("1");
            request.setRelation(relationEt.getText().toString());
            request.setOwner(qlrEt.getText().toString());
            request.setLivingCondition(condition);
            request.setCertificateNo(contractEt.getText().toString());
            request.setId("");
            request.setIs_Self("0");
        }else {
            // The sentinel entry with an id is the earlier manual record, so its id is kept while
            // the user's edited form values replace its data.
            if (house.equals("以下房产均不是现居住地址")){
                request.setAddress(addressEt.getText().toString());
                request.setArea(areaEt.getText().toString());
                request.setHouse_Natural(nature);
                request.setIs_Living("1");
                request.setRelation(relationEt.getText().toString());
                request.setOwner(qlrEt.getText().toString());
                request.setId(houses.get(index).getId());
                request.setLivingCondition(condition);
                request.setCertificateNo(contractEt.getText().toString());
                request.setIs_Self("0");
            }else {
                request.setAddress(houses.get(index).getAddress());
                request.setArea(houses.get(index).getArea());
                request.setHouse_Natural(houses.get(index).getHouse_Natural());
                request.setIs_Living("1");
                request.setRelation(houses.get(index).getRelation());
                request.setOwner(houses.get(index).getOwner());
                request.setId(houses.get(index).getId());
                request.setCertificateNo(houses.get(index).getCertificateNo());
                request.setLivingCondition(houses.get(index).getLivingCondition());
                request.setIs_Self("1");
            }
        }

        // The request is sent with DialogType.HaveDialog; failures are handled by the empty
        // onFailed below.
        RentalHttpUtil.lodgingConfrim(request, new BaseSubscriber<LodgingConfrimResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LodgingConfrimResponse lodgingConfrimResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // Sends the local broadcast "refresh_menu_fill" so receivers can reload their data
                // before this screen closes.
                LocalBroadcastManager.getInstance(LodgingsActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                LodgingsActivity.this.finish();
            }

            @Override
            public void onFailed(LodgingConfrimResponse lodgingConfrimResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * The label is displayed and its code, looked up through ConditionType.getStepNum, goes into
     * condition for submission; the confirm check reads the label, the request reads the code.
     */
    private void initConditiondialog() {
        List<String> list = new ArrayList<>();
        list.add("本人或配偶名下的住房");
        list.add("寄住在他人房屋内");
        list.add("在外租房");
        SelectDialog positionDialog = new SelectDialog(this, list);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                // A label that ConditionType does not map would leave condition with whatever
                // getStepNum returns for it.
                condition = ConditionType.getStepNum(positionSelect);
                tvYwpoState.setText(positionSelect);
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
     * Same pattern for property nature: the label goes into the text view, and its NatureType code
     * goes into nature.
     */
    private void initNaturedialog() {
        List<String> list = new ArrayList<>();
        list.add("不动产");
        list.add("公有住房");
        list.add("已售（置换）住房");
        SelectDialog positionDialog = new SelectDialog(this, list);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                nature = NatureType.getStepNum(positionSelect);
                tvYwpoNature.setText(positionSelect);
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
     * Returns without a dialog until the load has filled houses.
     */
    private void initLodgdialog() {
        if (houses == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        // Picker labels are the entry addresses, including the sentinel, so the selection can
        // later be matched by text.
        for (int i = 0; i < houses.size(); i++) {
            list.add(houses.get(i).getAddress());
        }
        SelectDialog positionDialog = new SelectDialog(LodgingsActivity.this, list);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                house = positionSelect;
                tvYwpoLodg.setText(positionSelect);
                // Only the sentinel opens the manual form; a listed house hides it, and the typed
                // values stay in the fields but are sent only for the sentinel.
                if (positionSelect.equals("以下房产均不是现居住地址")){
                    otherLl.setVisibility(View.VISIBLE);
                }else {
                    otherLl.setVisibility(View.GONE);
                }
                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();

    }
}
