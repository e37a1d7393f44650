/*
 * Shows one of the user's rental exchange entries with its photos and, when present, the intended
 * housing and contact details, and lets the user revoke it after confirming. initData starts
 * requestExchangeInfoByID, whose success fills the views and stores intentionId. A failed or empty
 * reply swaps the content for a no-data view whose reload repeats the request. Revoking sends the
 * stored intentionId, so it relies on an earlier successful load. On success this screen closes
 * and asks a live RentalExchangeListActivity to reload from page 1.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalImgAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ExchangeInfoByIDRequest;
import com.synero.housingsecurity.request.UnCheckIntentionRequest;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.response.UnCheckIntentionResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.QuickDialog;

import java.util.ArrayList;
import java.util.List;

public class RentalExchangeRevokeActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_housing_area)
    TextView tvHousingArea;
    @BindView(R.id.tv_housing_type)
    TextView tvHousingType;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_building_height)
    TextView tvBuildingHeight;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_intended_community)
    TextView tvIntendedCommunity;
    @BindView(R.id.tv_intended_floor)
    TextView tvIntendedFloor;
    @BindView(R.id.tv_intended_rent)
    TextView tvIntendedRent;
    @BindView(R.id.tv_intended_area)
    TextView tvIntendedArea;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_privacy_settings)
    TextView tvPrivacySettings;
    @BindView(R.id.btn_cancel_publish)
    Button btnCancelPublish;
    @BindView(R.id.ln_intention_situation)
    LinearLayout lnIntentionSituation;
    @BindView(R.id.content)
    ScrollView content;
    /**
     * Strings for the photo grid, replaced by the list from each successful load.
     */
    List<String> pictures = new ArrayList<>();
    /**
     * Id of the loaded entry, which requestUnCheckIntention sends; it keeps its initial value
     * until a load succeeds.
     */
    private String intentionId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_exchange_revoke;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Loads the entry and gives the no-data view its reload action.
        requestExchangeInfoByID();
        addEmptyView();
    }

    private void requestExchangeInfoByID() {
        ExchangeInfoByIDRequest request = new ExchangeInfoByIDRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setINTENTIONID("");
        RentalHttpUtil.GetExchangeInfoByID(request, new BaseSubscriber<ExchangeInfoByIDResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExchangeInfoByIDResponse exchangeInfoByIDResponse, HttpResultCode resultCode) {
                // A null reply is handled like a failure and shows the no-data view.
                if (exchangeInfoByIDResponse != null) {
                    content.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    intentionId = exchangeInfoByIDResponse.getINTENTIONID();
                    tvCreateTime.setText(exchangeInfoByIDResponse.getCREATETIME());
                    tvHouseName.setText(exchangeInfoByIDResponse.getPROJECT_NAME());
                    // Numeric fields are shown with a unit appended, so an area of 60 becomes
                    // "60㎡".
                    tvHousingArea.setText(exchangeInfoByIDResponse.getBUILDAREA() + "㎡");
                    tvHousingType.setText(exchangeInfoByIDResponse.getBUILDTYPE());
                    tvRent.setText(exchangeInfoByIDResponse.getRENTFORMONTH() + "元/月");
                    tvFloor.setText(exchangeInfoByIDResponse.getLAYER() + "层");
                    tvBuildingHeight.setText(exchangeInfoByIDResponse.getFULLLAYER() + "层");
                    pictures = exchangeInfoByIDResponse.getPictures();
                    // Photos are laid out four per row; each successful load sets a new layout
                    // manager and adapter.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RentalExchangeRevokeActivity.this, 4);
                    recycleView.setLayoutManager(gridLayoutManager);
                    RentalImgAdapter adapter = new RentalImgAdapter(RentalExchangeRevokeActivity.this, pictures);
                    recycleView.setAdapter(adapter);

                    // The intention section and the revoke button appear only when the intended
                    // community name is non-empty. Otherwise both are hidden, so no revoke can be
                    // started from this screen.
                    if (!exchangeInfoByIDResponse.getYX_PROJECT_NAME().equals("")) {
                        tvIntendedCommunity.setText(exchangeInfoByIDResponse.getYX_PROJECT_NAME());
                        // Ranges are written as min-max plus a unit, so LAYERMIN 3 and LAYERMAX 8
                        // show as "3-8层".
                        tvIntendedFloor.setText(exchangeInfoByIDResponse.getLAYERMIN() + "-" + exchangeInfoByIDResponse.getLAYERMAX() + "层");
                        tvIntendedRent.setText(exchangeInfoByIDResponse.getRENTMIN() + "-" + exchangeInfoByIDResponse.getRENTMAX() + "元/月");
                        tvIntendedArea.setText(exchangeInfoByIDResponse.getAREAMIN() + "-" + exchangeInfoByIDResponse.getAREAMAX() + "㎡");
                        tvContacts.setText(exchangeInfoByIDResponse.getAPPLYER());
                        // Publish type "0" shows the real number and "1" shows a masked
                        // placeholder, each with its own privacy label; any other value leaves
                        // both text views unchanged.
                        if (exchangeInfoByIDResponse.getMOBILEPUBTYPE().equals("0")) {
                            tvContactNumber.setText(exchangeInfoByIDResponse.getMOBILE());
                            tvPrivacySettings.setText("向全部意向者显示");
                        } else if (exchangeInfoByIDResponse.getMOBILEPUBTYPE().equals("1")) {
                            tvContactNumber.setText("***********");
                            tvPrivacySettings.setText("此意向人的联系方式只对意向小区相同的人公布");
                        }
                    } else {
                        lnIntentionSituation.setVisibility(View.GONE);
                        btnCancelPublish.setVisibility(View.GONE);
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(ExchangeInfoByIDResponse exchangeInfoByIDResponse, HttpResultCode resultCode) {
                // Failures and errors both hide the content and show the no-data view, from which
                // the user can retry.
                noDataLayout.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the no-data view is shown.
                super.onError(e);
                noDataLayout.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            }
        });
    }

    private void addEmptyView() {

        // Reload repeats the same by-id request.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                requestExchangeInfoByID();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout, R.id.btn_cancel_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.btn_cancel_publish:
                // Revoking asks for confirmation first; only the OK button sends the request.
                QuickDialog.Builder cancelPublish = new QuickDialog.Builder(this, R.layout.dialog_base);
                cancelPublish.setText(R.id.message,"您确定撤销该条互换意向？");
                cancelPublish.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // The dialog closes as soon as the request starts, and a toast reports the
                        // result.
                        requestUnCheckIntention();
                        builder.getDialog().dismiss();
                    }
                });
                cancelPublish.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
                cancelPublish.create().show();
                break;
        }
    }

    /**
     * Sends the stored intentionId for the current user; the reply decides whether this screen
     * closes.
     */
    private void requestUnCheckIntention() {
        UnCheckIntentionRequest request = new UnCheckIntentionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setINTENTIONID(intentionId);
        RentalHttpUtil.UnCheckIntention(request, new BaseSubscriber<UnCheckIntentionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UnCheckIntentionResponse unCheckIntentionResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("撤销成功");
                // The list is refreshed after this screen finishes, through the static reference.
                // The call is skipped when no list screen is alive or that screen is closing.
                finish();
                RentalExchangeListActivity listActivity = RentalExchangeListActivity.instance;
                if (listActivity != null && !listActivity.isFinishing()) {
                    listActivity.listRefresh();
                }
            }

            @Override
            public void onFailed(UnCheckIntentionResponse unCheckIntentionResponse, HttpResultCode resultCode) {
                // On failure the screen stays open so the user can try again.
                ToastUtil.showToast("撤销失败");
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs before the error message is shown as a toast.
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });

    }


}
