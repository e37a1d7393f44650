/*
 * Drives FaceUtil.initFace from a plain caller activity through three requests in order: token,
 * verify token, then name and ID submit. The StandIn server answers each by path. Only a full pass
 * starts FaceWebActivity for a result, with the verify token in its URL. FaceWebActivity is also
 * launched on its own, and the page answer at PAGE_PATH decides its toast and the isSuccess extra
 * it returns. Refused or unreachable steps are checked one after another, each waiting until the
 * progress dialog has closed.
 */
package com.synero.housingsecurity.leaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.baidu.ai.face.jsbridge.JsWebView;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.face.FaceWebActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The face check: FaceUtil's three Baidu requests (answered by the stand-in server at Baidu's
 * paths) lead to FaceWebActivity, whose page result goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {

    /**
     * Paths the server matches through answerPath, so each request of the chain can be answered or
     * left unanswered on its own.
     */
    private static final String TOKEN_PATH = "/oauth/2.0/token";
    private static final String VERIFY_PATH = "/rpc/2.0/brain/solution/faceprint/verifyToken/generate";
    private static final String SUBMIT_PATH = "/rpc/2.0/brain/solution/faceprint/idcard/submit";
    private static final String PAGE_PATH = "/face/print/";

    /**
     * A plain activity built fresh for each test; the chain receives it, and its shadow records
     * what it starts for a result.
     */
    private Activity caller;

    @Before
    public void setUp() {
        StandIn.reset();
        // The name and ID number the chain submits in its third step are written here before any
        // test starts it.
        SharedXmlUtil.getInstance().write("login_user_name", "张三");
        SharedXmlUtil.getInstance().write("user_real_id_card", "120101199001011234");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The progress dialog is a static of ProgressDialogUtils: close it while its window lives. */
    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private void startCheck() {
        // The request code 1003 is what the started activity is launched under, and 2003 travels
        // as the "resultcode" extra that FaceWebActivity returns as its result code; the first
        // test asserts both.
        FaceUtil.getInstance().initFace(caller, 1003, 2003);
    }

    /** Waits until the chain's progress dialog has closed. */
    private void idleUntilDialogClosed() {
        // Done once a dialog exists and is not showing; the null check keeps the wait going until
        // the chain has opened its dialog.
        StandIn.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && !dialog.isShowing();
        });
    }

    @Test
    public void passedChainOpensThePageWithTheVerifyToken() {
        StandIn.server().answerPath(TOKEN_PATH, "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath(VERIFY_PATH, "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath(SUBMIT_PATH, "{\"success\":true}");

        startCheck();
        ShadowActivity shadow = shadowOf(caller);
        // peek does not consume the intent, so the get below still finds it.
        StandIn.idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(1003, started.requestCode);
        assertEquals(FaceWebActivity.class.getName(), started.intent.getComponent().getClassName());
        // The page URL uses the public host, not the server URL, with token vt-9 taken from the
        // verify answer.
        assertEquals("https://brain.baidu.com/face/print/?token=vt-9&useNative=1", started.intent.getStringExtra("mUrl"));
        assertEquals(2003, started.intent.getIntExtra("resultcode", 0));
        // The progress dialog is closed on success as well, before the page is used.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageResultGoesBackToTheCaller() {
        // CAMERA is granted before each page launch in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String url = "https://brain.baidu.com/face/print/?token=vt-9&useNative=1";

        // Status "200" is expected to give the success toast and isSuccess true; the second half
        // answers "500" with a message and expects the failure toast and isSuccess false.
        StandIn.server().answerPath(PAGE_PATH, "{\"status\":\"200\",\"data\":\"\"}");
        FaceWebActivity passed = launchPage(url);
        StandIn.idleUntil(passed::isFinishing);
        JsWebView webView = passed.findViewById(R.id.js_webview);
        // The web view loaded exactly the URL passed in "mUrl".
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("人脸识别成功", ShadowToast.getTextOfLatestToast());
        // The result code is the value passed as "resultcode", not a standard result constant.
        assertEquals(2003, shadowOf(passed).getResultCode());
        assertTrue(shadowOf(passed).getResultIntent().getBooleanExtra("isSuccess", false));

        // A second activity is launched against a new answer at the same path, so the failure case
        // starts clean.
        StandIn.server().answerPath(PAGE_PATH, "{\"status\":\"500\",\"data\":\"活体检测未通过\"}");
        FaceWebActivity failed = launchPage(url);
        StandIn.idleUntil(failed::isFinishing);
        assertEquals("人脸识别失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2003, shadowOf(failed).getResultCode());
        assertFalse(shadowOf(failed).getResultIntent().getBooleanExtra("isSuccess", true));
    }

    /**
     * Builds the same extras the chain's intent carries, "mUrl" and "resultcode", so the page can
     * be tested without running the chain.
     */
    private FaceWebActivity launchPage(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceWebActivity.class);
        intent.putExtra("mUrl", url);
        intent.putExtra("resultcode", 2003);
        return Robolectric.buildActivity(FaceWebActivity.class, intent).setup().get();
    }

    @Test
    public void eachRefusedStepStopsTheChainWithItsMessage() {
        // Token endpoint unreachable (404): the dialog closes, nothing is shown.
        startCheck();
        // No path is answered yet, so the token request fails first; the chain must close its
        // dialog without a toast or a started activity.
        idleUntilDialogClosed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(caller).getNextStartedActivity());

        // Token refused with an answer that is no token.
        StandIn.server().answerPath(TOKEN_PATH, "invalid_client");
        startCheck();
        idleUntilDialogClosed();
        assertEquals("获取token失败", ShadowToast.getTextOfLatestToast());

        // Verify token refused: the server's message is shown.
        StandIn.server().answerPath(TOKEN_PATH, "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath(VERIFY_PATH, "{\"success\":false,\"message\":\"plan not found\"}");
        startCheck();
        idleUntilDialogClosed();
        assertEquals("plan not found", ShadowToast.getTextOfLatestToast());

        // Name and ID number refused: the server's message is shown.
        StandIn.server().answerPath(VERIFY_PATH, "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath(SUBMIT_PATH, "{\"success\":false,\"message\":\"姓名与身份证号不匹配\"}");
        startCheck();
        idleUntilDialogClosed();
        assertEquals("姓名与身份证号不匹配", ShadowToast.getTextOfLatestToast());

        // Submit unreachable: "人脸失败".
        StandIn.reset();
        StandIn.server().answerPath(TOKEN_PATH, "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath(VERIFY_PATH, "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        startCheck();
        idleUntilDialogClosed();
        assertEquals("人脸失败", ShadowToast.getTextOfLatestToast());

        // After every refused run, the caller has started no activity.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}
