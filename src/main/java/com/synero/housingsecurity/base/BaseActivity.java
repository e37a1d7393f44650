package com.synero.housingsecurity.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.netstatus.NetChangeObserver;
import com.synero.housingsecurity.netstatus.NetStateReceiver;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.ActivityManager;
import com.synero.housingsecurity.util.SharedXmlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity: sets the layout and binds its views, forwards network state changes to
 * subclasses, asks for runtime permissions and reports the outcome through
 * {@link #onRequestPermissionsResult(int, boolean)}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    private NetChangeObserver mNetChangeObserver = null;
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        getWindow().setStatusBarColor(setStatusColor());
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The observer forwards each change to the abstract hooks after the base handling runs.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                super.onNetConnected(type);
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                onNetworkDisConnected();
            }
        };
        NetStateReceiver.registerObserver(mNetChangeObserver);
        NetStateReceiver.registerNetworkStateReceiver(this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 网络连接时的操作
     */
    protected abstract void onNetworkConnected(NetUtils.NetType type);

    /**
     * 网络断开的时候操作
     */
    protected abstract void onNetworkDisConnected();

    /**
     * 状态栏颜色; subclasses return another colour value to change it.
     */
    protected int setStatusColor() {
        return ContextCompat.getColor(this, R.color.colorPrimary);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
        ActivityManager.getInstance().removeActivity(this);
    }

    /**
     * 打开页面(带参)
     */
    public void openActivity(Class<?> c, Bundle b) {
        Intent intent = new Intent(this, c);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * 打开页面
     */
    public void openActivity(Class<?> c) {
        openActivity(c, null);
    }

    /**
     * 打开页面并等待结果
     */
    public void openActivityForResult(Class<?> c, int requestCode) {
        startActivityForResult(new Intent(this, c), requestCode);
    }

    /**
     * 申请权限, reported under request code 0.
     */
    public void requestPermission(String[] permissions) {
        requestPermission(0, permissions);
    }

    /**
     * 申请权限: when every permission is already held the result is reported at once; otherwise
     * the missing ones are asked for and the answer arrives through
     * {@link #onRequestPermissionsResult(int, boolean)}.
     */
    public void requestPermission(int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onRequestPermissionsResult(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        onRequestPermissionsResult(requestCode, granted);
    }

    /**
     * 权限申请结果; granted is true only when every requested permission was granted.
     */
    protected void onRequestPermissionsResult(int requestCode, boolean granted) {
    }

    /**
     * 是否已登录: a non-empty token is stored.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SharedXmlUtil.getInstance().getToken());
    }

    /**
     * 退出程序: the first call shows a hint; a second call within 2 seconds closes every open page.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getInstance().finishAllActivity();
        }
    }
}
