package com.synero.housingsecurity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.WebLoginActivity;
import com.synero.housingsecurity.gson.ScanJson;
import com.synero.housingsecurity.net.Action.OtherAction;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Web login by QR code: the scanned uuid and the stored worker id go to the server, and a
 * success closes the screen with "登录成功".
 */
@RunWith(RobolectricTestRunner.class)
public class WebLoginActivityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        SharedXmlUtil.getInstance().write("token_key", "Bearer token-1");
        SharedXmlUtil.getInstance().write("user_worker_id_key", "W-7");
        StandIn.server().answer(OtherAction.QRCodeScan, "{}");
    }

    @Test
    public void loginSendsUuidAndWorkerIdAndCloses() {
        ScanJson scanJson = new ScanJson();
        scanJson.setUuid("uuid-123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class);
        intent.putExtra("scanJson", scanJson);
        WebLoginActivity activity = Robolectric.buildActivity(WebLoginActivity.class, intent).setup().get();

        activity.findViewById(R.id.login_btn).performClick();
        StandIn.idleUntil(activity::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        StandInServer.Record call = StandIn.server().lastRequest(OtherAction.QRCodeScan);
        assertNotNull(call);
        assertEquals("Other", call.service);
        JsonObject data = JsonParser.parseString(call.data).getAsJsonObject();
        assertEquals("uuid-123", data.get("UUID").getAsString());
        assertEquals("W-7", data.get("USER_ID").getAsString());
    }
}
