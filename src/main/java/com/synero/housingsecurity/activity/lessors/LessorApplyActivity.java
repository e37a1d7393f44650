/*
 * Runs a step-by-step lessor application as a sequence of pages shown one at a time in the
 * fragment container. The pages live in `fragments` and their headings live in `titles`. Both
 * lists are always appended together, so `currentStep` picks a page and its heading by the same
 * index. `initData` picks the first pages from `applicationType`. The Next button asks the current
 * page to save or submit its data. On the information page, `getUpload` fetches the required
 * attachment types once, appends one page per known type and then calls `changeFragment` to
 * advance. Past the last page, a house check starts face verification, then a handwritten
 * signature, then the signature upload, which closes the activity. Activity results and permission
 * results that are not the activity's own go to whichever page is current.
 */
package com.synero.housingsecurity.activity.lessors;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.lessors.fragment.CreditCardFragment;
import com.synero.housingsecurity.activity.lessors.fragment.LessorAmountFragment;
import com.synero.housingsecurity.activity.lessors.fragment.LessorIdcardFragment;
import com.synero.housingsecurity.activity.lessors.fragment.LessorInformFragment;
import com.synero.housingsecurity.activity.lessors.fragment.LessorListFragment;
import com.synero.housingsecurity.activity.lessors.fragment.PremisesFragment;
import com.synero.housingsecurity.activity.lessors.fragment.PremisesLesseeFragment;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.dictionary.LessorFile;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FaceMatchRequest;
import com.synero.housingsecurity.request.HouseCheckRequest;
import com.synero.housingsecurity.request.LessorAttachmentTypeRequest;
import com.synero.housingsecurity.request.LessorInformRequest;
import com.synero.housingsecurity.request.UploadSignatureRequest;
import com.synero.housingsecurity.response.FaceMatchResponse;
import com.synero.housingsecurity.response.HouseCheckResponse;
import com.synero.housingsecurity.response.LessorAttachmentTypeResponse;
import com.synero.housingsecurity.response.LessorInformResponse;
import com.synero.housingsecurity.response.UploadSignatureResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LessorApplyActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.bt_ok)
    Button btOk;
    private FragmentManager fragmentManager;
    private CreditCardFragment creditCardFragment;
    /**
     * `applicationId` is sent with every request. `applicationType` is sent with some of them, and
     * the value "0" selects the three-page flow in `initData`.
     */
    private String applicationId, applicationType;
    private LessorAmountFragment lessorAmountFragment;
    private LessorIdcardFragment lessorIdcardFragment;
    private LessorInformFragment lessorInformFragment;
    private PremisesFragment premisesFragment;
    private PremisesLesseeFragment premisesLesseeFragment;
    private LessorListFragment lessorListFragment;
    /**
     * Comes from the lessor-information response and is handed to the amount page each time that
     * page is shown.
     */
    private boolean lessorReceived;
    /**
     * Index into both `fragments` and `titles`. It starts at 0, Previous decrements it, and
     * `changeFragment` increments it, never past the last index.
     */
    private int currentStep = 0;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private FragmentManager supportFragmentManager;
    /**
     * Filled from the server response, then overwritten from the list page whenever the user
     * leaves that page. This lets a later return to the list page re-show the user's own
     * selection.
     */
    private String lesseeIdCard, lessorId;
    private String bankAccountNumber;
    /**
     * Request and result codes for face verification. `houseCheckRequest` passes both to
     * `FaceUtil`, and `onActivityResult` requires both to match.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    /**
     * Used as the request code when the handwriting screen is opened. `onActivityResult` then
     * expects result code 100 from it.
     */
    public static final int RESULT_CODE_HANDWRITE = 12;
    /**
     * Stays true until the attachment types have been loaded. After that, Next on the information
     * page only advances and does not append the same pages a second time.
     */
    private boolean isupload = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_apply;
    }

    @Override
    protected void initData() {
        try {
            applicationId = getIntent().getStringExtra("applicationId");
            applicationType = getIntent().getStringExtra("applicationType");
        } catch (Exception ex) {
        }

        supportFragmentManager = getSupportFragmentManager();
        if (applicationType.equals("0")) {
            initLessorRequest();
        } else {
            lessorInformFragment = LessorInformFragment.newInstance(applicationId);
            fragments.add(lessorInformFragment);
            titles.add("出租人信息");
            replaceFragment(fragments.get(0),titles.get(0));
        }
    }

    /**
     * Loads the lessee ID card, the received flag and the bank account number, which
     * `replaceFragment` later pushes into the pages. It then builds the list, amount and card
     * pages in that fixed order and shows the first. On failure no page is added, so the container
     * stays empty.
     */
    private void initLessorRequest() {
        LessorInformRequest lessorInformRequest = new LessorInformRequest();
        lessorInformRequest.setApplicationId(applicationId);
        lessorInformRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.getLessorinform(lessorInformRequest, new BaseSubscriber<LessorInformResponse>(LessorApplyActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorInformResponse lessorInformResponse, HttpResultCode resultCode) {

                lesseeIdCard = lessorInformResponse.getLesseeIdCard();
                lessorReceived = lessorInformResponse.isLessorReceived();
                bankAccountNumber = lessorInformResponse.getBankAccountNumber();
                lessorListFragment = LessorListFragment.newInstance();
                lessorAmountFragment = LessorAmountFragment.newInstance();
                creditCardFragment = CreditCardFragment.newInstance(applicationId);

                fragments.add(lessorListFragment);
                fragments.add(lessorAmountFragment);
                fragments.add(creditCardFragment);
                titles.add("承租人信息");
                titles.add("补贴月份信息");
                titles.add("银行卡/存折");
                // `currentStep` is still 0 here, so the button state set inside `replaceFragment`
                // is the first-page state.
                replaceFragment(fragments.get(0),titles.get(0));

            }

            @Override
            public void onFailed(LessorInformResponse rep, HttpResultCode resultCode) {

            }
        });

    }


    /**
     * 替换页面
     */
    private void replaceFragment(Fragment fragment,String fragmentTitle) {
        // Shows `fragment` under `fragmentTitle` and refreshes the buttons. Callers must set
        // `currentStep` first, because `btnVisibleJugde` reads it.
        if (fragment != null) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Pushes the latest state into the page before it is shown. The amount page takes its
            // card id from the list page, so the list step must come before it. The list and
            // amount pages request at once through their context, which they have only once the
            // transaction has attached them, so theirs run on commit.
            if (fragment == lessorAmountFragment) {
                if (lessorListFragment != null)
                    transaction.runOnCommit(() -> lessorAmountFragment.updata(lessorListFragment.getLessorCardId(), applicationId, lessorReceived));
            } else if (fragment == lessorListFragment) {
                if (lessorListFragment != null)
                    transaction.runOnCommit(() -> lessorListFragment.updata(lesseeIdCard, applicationId));
            } else if (fragment == creditCardFragment) {
                // The card page gets its values right away rather than on commit.
                if (creditCardFragment != null)
                    creditCardFragment.updata(bankAccountNumber, applicationId);
            }


            title.setText(fragmentTitle);
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();

            // Runs after the index change made by the caller, so Previous is hidden exactly when
            // the first page is being shown.
            btnVisibleJugde();
        }
    }


    @OnClick({R.id.top_back_layout, R.id.bt_up, R.id.bt_down, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                new BaseDialog(this, "提示", "您确定要退出吗？", true, true).setOnConfirmClickListener(() -> {
                    finish();
                });
                break;
            case R.id.bt_up:
                // Drops repeated taps so a double tap cannot move two steps or submit twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                currentStep--;
                replaceFragment(fragments.get(currentStep),titles.get(currentStep));
                break;
            case R.id.bt_down:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Pages are matched by identity against the stored fields. ID-card pages are
                // matched by type instead, because both the lessor and the lessee ID-card pages
                // can be in the list, while the field holds only the last one created.
                if (fragments.get(currentStep) == lessorListFragment) {
                    // Captures the current selection before saving, so that going back to this
                    // page shows it again.
                    lesseeIdCard = lessorListFragment.getLessorId();
                    lessorListFragment.saveLessorIdCard();
                } else if (fragments.get(currentStep) == lessorAmountFragment) {
                    lessorAmountFragment.saveAmount();
                } else if (fragments.get(currentStep) == creditCardFragment) {
                    creditCardFragment.saveCreditCard();
                } else if (fragments.get(currentStep) instanceof LessorIdcardFragment) {
                    ((LessorIdcardFragment) fragments.get(currentStep)).submit();
                } else if (fragments.get(currentStep) == premisesFragment) {
                    premisesFragment.submit();
                } else if (fragments.get(currentStep) == premisesLesseeFragment) {
                    premisesLesseeFragment.submit();
                } else if (fragments.get(currentStep) == lessorInformFragment) {
                    // The information page has no save of its own. Next from there loads the
                    // attachment pages and moves on.
                    getUpload();
                }

                break;
        }
    }

    /**
     * Called only when Next is pressed on the last page. If the server accepts the house check,
     * the face-verification flow starts. On failure nothing happens and the user stays on the last
     * page.
     */
    private void houseCheckRequest() {

        HouseCheckRequest houseCheckRequest = new HouseCheckRequest();
        houseCheckRequest.setApplicationId(applicationId);
        houseCheckRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        LessorHttpUtil.houseCheck(houseCheckRequest, new BaseSubscriber<HouseCheckResponse>(this,DialogType.HaveDialog) {

            @Override
            public void onSuccess(HouseCheckResponse houseCheckResponse, HttpResultCode code) {

                FaceUtil.getInstance().initFace(LessorApplyActivity.this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);
            }

            @Override
            public void onFailed(HouseCheckResponse rep, HttpResultCode code) {
            }
        });

    }



    /**
     * Advances one page, or finishes the page sequence. For example, the information page alone
     * plus two attachment pages gives a size of 3: at step 0, 3 is not 0+1, so the step becomes 1.
     * If the server returned no known types, the size stays 1, which equals 0+1, so the house
     * check starts at once.
     */
    public void changeFragment() {
        if (fragments.size() == currentStep + 1) {
            houseCheckRequest();
        } else {
            currentStep++;
            replaceFragment(fragments.get(currentStep),titles.get(currentStep));
            title.setText(titles.get(currentStep));
        }

    }

    /**
     * Previous is hidden only on the first page. Next stays visible on every page, including the
     * last one, where it triggers the house check through `changeFragment`. OK is hidden in all
     * three branches.
     */
    private void btnVisibleJugde() {
        if (currentStep == 0) {
            btUp.setVisibility(View.GONE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        } else if (currentStep == fragments.size() - 1) {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        } else {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        }
    }

    /**
     * 获得必传类型
     *
     */
    public void getUpload() {
        // The first call fetches the types and appends pages. Later calls only advance.
        if(isupload) {
            LessorAttachmentTypeRequest lessorAttachmentTypeRequest = new LessorAttachmentTypeRequest();
            lessorAttachmentTypeRequest.setApplicationId(applicationId);
            lessorAttachmentTypeRequest.setApplicationType(applicationType);
            lessorAttachmentTypeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
            LessorHttpUtil.getAttachmentType(lessorAttachmentTypeRequest, new BaseSubscriber<LessorAttachmentTypeResponse>(LessorApplyActivity.this, DialogType.HaveDialog) {
                @Override
                public void onSuccess(LessorAttachmentTypeResponse d, HttpResultCode code) {
                    dataSource = d.getDataSource();
                    // Appends pages in the order the server lists the types. Types that
                    // `LessorFile` maps to none of the four cases add no page.
                    for (int i = 0; i < dataSource.size(); i++) {
                        String attachmentTypeId = dataSource.get(i).getAttachmentTypeId();
                        switch (LessorFile.getByValue(attachmentTypeId)) {
                            case LESSOR_IDCARD:
                                // This field is reassigned when both ID-card types are present, so
                                // dispatch to these pages goes by type rather than by this field.
                                lessorIdcardFragment = LessorIdcardFragment.newInstance(applicationId, LessorFile.LESSOR_IDCARD, dataSource.get(i).getAttachmentTypeName());
                                fragments.add(lessorIdcardFragment);
                                titles.add(LessorFile.LESSOR_IDCARD.getMsg());
                                break;
                            case LESSEE_IDCARD:
                                lessorIdcardFragment = LessorIdcardFragment.newInstance(applicationId, LessorFile.LESSEE_IDCARD, dataSource.get(i).getAttachmentTypeName());
                                fragments.add(lessorIdcardFragment);
                                titles.add(LessorFile.LESSEE_IDCARD.getMsg());
                                break;
                            case LESSOR_PREMISES:
                                premisesFragment = PremisesFragment.newInstance(applicationId, applicationType, dataSource.get(i).getAttachmentTypeName());
                                fragments.add(premisesFragment);
                                titles.add(LessorFile.LESSOR_PREMISES.getMsg());
                                break;
                            case LESSEE_PREMISES:
                                premisesLesseeFragment = PremisesLesseeFragment.newInstance(applicationId, applicationType, dataSource.get(i).getAttachmentTypeName());
                                fragments.add(premisesLesseeFragment);
                                titles.add(LessorFile.LESSEE_PREMISES.getMsg());
                                break;
                            default:
                                break;
                        }
                    }
                    // Cleared only on success, so after a failed request, pressing Next again
                    // retries the fetch.
                    isupload = false;
                    changeFragment();

                }

                @Override
                public void onFailed(LessorAttachmentTypeResponse rep, HttpResultCode code) {

                }
            });
        }
        else{
            changeFragment();
        }
    }

    /**
     * Keeps the last attachment-type list from the server. It is only iterated inside the success
     * callback.
     */
    private List<LessorAttachmentTypeResponse.DataSourceBean> dataSource;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            //人脸核实通过后进入手写签名
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    openActivityForResult(HandWriteActivity.class, RESULT_CODE_HANDWRITE);
                }
            }
        } else if (requestCode == RESULT_CODE_HANDWRITE && resultCode == 100) {
            String imageBase64 = null;
            try {
                // The same file path is deleted after a successful upload, so each signature is
                // read and then removed.
                imageBase64 = Base64Util.encodeBase64File(getExternalFilesDir(null).getPath() + "/zhubao/sign.png");

            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadSignatureRequest(imageBase64);
        } else {
            // Results started by a page come back to the activity and are passed to that page only
            // while it is still the current one.
            if (fragments.get(currentStep) instanceof LessorIdcardFragment) {
                ((LessorIdcardFragment) fragments.get(currentStep)).onActivityResult(requestCode, resultCode, data);
            } else if (fragments.get(currentStep) == premisesFragment) {
                premisesFragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragments.get(currentStep) == premisesLesseeFragment) {
                premisesLesseeFragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragments.get(currentStep) == creditCardFragment) {
                creditCardFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * The last step of the flow. On success it shows a toast, deletes the local signature image
     * and closes the activity. On failure the activity stays open.
     */
    private void uploadSignatureRequest(String base64) {
        UploadSignatureRequest uploadSignatureRequest = new UploadSignatureRequest();
        uploadSignatureRequest.setApplicationId(applicationId);
        uploadSignatureRequest.setApplicationType(applicationType);
        uploadSignatureRequest.setImageBase64(base64);
        uploadSignatureRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        LessorHttpUtil.uploadSignature(uploadSignatureRequest, new BaseSubscriber<UploadSignatureResponse>(this,DialogType.HaveDialog) {

            @Override
            public void onSuccess(UploadSignatureResponse response, HttpResultCode code) {
                ToastUtil.showToast("申请成功");
                WriteUtil.deleteDir(getExternalFilesDir(null).getPath() + "/zhubao/sign.png");
                finish();
            }

            @Override
            public void onFailed(UploadSignatureResponse rep, HttpResultCode code) {
            }
        });
    }

    /**
     * Sends a face image for matching. On success it opens the handwriting screen with the same
     * request code that `onActivityResult` checks.
     */
    private void requestFace(String base64) {

        FaceMatchRequest faceMatchRequest = new FaceMatchRequest();
        faceMatchRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        faceMatchRequest.setApplicationId(applicationId);
        faceMatchRequest.setApplicationType(applicationType);
        faceMatchRequest.setImageBase64(base64);

        LessorHttpUtil.faceMatch(faceMatchRequest, new BaseSubscriber<FaceMatchResponse>(this,DialogType.HaveDialog) {

            @Override
            public void onSuccess(FaceMatchResponse response, HttpResultCode code) {
                openActivityForResult(HandWriteActivity.class, RESULT_CODE_HANDWRITE);
            }

            @Override
            public void onFailed(FaceMatchResponse rep, HttpResultCode code) {
            }
        });

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // Permission results reach only these three page types, and only while they are visible.
        if (fragments.get(currentStep) instanceof LessorIdcardFragment) {
            ((LessorIdcardFragment) fragments.get(currentStep)).onRequestPermissionsResult(requestCode, isSuccess);
        } else if (fragments.get(currentStep) == premisesFragment) {
            premisesFragment.onRequestPermissionsResult(requestCode, isSuccess);
        } else if (fragments.get(currentStep) == premisesLesseeFragment) {
            premisesLesseeFragment.onRequestPermissionsResult(requestCode, isSuccess);
        }
    }

    @Override
    public void onBackPressed() {
        new BaseDialog(LessorApplyActivity.this, "提示", "您确定要退出吗？", true, true).setOnConfirmClickListener(() -> {
            finish();
        });
    }
}
