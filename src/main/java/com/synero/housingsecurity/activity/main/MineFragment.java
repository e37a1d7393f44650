/*
 * Drives the "mine" page of the main screen: it shows the user's name and ID number from a server
 * request and shows a fixed version string. It hides or shows menu rows from the stored worker
 * flag and role, and on each click routes to another activity, a face check, a version check,
 * logout, or this app's system settings. The version check stores the server's version and
 * download URL in fields. The update dialog's OK handler reads them, and so does onresult, which
 * the host activity must call because several screens are started from the activity. Logout clears
 * the stored token and switches MainActivity to page 0.
 */
package com.synero.housingsecurity.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.logoff.LogOffPdfActivity;
import com.synero.housingsecurity.activity.person.ChangeIdActivity;
import com.synero.housingsecurity.activity.person.DownAPKService;
import com.synero.housingsecurity.activity.person.EditPasswordActivity;
import com.synero.housingsecurity.activity.person.EditPersonActivity;
import com.synero.housingsecurity.activity.person.FeedBackActivity;
import com.synero.housingsecurity.activity.person.MessageActivity;
import com.synero.housingsecurity.activity.person.PhoneSettingActivity;
import com.synero.housingsecurity.activity.person.PrivacyActivity;
import com.synero.housingsecurity.activity.person.UserAgreementActivity;
import com.synero.housingsecurity.base.BaseFragment;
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
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.QuickDialog;
import com.synero.housingsecurity.view.UpdataDialog;

public class MineFragment extends BaseFragment {
    @BindView(R.id.person_name_txt)
    TextView personNameTxt;
    @BindView(R.id.person_idcard_txt)
    TextView personIdcardTxt;
    @BindView(R.id.logout_ll)
    LinearLayout logoutLl;

    @BindView(R.id.current_version)
    LinearLayout currentVersion;

    @BindView(R.id.feedback)
    LinearLayout feedback;

    @BindView(R.id.privacy_txt)
    TextView privacyTxt;
    @BindView(R.id.user_agreement_txt)
    TextView userAgreementTxt;
    @BindView(R.id.permission_revoke)
    LinearLayout permissionRevoke;

    /**
     * Request/result code pairs given to FaceUtil.initFace; onresult acts on a pair only when both
     * codes match, for example request 1003 with result 2003 for the certification row.
     */
    public static final int REQUEST_CODE_FACE_CHECK = 1004;
    public static final int RESULT_CODE_FACE_CHECK = 2001;
    public static final int REQUEST_CODE_FACE_CHECK1 = 1002;
    public static final int RESULT_CODE_FACE_CHECK1 = 2002;
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;



    @BindView(R.id.edit_password)
    LinearLayout editPassword;
    @BindView(R.id.face_match)
    LinearLayout faceMatch;
    @BindView(R.id.face_search)
    LinearLayout faceSearch;
    @BindView(R.id.certification)
    LinearLayout certification;
    @BindView(R.id.edit_person)
    LinearLayout editPerson;
    @BindView(R.id.changeId)
    LinearLayout changeId;
    @BindView(R.id.change_phone)
    LinearLayout changePhone;
    @BindView(R.id.verified_state)
    TextView verifiedState;

    @BindView(R.id.version_txt)
    TextView versionTxt;
    @BindView(R.id.logout_btn)
    Button logoutBtn;

    @BindView(R.id.person_message)
    LinearLayout personMessage;


    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // updateVersion compares the server version against the version field, so that field must
        // be set before the current_version row can be clicked.
        requestPersonalInformation();
        version = "1.6.6";
        versionTxt.setText("1.6.6");

    }

    protected boolean isLogin() {
        // Any non-empty stored token counts as logged in; an empty string, which logout writes
        // under token_key, counts as logged out.
        if (SharedXmlUtil.getInstance().getToken().isEmpty()) {
            return false;
        }else {
            return true;
        }
    }

    @Override
    protected void onNetworkConnected(final NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
          // Running init on every resume makes row visibility follow the stored worker flag and
          // role when the user returns from another screen.
          init();
    }

    private boolean checkFace = false;

    @OnClick({ R.id.certification,  R.id.changeId, R.id.change_phone, R.id.current_version, R.id.edit_password, R.id.edit_person, R.id.face_match, R.id.face_search, R.id.feedback, R.id.logout_btn, R.id.logout_ll, R.id.permission_revoke, R.id.person_message, R.id.privacy_txt, R.id.user_agreement_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.certification:
                // Compares with the same literal that requestIsVerified writes on success. When it
                // matches, only a toast appears. Otherwise the face check starts with pair
                // 1003/2003, and onresult reports that outcome in a dialog.
                if (verifiedState.getText().toString().equals("已认证")){
                    ToastUtil.showToast("已通过实人认证");
                }else {
                    FaceUtil.getInstance().initFace(getActivity(),REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);
                }
                break;

            case R.id.changeId:
                openActivity(ChangeIdActivity.class);
                break;
            case R.id.change_phone:
                openActivity(PhoneSettingActivity.class);
                break;
            case R.id.current_version:
                updateVersion();
                break;
            case R.id.edit_password:
                openActivity(EditPasswordActivity.class);
                break;
            case R.id.edit_person:
                openActivity(EditPersonActivity.class);
                break;
            case R.id.face_match:
                // face_match and face_search each use their own code pair; for these pairs
                // onresult only reads the isSuccess extra and shows nothing.
                FaceUtil.getInstance().initFace(getActivity(),REQUEST_CODE_FACE_CHECK, RESULT_CODE_FACE_CHECK);
                break;
            case R.id.face_search:
                FaceUtil.getInstance().initFace(getActivity(),REQUEST_CODE_FACE_CHECK1, RESULT_CODE_FACE_CHECK1);
                break;
            case R.id.feedback:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.logout_btn:
                // logout_btn logs out through the server, while logout_ll only opens
                // LogOffPdfActivity.
                logout();
                break;
            case R.id.logout_ll:
                openActivity(LogOffPdfActivity.class);
                break;

            case R.id.permission_revoke:

                // On confirm, opens this app's system details page. It is started from the activity,
                // so code 3003 reaches onresult unchanged, and a 0 result code for it logs out.
                new BaseDialog(mContext,
                        "提示", "您是否撤回同意收集个人信息及权限,若确认请您至设置页面手动撤回权限，并默认退出登录暂时不办理相关业务", true, true)
                        .setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                            getActivity().startActivityForResult(intent, 3003);
                        });
                break;

            case R.id.person_message:
                openActivity(MessageActivity.class);
                break;

            case R.id.privacy_txt:
                openActivity(PrivacyActivity.class);
                break;

            case R.id.user_agreement_txt:
                openActivity(UserAgreementActivity.class);
                break;

        }
    }



    /**
     * Sets verifiedState to one of two literals from the server's boolean result; on failure the
     * text keeps its previous value.
     */
    private void requestIsVerified() {
        IsVerifiedRequest request = new IsVerifiedRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.IsVerified(request, new BaseSubscriber<IsVerifiedResponse>(mContext, DialogType.HaveDialog) {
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

    private void updateVersion() {
        HttpUtil.version(new BaseSubscriber<VersionResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(VersionResponse versionResponse, HttpResultCode resultCode) {
                final String isForced=versionResponse.getIsForced();
                 // Stored in fields rather than locals because the dialog's OK handler and
                 // onresult read them later, after the permission screen returns.
                 responseVersion=versionResponse.getVersion();
                 responseDownloadUrl=versionResponse.getDownloadUrl();

                // Only a result of -1 opens a dialog. Results 0 and 1 both show the already-latest
                // toast, and any other value does nothing. For example, a -1 with isForced "1"
                // opens the dialog without a cancel button.
                if(ApkUtils.compareVersion(version,responseVersion)==0) {
                    ToastUtil.showToast(getString(R.string.already_version));
                }else if (ApkUtils.compareVersion(version,responseVersion)==-1){
                    // An isForced value other than "1" or "0", including null, leads to neither
                    // dialog nor toast.
                    if ("1".equals(isForced)){

                        mustUpdata();

                    }else if ("0".equals(isForced)){

                        update();
                    }

                } else if (ApkUtils.compareVersion(version,responseVersion)==1){
                    ToastUtil.showToast(getString(R.string.already_version));
                }
            }

            @Override
            public void onFailed(VersionResponse versionResponse, HttpResultCode resultCode) {

            }
        });
    }
    /**
     * Shared by update and mustUpdata, and dismissed by onresult for codes 1001 and 10086, so one
     * of those two methods must have created it before such a result arrives.
     */
    private UpdataDialog mUpdataDialog;
    private String responseVersion;
    private String responseDownloadUrl;
    private String version;
    /**
     * Optional-update dialog. It has the same OK behaviour as mustUpdata but keeps its cancel
     * button.
     */
    private void update(){
        mUpdataDialog = new UpdataDialog(getActivity());
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 26 on, installing a downloaded APK needs this app's per-app install
                // permission, which is checked here.
                if (Build.VERSION.SDK_INT>=26){
                    boolean b;
                    if (Build.VERSION.SDK_INT >= 26) {
                        b = mContext.getPackageManager().canRequestPackageInstalls();
                    }else {b=true;}
                    // Without the permission, the unknown-sources screen for this package is
                    // started from the activity with code 1001. onresult then starts the download
                    // for that code whatever the result code is.
                    if (!b){
                        Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        getActivity().startActivityForResult(intent,1001);
                    }else {
                        // Permission granted: the dialog closes and DownAPKService is started with
                        // the "url" and "version" extras taken from the last version check.
                        mUpdataDialog.dismiss();
                        Intent intent = new Intent(mContext, DownAPKService.class);
                        intent.putExtra("url",responseDownloadUrl);
                        intent.putExtra("version",responseVersion);
                        mContext.startService(intent);
                    }
                }else {

                        // Below API 26, confirming opens the general security settings with code
                        // 10086. This request is started from the fragment itself, unlike the 1001
                        // and 3003 requests, which go through the activity.
                        new BaseDialog(mContext,
                                "提示", "请开启未知应用安装权限", true, false)
                                .setOnConfirmClickListener(() -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                                    startActivityForResult(intent, 10086);
                                    ToastUtil.showToast("请开启未知应用安装权限");
                                });

                }
            }
        });
        // Cancel only dismisses; the stored version and URL stay for a later check to overwrite.
        mUpdataDialog.setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdataDialog.dismiss();
            }
        });
        mUpdataDialog.show();

    }
    /**
     * Forced-update dialog. Its OK handler matches the one in update, and the cancel button is
     * hidden once the dialog is shown, so cancel is not offered.
     */
    private void mustUpdata() {

        mUpdataDialog = new UpdataDialog(getActivity());
        mUpdataDialog.setOKButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT>=26){
                    boolean b;
                    if (Build.VERSION.SDK_INT >= 26) {
                        b = mContext.getPackageManager().canRequestPackageInstalls();
                    }else {b=true;}
                    if (!b){
                        Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        getActivity().startActivityForResult(intent,1001);
                    }else {
                        mUpdataDialog.dismiss();
                        Intent intent = new Intent(mContext, DownAPKService.class);
                        intent.putExtra("url",responseDownloadUrl);
                        intent.putExtra("version",responseVersion);
                        mContext.startService(intent);
                    }
                }else {

                        new BaseDialog(mContext,
                                "提示", "请开启未知应用安装权限", true, false)
                                .setOnConfirmClickListener(() -> {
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
    /**
     * Receives activity results passed in from outside. Branch order matters: the update codes are
     * tested before the face pairs, and the logout for code 3003 with result code 0 runs last.
     */
    public  void onresult(int requestCode, final int resultCode, Intent data){
        // Prints the request and result codes to standard output for every result received.
        System.out.println(requestCode+"=====================jjj"+resultCode);
        // For 1001 and 10086 the result code is ignored. The dialog is dismissed and the download
        // starts with responseDownloadUrl and responseVersion from the last version check.
        if (requestCode == 1001){
            mUpdataDialog.dismiss();
            Intent intent = new Intent(mContext, DownAPKService.class);
            intent.putExtra("url",responseDownloadUrl);
            intent.putExtra("version",responseVersion);
            mContext.startService(intent);
        }else if (requestCode == 10086){
            mUpdataDialog.dismiss();
            Intent intent = new Intent(mContext, DownAPKService.class);
            intent.putExtra("url",responseDownloadUrl);
            intent.putExtra("version",responseVersion);
            mContext.startService(intent);
        }else if (requestCode == REQUEST_CODE_FACE_CHECK && resultCode == RESULT_CODE_FACE_CHECK) {
            if (data == null) return;
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
        } else if (requestCode == REQUEST_CODE_FACE_CHECK1 && resultCode == RESULT_CODE_FACE_CHECK1) {
            if (data == null) return;
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
        } else if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            // No data means no dialog at all. When the isSuccess extra is missing it reads as
            // false, so the failure dialog is shown.
            if (data == null){
                return;
            }
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
            if (isSuccess){
                showResultDialog("实人认证成功");
            }else {
                showResultDialog("实人认证失败");
            }
        } else if (requestCode == 3003 && resultCode == 0) {
            logout();
        }
    }

    /**
     * Sends the Base64 image with the stored user id. Both outcomes reset checkFace and show a
     * dialog. If the result code equals OTHER_ERROR's code, the FACEFAIL message replaces it; any
     * other code shows its own message, and onFailed always shows FACEFAIL's message.
     */
    private void requestVerify(String imageBase64) {
        VerifyRequest request = new VerifyRequest();
        request.setImageBase64(imageBase64);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        HttpUtil.Verify(request, new BaseSubscriber<NullResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(NullResponse nullResponse, HttpResultCode resultCode) {
                checkFace = false;
                if (resultCode.getCode().equals(HttpResultCode.OTHER_ERROR.getCode())){
                    showResultDialog(HttpResultCode.FACEFAIL.getMsg());
                }else {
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

    /**
     * Builds a new dialog from the dialog_tips layout on each call, puts msg into its message view
     * and closes it when bt_ok is tapped.
     */
    private void showResultDialog(String msg) {
        QuickDialog.Builder builder = new QuickDialog.Builder(mContext, R.layout.dialog_tips);
        builder.setText(R.id.message, msg);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });
        QuickDialog mDialog = builder.create();
        mDialog.show();
    }

    /**
     * The token is cleared only after the server reports success; on failure the stored token and
     * the current page stay as they are.
     */
    private void logout() {
        LogoutRequest request = new LogoutRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.logout(request, new BaseSubscriber<LogoutResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogoutResponse logoutResponse, HttpResultCode resultCode) {
                SharedXmlUtil.getInstance().write("token_key", "");
                ToastUtil.showToast(getString(R.string.logou_success));
                ((MainActivity) getActivity()).setCurrent(0);
            }

            @Override
            public void onFailed(LogoutResponse logoutResponse, HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Workers see changeId and lose the phone, password, version, feedback and log-off rows.
     * Non-workers get those rows back, and changeId is hidden only when the stored role is "0";
     * for example, a non-worker with role "2" sees changeId. personMessage and certification are
     * hidden in both branches, and rows not set here keep their layout visibility.
     */
    private void init() {
        if (SharedXmlUtil.getInstance().getIsWorker()) {
            //从业人员
            changeId.setVisibility(View.VISIBLE);
            changePhone.setVisibility(View.GONE);
            editPassword.setVisibility(View.GONE);
            personMessage.setVisibility(View.GONE);
            certification.setVisibility(View.GONE);

            currentVersion.setVisibility(View.GONE);
            feedback.setVisibility(View.GONE);
            logoutLl.setVisibility(View.GONE);
        } else {
            //非从业人员
            changePhone.setVisibility(View.VISIBLE);
            editPassword.setVisibility(View.VISIBLE);
            personMessage.setVisibility(View.GONE);
            certification.setVisibility(View.GONE);
            currentVersion.setVisibility(View.VISIBLE);
            feedback.setVisibility(View.VISIBLE);
            logoutLl.setVisibility(View.VISIBLE);

            if (SharedXmlUtil.getInstance().getUserRole().equals("0")) {
              changeId.setVisibility(View.GONE);
            } else {
              changeId.setVisibility(View.VISIBLE);
            }

        }


    }

    private void getToken() {

    }


    //  获取个人信息 接口
    private void requestPersonalInformation() {
        // On success, fills the name and ID number text views from the response; on failure both
        // keep whatever text they had.
        PersonalInformationRequest request=new PersonalInformationRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.PersonalInformation(request, new BaseSubscriber<PersonalInformationResponse>(mContext, DialogType.HaveDialog) {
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
}
