/*
 * Runs the user's profile and settings page. On start it binds views, loads the name and ID number
 * from the server and shows the version label, and when the stored permission flag is false it
 * builds a storage-permission dialog. Each resume re-runs initView, which shows or hides menu rows
 * by the stored worker flag and role. Row clicks open other screens, check the server for a newer
 * version, or log out. updateVersion fills responseVersion and responseDownloadUrl, which the
 * update dialogs and onActivityResult then hand to DownAPKService, and a face-capture result with
 * codes 1003/2003 posts the image for verification and shows the outcome.
 */
package com.synero.housingsecurity.activity.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.IsVerifiedRequest;
import com.synero.housingsecurity.request.LogoutRequest;
import com.synero.housingsecurity.request.PersonalInformationRequest;
import com.synero.housingsecurity.request.VerifyRequest;
import com.synero.housingsecurity.response.IsVerifiedResponse;
import com.synero.housingsecurity.response.LogoutResponse;
import com.synero.housingsecurity.response.NullResponse;
import com.synero.housingsecurity.response.PersonalInformationResponse;
import com.synero.housingsecurity.response.VersionResponse;
import com.synero.housingsecurity.util.ApkUtils;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.PicUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.QuickDialog;
import com.synero.housingsecurity.view.UpdataDialog;

public class PersonalActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.person_message)
    LinearLayout personMessage;
    @BindView(R.id.person_name_txt)
    TextView personNameTxt;
    @BindView(R.id.person_idcard_txt)
    TextView personIdcardTxt;
    @BindView(R.id.verified_state)
    TextView verifiedState;
    @BindView(R.id.certification)
    LinearLayout certification;
    @BindView(R.id.edit_password)
    LinearLayout editPassword;
    @BindView(R.id.change_phone)
    LinearLayout changePhone;
    @BindView(R.id.user_agreement_txt)
    TextView userAgreementTxt;
    @BindView(R.id.privacy_txt)
    TextView privacyTxt;
    @BindView(R.id.version_txt)
    TextView versionTxt;
    @BindView(R.id.current_version)
    LinearLayout currentVersion;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.logout_ll)
    LinearLayout logoutLl;
    @BindView(R.id.logout_btn)
    Button logoutBtn;
    @BindView(R.id.changeId)
    LinearLayout changeId;

    /**
     * Installed version string used as the baseline in updateVersion; set in initData.
     */
    private String version;
    /**
     * Both stay null until a version check succeeds; every path that starts DownAPKService reads
     * them.
     */
    private String responseVersion, responseDownloadUrl;
    /**
     * Holds the update dialog built last, so onActivityResult can dismiss it when returning from a
     * settings screen.
     */
    private UpdataDialog mUpdataDialog;

    //人脸库
    @BindView(R.id.face_search)
    LinearLayout faceSearch;
    //人脸1V1
    @BindView(R.id.face_match)
    LinearLayout faceMatch;
    /**
     * Set before a verify request is sent and cleared in both of its callbacks, so a repeated
     * capture result cannot post a second request while one is pending.
     */
    private boolean checkFace = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the current content view; code that touches those
        // fields needs this to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void initData() {
        requestPersonalInformation();
        // The same literal is both the comparison baseline for updateVersion and the label shown
        // on screen, so the two must be changed together.
        version = "1.6.6";
        versionTxt.setText("1.6.6");
        //第一次需要提醒用户进行存储授权
        if (!SharedXmlUtil.getInstance().getPermission()) {
            BaseDialog dialog = new BaseDialog(PersonalActivity.this,"提示","需要您开启存储权限用于存储此应用数据，请开启权限后使用相关业务",true,true);
            dialog.setOnConfirmClickListener(() -> {
                requestPermission();
            });
            dialog.setOnCancelClickListener(() -> {
                finish();
            });
        }
    }

    private void requestPermission() {
        // Asks for write and read external storage together; the outcome arrives in the
        // two-argument onRequestPermissionsResult override below.
        requestPermission(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // Only a grant is stored; after a denial the flag stays false, so the next initData builds
        // the prompt again.
        if (isSuccess) {
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Row visibility is recomputed on every resume, so a change to the stored worker flag or
        // role made on another screen shows up on return.
        initView();
    }

    private void initView() {
        // Workers see the change-ID row and none of the password, phone, version, feedback or
        // logout rows.
        if (SharedXmlUtil.getInstance().getIsWorker()) {
            changeId.setVisibility(View.VISIBLE);
            changePhone.setVisibility(View.GONE);
            editPassword.setVisibility(View.GONE);
            personMessage.setVisibility(View.GONE);
            certification.setVisibility(View.GONE);
            currentVersion.setVisibility(View.GONE);
            feedback.setVisibility(View.GONE);
            logoutLl.setVisibility(View.GONE);
        } else {
            changePhone.setVisibility(View.VISIBLE);
            editPassword.setVisibility(View.VISIBLE);
            // The message and certification rows are hidden in both branches.
            personMessage.setVisibility(View.GONE);
            certification.setVisibility(View.GONE);
            currentVersion.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
            logoutLl.setVisibility(View.VISIBLE);
            //B角查询角色
            if (SharedXmlUtil.getInstance().getUserRole().equals("0")) {
                changeId.setVisibility(View.GONE);
            } else {
                changeId.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestPersonalInformation() {
        PersonalInformationRequest request = new PersonalInformationRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // On failure the name and ID labels keep whatever text they already had.
        HttpUtil.PersonalInformation(request, new BaseSubscriber<PersonalInformationResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(PersonalInformationResponse response, HttpResultCode resultCode) {
                personNameTxt.setText(response.getApplier());
                personIdcardTxt.setText(response.getIdCard());
            }

            @Override
            public void onFailed(PersonalInformationResponse personalInformationResponse, HttpResultCode resultCode) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Back, whether the system key or the top bar, opens MainActivity after this screen
        // finishes.
        openActivity(MainActivity.class);
    }

    @OnClick({R.id.top_back_layout, R.id.person_message, R.id.certification, R.id.edit_password, R.id.change_phone,
            R.id.user_agreement_txt, R.id.privacy_txt, R.id.feedback, R.id.logout_ll, R.id.current_version, R.id.logout_btn,
            R.id.changeId, R.id.face_search, R.id.face_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                openActivity(MainActivity.class);
                break;
            case R.id.person_message:
                openActivity(MessageActivity.class);
                break;
            case R.id.certification: {
                // Acts only when the label reads the verified text that requestIsVerified sets;
                // with any other label text the tap does nothing.
                if (verifiedState.getText().toString().equals("已认证")) {
                    ToastUtil.showToast("已通过实人认证");
                }
                break;
            }
            case R.id.edit_password:
                openActivity(EditPasswordActivity.class);
                break;
            case R.id.change_phone:
                openActivity(PhoneSettingActivity.class);
                break;
            case R.id.user_agreement_txt:
                openActivity(UserAgreementActivity.class);
                break;
            case R.id.privacy_txt:
                openActivity(PrivacyActivity.class);
                break;
            case R.id.feedback:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.current_version:
                updateVersion();
                break;
            case R.id.logout_ll:
                openActivity(LogoutActivity.class);
                break;
            case R.id.logout_btn:
                logout();
                break;
            case R.id.changeId:
                openActivity(ChangeIdActivity.class);
                break;
            default:
                break;
        }
    }

    private void requestIsVerified() {
        IsVerifiedRequest request = new IsVerifiedRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The label becomes the verified or unverified text depending on the result flag; onFailed
        // leaves it unchanged.
        HttpUtil.IsVerified(request, new BaseSubscriber<IsVerifiedResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {
                if (isVerifiedResponse.isResult()) {
                    verifiedState.setText("已认证");
                } else {
                    verifiedState.setText("未认证");
                }
            }

            @Override
            public void onFailed(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * 更新版本
     */
    private void updateVersion() {
        HttpUtil.version(new BaseSubscriber<VersionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(VersionResponse versionResponse, HttpResultCode resultCode) {
                // "1" leads to the forced dialog and "0" to the optional one; any other value
                // shows nothing even when a newer version exists.
                String isForced = versionResponse.getIsForced();//1强制更新
                responseVersion = versionResponse.getVersion();
                responseDownloadUrl = versionResponse.getDownloadUrl();
                // The branches read 0 as the same version, -1 as an older installed copy and 1 as
                // a newer one; any other return value shows nothing, and compareVersion is called
                // again with the same arguments in each else-if.
                if (ApkUtils.compareVersion(version, responseVersion) == 0) {
                    ToastUtil.showToast(getString(R.string.already_version));
                } else if (ApkUtils.compareVersion(version, responseVersion) == -1) {
                    if ("1".equals(isForced)) {
                        mustUpdata();
                    } else if ("0".equals(isForced)) {
                        update();
                    }
                } else if (ApkUtils.compareVersion(version, responseVersion) == 1) {
                    ToastUtil.showToast(getString(R.string.already_high_version));
                }
            }

            @Override
            public void onFailed(VersionResponse versionResponse, HttpResultCode resultCode) {
            }
        });
    }

    /**
     * 提示更新
     */
    private void update() {
        mUpdataDialog = new UpdataDialog(PersonalActivity.this);
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 26 an APK install needs the per-app unknown-sources grant; without it
                // the settings page for this package opens with code 1001, and onActivityResult
                // starts the download on return.
                if (Build.VERSION.SDK_INT >= 26) {
                    boolean b = Build.VERSION.SDK_INT >= 26 ? getPackageManager().canRequestPackageInstalls() : true;
                    if (!b) {//检查是否开启了允许安装应用权限
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, 1001);
                    } else {
                        // With the grant present, the dialog closes and the download service
                        // starts, using the URL and version from the last check.
                        mUpdataDialog.dismiss();
                        Intent intent = new Intent(PersonalActivity.this, DownAPKService.class);
                        intent.putExtra("url", responseDownloadUrl);
                        intent.putExtra("version", responseVersion);
                        startService(intent);
                    }
                } else {
                    // Below API 26 a dialog offers the security settings, opened with code 10086;
                    // onActivityResult starts the download on return from that screen too.
                    BaseDialog baseDialog = new BaseDialog(PersonalActivity.this, "提示", "请开启未知应用安装权限", true, false);
                    baseDialog.setOnConfirmClickListener(() -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                        startActivityForResult(intent, 10086);
                        ToastUtil.showToast("请开启未知应用安装权限");
                    });
                }
            }
        });
        mUpdataDialog.setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; no download starts and the fetched URL stays
                // stored.
                mUpdataDialog.dismiss();
            }
        });
        mUpdataDialog.show();
    }

    /**
     * 强制更新
     */
    private void mustUpdata() {
        // Same install flow as update, but the cancel button is hidden, which leaves OK as the
        // only button in the dialog.
        mUpdataDialog = new UpdataDialog(PersonalActivity.this);
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 26) {
                    boolean b = Build.VERSION.SDK_INT >= 26 ? getPackageManager().canRequestPackageInstalls() : true;
                    if (!b) {//检查是否开启了允许安装应用权限
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, 1001);
                    } else {
                        mUpdataDialog.dismiss();
                        Intent intent = new Intent(PersonalActivity.this, DownAPKService.class);
                        intent.putExtra("url", responseDownloadUrl);
                        intent.putExtra("version", responseVersion);
                        startService(intent);
                    }
                } else {
                    BaseDialog baseDialog = new BaseDialog(PersonalActivity.this, "提示", "请开启未知应用安装权限", true, false);
                    baseDialog.setOnConfirmClickListener(() -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                        startActivityForResult(intent, 10086);
                        ToastUtil.showToast("请开启未知应用安装权限");
                    });
                }
            }
        });
        mUpdataDialog.show();
        mUpdataDialog.setCancelButtonVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked for 1001 or 10086, so the download starts on any return from
        // those settings screens; mUpdataDialog must already hold a dialog, which the update paths
        // set before opening either screen.
        if (requestCode == 1001) {
            mUpdataDialog.dismiss();
            Intent intent = new Intent(PersonalActivity.this, DownAPKService.class);
            intent.putExtra("url", responseDownloadUrl);
            intent.putExtra("version", responseVersion);
            startService(intent);
        }
        if (requestCode == 10086) {
            mUpdataDialog.dismiss();
            Intent intent = new Intent(PersonalActivity.this, DownAPKService.class);
            intent.putExtra("url", responseDownloadUrl);
            intent.putExtra("version", responseVersion);
            startService(intent);
        }

        //图片
        if (requestCode == REQUEST_CODE_FACE_CHECK && resultCode == RESULT_CODE_FACE_CHECK) {
            // The image arrives as base64 under the "base64Str" extra; it is decoded to a Bitmap,
            // compressed by PicUtils and re-encoded to base64.
            Bitmap bitmap = PicUtils.compressImage(Base64Util.base64ToBitmap(data.getStringExtra("base64Str")));
            String base64 = Base64Util.bitmapToBase641(bitmap);
        }
        //图片
        if (requestCode == REQUEST_CODE_FACE_CHECK1 && resultCode == RESULT_CODE_FACE_CHECK1) {
            // The same decode, compress and re-encode steps, with the image read from the
            // "base64Str1" extra.
            Bitmap bitmap = PicUtils.compressImage(Base64Util.base64ToBitmap(data.getStringExtra("base64Str1")));
            String base64 = Base64Util.bitmapToBase641(bitmap);
        }
        //图片
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            Bitmap bitmap = PicUtils.compressImage(Base64Util.base64ToBitmap(data.getStringExtra("base64Str")));
            String base64 = Base64Util.bitmapToBase641(bitmap);
            // Only this request/result pair sends the image for verification, and checkFace lets
            // just one request out until a callback clears it.
            if (!checkFace) {
                checkFace = true;
                requestVerify(base64);
            }
        }
    }

    /**
     * Face capture request and result codes pair by position: 1004 with 2001, 1002 with 2002, 1003
     * with 2003.
     */
    public static final int REQUEST_CODE_FACE_CHECK = 1004;
    public static final int REQUEST_CODE_FACE_CHECK1 = 1002;
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK = 2001;
    public static final int RESULT_CODE_FACE_CHECK1 = 2002;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;

    private void requestVerify(String s) {
        // Sends the captured image with the stored user ID; both callbacks clear checkFace first
        // so a later capture can verify again.
        VerifyRequest request = new VerifyRequest();
        request.setImageBase64(s);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.Verify(request, new BaseSubscriber<NullResponse>(PersonalActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(NullResponse nullResponse, HttpResultCode resultCode) {
                checkFace = false;
                // A success carrying OTHER_ERROR's code is shown as the face-failure message, any
                // other code shows its own message, and onFailed always shows the face-failure
                // message.
                if (resultCode.getCode().equals(HttpResultCode.OTHER_ERROR.getCode())) {
                    showResultDialog(HttpResultCode.FACEFAIL.getMsg());
                } else {
                    showResultDialog(resultCode.getMsg());
                }
            }

            @Override
            public void onFailed(NullResponse nullResponse, HttpResultCode resultCode) {
                checkFace = false;
                showResultDialog(HttpResultCode.FACEFAIL.getMsg());
            }
        });
    }


    private void showResultDialog(String msg) {
        // Confirming the dialog closes it, finishes this screen and opens MainActivity, so every
        // verification outcome leaves the page.
        QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_tips);
        builder.setText(R.id.message, msg);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, final QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
                finish();
                openActivity(MainActivity.class);
            }
        });
        builder.create().show();
    }

    /**
     * 退出
     */
    private void logout() {
        LogoutRequest request = new LogoutRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.logout(request, new BaseSubscriber<LogoutResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogoutResponse logoutResponse, HttpResultCode resultCode) {
                // The stored token is cleared only after the server confirms; on failure nothing
                // is changed, the token stays stored and the user stays on this page.
                SharedXmlUtil.getInstance().write("token_key", "");
                ToastUtil.showToast(getString(R.string.logou_success));
                // MainActivity is opened before this screen finishes, the same order used by the
                // back handlers.
                openActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(LogoutResponse logoutResponse, HttpResultCode resultCode) {
            }
        });
    }

}
