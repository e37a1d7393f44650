package com.synero.housingsecurity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bingoogolapple.qrcode.zxing.QRCodeActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.jsweb.JSActivity;
import com.synero.housingsecurity.testing.StandIn;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The JS bridge host: a page message to one handler of each kind (answered at once, answered
 * after a device screen, answered after OCR, closing the screen) reaches the handler, and the
 * answer comes back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class JSActivityTest {

    /**
     * Group 1 is the shortest quoted string before the comma (the callback id), group 2 the quoted
     * rest up to the final ");" (the answer); DOTALL lets an answer span lines. For
     * window.WebViewJavascriptBridge._answer("cb_2","dark"); the groups are "cb_2" and "dark",
     * still quoted.
     */
    private static final Pattern ANSWER = Pattern.compile(
            "window\\.WebViewJavascriptBridge\\._answer\\((\".*?\"),(\".*\")\\);", Pattern.DOTALL);

    private JSActivity activity;
    private BridgeWebView webview;

    @Before
    public void setUp() {
        StandIn.reset();
        // Granted before the screen is built, so the screen's permission checks find both granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JSActivity.class);
        // The page name is appended to the server setting to form the loaded address, e.g. server
        // URL + "/index.html".
        intent.putExtra("extend", "index.html");
        activity = Robolectric.buildActivity(JSActivity.class, intent).setup().get();
        webview = activity.findViewById(R.id.webview);
    }

    /** A message as the page script sends it: through the native object, then the main looper. */
    private void pageSends(String handlerName, String data, String callbackId) {
        // This is the object registered under NATIVE_OBJECT, the one page script calls, so the
        // message takes the page's own path into the screen.
        BridgeWebView.NativeSide nativeSide =
                (BridgeWebView.NativeSide) shadowOf(webview).getJavascriptInterface(BridgeWebView.NATIVE_OBJECT);
        nativeSide.send(handlerName, data, callbackId);
        // The message reaches its handler through the main looper; idling runs the handler and the
        // script that carries the answer back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer the page's callback {@code callbackId} got last. */
    private String answerTo(String callbackId) throws JSONException {
        // Only the last evaluated script is kept, so each answer has to be read before the next
        // message is sent.
        String script = shadowOf(webview).getLastEvaluatedJavascript();
        assertNotNull("no answer was sent to the page", script);
        Matcher m = ANSWER.matcher(script);
        assertTrue(script, m.matches());
        // Both groups are JSON string literals; JSONTokener.nextValue unquotes and unescapes them.
        assertEquals(callbackId, new JSONTokener(m.group(1)).nextValue());
        return (String) new JSONTokener(m.group(2)).nextValue();
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void pageAddressFollowsTheServerSetting() {
        assertEquals(System.getProperty("housingsecurity.server") + "/index.html",
                shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void storedValuesAreAnsweredAtOnce() throws JSONException {
        pageSends("SetNativeAppAttr", "{\"key\":\"PageTheme\",\"value\":\"dark\"}", "cb_1");
        // Storing answers with an empty string; reading the same key back gives the stored value.
        assertEquals("", answerTo("cb_1"));
        pageSends("GetNativeAppAttr", "{\"key\":\"PageTheme\"}", "cb_2");
        assertEquals("dark", answerTo("cb_2"));

        pageSends("SaveUserInfo", "{\"Idcard\":\"110101199001011234\",\"Phone\":\"13800000000\"}", "cb_3");
        assertEquals("", answerTo("cb_3"));
        pageSends("GetUserInfo", "", "cb_4");
        JsonObject user = json(answerTo("cb_4"));
        assertEquals("110101199001011234", user.get("Idcard").getAsString());
        assertEquals("13800000000", user.get("Phone").getAsString());

        // RemoveUserInfo's own answer is not checked; the later read still answers an object, with
        // Phone empty.
        pageSends("RemoveUserInfo", "", "cb_5");
        pageSends("GetUserInfo", "", "cb_6");
        assertEquals("", json(answerTo("cb_6")).get("Phone").getAsString());
    }

    @Test
    public void scannedCodeIsAnsweredAfterTheScanner() throws JSONException {
        pageSends("ScanQRCode", "", "cb_scan");
        ShadowActivity shadow = shadowOf(activity);
        // The scanner is started for a result, so it is taken from the for-result list, which also
        // carries the intent receiveResult needs.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), started.intent.getComponent().getClassName());

        // Result code 2 and the "data" extra go to the screen's onActivityResult, whose answer
        // carries Status "1" and the scanned text as MatchCode.
        shadow.receiveResult(started.intent, 2, new Intent().putExtra("data", "WEB-LOGIN-42"));
        JsonObject answer = json(answerTo("cb_scan"));
        assertEquals("1", answer.get("Status").getAsString());
        assertEquals("WEB-LOGIN-42", answer.get("MatchCode").getAsString());
    }

    @Test
    public void idCardIsAnsweredAfterCameraAndOcr() throws JSONException {
        pageSends("ScanCardFront", "", "cb_card");
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(CameraActivity.CONTENT_TYPE_ID_CARD_FRONT,
                started.intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));

        // The camera stand-in writes its picture and returns; its result goes back to the screen.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        // Whatever result code and intent the camera screen set on finishing are passed back
        // unchanged.
        shadow.receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        // Without the OCR licence the recognition fails, and the page hears so.
        assertEquals("0", json(answerTo("cb_card")).get("Status").getAsString());

        // A recognition result handed to the screen's listener reaches the page.
        IDCardResult result = new IDCardResult();
        result.setName(new Word("张三"));
        result.setIdNumber(new Word("110101199001011234"));
        result.setGender(new Word("男"));
        result.setAddress(new Word("北京市东城区"));
        // The listener the screen last handed to the OCR instance; calling it stands for a
        // successful recognition.
        OnResultListener<IDCardResult> listener = OCR.getInstance(activity).getLastListener();
        listener.onResult(result);
        // The same callback id gets a second answer, now with Status "1" and the four fields taken
        // from the result's words.
        JsonObject answer = json(answerTo("cb_card"));
        assertEquals("1", answer.get("Status").getAsString());
        assertEquals("张三", answer.get("Name").getAsString());
        assertEquals("110101199001011234", answer.get("IdCard").getAsString());
        assertEquals("男", answer.get("Gender").getAsString());
        assertEquals("北京市东城区", answer.get("Address").getAsString());
    }

    /** An album call whose count is not a number still opens the picker. */
    @Test
    public void albumWithoutANumericCountOpensThePicker() {
        // MaxCount is an empty string, not a number.
        pageSends("OpenCameraAlbum", "{\"MaxCount\":\"\"}", "cb_album");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void closeWindowClosesTheScreen() {
        // An empty callback id; only the screen finishing is checked, not any answer.
        pageSends("CloseWindow", "", "");
        assertTrue(activity.isFinishing());
    }
}
