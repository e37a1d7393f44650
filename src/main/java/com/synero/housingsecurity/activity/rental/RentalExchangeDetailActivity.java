/*
 * Shows the details of one rental exchange listing, identified by the INTENTIONID intent extra.
 * initData reads that id and sends one request that also carries the stored user id. On success
 * the scroll content is shown, and the listing's project, building, contact and intended-range
 * values are written into the bound views. On failure or error the content is hidden and the empty
 * view is shown. The empty view's reload button repeats the same request with the saved id, and
 * the back layout closes the screen.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalDetailImgAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ExchangeInfoByIDRequest;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;

import java.util.ArrayList;
import java.util.List;

public class RentalExchangeDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_intended_project_name)
    TextView tvIntendedProjectName;
    @BindView(R.id.tv_intended_floor)
    TextView tvIntendedFloor;
    @BindView(R.id.tv_intended_area)
    TextView tvIntendedArea;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_intended_rent)
    TextView tvIntendedRent;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Replaced by the response's own picture list on success. The adapter therefore shows that
     * list minus its first element.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Kept so a reload can resend the request for the same listing. It is null if the intent has
     * no such extra.
     */
    private String intentionid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_exchange_detail;
    }

    @Override
    protected void initData() {
         intentionid = getIntent().getStringExtra("INTENTIONID");
        requestExchangeInfoByID(intentionid);
        // The reload listener reuses the intentionid field rather than reading the intent again.
        addEmptyView();
    }

    private void requestExchangeInfoByID(String intentionid) {
        ExchangeInfoByIDRequest request = new ExchangeInfoByIDRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setINTENTIONID(intentionid);
        // The subscriber gets this activity and DialogType.HaveDialog. Each of the three callbacks
        // below gives content and noDataLayout opposite visibilities.
        RentalHttpUtil.GetExchangeInfoByID(request, new BaseSubscriber<ExchangeInfoByIDResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExchangeInfoByIDResponse response, HttpResultCode resultCode) {
                content.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // When the list is empty, imgPic1 is not loaded and imgList keeps the visibility
                // it already has.
                if (response.getPictures().size() > 0){
                    imgList.setVisibility(View.VISIBLE);
                    // First picture goes to the header image, the rest to the list
                    PicassoUtil.loadImageCorner(RentalExchangeDetailActivity.this, response.getPictures().get(0), R.mipmap.logo, imgPic1);
                    // pictures becomes the response's list itself, so the remove below changes
                    // that list. With pictures a, b, c, the header shows a and the adapter
                    // receives b, c, because remove(Object) drops the first equal string, which is
                    // index 0.
                    pictures = response.getPictures();
                    pictures.remove(response.getPictures().get(0));
                    // A new layout manager and adapter are installed on every successful load,
                    // including each reload.
                    LinearLayoutManager manager = new LinearLayoutManager(RentalExchangeDetailActivity.this);
                    imgList.setLayoutManager(manager);
                    RentalDetailImgAdapter adapter = new RentalDetailImgAdapter(
                            RentalExchangeDetailActivity.this, pictures);
                    imgList.setAdapter(adapter);
                }
                tvDetailTitle.setText(response.getPROJECT_NAME());
                tvBuildType.setText(response.getBUILDTYPE());
                // Each value is followed by a fixed unit suffix. String.format prints a null
                // getter result as the text null.
                tvArea.setText(String.format("%s㎡", response.getBUILDAREA()));
                tvFloor.setText(String.format("%s楼", response.getLAYER()));
                tvRent.setText(String.format("%s元/月", response.getRENTFORMONTH()));
                tvContacts.setText(response.getAPPLYER());
                tvContactNumber.setText(response.getMOBILE());
                tvIntendedProjectName.setText(response.getYX_PROJECT_NAME());
                // Ranges are written as min-max. For example, LAYERMIN 3 and LAYERMAX 8 give 3-8
                // followed by the floor unit.
                tvIntendedFloor.setText(String.format("%s-%s层", response.getLAYERMIN(), response.getLAYERMAX()));
                tvIntendedArea.setText(String.format("%s-%s㎡", response.getAREAMIN(), response.getAREAMAX()));
                tvIntendedRent.setText(String.format("%s-%s元/月", response.getRENTMIN(), response.getRENTMAX()));
                tvHouseType.setText(response.getBUILDTYPE());
                tvCreateTime.setText(String.format("发布时间：%s", response.getCREATETIME()));
            }
            @Override
            public void onFailed(ExchangeInfoByIDResponse exchangeInfoByIDResponse, HttpResultCode resultCode) {
                content.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // Calls BaseSubscriber's onError before switching to the empty view, so the base
                // handling still runs.
                super.onError(e);
                content.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void addEmptyView() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                requestExchangeInfoByID(intentionid);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field. All view access in this class depends on
        // this call having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * ButterKnife wires this to the back layout. It finishes the activity without setting a
     * result.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked() {
        finish();
    }
}
