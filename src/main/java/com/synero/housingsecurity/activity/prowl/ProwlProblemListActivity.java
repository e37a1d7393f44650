/*
 * Shows the prowl problems of one inspection record, fetched with getProwlProblemHistroyList,
 * together with the record's rent collection rate. initData reads the record id and project file
 * id from the launching intent, then starts two independent requests. initRequest loads the
 * problem groups into an expandable list and expands all of them once. initReatal fills the rate
 * label. Failed responses leave the screen as it was, and the only click handled is the back bar,
 * which closes the activity.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlExpandableListViewAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetRentalRateRequest;
import com.synero.housingsecurity.request.ProwlProblemListRequest;
import com.synero.housingsecurity.response.GetRentalRateResponse;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ProwlProblemListActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;


    private int recordId;
    private String projectFileId;
    private int role;
    /**
     * Stays true until the first successful list load has expanded every group, then stays false,
     * so expand-all runs once.
     */
    private boolean isExand=true;
    @BindView(R.id.prowl_elv)
    ExpandableListView prowlElv;
    private ProwlExpandableListViewAdapter listViewAdapter;

    /**
     * The server's list replaces this one on success, and the group click listener reads whichever
     * list is current at click time.
     */
    private List<ProwlProblemListResponse.DataSourceBean> problemList = new ArrayList<>();
    @BindView(R.id.fab_btn)
    FloatingActionButton fabBtn;
    private boolean isUp;
    @BindView(R.id.rental_rate_tv)
    TextView rentalRateTv;
    @BindView(R.id.rental_rate_ll)
    LinearLayout rentalRateLl;

    private String rentalRate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prowl_problem_list;
    }


    @Override
    protected void initData() {
        // The add button is hidden on this screen and nothing here shows it again.
        fabBtn.setVisibility(View.GONE);
        // A missing extra yields -1 for the int ids and null for the project file id, and both
        // requests are sent with these values unchanged.
        recordId = getIntent().getIntExtra("recordId", -1);
        projectFileId = getIntent().getStringExtra("ProjectFileId");
        // Passing null removes the default expand/collapse arrow from the group headers.
        prowlElv.setGroupIndicator(null);
        role = getIntent().getIntExtra("Role", -1);
        // The two requests run independently, so the list and the rate label may fill in either
        // order.
        initRequest();
        initReatal();
    }

    private void initReatal() {
        GetRentalRateRequest request = new GetRentalRateRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamRecordId(recordId);
        ProwlHttpUtil.getRentalRate(request, new BaseSubscriber<GetRentalRateResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetRentalRateResponse getRentalRateResponse, HttpResultCode resultCode) {
                // A null rate leaves the label with its layout text. The value "0.0" is shown as
                // "0.00%", and any other value is shown as sent, e.g. "87.5" becomes "87.5%".
                if (getRentalRateResponse.getRentCollectionRate() == null) {
                    rentalRate = "";
                } else {
                    if (getRentalRateResponse.getRentCollectionRate().equals("0.0")) {
                        rentalRate = "0.00";
                        rentalRateTv.setText(rentalRate + "%");
                    } else {
                        rentalRate = getRentalRateResponse.getRentCollectionRate();
                        rentalRateTv.setText(rentalRate + "%");
                    }
                }
            }

            @Override
            public void onFailed(GetRentalRateResponse getRentalRateResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void initRequest() {
        ProwlProblemListRequest request = new ProwlProblemListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamRecordId(recordId);
        ProwlHttpUtil.getProwlProblemHistroyList(request, new BaseSubscriber<ProwlProblemListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ProwlProblemListResponse response, HttpResultCode resultCode) {

                // Whatever the list held before is discarded, and the adapter is built directly on
                // the returned list.
                problemList = response.getDataSource();

                // Passes false as the third argument, where the edit screen passes true.
                listViewAdapter = new ProwlExpandableListViewAdapter(problemList, ProwlProblemListActivity.this, false, projectFileId, recordId);
                prowlElv.setAdapter(listViewAdapter);

                if (isExand) {
                    // A fresh adapter has no expanded group, so the list's item count equals the
                    // number of groups and the loop opens each one.
                    int groupCount = prowlElv.getCount();
                    for (int j = 0; j < groupCount; j++) {
                        prowlElv.expandGroup(j);
                    }
                    isExand = false;
                }

                prowlElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Mirrors the expand state into the bean. Returning false lets the list
                        // still perform its own expand or collapse.
                        if (problemList.get(groupPosition).isExtand()) {
                            problemList.get(groupPosition).setExtand(false);
                        } else {
                            problemList.get(groupPosition).setExtand(true);
                        }
                        return false;
                    }
                });
            }

            @Override
            public void onFailed(ProwlProblemListResponse prowlProblemListResponse, HttpResultCode resultCode) {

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
     * Only the back bar is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

        }
    }
}
