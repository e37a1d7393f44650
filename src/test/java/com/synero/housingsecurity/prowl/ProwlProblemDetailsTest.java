/*
 * Checks the read-only details screen of one inspection problem under Robolectric: the StandIn
 * server is primed with one detail record, the activity is launched for problem 55, and the test
 * then checks the texts rendered from that record, the id in the request body and the intent that
 * a tap on the photo starts.
 */
package com.synero.housingsecurity.prowl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.activity.prowl.ProwlProblemDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The details of one problem; its photo opens the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlProblemDetailsTest {

    @Before
    public void setUp() {
        Prowl.login();
    }

    @Test
    public void showsTheProblemAndOpensItsPhoto() {
        // Built on the StandIn server's own URL, so the same string can be matched against the
        // viewer's url extra at the end.
        String photo = StandIn.server().url() + "/prowl/55.jpg";
        StandIn.server().answer("GetExamRecordQueDetail", "{\"ProblemItemId\":55,\"ExamThemeName\":\"消防安全\","
                + "\"ExamProjectName\":\"消防通道\",\"ExamItemName\":\"通道畅通\",\"DescoreStandDescribe\":\"通道上锁\","
                + "\"RoundDescribe\":\"三单元通道门上锁\",\"BuildName\":\"3号楼\",\"AttachURL\":\"" + photo + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProwlProblemDetailsActivity.class)
                .putExtra("problemItemId", 55);
        ProwlProblemDetailsActivity activity = Robolectric.buildActivity(ProwlProblemDetailsActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The other texts are read only after the description appears, so the detail answer has
        // reached the screen by then.
        Prowl.until(root, "三单元通道门上锁");

        List<String> shown = Prowl.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("3号楼", "消防安全", "消防通道", "通道畅通", "通道上锁")));
        assertEquals(55, com.google.gson.JsonParser.parseString(StandIn.server().lastRequest("GetExamRecordQueDetail").data)
                .getAsJsonObject().get("ProblemItemId").getAsInt());

        activity.findViewById(R.id.pic_img).performClick();
        // getNextStartedActivity removes the intent it returns, so it is read once, straight after
        // the click.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(photo, viewer.getStringExtra("url"));
    }
}
