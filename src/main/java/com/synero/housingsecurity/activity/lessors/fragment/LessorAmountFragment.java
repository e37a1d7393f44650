/*
 * Fetches and shows the subsidy for a lessor application: the start and end months, the amount,
 * the last month already received, an arrears notice and a list of allowance months. The host
 * calls updata with the lessee id card, the application id and the "received by lessor" flag, and
 * that call starts the request. The checkbox and lessorReceived stay in step in both directions:
 * the response handler sets the box from the flag, and the box's listener writes the flag back.
 * saveAmount sends the values kept from the last response and, on success, asks the hosting
 * activity to move on.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.adapter.lessor.LessorAmountAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LessorAmountRequest;
import com.synero.housingsecurity.request.SaveAmountRequest;
import com.synero.housingsecurity.response.LessorAmountResponse;
import com.synero.housingsecurity.response.SaveAmountResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class LessorAmountFragment extends BaseFragment {
    @BindView(R.id.notice_no_tv)
    TextView noticeNoTv;
    @BindView(R.id.lastmonth_tv)
    TextView lastmonthTv;
    @BindView(R.id.amount_recycler)
    RecyclerView amountRecycler;
    @BindView(R.id.oneself_cb)
    CheckBox oneselfCb;
    @BindView(R.id.startmonth_tv)
    TextView startmonthTv;
    @BindView(R.id.endmonth_tv)
    TextView endmonthTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.lease_no)
    TextView leaseNo;
    @BindView(R.id.subsidy_month)
    TextView subsidyMonth;
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    // 领取人本人领取
    private static final String LEESSOR_RECEIVED = "LEESSOR_RECEIVED";
    private String lesseeIdCard;
    private String applicationId;
    // true本人领取 false非本人领取
    private boolean lessorReceived;
    /**
     * Copied from the response, where it only controls whether the notice text is shown.
     */
    private boolean inArrear;
    private LessorAmountAdapter lessorAmountAdapter;
    // 接口携带数据
    private String startMonth;
    private String endMonth;
    private String amount;
    private String receivedMaxMonth;
    /**
     * Used both as the adapter's data and by saveAmount to find the contract id for the end month.
     */
    private List<LessorAmountResponse.AllowanceMonthBean> allowanceMonth;

    /**
     * All views are updated in the success handler, so this must run only after the view is bound.
     */
    private void initRequest() {
        LessorAmountRequest request = new LessorAmountRequest();
        request.setApplicationId(applicationId);
        request.setLesseeIdCard(lesseeIdCard);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.getLessorAmount(request, new BaseSubscriber<LessorAmountResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorAmountResponse lessorAmountResponse, HttpResultCode resultCode) {
                startMonth = lessorAmountResponse.getStartMonth();
                endMonth = lessorAmountResponse.getEndMonth();
                amount = lessorAmountResponse.getAmount();
                receivedMaxMonth = lessorAmountResponse.getReceivedMaxMonth();
                startmonthTv.setText(startMonth);
                endmonthTv.setText(endMonth);
                amountTv.setText(amount);
                lastmonthTv.setText(receivedMaxMonth);
                inArrear = lessorAmountResponse.isInArrear();
                // The notice is shown for a response with arrears and hidden otherwise.
                if (inArrear) {
                    noticeNoTv.setVisibility(View.VISIBLE);
                } else {
                    noticeNoTv.setVisibility(View.GONE);
                }
                // setChecked calls the listener set in initView, which writes the same value back
                // into lessorReceived.
                if (lessorReceived) {
                    oneselfCb.setChecked(true);
                } else {
                    oneselfCb.setChecked(false);
                }
                // A new layout manager is set on each response, while the adapter is created once
                // and later responses only replace its list.
                amountRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                allowanceMonth = lessorAmountResponse.getAllowanceMonth();
                if (lessorAmountAdapter == null) {
                    lessorAmountAdapter = new LessorAmountAdapter(mContext);
                    lessorAmountAdapter.setList(allowanceMonth);
                    amountRecycler.setAdapter(lessorAmountAdapter);
                } else {
                    lessorAmountAdapter.setList(allowanceMonth);

                }
            }

            @Override
            public void onFailed(LessorAmountResponse lessorAmountResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Sends the amount and the month range from the last response; it only sends when there is a
     * non-zero amount and the "received by lessor" box is ticked.
     */
    public void saveAmount() {
        // The test compares text, so only null, "0.0" and "0" count as nothing to claim.
        if (amount == null || amount.equals("0.0")||amount.equals("0")) {
            ToastUtil.showToast("您没有补贴可领");
        } else {
            if (oneselfCb.isChecked()) {
                SaveAmountRequest request = new SaveAmountRequest();
                request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
                request.setApplicationId(applicationId);
                request.setIsLessorReceived(lessorReceived);
                request.setAmount(amount);
                request.setStartMonth(startMonth);
                request.setEndMonth(endMonth);
                // Takes the contract id of the first allowance month equal to endMonth; if no
                // month matches, no end-month contract id is set on the request.
                for (int i = 0; i < allowanceMonth.size(); i++) {
                    if (allowanceMonth.get(i).getMonth().equals(endMonth)){
                        request.setEndMonthContractId(allowanceMonth.get(i).getContractId());
                        break;
                    }
                }
                // On success, mContext is cast to LessorApplyActivity to switch fragments, so the
                // fragment must be hosted by that activity.
                LessorHttpUtil.saveAmount(request, new BaseSubscriber<SaveAmountResponse>(mContext, DialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveAmountResponse saveAmountResponse, HttpResultCode resultCode) {
                        ((LessorApplyActivity) mContext).changeFragment();
                    }

                    @Override
                    public void onFailed(SaveAmountResponse saveAmountResponse, HttpResultCode resultCode) {

                    }
                });
            } else {
                ToastUtil.showToast("请勾选本人领取选项");
            }
        }
    }

    /**
     * The arguments are empty because all data comes in later through updata.
     */
    public static LessorAmountFragment newInstance() {
        LessorAmountFragment fragment = new LessorAmountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lessor_amount;
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the inputs and starts the amount request straight away, so it needs the views to be
     * bound already.
     */
    public void updata(String lesseeIdCard, String applicationId, boolean lessorReceived) {
        this.lesseeIdCard = lesseeIdCard;
        this.applicationId = applicationId;
        this.lessorReceived = lessorReceived;
        initRequest();
    }

    @Override
    protected void initView() {

        // Keeps lessorReceived equal to the checkbox state, which saveAmount then sends.
        oneselfCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                lessorReceived = b;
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
