/*
 * Opens the integral confirm screen with a file id extra, waits for the total to be filled from
 * the SignUpIntegralConfirmDetail reply, and reads its breakdown list. Tapping the other link
 * starts the changes screen. The test then builds that screen from the same started intent, so its
 * extras carry over.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.confrim.CommentConfrimActivity;
import com.synero.housingsecurity.activity.rental.confrim.CommentDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Integral confirm: the composite integral with its breakdown rows, and the integral changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfrimTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void breakdownAndChangesAreListed() {
        StandIn.server().answer("SignUpIntegralConfirmDetail", "{\"CompositeIntegral\":\"85\",\"GzfId\":\"G7\","
                + "\"BaseIntegralDetail\":[[\"户籍年限\",\"30\"],[\"家庭收入\",\"55\"]]}");
        Intent open = new Intent().putExtra("fileid", "G7");
        CommentConfrimActivity confrim = Robolectric.buildActivity(CommentConfrimActivity.class, open).setup().get();
        TextView total = confrim.findViewById(R.id.total_tv);
        StandIn.idleUntil(() -> "85".contentEquals(total.getText()));
        // The file id passed in the intent as "fileid" goes out in the request as GzfId.
        assertEquals("G7", JsonParser.parseString(StandIn.server().lastRequest("SignUpIntegralConfirmDetail").data)
                .getAsJsonObject().get("GzfId").getAsString());
        RecyclerView rows = confrim.findViewById(R.id.detail_rv);
        String shown = Views.texts(Views.layout(confrim));
        // Each [name, value] pair in BaseIntegralDetail becomes one row, and the layout's text
        // lists the name and then the value of each row, in order.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("户籍年限\n30\n家庭收入\n55"));

        // 其他 opens the integral changes.
        Views.click(confrim.findViewById(R.id.other_tv));
        Intent changes = Views.started(confrim, CommentDetailsActivity.class);
        // The changes reply is set before the details screen is built, since that screen asks for
        // it when it starts.
        StandIn.server().answer("GetGzfIntegralChange", "[{\"ChangeDate\":\"2024-03-01\",\"ChangeDetail\":\"家庭收入 +5\"}]");
        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, changes).setup().get();
        StandIn.idleUntil(() -> Views.texts(Views.layout(details)).contains("家庭收入 +5"));
        assertTrue(Views.texts(Views.layout(details)).contains("2024-03-01"));
    }
}
