/*
 * Lets the user give a licence file a rating of one to five stars, pick reasons tied to that star
 * level, write a comment and submit all of it. initData reads the file id from the intent and
 * fetches the reason lists. The success callback sets up five vertical lists, starts the bar at
 * five stars and installs a rating listener that shows only the list for the current star count.
 * The rating lives in value and the response's reason bean in starLevels, and the confirm click
 * reads both. onViewClicked validates the choice and the comment length, then confrimRequest joins
 * the selected reason codes, posts them, and on success opens ApplyInformActivity and closes this
 * screen.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.ReasonAdapter1;
import com.synero.housingsecurity.adapter.rental.ReasonAdapter2;
import com.synero.housingsecurity.adapter.rental.ReasonAdapter3;
import com.synero.housingsecurity.adapter.rental.ReasonAdapter4;
import com.synero.housingsecurity.adapter.rental.ReasonAdapter5;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LicenceReasonConfrimRequest;
import com.synero.housingsecurity.request.LicenceReasonRequest;
import com.synero.housingsecurity.response.LicenceReasonConfrimResponse;
import com.synero.housingsecurity.response.LicenceReasonResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.LRatingBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.coment_ll)
    LinearLayout comentLl;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.ratingbar)
    LRatingBar ratingbar;
    @BindView(R.id.reason_rv1)
    RecyclerView reasonRv1;
    @BindView(R.id.reason_rv2)
    RecyclerView reasonRv2;
    @BindView(R.id.reason_rv3)
    RecyclerView reasonRv3;
    @BindView(R.id.reason_rv4)
    RecyclerView reasonRv4;
    @BindView(R.id.reason_rv5)
    RecyclerView reasonRv5;
    @BindView(R.id.expand_img)
    ImageView expandImg;
    @BindView(R.id.comment_ll)
    LinearLayout commentLl;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    /**
     * Current star rating, updated by the rating listener. It starts at 5 to match
     * ratingbar.setStar(5f) in the success callback, so submitting without touching the bar sends
     * a five-star rating.
     */
    private int value = 5;
    /**
     * Expand state of the five-star panel: 0 means the five-star reasons and comment box are
     * hidden, 1 means they are shown. Choosing five stars resets it to 0, so the next tap on the
     * expand image opens the panel.
     */
    private int select = 0;
    /**
     * File id taken from the "id" intent extra. It is sent as the fileId of the submission and
     * passed on to ApplyInformActivity.
     */
    private String id;
    /**
     * One adapter per star level. Each is created the first time its level is shown and reused
     * after that through setList.
     */
    private ReasonAdapter1 reasonAdapter1;
    private ReasonAdapter2 reasonAdapter2;
    private ReasonAdapter3 reasonAdapter3;
    private ReasonAdapter4 reasonAdapter4;
    private ReasonAdapter5 reasonAdapter5;
    /**
     * Reason lists for all five star levels, set when the reason request succeeds and null until
     * then. The confirm path reads the select flag of each item here. The adapters are built from
     * lists taken from this same response bean.
     */
    private LicenceReasonResponse.StarLevelsBean starLevels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. initData
        // and both request callbacks use these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Null if the launching intent did not put an "id" extra.
        id = getIntent().getStringExtra("id");
        initRequest();
        // The expand image shows or hides the five-star reason list and the comment box together.
        // select records which state is showing, so two taps bring the panel back to collapsed.
        expandImg.setOnClickListener(view1 -> {
            if (select == 0) {
                select = 1;
                expandImg.setSelected(true);
                reasonRv5.setVisibility(View.VISIBLE);
                comentLl.setVisibility(View.VISIBLE);
            } else {
                select = 0;
                expandImg.setSelected(false);
                reasonRv5.setVisibility(View.GONE);
                comentLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the reason lists for the logged-in user with a progress dialog. All list setup and
     * the rating listener are installed only inside the success callback.
     */
    private void initRequest() {
        LicenceReasonRequest request = new LicenceReasonRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.licenceReason(request, new BaseSubscriber<LicenceReasonResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LicenceReasonResponse applyCheckResponse, HttpResultCode resultCode) {
                // Saved so that onViewClicked and confrimRequest can check which reasons the user
                // ticked.
                starLevels = applyCheckResponse.getStarLevels();
                // Each RecyclerView gets its own LinearLayoutManager because a layout manager can
                // be attached to only one RecyclerView at a time.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                reasonRv1.setLayoutManager(linearLayoutManager);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(CommentActivity.this);
                linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
                reasonRv2.setLayoutManager(linearLayoutManager2);
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(CommentActivity.this);
                linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
                reasonRv3.setLayoutManager(linearLayoutManager3);
                LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(CommentActivity.this);
                linearLayoutManager4.setOrientation(RecyclerView.VERTICAL);
                reasonRv4.setLayoutManager(linearLayoutManager4);
                LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(CommentActivity.this);
                linearLayoutManager5.setOrientation(RecyclerView.VERTICAL);
                reasonRv5.setLayoutManager(linearLayoutManager5);

                // Starts the bar at five stars, which agrees with the initial value of 5.
                ratingbar.setStar(5f);

                // All lists begin hidden. The five-star list stays hidden until the expand image
                // is tapped.
                reasonRv1.setVisibility(View.GONE);
                reasonRv2.setVisibility(View.GONE);
                reasonRv3.setVisibility(View.GONE);
                reasonRv4.setVisibility(View.GONE);
                reasonRv5.setVisibility(View.GONE);

                // The five-star adapter is attached right away because the bar starts at five
                // stars and the expand image can reveal reasonRv5 before the rating ever changes.
                // If the adapter already exists, only its list is refreshed.
                if (reasonAdapter5 == null) {
                    reasonAdapter5 = new ReasonAdapter5(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel5(), false);
                    reasonAdapter5.setList(applyCheckResponse.getStarLevels().getStarLevel5());
                    reasonRv5.setAdapter(reasonAdapter5);
                } else {
                    reasonAdapter5.setList(applyCheckResponse.getStarLevels().getStarLevel5());
                }
                // The rating is cast to int, which truncates, so 3.5 selects case 3. A value
                // outside 1 to 5, such as 0, matches no case and leaves the views as they are, but
                // it is still stored into value below.
                ratingbar.setOnRatingChangeListener(rating -> {
                    switch ((int) rating) {
                        // For one to four stars, only the list for that level is shown, the expand
                        // image is hidden and the comment box is shown. The same pattern repeats
                        // in cases 2 to 4, and each adapter is created on first use.
                        case 1:
                            reasonRv1.setVisibility(View.VISIBLE);
                            reasonRv2.setVisibility(View.GONE);
                            reasonRv3.setVisibility(View.GONE);
                            reasonRv4.setVisibility(View.GONE);
                            reasonRv5.setVisibility(View.GONE);
                            expandImg.setVisibility(View.GONE);
                            comentLl.setVisibility(View.VISIBLE);
                            if (reasonAdapter1 == null) {
                                reasonAdapter1 = new ReasonAdapter1(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel1(), false);
                                reasonAdapter1.setList(applyCheckResponse.getStarLevels().getStarLevel1());
                                reasonRv1.setAdapter(reasonAdapter1);
                            } else {
                                reasonAdapter1.setList(applyCheckResponse.getStarLevels().getStarLevel1());
                            }
                            break;
                        case 2:
                            reasonRv1.setVisibility(View.GONE);
                            reasonRv2.setVisibility(View.VISIBLE);
                            reasonRv3.setVisibility(View.GONE);
                            reasonRv4.setVisibility(View.GONE);
                            reasonRv5.setVisibility(View.GONE);
                            expandImg.setVisibility(View.GONE);
                            comentLl.setVisibility(View.VISIBLE);
                            if (reasonAdapter2 == null) {
                                reasonAdapter2 = new ReasonAdapter2(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel2(), false);
                                reasonAdapter2.setList(applyCheckResponse.getStarLevels().getStarLevel2());
                                reasonRv2.setAdapter(reasonAdapter2);
                            } else {
                                reasonAdapter2.setList(applyCheckResponse.getStarLevels().getStarLevel2());
                            }
                            break;
                        case 3:
                            reasonRv1.setVisibility(View.GONE);
                            reasonRv2.setVisibility(View.GONE);
                            reasonRv3.setVisibility(View.VISIBLE);
                            reasonRv4.setVisibility(View.GONE);
                            reasonRv5.setVisibility(View.GONE);
                            expandImg.setVisibility(View.GONE);
                            comentLl.setVisibility(View.VISIBLE);
                            if (reasonAdapter3 == null) {
                                reasonAdapter3 = new ReasonAdapter3(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel3(), false);
                                reasonAdapter3.setList(applyCheckResponse.getStarLevels().getStarLevel3());
                                reasonRv3.setAdapter(reasonAdapter3);
                            } else {
                                reasonAdapter3.setList(applyCheckResponse.getStarLevels().getStarLevel3());
                            }
                            break;
                        case 4:
                            reasonRv1.setVisibility(View.GONE);
                            reasonRv2.setVisibility(View.GONE);
                            reasonRv3.setVisibility(View.GONE);
                            reasonRv4.setVisibility(View.VISIBLE);
                            reasonRv5.setVisibility(View.GONE);
                            expandImg.setVisibility(View.GONE);
                            comentLl.setVisibility(View.VISIBLE);
                            if (reasonAdapter4 == null) {
                                reasonAdapter4 = new ReasonAdapter4(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel4(), false);
                                reasonAdapter4.setList(applyCheckResponse.getStarLevels().getStarLevel4());
                                reasonRv4.setAdapter(reasonAdapter4);
                            } else {
                                reasonAdapter4.setList(applyCheckResponse.getStarLevels().getStarLevel4());
                            }
                            break;
                        // Five stars hides every list and the comment box and shows the expand
                        // image unselected. select is reset so that the collapsed view and the
                        // toggle state agree.
                        case 5:
                            reasonRv1.setVisibility(View.GONE);
                            reasonRv2.setVisibility(View.GONE);
                            reasonRv3.setVisibility(View.GONE);
                            reasonRv4.setVisibility(View.GONE);
                            reasonRv5.setVisibility(View.GONE);
                            expandImg.setVisibility(View.VISIBLE);
                            expandImg.setSelected(false);
                            comentLl.setVisibility(View.GONE);
                            select = 0;
                            if (reasonAdapter5 == null) {
                                reasonAdapter5 = new ReasonAdapter5(CommentActivity.this, applyCheckResponse.getStarLevels().getStarLevel5(), false);
                                reasonAdapter5.setList(applyCheckResponse.getStarLevels().getStarLevel5());
                                reasonRv5.setAdapter(reasonAdapter5);
                            } else {
                                reasonAdapter5.setList(applyCheckResponse.getStarLevels().getStarLevel5());
                            }
                            break;
                    }

                    // Stored after the switch, so value always holds the last truncated rating.
                    // The confirm click reads it from there.
                    CommentActivity.this.value = (int) rating;
                });

            }

            // On failure nothing is set up: starLevels stays null and no list gets an adapter.
            @Override
            public void onFailed(LicenceReasonResponse baseResponse, HttpResultCode resultCode) {
            }
        });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Back closes the screen. Confirm runs the validation below and, if it passes, calls
     * confrimRequest.
     */
    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                // A rating of 0 can only come from the listener storing a truncated value below 1.
                // It is rejected with a toast.
                if (value == 0) {
                    ToastUtil.showToast("您尚未打分");
                } else {
                    // For one to four stars at least one reason in that level's list must be
                    // ticked. The loop scans the whole list and sets flag on any selected item.
                    // Example: two stars with no reason ticked shows a toast and sends nothing.
                    if (value == 1) {
                        boolean flag = false;
                        for (int i = 0; i < starLevels.getStarLevel1().size(); i++) {
                            if (starLevels.getStarLevel1().get(i).isSelect()) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            ToastUtil.showToast("请选择评价");
                            return;
                        }
                    }
                    if (value == 2) {
                        boolean flag = false;
                        for (int i = 0; i < starLevels.getStarLevel2().size(); i++) {
                            if (starLevels.getStarLevel2().get(i).isSelect()) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            ToastUtil.showToast("请选择评价");
                            return;
                        }
                    }
                    if (value == 3) {
                        boolean flag = false;
                        for (int i = 0; i < starLevels.getStarLevel3().size(); i++) {
                            if (starLevels.getStarLevel3().get(i).isSelect()) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            ToastUtil.showToast("请选择评价");
                            return;
                        }
                    }
                    if (value == 4) {
                        boolean flag = false;
                        for (int i = 0; i < starLevels.getStarLevel4().size(); i++) {
                            if (starLevels.getStarLevel4().get(i).isSelect()) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            ToastUtil.showToast("请选择评价");
                            return;
                        }
                    }
                    // Any rating below five also needs a trimmed comment of at least 50
                    // characters, counted as Java String length. Example: four stars with a
                    // 49-character comment is blocked.
                    if (value != 5) {
                        if (commentEt.getText().toString().trim().length() < 50) {
                            ToastUtil.showToast("评价意见不能少于50字");
                            return;
                        }
                    }
                    // Five stars skips both the reason check and the comment-length check.
                    confrimRequest();
                }
                break;
        }
    }

    /**
     * Builds and sends the submission. The judge is the rating as a string, and the memo is the
     * trimmed comment even for five stars, where it may be empty.
     */
    private void confrimRequest() {
        LicenceReasonConfrimRequest request = new LicenceReasonConfrimRequest();
        request.setFileId(id);
        request.setJudge(String.valueOf(value));
        request.setMemo(commentEt.getText().toString().trim());
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Stays null when value is outside 1 to 5, or when the rating is five but starLevels was
        // never loaded.
        String normCodeList = null;
        if (value == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < starLevels.getStarLevel1().size(); i++) {
                if (starLevels.getStarLevel1().get(i).isSelect()) {
                    list.add(starLevels.getStarLevel1().get(i).getNormCode());
                }
            }
            // For one and two stars, an empty selection shows a toast and returns before any
            // request is made.
            if (list.size() == 0) {
                ToastUtil.showToast("请您选择评分原因");
                return;
            } else {
                // Joins the selected codes with commas and no trailing separator. Example: codes
                // a, b, c give "a,b,c", and a single code gives just that code.
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(list.get(i));
                        stringBuilder.append(",");
                    }
                }
                normCodeList = stringBuilder.toString();
            }
        }
        if (value == 2) {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < starLevels.getStarLevel2().size(); i++) {
                if (starLevels.getStarLevel2().get(i).isSelect()) {
                    list.add(starLevels.getStarLevel2().get(i).getNormCode());
                }
            }
            if (list.size() == 0) {
                ToastUtil.showToast("请您选择评分原因");
                return;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(list.get(i));
                        stringBuilder.append(",");
                    }
                }
                normCodeList = stringBuilder.toString();
            }
        }

        if (value == 3) {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < starLevels.getStarLevel3().size(); i++) {
                if (starLevels.getStarLevel3().get(i).isSelect()) {
                    list.add(starLevels.getStarLevel3().get(i).getNormCode());
                }
            }
            // For three and four stars, an empty selection yields an empty string instead of
            // stopping the submission.
            if (list.size() == 0) {
                normCodeList = "";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(list.get(i));
                        stringBuilder.append(",");
                    }
                }
                normCodeList = stringBuilder.toString();
            }
        }


        if (value == 4) {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < starLevels.getStarLevel4().size(); i++) {
                if (starLevels.getStarLevel4().get(i).isSelect()) {
                    list.add(starLevels.getStarLevel4().get(i).getNormCode());
                }
            }
            if (list.size() == 0) {
                normCodeList = "";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(list.get(i));
                        stringBuilder.append(",");
                    }
                }
                normCodeList = stringBuilder.toString();
            }
        }

        // Five-star reasons are optional. The null check on starLevels lets a five-star rating
        // still be submitted when the reason request never succeeded.
        if (value == 5 && starLevels != null) {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> list = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < starLevels.getStarLevel5().size(); i++) {
                if (starLevels.getStarLevel5().get(i).isSelect()) {
                    list.add(starLevels.getStarLevel5().get(i).getNormCode());
                }
            }
            if (list.size() == 0) {
                normCodeList = "";
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append(list.get(i));
                        stringBuilder.append(",");
                    }
                }
                normCodeList = stringBuilder.toString();
            }
        }
        // The code list is set on the request only when it is non-empty. With no reasons selected,
        // the request's field is left as it was.
        if (normCodeList != null && !normCodeList.isEmpty()) {
            request.setNormCodeList(normCodeList);
        }
        // On success, ApplyInformActivity is opened with isShow false and the same file id, and
        // this screen finishes so Back does not return to it. On failure nothing happens, so the
        // screen and its inputs stay as they were.
        RentalHttpUtil.licenceReasonConfrim(request, new BaseSubscriber<LicenceReasonConfrimResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LicenceReasonConfrimResponse applyCheckResponse, HttpResultCode resultCode) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow", false);
                bundle.putString("id", CommentActivity.this.id);
                CommentActivity.this.openActivity(ApplyInformActivity.class, bundle);
                CommentActivity.this.finish();
            }

            @Override
            public void onFailed(LicenceReasonConfrimResponse baseResponse, HttpResultCode resultCode) {
            }
        });


    }
}
