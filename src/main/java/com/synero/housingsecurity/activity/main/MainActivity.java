/*
 * Runs the main screen: a ViewPager2 with home, news and mine pages, plus three tab icons whose
 * selected state follows the current page. setCurrent is the one place that moves the pager and
 * the icon highlight together, and both tab taps and page swipes go through it. The mine page
 * opens only for a logged-in user with storage permission; otherwise a login screen opens or a
 * permission dialog is built, and that dialog's cancel path logs out on the server. A local
 * broadcast reloads the home news, and this activity also handles permission requests from
 * HomeFragment and passes activity results on to MineFragment.
 */
package com.synero.housingsecurity.activity.main;

import android.Manifest.permission;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LogoutRequest;
import com.synero.housingsecurity.response.LogoutResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.main_img)
    ImageView mainImg;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.news_img)
    ImageView newsImg;
    @BindView(R.id.news_ll)
    LinearLayout newsLl;
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_ll)
    LinearLayout mineLl;
    @BindView(R.id.fragment_vp)
    ViewPager2 fragmentVp;

    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private NewsFragment newsFragment;
    private MineFragment mineFragment;
    private List<Fragment> fragments;
    /**
     * Tab icons indexed the same way as pages: 0 home, 1 news, 2 mine.
     */
    private ImageView[] imageViews;
    /**
     * Index of the selected tab; -1 means none yet, so the first setCurrent call has no icon to
     * deselect.
     */
    private int lastTag = -1;
    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press only shows
     * the toast.
     */
    private long firstTime; // 第一次点击返回键
    /**
     * Action of the local broadcast that makes this activity reload the home news.
     */
    public static final String REFRSH_MAIN = "refresh_main";

    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MAIN);
        // Registered here and unregistered in onDestroy, which relies on this method having run.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        homeFragment = HomeFragment.newInstance();
        newsFragment = NewsFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the pages, and reusing those
        // instances keeps homeFragment and mineFragment pointing at the attached fragments, so
        // broadcasts and activity results reach the ones on screen.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof HomeFragment) {
                homeFragment = (HomeFragment) restored;
            } else if (restored instanceof NewsFragment) {
                newsFragment = (NewsFragment) restored;
            } else if (restored instanceof MineFragment) {
                mineFragment = (MineFragment) restored;
            }
        }
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(newsFragment);
        fragments.add(mineFragment);
        imageViews = new ImageView[3];
        imageViews[0] = mainImg;
        imageViews[1] = newsImg;
        imageViews[2] = mineImg;
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves page caching to the RecyclerView default instead of
        // keeping neighbouring pages alive.
        fragmentVp.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        fragmentVp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances held in fragments rather than new ones, so their order
                // must match imageViews.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        fragmentVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe onto page 2 goes back to the previous tab unless the user is logged in
                // and storage permission is granted.
                if (position == 2) {
                    if (isLogin()) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(MainActivity.this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            setCurrent(2);
                        } else {
                            new BaseDialog(MainActivity.this, "提示", "需要您开启存储权限用于存储此应用数据，请开启权限后使用相关业务,若取消则默认退出登录暂时不办理相关业务", true, true).setOnConfirmClickListener(() -> {
                                requestPermission();
                            }).setOnCancelClickListener(() -> {
                                //上传服务器退出登录
                                logout();
                            });
                            // Going back to lastTag keeps the pager in step with the highlighted
                            // icon, which setCurrent has not changed on this path.
                            fragmentVp.setCurrentItem(lastTag);
                        }
                    } else {
                        fragmentVp.setCurrentItem(lastTag);
                        openActivity(LoginActivity.class);
                    }
                } else {
                    setCurrent(position);
                }
            }
        });
        // Selects the home tab; with lastTag at -1 this call always passes the tag check.
        setCurrent(0);
    }

    @OnClick({R.id.main_ll, R.id.mine_ll, R.id.news_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_ll:
                setCurrent(0);
                break;
            case R.id.news_ll:
                setCurrent(1);
                break;
            case R.id.mine_ll:
                if (isLogin()) {
                    if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        setCurrent(2);
                    } else {
                        new BaseDialog(this, "提示", "需要您开启存储权限用于存储此应用数据，请开启权限后使用相关业务,若取消则默认退出登录暂时不办理相关业务", true, true).setOnConfirmClickListener(() -> {
                            requestPermission();
                        }).setOnCancelClickListener(() -> {
                            logout();
                        });
                    }
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * 调用logout接口退出登录
     */
    private void logout() {
        LogoutRequest logoutRequest = new LogoutRequest();
        // Sends the stored user id to the logout endpoint. Only on success is the token_key entry
        // cleared and the home tab selected; a failed call leaves the stored values unchanged.
        logoutRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        HttpUtil.logout(logoutRequest, new BaseSubscriber<LogoutResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogoutResponse logoutResponse, HttpResultCode resultCode) {
                SharedXmlUtil.getInstance().write("token_key", "");
                ToastUtil.showToast(getString(R.string.logou_success));
                setCurrent(0);

            }

            @Override
            public void onFailed(LogoutResponse logoutResponse, HttpResultCode resultCode) {
            }
        });
    }

    // 处理返回键回调
    @Override
    public void onBackPressed() {
        // Exits only when the previous press was less than 2000 ms ago. For example, presses at
        // 10000 and 11500 exit because 12000 > 11500, while a press at 12500 only shows the toast
        // again.
        if (firstTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次将退出", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast starts a new two-second window.
        firstTime = System.currentTimeMillis();
    }

    /**
     * Highlights icon tag, clears the previous one and moves the pager. lastTag is updated before
     * setCurrentItem, so the onPageSelected call that follows sees the same tag and returns at the
     * check instead of looping; tag must be 0 to 2.
     */
    public void setCurrent(int tag) {//0:主页1:咨询,2:我的
        if (tag != lastTag) {
            imageViews[tag].setSelected(true);
            if (lastTag != -1) {
                imageViews[lastTag].setSelected(false);
            }
            lastTag = tag;

        } else {
            return;
        }
        fragmentVp.setCurrentItem(tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * 销毁广播
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MAIN.equals(intent.getAction())) {
                // Each refresh broadcast triggers a new news request on the home fragment.
                homeFragment.initNews();
            }
        }

    };

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Called from the permission dialogs in HomeFragment and in this activity; it passes the two
     * storage permissions to the base class request, whose outcome arrives in
     * onRequestPermissionsResult.
     */
    public void requestPermission() {
        String[] permissionArray = {
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE};
        requestPermission(permissionArray);
    }

    /**
     * Same as requestPermission with CAMERA added, for the entries checked by
     * HomeFragment.requestCameraPermission.
     */
    public void requestCameraPermission() {
        String[] permissionArray = {
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE, permission.CAMERA};
        requestPermission(permissionArray);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // Only success is recorded; a refusal leaves any earlier is_permission value as it was.
        if (isSuccess) {
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode
     * you started it with, the resultCode it returned, and any additional
     * data from it.  The <var>resultCode</var> will be
     * {@link #RESULT_CANCELED} if the activity explicitly returned that,
     * didn't return any result, or crashed during its operation.
     *
     * <p>You will receive this call immediately before onResume() when your
     * activity is re-starting.
     *
     * <p>This method is never invoked if your activity sets
     * {@link android.R.styleable#AndroidManifestActivity_windowIsTranslucent android:windowIsTranslucent} to true.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     * @see #startActivityForResult
     * @see #createPendingResult
     * @see #setResult(int)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(requestCode + "============kkkk" + resultCode);
        // Every result is forwarded to MineFragment, whatever its request code.
        mineFragment.onresult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be an Integer from 0 to 2; the cast unboxes it, and
        // setCurrent uses it as an icon index.
        int tag = (int) v.getTag();
        setCurrent(tag);
    }
}
