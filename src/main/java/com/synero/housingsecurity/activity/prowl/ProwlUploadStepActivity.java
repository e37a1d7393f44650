/*
 * Runs a five-step wizard that adds or edits a problem entry, with steps for theme, project, item,
 * problem and other details. Each step is a fragment swapped into one container. currentStep
 * indexes both the fragment list and the title list. Moving forward needs the current step's
 * submit() to return true, and the next step is refreshed with the id chosen before it. Moving
 * back calls up() on the step being left. On OK every step's selection is gathered and sent as an
 * add request when no problemItemId extra arrived, otherwise as an edit request. Success
 * broadcasts refresh_problem_list, deletes WriteUtil's directory and closes the screen.
 */
package com.synero.housingsecurity.activity.prowl;

import android.Manifest;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.BaseProwlFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AddProwlProblemRequest;
import com.synero.housingsecurity.request.EditProwlProblemRequest;
import com.synero.housingsecurity.request.ProwlProblemDetailsRequest;
import com.synero.housingsecurity.response.AddProwlProblemResponse;
import com.synero.housingsecurity.response.EditProwlProblemResponse;
import com.synero.housingsecurity.response.ProwlProblemDetailsResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode is set by the problemItemId extra: -1 means add, any other value means edit.
 */
public class ProwlUploadStepActivity extends BaseActivity {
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
    @BindView(R.id.title)
    TextView title;
    /**
     * -1 means nothing chosen. addProblemRequest and editProblemRequest refuse to send while any
     * of themeId, projectId, itemId or descoreId is still -1. In add mode all four stay -1 until
     * the steps are read.
     */
    private int themeId = -1;
    private int projectId = -1;      //项目id
    private int itemId = -1;        //评分项id
    private int descoreId = -1;     //问题id
    private FragmentManager fragmentManager;
    /**
     * Order is theme, project, item, problem, other. titles holds the matching heading at the same
     * index, so one currentStep value selects both.
     */
    private List<BaseProwlFragment> fragments;
    private ProwlStepItemFragment itemFragment;
    private ProwlStepOtherFragment otherFragment;
    private ProwlStepProblemFragment problemFragment;
    private ProwlStepThemeFragment themeFragment;
    private ProwlStepProjectFragment projectFragment;
    private List<String> titles;
    /**
     * Ranges from 0 to stepCount - 1. Up is hidden at step 0 and Down at the last step, so the
     * buttons never move the index past either end.
     */
    private int currentStep = 0;
    private int stepCount;          //步骤总数
    /**
     * -1 means add mode.
     */
    private int problemItemId;          //问题单元id  用于编辑   -1代表添加
    /**
     * Stays null in add mode. In edit mode it holds the fetched details, which are handed to the
     * other step's newInstance.
     */
    private ProwlProblemDetailsResponse response;
    /**
     * Comes from the intent. It is given to the other step when that step is created and again
     * each time it is reached.
     */
    private String projectFileId;

    private String buildId;         //上传文件id
    private String describe;        //描述

    private String base64;          //base64
    /**
     * Comes from the intent and is -1 when absent. It goes to the project step, and only the add
     * request sends it.
     */
    private int recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prwol_upload_step;
    }

    @Override
    protected void initData() {
        try {
            // A missing extra gives -1 for the int values and null for projectFileId.
            problemItemId = getIntent().getIntExtra("problemItemId", -1);
            projectFileId = getIntent().getStringExtra("projectFileId");
            recordId = getIntent().getIntExtra("recordId", -1);
        } catch (Exception e) {

        }
        // In edit mode the fragments are built only after the details arrive, so every step starts
        // from the stored ids. If that request fails, the screen closes.
        if (problemItemId != -1) {
            getDetailsRequest();
        } else {
            initFragmentData();
        }
    }

    private void initFragmentData() {
        // Builds a fresh set of steps, so stepCount becomes 5.
        fragments = new ArrayList<>();
        themeFragment = ProwlStepThemeFragment.newInstance(themeId);
        projectFragment = ProwlStepProjectFragment.newInstance(themeId, projectId, recordId);
        itemFragment = ProwlStepItemFragment.newInstance(projectId, itemId);
        problemFragment = ProwlStepProblemFragment.newInstance(itemId, descoreId);
        otherFragment = ProwlStepOtherFragment.newInstance(response, projectFileId);
        fragments.add(themeFragment);
        fragments.add(projectFragment);
        fragments.add(itemFragment);
        fragments.add(problemFragment);
        fragments.add(otherFragment);
        stepCount = fragments.size();
        titles = new ArrayList<>();
        titles.add(getString(R.string.prowl_theme));
        titles.add(getString(R.string.prowl_project));
        titles.add(getString(R.string.prowl_item));
        titles.add(getString(R.string.prowl_problem));
        titles.add(getString(R.string.other));
        // Opens on the theme step. replaceFragment refreshes it on commit and sets the buttons for
        // step 0.
        replaceFragment(fragments.get(0));
        title.setText(titles.get(0));
    }

    /**
     * Used when moving forward. Before a step is shown, it is refreshed with the selection read
     * from the step before it, so a changed earlier choice reaches the later steps. A step requests
     * its list through its context, which it has only once the transaction has attached it, so
     * those refreshes run on commit.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == themeFragment) {
            transaction.runOnCommit(() -> themeFragment.updata());
        } else if (fragment == projectFragment) {
            //重置themeId
            themeId = themeFragment.getThemeId();
            transaction.runOnCommit(() -> projectFragment.updata(themeId, recordId));
        } else if (fragment == itemFragment) {
            //重置projectid
            projectId = projectFragment.getProjectId();
            transaction.runOnCommit(() -> itemFragment.updata(projectId));
        } else if (fragment == problemFragment) {
            //重置itemId
            itemId = itemFragment.getItemId();
            transaction.runOnCommit(() -> problemFragment.updata(itemId));
        } else if (fragment == otherFragment) {
            // Unlike the other steps, this refresh runs at once, before the transaction is built,
            // rather than on commit.
            otherFragment.updata(projectFileId);
        }
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        // Callers change currentStep before calling this, so the button visibility matches the
        // step being shown.
        btnVisibleJugde();
    }

    /**
     * Used when moving back. It reattaches the same fragment instance without refreshing it from
     * earlier selections.
     */
    private void replaceFragmentUp(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        btnVisibleJugde();
    }

    /**
     * Asks for storage and camera access. The result arrives in onRequestPermissionsResult below.
     */
    public void requestPermission() {
        requestPermission(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA});
    }


    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        super.onRequestPermissionsResult(requestCode, isAllGranted);
        // otherFragment stays null until initFragmentData runs, for example while edit details are
        // still loading.
        if (otherFragment != null) {
            otherFragment.requestMissionResult(requestCode, isAllGranted);
        }
    }

    /**
     * 查询问题明细
     */
    private void getDetailsRequest() {
        // Fetches the stored problem for problemItemId on behalf of the current worker.
        ProwlProblemDetailsRequest request = new ProwlProblemDetailsRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setProblemItemId(problemItemId);
        ProwlHttpUtil.getProwlProblemDetails(request, new BaseSubscriber<ProwlProblemDetailsResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ProwlProblemDetailsResponse prowlProblemDetailsResponse, HttpResultCode resultCode) {
                response = prowlProblemDetailsResponse;
                // The ids are stored before initFragmentData, so each step is created already
                // holding its saved selection.
                themeId = prowlProblemDetailsResponse.getExamThemeId();
                projectId = prowlProblemDetailsResponse.getExamProjectId();
                itemId = prowlProblemDetailsResponse.getExamItemId();
                descoreId = prowlProblemDetailsResponse.getDescoreStandId();
                initFragmentData();
            }

            @Override
            public void onFailed(ProwlProblemDetailsResponse prowlProblemDetailsResponse, HttpResultCode resultCode) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }
        });
    }

    /**
     * With stepCount 5: step 0 shows only Down, step 4 shows Up and OK, and steps 1 to 3 show Up
     * and Down.
     */
    private void btnVisibleJugde() {
        if (currentStep == 0) {
            btUp.setVisibility(View.GONE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        } else if (currentStep == stepCount - 1) {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.GONE);
            btOk.setVisibility(View.VISIBLE);
        } else {
            btUp.setVisibility(View.VISIBLE);
            btDown.setVisibility(View.VISIBLE);
            btOk.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone does not close the screen. Only
        // confirming the reset dialog deletes WriteUtil's directory and finishes.
        BaseDialog dialog = new BaseDialog(this, "提示", "退出将重置所有您填写的选项与材料", true, true);
        dialog.setOnConfirmClickListener(() -> {
            WriteUtil.deleteDir(ProwlUploadStepActivity.this);
            finish();
        });
    }

    @OnClick({R.id.top_back_layout, R.id.bt_up, R.id.bt_down, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // Same reset confirmation as the back key.
                new BaseDialog(this, "提示", "退出将重置所有您填写的选项与材料", true, true)
                        .setOnConfirmClickListener(() -> {
                            WriteUtil.deleteDir(ProwlUploadStepActivity.this);
                            finish();
                        });
                break;
            case R.id.bt_up:
                // The step being left gets up() when it is project, item or problem. The theme and
                // other steps get no such call.
                if (fragments.get(currentStep) == projectFragment) {
                    projectFragment.up();
                } else if (fragments.get(currentStep) == itemFragment) {
                    itemFragment.up();
                } else if (fragments.get(currentStep) == problemFragment) {
                    problemFragment.up();
                }
                currentStep--;
                title.setText(titles.get(currentStep));
                replaceFragmentUp(fragments.get(currentStep));
                break;
            case R.id.bt_down:
                // If submit() returns false, the wizard stays on the current step.
                if (fragments.get(currentStep).submit()) {
                    currentStep++;
                    title.setText(titles.get(currentStep));
                    replaceFragment(fragments.get(currentStep));
                }
                break;
            case R.id.bt_ok:
                // A tap that ClickUtil.isFastClick() flags is ignored, so one quick double tap
                // does not run the submit twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Every id is read again from its step here, so a choice changed after going back
                // is what gets sent. Reading them only on forward moves would miss that change.
                if (fragments.get(currentStep).submit()) {
                    themeId = themeFragment.getThemeId();
                    projectId = projectFragment.getProjectId();
                    itemId = itemFragment.getItemId();
                    descoreId = problemFragment.getDescoreId();
                    buildId = otherFragment.getBuildId();
                    describe = otherFragment.getDescribe();
                    base64 = otherFragment.getImgBase64();
                    // Add when no problemItemId was passed in, otherwise edit the existing entry.
                    if (problemItemId == -1) {
                        addProblemRequest();
                    } else {
                        editProblemRequest();
                    }
                }
                break;
        }
    }

    private void addProblemRequest() {
        // A value of -1 here means some step returned no selection.
        if (themeId == -1 || projectId == -1 || itemId == -1 || descoreId == -1) {
            ToastUtil.showToast("数据错误无法提交，请退出重新添加");
            return;
        }
        AddProwlProblemRequest request = new AddProwlProblemRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamThemeId(themeId);
        request.setExamProjectId(projectId);
        request.setExamItemId(itemId);
        request.setDescoreStandId(descoreId);
        request.setExamRecordId(recordId);
        request.setRoundDescribe(describe);
        // Null or empty buildId and base64 are left off the request instead of being sent blank.
        if (buildId != null && !buildId.isEmpty()) {
            request.setBuildFileId(buildId);
        }
        if (base64 != null && !base64.isEmpty()) {
            request.setAttachImg64(base64);
        }
        ProwlHttpUtil.addProwlProblem(request, new BaseSubscriber<AddProwlProblemResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AddProwlProblemResponse addProwlProblemResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("添加成功");
                // Sends an in-process broadcast with action refresh_problem_list to any receiver
                // registered for it, then removes WriteUtil's directory before closing.
                LocalBroadcastManager.getInstance(ProwlUploadStepActivity.this).sendBroadcast(new Intent("refresh_problem_list"));
                WriteUtil.deleteDir(ProwlUploadStepActivity.this);
                finish();
            }

            // Nothing happens on failure, so the wizard stays open with its inputs.
            @Override
            public void onFailed(AddProwlProblemResponse addProwlProblemResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void editProblemRequest() {
        if (themeId == -1 || projectId == -1 || itemId == -1 || descoreId == -1) {
            ToastUtil.showToast("数据错误无法提交");
            return;
        }
        EditProwlProblemRequest request = new EditProwlProblemRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        // The edit request identifies the entry by problemItemId and sends no recordId.
        request.setProblemItemId(problemItemId);
        request.setExamThemeId(themeId);
        request.setExamProjectId(projectId);
        request.setExamItemId(itemId);
        request.setDescoreStandId(descoreId);
        request.setRoundDescribe(describe);
        if (buildId != null && !buildId.isEmpty()) {
            request.setBuildFileId(buildId);
        }
        if (base64 != null && !base64.isEmpty()) {
            request.setAttachImg64(base64);
        }
        ProwlHttpUtil.editProwlProblem(request, new BaseSubscriber<EditProwlProblemResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(EditProwlProblemResponse editProwlProblemResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("编辑成功");
                LocalBroadcastManager.getInstance(ProwlUploadStepActivity.this).sendBroadcast(new Intent("refresh_problem_list"));
                WriteUtil.deleteDir(ProwlUploadStepActivity.this);
                finish();
            }

            @Override
            public void onFailed(EditProwlProblemResponse editProwlProblemResponse, HttpResultCode resultCode) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the other step. That field is set only in initFragmentData.
        otherFragment.onActivityResult(requestCode, resultCode, data);
    }
}
