/*
 * Checks the call path end to end: ChangeCardHttpUtil.changeCardVerify builds the request,
 * Retrofit sends it to StandIn's server, and a BaseSubscriber subclass writes whatever reaches its
 * callbacks into an Outcome. Each test registers an answer or a failure, starts the call, then
 * idles the main looper with StandIn.idleUntil until the Outcome is complete, because results are
 * delivered on the Android main thread. The assertions cover the recorded request (service,
 * action, Authorization header, data), which callback ran, and what the base class showed as a
 * toast or progress dialog. The last test builds its own Retrofit client aimed at a closed local
 * port.
 */
package com.synero.housingsecurity.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.request.ChangeBankCheckRequest;
import com.synero.housingsecurity.response.ChangeBankCheckResponse;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

/**
 * A call as the app makes it (ChangeCardHttpUtil -> NetGson -> Retrofit on the shared OkHttp
 * client -> stand-in server) and the way its outcome reaches BaseSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /** What reached the subscriber. */
    private static class Outcome {
        ChangeBankCheckResponse data;
        HttpResultCode success;
        HttpResultCode failure;
        String errorMessage;

        /**
         * A call counts as finished once any of the three callbacks has run; a failure runs both
         * onFailed and onErrorMessage, so the failure test waits on both fields instead.
         */
        boolean done() {
            return success != null || failure != null || errorMessage != null;
        }
    }

    /**
     * A plain started activity gives the subscriber a context for its toast and progress dialog.
     */
    private Activity activity;

    @Before
    public void setUp() {
        StandIn.reset();
        // The token stored here must come back as the Authorization header of the recorded
        // request.
        SharedXmlUtil.getInstance().write("token_key", "Bearer token-1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each callback records into outcome; onErrorMessage calls super first so the base class still
     * shows its toast, which the failure tests assert.
     */
    private BaseSubscriber<ChangeBankCheckResponse> subscriber(Outcome outcome, DialogType dialogType) {
        return new BaseSubscriber<ChangeBankCheckResponse>(activity, dialogType) {
            @Override
            public void onSuccess(ChangeBankCheckResponse response, HttpResultCode resultCode) {
                outcome.data = response;
                outcome.success = resultCode;
            }

            @Override
            public void onFailed(ChangeBankCheckResponse response, HttpResultCode resultCode) {
                outcome.failure = resultCode;
            }

            @Override
            public void onErrorMessage(String message) {
                super.onErrorMessage(message);
                outcome.errorMessage = message;
            }
        };
    }

    /**
     * A minimal request with user id and source type 0, which the tests read back from the sent
     * data.
     */
    private static ChangeBankCheckRequest request() {
        ChangeBankCheckRequest request = new ChangeBankCheckRequest();
        request.setUserId("user-7");
        request.setSourceType(0);
        return request;
    }

    @Test
    public void answeredDataReachesOnSuccess() {
        // The answer body becomes the response whose ID reaches onSuccess, together with result
        // code 200.
        StandIn.server().answer("ChangeCardVerify", "{\"ID\":\"card-42\"}");
        Outcome outcome = new Outcome();

        ChangeCardHttpUtil.changeCardVerify(request(), subscriber(outcome, DialogType.NoDialog));
        StandIn.idleUntil(outcome::done);

        // The recorded request keeps the service name ChangeCard apart from the action, along with
        // the token as it was sent.
        StandInServer.Record record = StandIn.server().lastRequest("ChangeCardVerify");
        assertEquals("ChangeCard", record.service);
        assertEquals("Bearer token-1", record.authorization);
        JsonObject data = JsonParser.parseString(record.data).getAsJsonObject();
        assertEquals("user-7", data.get("UserId").getAsString());
        assertEquals(0, data.get("SourceType").getAsInt());
        assertEquals("200", outcome.success.getCode());
        assertEquals("card-42", outcome.data.getID());
    }

    @Test
    public void failureCodeReachesOnFailedAndItsMessageIsShown() {
        // A failure answer with code 4001 and a message must reach onFailed rather than onSuccess,
        // and its message is shown as a toast.
        StandIn.server().fail("ChangeCardVerify", "4001", "未查询到补贴信息");
        Outcome outcome = new Outcome();

        ChangeCardHttpUtil.changeCardVerify(request(), subscriber(outcome, DialogType.NoDialog));
        // onFailed and onErrorMessage are separate callbacks, so both fields are awaited.
        StandIn.idleUntil(() -> outcome.failure != null && outcome.errorMessage != null);

        assertNull(outcome.success);
        assertEquals("4001", outcome.failure.getCode());
        assertEquals("未查询到补贴信息", outcome.failure.getMsg());
        assertEquals("未查询到补贴信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressDialogShowsUntilTheAnswer() {
        Outcome outcome = new Outcome();

        // With HaveDialog the progress dialog is already showing when the call returns, before any
        // answer exists; no answer is registered here, yet the call is expected to end in
        // onSuccess.
        ChangeCardHttpUtil.changeCardVerify(request(), subscriber(outcome, DialogType.HaveDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        StandIn.idleUntil(outcome::done);

        assertNotNull(outcome.success);
        // The dialog is dismissed once the answer has been delivered.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so connecting to it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Its own client: the shared one sends everything to the stand-in.
        Api api = new Retrofit.Builder().client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://127.0.0.1:" + closedPort + "/")
                .build().create(Api.class);
        // Empty headers are enough because the call never gets an answer.
        Map<String, String> headers = new HashMap<>();
        // NetGson.gson builds the body from the service, the action and the data string.
        RequestBody body = RequestBody.Companion.create(
                NetGson.gson("ChangeCard", "ChangeCardVerify", "{\"UserId\":\"user-7\"}"),
                MediaType.Companion.parse("application/json;charset=utf-8"));
        Outcome outcome = new Outcome();

        // The network runs on io and the callbacks on the main thread, which idleUntil drains.
        api.changeCardVerify(headers, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber(outcome, DialogType.NoDialog));
        StandIn.idleUntil(outcome::done);

        // A connection error reaches neither onSuccess nor onFailed; it arrives only as the
        // generic network message, which is also toasted.
        assertNull(outcome.success);
        assertNull(outcome.failure);
        assertEquals("网络连接失败，请检查网络", outcome.errorMessage);
        assertEquals(outcome.errorMessage, ShadowToast.getTextOfLatestToast());
    }
}
