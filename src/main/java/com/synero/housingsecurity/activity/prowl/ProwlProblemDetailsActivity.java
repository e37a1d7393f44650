/*
 * Shows one inspection problem, fetched by the id passed in the starting intent, and lets the user
 * fold and unfold five text panels. initData reads the id and sends the request. onSuccess fills
 * the texts and the picture, then calls mearsure, which records each panel's laid-out height on
 * the next layout pass. onViewClicked uses a panel's visibility to choose between animateOpen,
 * which grows the height from 0 to the recorded value, and animateClose, which shrinks it to 0 and
 * hides it. The arrow icons rotate in step, and tapping the picture opens the attachment URL in
 * BrowserImageActivity.
 */
package com.synero.housingsecurity.activity.prowl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ProwlProblemDetailsRequest;
import com.synero.housingsecurity.response.ProwlProblemDetailsResponse;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;

/**
 * 巡检问题详情
 */
public class ProwlProblemDetailsActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.theme_ll)
    LinearLayout themeLl;
    @BindView(R.id.theme_tv)
    TextView themeTv;
    @BindView(R.id.theme_content_ll)
    LinearLayout themeContentLl;
    @BindView(R.id.project_ll)
    LinearLayout projectLl;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.project_content_ll)
    LinearLayout projectContentLl;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.item_tv)
    TextView itemTv;
    @BindView(R.id.item_content_ll)
    LinearLayout itemContentLl;
    @BindView(R.id.problem_ll)
    LinearLayout problemLl;
    @BindView(R.id.problem_tv)
    TextView problemTv;
    @BindView(R.id.problem_content_ll)
    LinearLayout problemContentLl;
    @BindView(R.id.describe_ll)
    LinearLayout describeLl;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.describe_content_ll)
    LinearLayout describeContentLl;
    @BindView(R.id.pic_img)
    ImageView picImg;
    @BindView(R.id.theme_img)
    ImageView themeImg;
    @BindView(R.id.project_img)
    ImageView projectImg;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.problem_img)
    ImageView problemImg;
    @BindView(R.id.describe_img)
    ImageView describeImg;
    @BindView(R.id.img_ll)
    LinearLayout imgLl;
    @BindView(R.id.none_txt)
    TextView noneTxt;

    private float mDensity;
    /**
     * Id sent to the server; it is -1 when the intent carries no "problemItemId" extra.
     */
    private int problemItemId;
    /**
     * Set only when the response has a non-empty attachment URL, and handed on when the picture is
     * tapped.
     */
    private String attachURL;
    /**
     * Full heights of the five content panels in pixels. mearsure captures each one once, and
     * animateOpen uses it as the end value.
     */
    private int themeHeight;
    private int projectHeight;
    private int itemHeight;
    private int problemHeight;
    private int describeHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prowl_problem_details;
    }

    @Override
    protected void initData() {
        problemItemId = getIntent().getIntExtra("problemItemId", -1);
        initRequest();
    }

    /**
     * 联网请求
     */
    private void initRequest() {
        ProwlProblemDetailsRequest request = new ProwlProblemDetailsRequest();
        // The request carries the worker id kept by SharedXmlUtil together with the problem id.
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setProblemItemId(problemItemId);
        // The subscriber is tied to this activity and built with DialogType.HaveDialog; results
        // arrive in onSuccess or onFailed.
        ProwlHttpUtil.getProwlProblemDetails(request, new BaseSubscriber<ProwlProblemDetailsResponse>(this,
                DialogType.HaveDialog) {
            @Override
            public void onSuccess(ProwlProblemDetailsResponse response, HttpResultCode resultReturn) {
                // With no response nothing is filled and mearsure is not called, so no panel
                // heights are recorded.
                if (response == null) {
                    return;
                }
                // A null or empty building name shows a placeholder text instead of leaving the
                // field blank.
                if (response.getBuildName() == null || response.getBuildName().isEmpty()) {
                    positionTv.setText("无");
                } else {
                    positionTv.setText(response.getBuildName());
                }
                themeTv.setText(response.getExamThemeName());
                projectTv.setText(response.getExamProjectName());
                itemTv.setText(response.getExamItemName());
                problemTv.setText(response.getDescoreStandDescribe());
                describeTv.setText(response.getRoundDescribe());
                // Without an attachment the picture view is set GONE and the note is shown, so the
                // picture can't be tapped and attachURL stays null. Otherwise the image is loaded
                // through PicassoUtil, centered inside picImg.
                if (response.getAttachURL() == null || response.getAttachURL().isEmpty()) {
                    noneTxt.setVisibility(View.VISIBLE);
                    picImg.setVisibility(View.GONE);
                } else {
                    attachURL = response.getAttachURL();
                    PicassoUtil.loadImageCenterInside(ProwlProblemDetailsActivity.this, attachURL, R.mipmap.img_logo, picImg);
                }
                // Measuring comes after the texts are set, so the heights taken include the loaded
                // text.
                mearsure();
            }

            @Override
            public void onFailed(ProwlProblemDetailsResponse response, HttpResultCode resultReturn) {
            }
        });
    }

    //控件测量
    private void mearsure() {
        // Each listener fires on the next layout pass, when the panel's height reflects its text.
        // It removes itself first, so later passes, including those caused by the height
        // animations, can't overwrite the stored value with an in-between height. For example, if
        // the theme panel lays out at 240 px, themeHeight becomes 240 and a later open animates
        // from 0 to 240. The panel is then shown and its arrow is turned to 180 degrees.
        themeContentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                themeContentLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                themeHeight = themeContentLl.getHeight();
                themeContentLl.setVisibility(View.VISIBLE);
                animationIvOpen(themeImg);
            }
        });
        projectContentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                projectContentLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                projectHeight = projectContentLl.getHeight();
                projectContentLl.setVisibility(View.VISIBLE);
                animationIvOpen(projectImg);
            }
        });
        itemContentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemContentLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                itemHeight = itemContentLl.getHeight();
                itemContentLl.setVisibility(View.VISIBLE);
                animationIvOpen(itemImg);
            }
        });
        problemContentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                problemContentLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                problemHeight = problemContentLl.getHeight();
                problemContentLl.setVisibility(View.VISIBLE);
                animationIvOpen(problemImg);
            }
        });
        describeContentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                describeContentLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                describeHeight = describeContentLl.getHeight();
                describeContentLl.setVisibility(View.VISIBLE);
                animationIvOpen(describeImg);
            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.theme_ll, R.id.project_ll, R.id.item_ll, R.id.problem_ll, R.id.describe_ll
            , R.id.pic_img})
    public void onViewClicked(View view) {
        // Each header row toggles its own panel. GONE counts as closed, so a tap opens the panel
        // to its stored height; any other visibility closes it.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.theme_ll:
                // A panel is set GONE only when its close animation ends, so a tap while it is
                // still shrinking takes the close branch again, starting from its current height.
                if (View.GONE == themeContentLl.getVisibility()) {
                    animateOpen(themeContentLl, themeHeight);
                    animationIvOpen(themeImg);
                } else {
                    animateClose(themeContentLl);
                    animationIvClose(themeImg);
                }
                break;
            case R.id.project_ll:
                if (View.GONE == projectContentLl.getVisibility()) {
                    animateOpen(projectContentLl, projectHeight);
                    animationIvOpen(projectImg);
                } else {
                    animateClose(projectContentLl);
                    animationIvClose(projectImg);
                }
                break;
            case R.id.item_ll:
                if (View.GONE == itemContentLl.getVisibility()) {
                    animateOpen(itemContentLl, itemHeight);
                    animationIvOpen(itemImg);
                } else {
                    animateClose(itemContentLl);
                    animationIvClose(itemImg);
                }
                break;
            case R.id.problem_ll:
                if (View.GONE == problemContentLl.getVisibility()) {
                    animateOpen(problemContentLl, problemHeight);
                    animationIvOpen(problemImg);
                } else {
                    animateClose(problemContentLl);
                    animationIvClose(problemImg);
                }
                break;
            case R.id.describe_ll:
                if (View.GONE == describeContentLl.getVisibility()) {
                    animateOpen(describeContentLl, describeHeight);
                    animationIvOpen(describeImg);
                } else {
                    animateClose(describeContentLl);
                    animationIvClose(describeImg);
                }
                break;
            case R.id.pic_img:
                // Passes attachURL under the "url" key; it is null if no attachment was loaded.
                Intent intent = new Intent();
                intent.putExtra("url", attachURL);
                intent.setClass(this, BrowserImageActivity.class);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * The view is shown before animating so the growing height can be seen. Heights run from 0 up
     * to the given value, for example 0 to 240 for a 240 px panel.
     */
    private void animateOpen(View v, int height) {
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, height);
        animator.start();
    }

    /**
     * Starts from the current height, not a stored one, so a partly open panel shrinks from where
     * it is. Hiding it only at the end keeps the shrink visible and marks the panel closed for
     * onViewClicked.
     */
    private void animateClose(final View view) {
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Turns the arrow from 0 to 180 degrees about its centre in 100 ms. Fill-after keeps it at 180
     * once the animation ends, since a view animation otherwise snaps back to its start.
     */
    private void animationIvOpen(final View view) {
        RotateAnimation rotateAnimation0 = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation0.setFillAfter(true);
        rotateAnimation0.setDuration(100);
        view.startAnimation(rotateAnimation0);
    }

    /**
     * Mirrors animationIvOpen, turning the arrow from 180 back to 0 degrees with the same pivot
     * and duration.
     */
    private void animationIvClose(final View view) {
        RotateAnimation rotateAnimation1 = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setFillAfter(true);
        rotateAnimation1.setDuration(100);
        view.startAnimation(rotateAnimation1);
    }

    /**
     * Animates an int from start to end over ValueAnimator's default duration. On each frame it
     * writes the value into the view's layout height, and reassigning the params makes the parent
     * lay the view out again. The caller starts the animator and may add listeners first.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Network changes are ignored here; the details are requested from initData.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
