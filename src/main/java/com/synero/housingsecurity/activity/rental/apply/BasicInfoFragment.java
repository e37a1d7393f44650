/*
 * Loads an applicant's basic information for a rental application, lets the user edit four coded
 * choices and an address, and submits them. newInstance stores the file id and registration number
 * as arguments, and onCreate reads them back. initView shows the number and starts the load
 * request. The load fills four option lists and pre-selects each choice by matching the user's
 * stored code; the code goes into an int field and the display name into a text view. Clicks open
 * pickers or dialogs that update both, and the bottom button checks the texts before sending the
 * int codes and, on success, calling the host's chageFragment(1).
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.PickBean;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.BasicInformRequest;
import com.synero.housingsecurity.request.SubmitBasicInformRequest;
import com.synero.housingsecurity.response.BasicInformResponse;
import com.synero.housingsecurity.response.SubmitBasicInformResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.PositionDialog;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both must use these same constants.
     */
    private static final String FILE_ID = "FILE_ID";
    private static final String REG_NUM = "REG_NUM";

    /**
     * Both stay null if no arguments were set, and fileId is then put into both requests as null.
     */
    private String fileId,regNum;

    public BasicInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment BasicInfoFragment.
     */
    public static BasicInfoFragment newInstance(String fileId, String mRegNum) {
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, fileId);
        args.putString(REG_NUM, mRegNum);
        // Keeping the values in arguments rather than plain fields lets them survive when the
        // system recreates the fragment through the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
            regNum = getArguments().getString(REG_NUM);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        regnumTv.setText(regNum);

        // The load starts here because its success callback writes into bound views such as
        // categoryTv.
        initRequest();
    }

    /*
    获取基础信息
     */
    private void initRequest(){
        BasicInformRequest request = new BasicInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getBasicInform(request, new BaseSubscriber<BasicInformResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(BasicInformResponse basicInformResponse, HttpResultCode httpResultCode) {
                // Each option list is appended to and never cleared first, so a second load adds
                // every entry again. For each option, the code is compared with the user's stored
                // code. On a match, the name is shown and the code is kept. A stored code that
                // matches no option leaves the text unchanged and the id field at its previous
                // value, which is 0 before any selection.
                for (int i = 0;i<basicInformResponse.getPageBaseInfo().getApplyType().size();i++){
                    applyType.add(new PickBean(basicInformResponse.getPageBaseInfo().getApplyType().get(i).getCODE(),
                            basicInformResponse.getPageBaseInfo().getApplyType().get(i).getNAME()));
                    if (basicInformResponse.getUserBaseInfo().getApplyTypeCode() == basicInformResponse.getPageBaseInfo().getApplyType().get(i).getCODE()){
                        categoryTv.setText(basicInformResponse.getPageBaseInfo().getApplyType().get(i).getNAME());
                        applyId = basicInformResponse.getUserBaseInfo().getApplyTypeCode();
                    }
                }
                // Same fill-and-match pass as for the apply types, here for houseType, familyTv
                // and houseId.
                for (int i = 0;i<basicInformResponse.getPageBaseInfo().getHouseType().size();i++){
                    houseType.add(new PickBean(basicInformResponse.getPageBaseInfo().getHouseType().get(i).getCODE(),
                            basicInformResponse.getPageBaseInfo().getHouseType().get(i).getNAME()));
                    if (basicInformResponse.getUserBaseInfo().getHouseTypeCode() == basicInformResponse.getPageBaseInfo().getHouseType().get(i).getCODE()){
                        familyTv.setText(basicInformResponse.getPageBaseInfo().getHouseType().get(i).getNAME());
                        houseId = basicInformResponse.getUserBaseInfo().getHouseTypeCode();
                    }
                }
                // Same fill-and-match pass, here for cityFarmer, farmerTv and farmerId.
                for (int i = 0;i<basicInformResponse.getPageBaseInfo().getCityFarmer().size();i++){
                    cityFarmer.add(new PickBean(basicInformResponse.getPageBaseInfo().getCityFarmer().get(i).getCODE(),
                            basicInformResponse.getPageBaseInfo().getCityFarmer().get(i).getNAME()));
                    if (basicInformResponse.getUserBaseInfo().getCityFarmerCode() == basicInformResponse.getPageBaseInfo().getCityFarmer().get(i).getCODE()){
                        farmerTv.setText(basicInformResponse.getPageBaseInfo().getCityFarmer().get(i).getNAME());
                        farmerId = basicInformResponse.getUserBaseInfo().getCityFarmerCode();
                    }
                }
                // The guarantee list is still filled when the stored code is -1, but nothing is
                // pre-selected.
                for (int i = 0;i<basicInformResponse.getPageBaseInfo().getGuarType().size();i++){
                    guaranteeType.add(new PickBean(basicInformResponse.getPageBaseInfo().getGuarType().get(i).getCODE(),
                            basicInformResponse.getPageBaseInfo().getGuarType().get(i).getNAME()));
                    //担保类型code为-1时不展示
                    if (basicInformResponse.getUserBaseInfo().getGuarTypeCode() == -1){
                        // With a stored code of -1, every pass clears the text and sets
                        // guaranteeId to -1. This check runs only inside the loop, so an empty
                        // guarantee list leaves guaranteeId untouched.
                        guaranteeTv.setText("");
                        guaranteeId = -1;
                    }else if (basicInformResponse.getUserBaseInfo().getGuarTypeCode() == basicInformResponse.getPageBaseInfo().getGuarType().get(i).getCODE()){
                        guaranteeTv.setText(basicInformResponse.getPageBaseInfo().getGuarType().get(i).getNAME());
                        guaranteeId = basicInformResponse.getUserBaseInfo().getGuarTypeCode();
                    }
                }
                // The address goes into the editable field, which bt_down later requires to be
                // non-blank.
                addressEt.setText(basicInformResponse.getUserBaseInfo().getAddress());
            }

            // On failure nothing is filled, so the pickers receive empty option lists.
            @Override
            public void onFailed(BasicInformResponse basicInformResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Option lists for the four pickers, filled only by initRequest; each PickBean pairs a code
     * with the name shown to the user.
     */
    private List<PickBean> applyType = new ArrayList<>(),
            houseType = new ArrayList<>(),
            cityFarmer = new ArrayList<>(),
            guaranteeType = new ArrayList<>();
    @OnClick({R.id.top_back_layout, R.id.category_ll, R.id.family_ll, R.id.farmer_ll,
            R.id.guarantee_ll, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                BaseDialog dialogNews = new BaseDialog(mContext,"提示","您确定要退出吗？",true,true);
                dialogNews.setOnConfirmClickListener(() -> {
                    (getActivity()).finish();
                });

                break;
            case R.id.category_ll:
                // The picker returns only the selected name, so the code is found by searching
                // applyType for that name. With duplicate names the last match wins. A name not in
                // the list still updates the text but keeps the previous applyId.
                PositionDialog positionDialog = new PositionDialog(mContext,applyType);
                positionDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positonSelect) {
                        for (int i = 0;i<applyType.size();i++){
                            if (positonSelect.equals(applyType.get(i).getName())){
                                applyId = applyType.get(i).getCode();
                            }
                        }
                        categoryTv.setText(positonSelect);
                        positionDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        positionDialog.dismiss();
                    }
                });
                positionDialog.show();
                break;
            case R.id.family_ll:
                // Same name-to-code lookup as the category picker, here against houseType.
                PositionDialog houseDialog = new PositionDialog(mContext,houseType);
                houseDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positonSelect) {
                        for (int i = 0;i<houseType.size();i++){
                            if (positonSelect.equals(houseType.get(i).getName())){
                                houseId = houseType.get(i).getCode();
                            }
                        }
                        familyTv.setText(positonSelect);
                        houseDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        houseDialog.dismiss();
                    }
                });
                houseDialog.show();
                break;
            case R.id.farmer_ll:
                // Same name-to-code lookup, here against cityFarmer.
                PositionDialog farmerDialog = new PositionDialog(mContext,cityFarmer);
                farmerDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positonSelect) {
                        for (int i = 0;i<cityFarmer.size();i++){
                            if (positonSelect.equals(cityFarmer.get(i).getName())){
                                farmerId = cityFarmer.get(i).getCode();
                            }
                        }
                        farmerTv.setText(positonSelect);
                        farmerDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        farmerDialog.dismiss();
                    }
                });
                farmerDialog.show();
                break;
            case R.id.guarantee_ll:
                // When guaranteeId is 3, the click does nothing and the loaded choice stays fixed.
                // Otherwise a two-step question sets the code: confirming the first question gives
                // 2; declining opens a second question, where confirming gives 1 and declining
                // gives 0. Each answer also sets the matching text.
                if (guaranteeId != 3){
                BaseDialog dialog = new BaseDialog(mContext,"您和共同申请的家庭成员是否已连续缴存住房公积金2年以上且住房公积金月缴存额合计500元以上的，或住房公积金账户余额合计3万元以上？");
                dialog.setOnConfirmClickListener(() -> {
                    guaranteeId = 2;
                    guaranteeTv.setText("公积金免担保");
                }).setOnCancelClickListener(() -> {
                    BaseDialog dialog1 = new BaseDialog(mContext,"您名下是否有房屋（私产房需要满足无抵押、无查封、无注销，公产房需要所填房屋信息正确）？");
                    dialog1.setOnConfirmClickListener(() -> {
                        guaranteeId = 1;
                        guaranteeTv.setText("履约承诺");
                    }).setOnCancelClickListener(() -> {
                        guaranteeId = 0;
                        guaranteeTv.setText("保证人担保");
                    });
                });
                }
                break;
            case R.id.bt_down:
                // The checks run in this order and stop at the first failure with a toast. A field
                // that still shows the placeholder text, or only whitespace, counts as unset. Only
                // the texts are checked, not the int ids.
                if (categoryTv.getText().toString().equals("请选择") || categoryTv.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请选择申请类别");
                    break;
                }
                if (familyTv.getText().toString().equals("请选择") || familyTv.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请选择家庭类型");
                    break;
                }
                if (farmerTv.getText().toString().equals("请选择") || farmerTv.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请选择是否为进城落户农民");
                    break;
                }
                if (guaranteeTv.getText().toString().equals("请选择") || guaranteeTv.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请选择担保类型");
                    break;
                }
                if (addressEt.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请输入居住地址");
                    break;
                }
                submitBasicInfoRequest();
                break;
        }
    }


    /**
     * Codes sent on submit. They are 0 until set by the load or a picker, and guaranteeId may be
     * -1 after the load.
     */
    private int applyId,houseId,farmerId,guaranteeId;
    /*
    提交基础信息
     */
    private void submitBasicInfoRequest() {
        // The request carries the int codes rather than the displayed names, plus the trimmed
        // address.
        SubmitBasicInformRequest request = new SubmitBasicInformRequest();
        request.setFile_Id(fileId);
        request.setApplyTypeCode(applyId);
        request.setCityFarmerCode(farmerId);
        request.setGuarTypeCode(guaranteeId);
        request.setHouseTypeCode(houseId);
        request.setAddress(addressEt.getText().toString().trim());
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitBasicInform(request, new BaseSubscriber<SubmitBasicInformResponse>(mContext, DialogType.HaveDialog) {
            // Success casts mContext to RentalApplyActivity, so the host must be that activity;
            // chageFragment(1) then moves the flow on.
            @Override
            public void onSuccess(SubmitBasicInformResponse submitBasicInformResponse, HttpResultCode httpResultCode) {
                ((RentalApplyActivity)mContext).chageFragment(1);
            }

            // A failure leaves the form as it is, so the user can press bt_down again.
            @Override
            public void onFailed(SubmitBasicInformResponse submitBasicInformResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Network changes are ignored, and an open form is not reloaded on reconnect.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * These fields are filled by the generated binding and must not be used before it runs or
     * after unbind.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.regnum_tv)
    TextView regnumTv;
    @BindView(R.id.regnum_ll)
    LinearLayout regnumLl;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.category_ll)
    LinearLayout categoryLl;
    @BindView(R.id.family_tv)
    TextView familyTv;
    @BindView(R.id.family_ll)
    LinearLayout familyLl;
    @BindView(R.id.farmer_tv)
    TextView farmerTv;
    @BindView(R.id.farmer_ll)
    LinearLayout farmerLl;
    @BindView(R.id.guarantee_tv)
    TextView guaranteeTv;
    @BindView(R.id.guarantee_ll)
    LinearLayout guaranteeLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.bt_down)
    Button btDown;
}
