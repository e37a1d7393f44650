/*
 * Gates entry to the app before MainActivity opens. It draws under a transparent status bar, stops
 * on systems below API 26, and asks for privacy consent until it is given. It then asks the server
 * for version info. The reply leads to MainActivity, to a maintenance dialog that exits, or to an
 * optional or forced update dialog. Accepting an update asks for storage permissions. The result
 * checks whether unknown-app installs are allowed and either sends the user to settings or starts
 * DownAPKService with the download URL and version. isForce, responseVersion, responseDownloadUrl
 * and mUpdataDialog are filled by updateVersion, update and mustUpdata and read by the permission
 * and activity-result callbacks, so those callbacks depend on that order.
 */
package com.synero.housingsecurity.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.activity.person.DownAPKService;
import com.synero.housingsecurity.activity.person.PrivacyActivity;
import com.synero.housingsecurity.activity.person.UserAgreementActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.response.VersionResponse;
import com.synero.housingsecurity.util.ApkUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.SystemUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.PrivacyDialog;
import com.synero.housingsecurity.view.UpdataDialog;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {

    @BindView(R.id.background)
    ImageView background;

    /**
     * The SharedXmlUtil key reads true, by default, until privacy consent has been given. After
     * that it is written false and later launches take the delayed path.
     */
    private final String FIRSTAPP = "firstapp";
    private boolean unusedFlag;

    /**
     * Milliseconds that returning users wait on the splash before the version check starts.
     */
    private final int DelayTIME = 1000; // 启动时间

    private String responseVersion;// 服务器返回版本号
    private String version;// apk的版本号
    /**
     * Download link from the version response, passed to DownAPKService as the "url" extra.
     */
    private String responseDownloadUrl;
    private String isForce;   //是否强制更新   1:强制更新    0：选择更新


    /**
     * Created by update or mustUpdata. The permission and activity-result handlers dismiss it, so
     * they rely on one of those having shown it.
     */
    private UpdataDialog mUpdataDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The order is transparency, then the API-level gate, then consent, then the version check.
     * The local version string is fixed here and compared with the server's.
     */
    @Override
    protected void initData() {

        // 当前版本号
        version = "1.6.6";


        // 全透明实现
        if (Build.VERSION.SDK_INT >= 21) {// >=21 也就是android 5.0以上
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar,
            // which the next step makes transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //通知栏所需颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        // 版本过低
        if (SystemUtil.getSystemApi() < 26) {
            // On older systems the dialog's confirm just finishes the activity.
            BaseDialog baseDialog0 = new BaseDialog(this, "提示", "当前安卓系统版本过低，请使用安卓8.0及以上的系统版本", true, false);
            baseDialog0.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    finish();
                }
            });
            // Returning here skips the consent and version steps entirely.
            return;
        }


        // 判断第一次是否运行(或未同意隐私条款)
        boolean key = SharedXmlUtil.getInstance().read(FIRSTAPP, true);
        if (key) {
            // 隐私条款是否同意
            boolean privacy = SharedXmlUtil.getInstance().getPrivacy();
            // Consent is already stored while FIRSTAPP is still true. In that case FIRSTAPP is
            // cleared and the check runs at once, without the delay.
            if (privacy) {
                SharedXmlUtil.getInstance().write(FIRSTAPP, false);
                updateVersion();
            } else {
                showPrivacy();

            }
        } else {// 不是第一次运行，延时1s执行
            // Returning users see the splash for DelayTIME (1000 ms) before updateVersion runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    updateVersion();
                }
            }, DelayTIME);
        }

    }

    //向用户申请权限函数
    private void requestPermission() {
        //书写需要申请的权限
        String[] writeAndReadPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        //动态申请
        requestPermission(writeAndReadPermissions);
    }



    /**
     * Shows the privacy terms with the two key phrases highlighted and clickable. Accepting
     * continues to the version check; declining closes the splash.
     */
    private void showPrivacy() {
        // 初始化隐私提示和dialog弹框
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        TextView tips_tv = (TextView) privacyDialog.findViewById(R.id.tv_privacy_tips);
        // 文字滑动
        tips_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView cancel_tv = (TextView) privacyDialog.findViewById(R.id.btn_exit);
        TextView confirm_tv = (TextView) privacyDialog.findViewById(R.id.btn_enter);
        // The dialog is shown before its text and width are set; both are applied to the live
        // dialog afterwards.
        privacyDialog.show();


        String privacy_tip = getResources().getString(R.string.privacy_tips);
        //  隐私条款key1
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        // 隐私条款key2
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key phrases must occur in privacy_tips. indexOf gives -1 otherwise, and setSpan
        // rejects a negative start. Only the first occurrence of each phrase is styled.
        int key1Index = privacy_tip.indexOf(key1);
        int key2Index = privacy_tip.indexOf(key2);
        SpannableString spannableString = new SpannableString(privacy_tip);
        // 前景色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), key1Index,
                key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each phrase gets the same three spans over the same range: the primary colour, 18dp text
        // and a click handler.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), key2Index,
                key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key1Index,
                key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key2Index,
                key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            // The first phrase opens the user agreement and the second opens the privacy page;
            // neither dismisses the dialog.
            @Override
            public void onClick(View widget) {
                openActivity(UserAgreementActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the underline that ClickableSpan draws by default, leaving colour and
                // size as the only link cue.
                ds.setUnderlineText(false);
            }
        }, key1Index, key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openActivity(PrivacyActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Index, key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight stops a tapped link from flashing a background.
        tips_tv.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod replaces the earlier scrolling method. It still scrolls, and it is
        // what sends taps to the ClickableSpans.
        tips_tv.setMovementMethod(LinkMovementMethod.getInstance());
        tips_tv.setText(spannableString);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = privacyDialog.getWindow().getAttributes();
        // The dialog is 80% of the display width; for example, 1080 px gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        privacyDialog.getWindow().setAttributes(p);

        // Exit declines the terms, stores no consent and closes the splash. FIRSTAPP stays set,
        // so the dialog shows again on the next launch.
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                finish();
            }
        });


        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                // Stores consent under privacy_key and clears FIRSTAPP, so the next launch skips
                // the dialog and waits DelayTIME before the check.
                SharedXmlUtil.getInstance().write("privacy_key", true);
                SharedXmlUtil.getInstance().write(FIRSTAPP, false);

                updateVersion();
            }
        });


    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // isSuccess reflects the storage permissions asked for by the update dialogs' OK buttons.
        if (isSuccess) {
            SharedXmlUtil.getInstance().write("is_permission", true);
            // isForce was set by updateVersion before either update dialog could ask for
            // permissions.
            if (isForce.equals("1")) {
                if (Build.VERSION.SDK_INT >= 26) {

                    boolean install;
                    if (Build.VERSION.SDK_INT >= 26) {
                        // 判断是否有安装未知应用的权限
                        install = getPackageManager().canRequestPackageInstalls();
                    } else {
                        install = false;
                    }
                    // Without install rights, the per-app unknown-sources settings screen opens
                    // under request code 1001, and onActivityResult starts the download on return.
                    if (!install) {
                        //没有权限，申请权限。
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, 1001);
                    } else {
                        //直接安装
                        mUpdataDialog.dismiss();

                        //开启服务下载，下载完毕之后直接调用安装程序开始安装更新包。
                        Intent aintent = new Intent(SplashActivity.this, DownAPKService.class);
                        // DownAPKService gets the download URL and the server version as its "url"
                        // and "version" extras.
                        aintent.putExtra("url", responseDownloadUrl);
                        aintent.putExtra("version", responseVersion);
                        startService(aintent);
                    }
                } else {

                    // Here the user is sent to the security settings under request code 10086,
                    // which also leads to the download in onActivityResult.
                    BaseDialog baseDialog = new BaseDialog(this, "提示", "请开启未知应用安装权限", true, false);
                    baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            startActivityForResult(new Intent().setAction("android.settings.SECURITY_SETTINGS"), 10086);
                            ToastUtil.showToast("请开启未知应用安装权限");
                        }
                    });


                }
            } else {
                if (Build.VERSION.SDK_INT >= 26) {

                    boolean install;
                    if (Build.VERSION.SDK_INT >= 26) {
                        // 判断是否有安装未知应用的权限
                        install = getPackageManager().canRequestPackageInstalls();
                    } else {
                        install = false;
                    }
                    if (!install) {
                        //没有权限，申请权限。
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, 1001);
                    } else {
                        //直接安装
                        mUpdataDialog.dismiss();

                        //开启服务下载，下载完毕之后直接调用安装程序开始安装更新包。
                        Intent aintent = new Intent(SplashActivity.this, DownAPKService.class);
                        aintent.putExtra("url", responseDownloadUrl);
                        aintent.putExtra("version", responseVersion);
                        startService(aintent);
                        // Only the optional update moves on to the main screen after starting the
                        // download; the forced branch above keeps the splash open.
                        openActivity(MainActivity.class);
                        finish();
                    }
                } else {
                    BaseDialog baseDialog = new BaseDialog(this, "提示", "请开启未知应用安装权限", true, false);
                    baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            startActivityForResult(new Intent().setAction("android.settings.SECURITY_SETTINGS"), 10086);
                            ToastUtil.showToast("请开启未知应用安装权限");
                        }
                    });


                }
            }
        } else {
            // Denied storage permissions skip the update, forced or not, and go straight to the
            // main screen.
            openActivity(MainActivity.class);
            finish();

        }
    }


    /**
     * 调用安装接口版本
     */
    private void updateVersion() {
        // The request runs with a progress dialog. Every outcome either leaves the splash or opens
        // a dialog, except the cases noted below.
        HttpUtil.version(new BaseSubscriber<VersionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(VersionResponse response, HttpResultCode code) {
                // The maintenance flag "1" takes priority over any version comparison.
                if (response.getIs_Maintaining() != null && response.getIs_Maintaining().equals("1")) {
                    showMainteDialog();
                } else {

                    isForce = response.getIsForced();
                    responseVersion = response.getVersion();
                    responseDownloadUrl = response.getDownloadUrl();

                    // compareVersion is read as 0 for equal, -1 for a newer server version and 1
                    // for a newer local build. Any other result, or an isForce other than "0" or
                    // "1", leaves the splash open with no dialog.
                    if (ApkUtils.compareVersion(version, responseVersion) == 0) {//版本号一样  进入主页面
                        openActivity(MainActivity.class);
                        finish();

                    } else if (ApkUtils.compareVersion(version, responseVersion) == -1) {//版本不是最新的了 需要更新
                        if ("1".equals(isForce)) {//强制更新  升级
                            mustUpdata();
                        } else if ("0".equals(isForce)) {//选择更新   可以取消
                            update();
                        }

                    } else if (ApkUtils.compareVersion(version, responseVersion) == 1) {//已经是内测新版本  继续跳转
                        openActivity(MainActivity.class);
                        finish();
                    }

                }

            }

            @Override
            public void onFailed(VersionResponse response, HttpResultCode code) {
                // Failed requests and errors both fall through to the main screen, so the app can
                // still be entered without a version reply.
                openActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * 维护调用
     */
    private void showMainteDialog() {
        BaseDialog baseDialog = new BaseDialog(this, "提示", "系统正在维护，暂时无法使用，请您敬请谅解", true, false);
        baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The dialog's only way out ends the whole process, not just this activity.
                System.exit(0);
            }
        });
    }

    /**
     * 选择更新
     */
    private void update() {
        mUpdataDialog = new UpdataDialog(SplashActivity.this);
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //请求权限
                requestPermission();


            }
        });
        mUpdataDialog.setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel appears only on the optional update; it skips the download and enters the
                // app.
                mUpdataDialog.dismiss();
                openActivity(MainActivity.class);
                finish();
            }
        });
        mUpdataDialog.show();

    }

    /**
     * 强制更新  下载安装
     */
    private void mustUpdata() {
        mUpdataDialog = new UpdataDialog(SplashActivity.this);
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //请求权限
                requestPermission();


            }
        });

        mUpdataDialog.show();
        // Hiding cancel leaves the forced dialog with only the OK path that asks for permissions.
        mUpdataDialog.setCancelButtonVisibility(View.GONE);

    }


    //功能：处理权限申请返回结果的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10086 comes from the security-settings dialog. The download starts without checking
        // resultCode or whether install rights were actually granted.
        if (requestCode == 10086) {
            mUpdataDialog.dismiss();
            //开启服务下载，下载完毕之后直接调用安装程序开始安装更新包。
            Intent intent = new Intent(SplashActivity.this, DownAPKService.class);
            intent.putExtra("url", responseDownloadUrl);
            intent.putExtra("version", responseVersion);
            startService(intent);
        }

        // Back from the unknown-sources setting: start the download. Only an optional update
        // moves to the main screen.
        if (requestCode == 1001) {
            mUpdataDialog.dismiss();

            //开启服务下载，下载完毕之后直接调用安装程序开始安装更新包。
            Intent intent = new Intent(SplashActivity.this, DownAPKService.class);
            intent.putExtra("url", responseDownloadUrl);
            intent.putExtra("version", responseVersion);
            startService(intent);
            if (!"1".equals(isForce)) {
                openActivity(MainActivity.class);
                finish();
            }

        }
    }

}
