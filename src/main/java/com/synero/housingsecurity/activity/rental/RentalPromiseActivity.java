/*
 * Shows a housing commitment statement filled in from intent extras, and makes the user wait out a
 * 120-second reading countdown before going on to the handwritten signature step. The
 * MyCountDownTimer started in loadTime updates the countdown label each second, and its onFinish
 * sets isCount. Until then the checkbox listener undoes every tap, so confirm, which requires the
 * box checked, cannot proceed. On confirm the project id, batch id and family signature list are
 * passed to RegistHandWriteActivity. A local broadcast with the FINISH action closes this screen,
 * and onDestroy unregisters that receiver and cancels the timer.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.RegistHandWriteActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.response.SignUpSubmissionWatingResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.BaseDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 庄严承诺书
 */

public class RentalPromiseActivity extends BaseActivity {

    /**
     * Action this screen listens for through LocalBroadcastManager; any local broadcast carrying
     * it finishes the activity, so later screens in the flow can close it.
     */
    public static final String FINISH = "FINISH_promiss";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    private LocalBroadcastManager localBroadcastManager;
    private int familySize = 0;

    private String projectId, batchId, batchName, projectName;
    private String integral;
    private List<SignUpSubmissionWatingResponse.FamilySignatureListBean> list;
    private MyCountDownTimer myCountDownTimer;//倒计时
    /**
     * Becomes true only in MyCountDownTimer.onFinish; the checkbox listener reads it to decide
     * whether a tap may stand.
     */
    private boolean isCount = false;//倒计时是否结束

    @Override
    protected void initData() {
        ProgressDialogUtils.dismissProgressDialog();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH);
        // Registered here and unregistered in onDestroy; both must stay paired or the manager
        // keeps a reference to this activity.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        projectId = getIntent().getStringExtra("projectId");
        System.out.println(projectId + "==============q1");
        batchName = getIntent().getStringExtra("batchName");
        batchId = getIntent().getStringExtra("batchId");
        projectName = getIntent().getStringExtra("projectName");
        integral = getIntent().getStringExtra("integral");
        // Unchecked cast of the serialized extra; if the extra is absent the field is null and is
        // forwarded as null on confirm.
        list = (List<SignUpSubmissionWatingResponse.FamilySignatureListBean>) getIntent().getSerializableExtra("list");
        // The batch name, project name and score are spliced inside <u> tags so Html.fromHtml
        // underlines them; a missing extra is concatenated as the text "null".
        String contentText = "经本人与共同申请家庭成员协商，共同承诺以下事项：\n" +
                "1.本人及申请家庭成员已如实申报和提供家庭成员的全部户籍、收入、房屋、财产状况和优先保障有关材料，保证提供的所有材料真实、完整、有效。如有瞒报、漏报或不实，自愿承担相应责任和后果。监护人承诺其为依据法定程序确定，不存在争议。如监护人发生变更的，其他承诺人应保证变更后的监护人签署本承诺书，否则自愿承担相应责任。\n" +
                "2.经本人及申请家庭成员共同协商，确认本申请家庭在申请登记<u>" + batchName + projectName + "</u>公共租赁住房项目时，家庭轮候评分为<u>" + integral + "</u>分。该意见为全体原家庭成员的真实意愿，不存在隐瞒、欺诈、胁迫等情况。全体原家庭成员自愿遵守上述承诺，否则愿承担相应法律责任。\n" +
                "3.本人及申请家庭成员同意并授权有关管理部门将家庭人口、户籍、住房、收入、财产等信息以及享受住房保障的过程和结果进行公示或公告；同意、授权并配合区住建委和受理、审核部门向有关单位（如住房、社会保障、住房公积金、工商、税务、公安、交管、金融、证券等）和个人收集、比对本人及家庭成员相关信息资料；同意并授权拥有本人及家庭成员个人信息、资料的单位（部门）或个人，向有关审查管理部门提供本人及家庭成员相关信息资料。\n" +
                "本人及申请家庭成员承诺享受期间，家庭人口、住房、收入等情况发生变化的30日内向街道办事处（乡镇人民政府）申报。本人及申请家庭成员承诺享受满整年后的30日内，向街道办事处（乡镇人民政府）申报家庭人口、收入、住房等变动情况。\n" +
                "4.本人及申请家庭成员愿意严格遵守以上承诺，并承担违反承诺的法律责任和后果。";
        content.setText(Html.fromHtml(contentText));
        // CheckBox toggles its own state before this listener runs, so forcing it back to
        // unchecked reverts the tap while the countdown is still running.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCount) {
                    statemenCb.setChecked(false);
                    ToastUtil.showToast("请仔细阅读文件120秒之后再点击");
                }
            }
        });
        loadTime();
    }

    /**
     * 设置倒计时
     */

    private void loadTime() {
        // 120000 ms total with a 1000 ms interval, giving roughly one onTick per second before
        // onFinish.
        myCountDownTimer = new MyCountDownTimer(120000, 1000);
        myCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            String title = "我已阅读并知晓承诺书的内容并严格遵守住房保障相关政策";
            // Remaining milliseconds are truncated to whole seconds, e.g. 95400 ms shows as 95.
            String time = "<font color=\"red\"><b>(剩余阅读时间" + l / 1000 + "秒)</b></font>";
            countdownTv.setText(Html.fromHtml(title + time));
        }

        @Override
        public void onFinish() {
            String title = "我已阅读并知晓承诺书的内容并严格遵守住房保障相关政策";
            countdownTv.setText(Html.fromHtml(title));
            // After this the title is shown without the red remaining-time suffix, and checkbox
            // taps are no longer reverted.
            isCount = true;
        }
    }

    /**
     * Spans the whole string, from index 0 to its length, with a single underline.
     */
    private SpannableString addUnderlineToText(String original) {
        SpannableString spannableString = new SpannableString(original);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, original.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Applies a red foreground span over the full text and returns the String form of the result.
     */
    private String addColorToText(String original) {
        SpannableString spannableString = new SpannableString(original);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, 0, original.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_promise;
    }


    /**
     * Only the FINISH action is handled; other actions fall through the switch with no effect.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case FINISH:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Click target for the back layout and the confirm and cancel buttons, dispatched by view id.
     */
    @OnClick({R.id.top_back_layout, R.id.confrim_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                // finish() does not end the method, so the directory cleanup still runs after the
                // activity is marked to close.
                WriteUtil.deleteDir(this);
                break;
            case R.id.confrim_btn:
                // Because the box can only stay checked after the countdown ends, this check
                // enforces the reading time.
                if (!statemenCb.isChecked()) {
                    ToastUtil.showToast("请勾选我已阅读完毕并遵守以上承诺或协议");
                    return;
                }
                Intent intent = new Intent(this, RegistHandWriteActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("batchId", batchId);
                // Only projectId, batchId and the list go forward; the batch name, project name
                // and score are not passed on.
                intent.putExtra("list", (Serializable) list);
                startActivity(intent);
                break;
            case R.id.cancel_btn:
                BaseDialog baseDialog=new BaseDialog(this, "提示", "登记已终止", true, false);
                baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Sends FINISH_regist so other registration screens listening for it can
                        // close, then finishes this one.
                        localBroadcastManager.sendBroadcast(new Intent("FINISH_regist"));
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from touching views after the activity is
        // destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
