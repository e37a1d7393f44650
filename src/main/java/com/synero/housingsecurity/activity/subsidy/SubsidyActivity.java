/*
 * Shows the subsidy menu as a grid built from two parallel resource arrays, one of names and one
 * of icons, and maps each tapped position to a screen. Position 4 first sends a change-card check
 * for the stored user to the server. Only on success does it open ChangeBankcardActivity with the
 * returned id; an error message is shown in a dialog instead. A granted permission request is
 * recorded in shared preferences.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.Manifest;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.adapter.subsidy.SubsidyGridAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ChangeBankCheckRequest;
import com.synero.housingsecurity.response.ChangeBankCheckResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SubsidyActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.grid_reycler)
    GridView gridReycler;
    /**
     * Filled once in initData with one entry per text item, in array order, so a grid position
     * equals the index here.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy;
    }

    @Override
    protected void initData() {
        // Icons are read by index i, so the icon array needs at least as many entries as the text
        // array. getResourceId returns 0 when an entry does not resolve.
        String[] text = getResources().getStringArray(R.array.subsidy_item_text);
        TypedArray icons = getResources().obtainTypedArray(R.array.subsidy_item_icon);
        for (int i = 0; i < text.length; i++) {
            MenuItem newitem = new MenuItem();
            int icon = icons.getResourceId(i, 0);
            newitem.setIcon(icon);
            newitem.setName(text[i]);
            menuItems.add(newitem);
        }
        // Recycled after the loop, because the resource ids are already copied into each MenuItem.
        icons.recycle();
        subsidyGridAdapter = new SubsidyGridAdapter(this, menuItems);
        gridReycler.setOnItemClickListener((parent, view, position, id) -> {
            // Positions follow the order of subsidy_item_text, and positions beyond 4 do nothing.
            // Example: tapping the first cell passes the bizId from RentalType.LEASE_SUBSIDY to
            // ApplyListActivity.
            switch (position) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putInt("bizId", RentalType.LEASE_SUBSIDY.getNum());
                    openActivity(ApplyListActivity.class, bundle);
                    break;
                case 1:
                    openActivity(SubsidyQualifyActivity.class);
                    break;
                case 2:
                    openActivity(SubsidyDetailsActivity.class);
                    break;
                case 3:
                    openActivity(SubsidyReviewActivity.class);
                    break;
                case 4:
                    requestApply();
                    break;
            }
        });
        gridReycler.setAdapter(subsidyGridAdapter);
    }

    /**
     * Created in initData and set on the grid after the click listener is in place.
     */
    private SubsidyGridAdapter subsidyGridAdapter;

    /**
     * Sends the stored user id with source type 0 and shows a dialog while the request runs. On
     * success it passes response.getID() on as "id"; an error message opens a BaseDialog; onFailed
     * does nothing.
     */
    private void requestApply(){
        ChangeBankCheckRequest request= new ChangeBankCheckRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSourceType(0);
        ChangeCardHttpUtil.changeCardVerify(request, new BaseSubscriber<ChangeBankCheckResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ChangeBankCheckResponse response, HttpResultCode code) {
                Bundle bundle=new Bundle();
                bundle.putString("id", response.getID());
                openActivity(ChangeBankcardActivity.class, bundle);
            }

            @Override
            public void onErrorMessage(String message) {
                new BaseDialog(SubsidyActivity.this, "系统提示", message, true, false);
            }

            @Override
            public void onFailed(ChangeBankCheckResponse baseModel, HttpResultCode code) {

            }
        });
    }

    private void requestPermission() {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean success) {
        // The base handling runs first. Only a granted request writes is_permission = true; a
        // denial leaves the stored value as it was.
        super.onRequestPermissionsResult(requestCode, success);
        if (success) {
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
