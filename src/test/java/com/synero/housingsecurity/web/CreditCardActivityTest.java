package com.synero.housingsecurity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.CreditCardActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The signature pad: confirming an empty pad asks for a signature and saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardActivityTest {

    @Test
    public void emptySignatureIsNotSaved() {
        // Reset comes before the screen is built, so the server setting is in place and calls,
        // broadcasts and tap guards left by earlier tests are cleared.
        StandIn.reset();
        CreditCardActivity activity = Robolectric.buildActivity(CreditCardActivity.class).setup().get();

        activity.findViewById(R.id.confirm).performClick();
        // Runs the work the click posted to the main looper, so the toast has been shown before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您没有签名", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(activity.getExternalFilesDir(null), "zhubao/demo.png").exists());
    }
}
