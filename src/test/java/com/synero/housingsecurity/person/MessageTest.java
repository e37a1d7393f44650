/*
 * Checks that MessageActivity lists the user's messages and that a tap opens
 * MessageDetailsActivity for that message. The test answers MessageList and MessageDetail, and
 * idles the list until a title shows. It taps the matching row, found by row(), and then builds
 * the details screen from the intent the list started. Both requests are checked for the user id,
 * and the detail request for the tapped message's Id.
 */
package com.synero.housingsecurity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.person.MessageActivity;
import com.synero.housingsecurity.activity.person.MessageDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The message list shows the user's messages; a tap opens the message's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        Person.login();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void listThenDetails() {
        // Two messages whose Ids, 11 and 12, differ, so the id extra shows which row was tapped.
        StandIn.server().answer("MessageList", "{\"Total\":2,\"DataSource\":["
                + "{\"Id\":11,\"Title\":\"租金缴纳提醒\",\"ReleaseTime\":\"2024-05-01\"},"
                + "{\"Id\":12,\"Title\":\"资格审核通过\",\"ReleaseTime\":\"2024-05-02\"}]}");
        StandIn.server().answer("MessageDetail",
                "{\"Title\":\"资格审核通过\",\"ReleaseTime\":\"2024-05-02\",\"Text\":\"您的申请已通过审核。\"}");
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ViewGroup recycler = list.findViewById(R.id.message_recycler);
        StandIn.idleUntil(() -> {
            // Each round moves the main looper clock on by 20 ms, so work the list posts with a
            // delay gets to run before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return Person.texts(recycler).contains("资格审核通过");
        });
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("MessageList").data).getAsJsonObject();
        assertEquals("U-7", sent.get("UserId").getAsString());
        // The first load asks for page 1.
        assertEquals(1, sent.get("PageIndex").getAsInt());

        Person.tap(row(recycler, "资格审核通过"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's Id, 12, is passed to the details screen as the int extra "id".
        assertEquals(12, next.getIntExtra("id", -1));

        // Built from the intent the list started, so the details screen reads the same id.
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        StandIn.idleUntil(() -> Person.texts(details.findViewById(R.id.content_txt)).contains("您的申请已通过审核。"));
        // The release time is searched across the whole window, since it is not in content_txt.
        assertTrue(Person.texts(details.getWindow().getDecorView()).contains("2024-05-02"));
        sent = JsonParser.parseString(StandIn.server().lastRequest("MessageDetail").data).getAsJsonObject();
        assertEquals(12, sent.get("Id").getAsInt());
        assertEquals("U-7", sent.get("UserId").getAsString());
    }

    /** The list row (the child of the recycler's innermost list) that shows text. */
    private static View row(View view, String text) {
        // Children are searched before the view itself, and only a ViewGroup whose parent is a
        // RecyclerView can match. So the row item of the innermost list is returned, never a text
        // view or the list itself.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
            if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                    && Person.texts(view).contains(text)) {
                return view;
            }
        }
        // Null when no row under view shows the text, including when view is not a ViewGroup.
        return null;
    }
}
