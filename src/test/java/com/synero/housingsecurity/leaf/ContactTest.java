/*
 * Checks that the contact screen asks the StandIn server for "GetPhone" and shows a two-department
 * answer in one RecyclerView. Each department in the answer carries its offices in a nested
 * ExternalPhoneDetailList. The test waits until a department name is visible, checks the office
 * texts, then scrolls to reach the second department.
 */
package com.synero.housingsecurity.leaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The contact list shows each department with its offices' service range, phone and address.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    /** The progress dialog is a static of ProgressDialogUtils: close it while its window lives. */
    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void listsDepartmentsWithTheirOffices() {
        // A top-level array of departments, each with DepId, DepName and a nested office list
        // whose entries repeat DepId and carry OrderNo; department 1 has two offices and
        // department 2 has one.
        StandIn.server().answer("GetPhone", "["
                + "{\"DepId\":\"1\",\"DepName\":\"市住房保障中心\",\"ExternalPhoneDetailList\":["
                + "{\"DepId\":\"1\",\"InstitutionName\":\"受理窗口\",\"AdviceRange\":\"公租房申请\",\"AdvicePhone\":\"022-23456789\",\"Address\":\"和平区一号\",\"OrderNo\":\"1\"},"
                + "{\"DepId\":\"1\",\"InstitutionName\":\"咨询热线\",\"AdviceRange\":\"政策咨询\",\"AdvicePhone\":\"022-87654321\",\"Address\":\"河西区二号\",\"OrderNo\":\"2\"}]},"
                + "{\"DepId\":\"2\",\"DepName\":\"区房管局\",\"ExternalPhoneDetailList\":["
                + "{\"DepId\":\"2\",\"InstitutionName\":\"补贴科\",\"AdviceRange\":\"租房补贴\",\"AdvicePhone\":\"022-11112222\",\"Address\":\"南开区三号\",\"OrderNo\":\"1\"}]}"
                + "]");
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The answer arrives after setup() returns, so nothing is asserted until the first
        // department name is among the texts read from the list.
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("市住房保障中心");
        });
        List<String> shown = Screens.texts(list);
        // Passing shown.toString() as the message makes a failure print every text that was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "市住房保障中心", "受理窗口", "公租房申请", "022-23456789", "和平区一号",
                "咨询热线", "政策咨询", "022-87654321", "河西区二号")));

        // The second department is further down the list.
        list.scrollToPosition(1);
        // The second department may not be laid out until scrolled to, so the test waits again for
        // its name after the scroll.
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("区房管局");
        });
        shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "区房管局", "补贴科", "租房补贴", "022-11112222", "南开区三号")));
        // Two items for three offices: the adapter holds one item per department, with its offices
        // inside it.
        assertEquals(2, list.getAdapter().getItemCount());
        // The first recorded request is GetPhone, so it is the first call the screen makes.
        assertEquals("GetPhone", StandIn.server().requests().get(0).action);
    }
}
