/*
 * Shows the disability records of one application file in a pull-to-refresh list and lets the user
 * delete rows, add new ones or move between steps of the host RentalApplyActivity. The file id
 * arrives through the arguments bundle and, with the stored user id, keys both the list request
 * and the delete request. Responses flow from requestDisability into dataSource, which the adapter
 * renders and which delDisabilityRequest shrinks by position after a successful delete. Nothing is
 * fetched when the view is built; a load starts from refresh(), a pull gesture or the check
 * button, and LoadingState decides whether it takes the first-load path or the refresh path.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.DisabilityAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DelDisablityRequest;
import com.synero.housingsecurity.request.GetDisablityRequest;
import com.synero.housingsecurity.response.DelDisablityResponse;
import com.synero.housingsecurity.response.GetDisablityResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DisabilityFragment extends BaseFragment {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.disability_recycler)
    RefreshRecyclerView disabilityRecycler;
    @BindView(R.id.add_disability)
    TextView addDisability;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.bt_check)
    Button btCheck;
    /**
     * Application file id read from the arguments in onCreate; it stays null if the fragment was
     * created without newInstance, and is then sent as is in every request.
     */
    private String fileId;
    /**
     * Bundle key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String FILE_ID = "FILE_ID";

    /**
     * Rows from the last successful list request; null until then, which is why the add button
     * substitutes an empty list.
     */
    private List<GetDisablityResponse.DataSourceBean> dataSource;
    private DisabilityAdapter disabilityAdapter;


    public DisabilityFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the file id in the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment through the empty constructor.
     */
    public static DisabilityFragment newInstance(String fileid) {
        DisabilityFragment fragment = new DisabilityFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, fileid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disability;
    }

    @Override
    protected void initView() {
        addNoData();
    }

    @Override
    protected void initData() {


    }


    /**
     * 0 selects the first-load path (build the adapter, dismiss the progress dialog), 1 the
     * refresh path (stop the pull animation on success, failure or error). The callbacks read it
     * when the response arrives, not when the request was sent.
     */
    private int LoadingState = 0;

    /**
     * Chooses the mode from whether an adapter exists yet: the first call after creation runs mode
     * 0, and once that load has succeeded every later call runs mode 1.
     */
    public void refresh() {
        if (disabilityAdapter == null) {
            LoadingState = 0;
        } else {
            LoadingState = 1;
        }
        requestDisability();
    }

    /**
     * Fetches the rows for fileId and the stored user, then applies them according to
     * LoadingState.
     */
    private void requestDisability() {
        GetDisablityRequest getDisablityRequest = new GetDisablityRequest();
        getDisablityRequest.setFile_Id(fileId);
        getDisablityRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getDisablity(getDisablityRequest, new BaseSubscriber<GetDisablityResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetDisablityResponse res, HttpResultCode resultCode) {
                // Any successful load, even one with no rows, swaps the check button for the next
                // button, so moving on is offered once the list has been fetched.
                btCheck.setVisibility(View.GONE);
                btDown.setVisibility(View.VISIBLE);
                switch (LoadingState) {
                    case 0:
                        //首次加载：创建适配器并关闭加载框
                        dataSource = res.getDataSource();
                        disabilityAdapter = new DisabilityAdapter(mContext);
                        // The adapter reports a position, which delDisabilityRequest uses as an
                        // index into dataSource, so the adapter must be showing that same list.
                        disabilityAdapter.setOnDelClickListener(position -> delDisabilityRequest(position));
                        disabilityAdapter.setList(dataSource);
                        disabilityRecycler.setAdapter(disabilityAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    // Builds the adapter if no first load has happened yet, then swaps the
                    // list and stops the refresh animation.
                    case 1:
                        dataSource = res.getDataSource();
                        disabilityRecycler.refreshComplete();
                        if (disabilityAdapter == null) {
                            disabilityAdapter = new DisabilityAdapter(mContext);
                            disabilityAdapter.setOnDelClickListener(position -> delDisabilityRequest(position));
                            disabilityRecycler.setAdapter(disabilityAdapter);
                        }
                        disabilityAdapter.setList(dataSource);
                        break;
                }
            }

            @Override
            public void onFailed(GetDisablityResponse res, HttpResultCode resultCode) {
                // Only refresh mode has a running pull animation to stop; after a first-load
                // failure no adapter is created.
                if (LoadingState == 1) {
                    disabilityRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the pull animation is ended in refresh
                // mode.
                super.onError(e);
                if (LoadingState == 1) {
                    disabilityRecycler.refreshComplete();
                }
            }
        });
    }

    /**
     * Limits the list to pull-to-refresh (onLoadMore does nothing) and lays it out vertically. A
     * pull always forces mode 1, even before any adapter exists, and the mode-1 branch then builds
     * the adapter itself.
     */
    private void addNoData() {
        disabilityRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        disabilityRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestDisability();
            }

            @Override
            public void onLoadMore() {

            }
        });
        disabilityRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Assumes the host is RentalApplyActivity; the up, down and add cases cast mContext and would
     * throw ClassCastException under any other host. Back asks "提示 / 您确定要退出吗？" (Notice / Are you
     * sure you want to exit?) and finishes the activity only on confirm.
     */
    @OnClick({R.id.top_back_layout, R.id.add_disability, R.id.bt_up, R.id.bt_down, R.id.bt_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                BaseDialog baseDialog = new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true);
                baseDialog.setOnConfirmClickListener(() -> getActivity().finish());
                break;
            case R.id.add_disability:
                Bundle bundle = new Bundle();
                bundle.putString("fileId", fileId);
                // A new ArrayList gives the bundle a Serializable snapshot separate from the list
                // the adapter shows; a null dataSource becomes an empty list.
                bundle.putSerializable("list", dataSource == null ? new ArrayList<>() : new ArrayList<>(dataSource));
                ((RentalApplyActivity) mContext).openActivity(AddDisabilityActivity.class, bundle);
                break;
            case R.id.bt_up:
                ((RentalApplyActivity) mContext).back();
                break;
            case R.id.bt_down:
                ((RentalApplyActivity) mContext).chageFragment(2);
                break;
            case R.id.bt_check:
                // Reuses whatever LoadingState was left; before any load it is 0, so this builds
                // the adapter.
                requestDisability();
                break;
        }
    }

    /**
     * Deletes the row at position by its disability id and, on success, removes the same index
     * locally; e.g. deleting position 2 of five rows leaves four, and rows 3 and 4 shift down to 2
     * and 3.
     */
    private void delDisabilityRequest(int position) {
        DelDisablityRequest delDisablityRequest = new DelDisablityRequest();
        delDisablityRequest.setFile_Id(fileId);
        delDisablityRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The id is taken from the local list at the time of the click, before the request is
        // sent.
        delDisablityRequest.setDisabilityId(dataSource.get(position).getDisabilityId());
        RentalHttpUtil.delDisablity(delDisablityRequest, new BaseSubscriber<DelDisablityResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(DelDisablityResponse res, HttpResultCode resultCode) {
                //刷新
                dataSource.remove(position);
                // Redraws the whole list rather than animating a single removal.
                disabilityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(DelDisablityResponse res, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * Network changes are not acted on in this step.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
