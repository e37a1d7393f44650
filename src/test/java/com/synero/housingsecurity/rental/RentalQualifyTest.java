/*
 * Exercises the qualification screens using StandIn replies: the tabbed QualificationInformation
 * view, the paged AllowanceGzfList list and the AllowanceGzfDetail screen. Shown text is checked
 * through HubViews, and started screens are read back through HubViews.started to check their
 * extras. The list test builds its replies with qualifications, which fixes a total of 23, so a
 * first reply of 20 rows leaves one more page of 3. The list must be laid out in a short window
 * before the scroll, or the scroll cannot reach its end and ask for page 2.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalQualifyActivity;
import com.synero.housingsecurity.activity.rental.RentalQualifyDetailActivity;
import com.synero.housingsecurity.activity.rental.RentalQualifyListActivity;
import com.synero.housingsecurity.activity.rental.confrim.CommentConfrimActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Job 3: the qualification tabs (QualificationInformation), the qualification list (valid and
 * invalid rows) and one qualification's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalQualifyTest {

    /**
     * One family member, reused in both records; its IdCard is among the texts expected on screen.
     */
    private static final String MEMBER = "{\"Name\":\"张三\",\"IdCard\":\"110101199001011234\",\"Relation\":\"本人\"}";

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** One tab per record, titled from qualify_tab; the saved state must survive parcelling. */
    @Test
    public void qualificationsShowOneTabEachAndTheirStateCanBeSaved() {
        // Two records, so two tabs are expected, titled 资格一 and 资格二.
        StandIn.server().answer("QualificationInformation", "{\"DataSource\":["
                + "{\"RegisterNumber\":\"GZ001\",\"Applier\":\"张三\",\"FamilyMembers\":[" + MEMBER + "]},"
                + "{\"RegisterNumber\":\"GZ002\",\"Applier\":\"张三\",\"FamilyMembers\":[" + MEMBER + "]}]}");
        ActivityController<RentalQualifyActivity> controller = Robolectric.buildActivity(RentalQualifyActivity.class).setup();
        RentalQualifyActivity activity = controller.get();
        View content = activity.findViewById(R.id.content);
        HubViews.shows(content, "GZ001");
        List<String> texts = HubViews.texts(content);
        assertTrue(texts.containsAll(List.of("资格一", "资格二", "家庭成员1", "110101199001011234")));
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.qualify_tablayout)).getTabCount());

        Bundle state = new Bundle();
        // Pauses and stops before saving, in lifecycle order. The bundle is then written to a
        // Parcel, and writeToParcel throws if any saved value cannot be marshalled, which is what
        // this part checks.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is only written to, then released back to its pool.
        parcel.recycle();
    }

    /** Rows first to last of 23 qualifications; the second one is invalid. */
    private static String qualifications(int first, int last) {
        // Total stays at 23 whatever slice is built, so after the 20 rows of page 1 the screen has
        // 3 more to fetch.
        StringBuilder out = new StringBuilder("{\"Total\":23,\"DataSource\":[");
        for (int i = first; i <= last; i++) {
            // Index i gives Fileid Qi and Register_num ZG followed by i padded to three digits, so
            // 2 gives Q2 and ZG002. Only index 2 is marked 无效.
            out.append(i == first ? "" : ",").append(String.format("{\"Fileid\":\"Q%d\",\"Register_num\":\"ZG%03d\","
                    + "\"status\":\"%s\",\"Integral\":\"80\"}", i, i, i == 2 ? "无效" : "有效"));
        }
        return out.append("]}").toString();
    }

    /**
     * An invalid qualification only shows a notice; a valid one opens its detail. The rows past
     * the first page load when the list is scrolled to its end.
     */
    @Test
    public void listRowsOpenTheDetailUnlessTheQualificationIsInvalid() {
        StandIn.server().answer("AllowanceGzfList", qualifications(1, 20));
        RentalQualifyListActivity activity = Robolectric.buildActivity(RentalQualifyListActivity.class).setup().get();
        RecyclerView list = HubViews.recycler(activity.findViewById(R.id.qualify_recycler));
        HubViews.shows(list, "ZG002");
        // The first request must ask for PageIndex 1.
        assertTrue(StandIn.server().lastRequest("AllowanceGzfList").data.contains("\"PageIndex\":1"));

        // Tapping the invalid row must bring up the notice dialog, while the valid row ZG001
        // starts the detail with Fileid Q1.
        HubViews.tapRow(list, "ZG002");
        HubViews.dialogWith("此公租房资格无效");
        HubViews.tapRow(list, "ZG001");
        assertEquals("Q1", HubViews.started(activity, RentalQualifyDetailActivity.class).getStringExtra("Fileid"));

        // Rows 21-23 load when the list, in a short window, is scrolled to its end.
        StandIn.server().answer("AllowanceGzfList", qualifications(21, 23));
        View decor = activity.getWindow().getDecorView();
        // A 1080 by 600 window is short enough for 20 rows to overflow it, so the scroll below
        // actually reaches the last row.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        // 24 items means the 3 rows of page 2 joined the first 20, with the adapter holding one
        // item beyond the 23 rows.
        HubViews.until(() -> list.getAdapter().getItemCount() == 24);
        assertTrue(StandIn.server().lastRequest("AllowanceGzfList").data.contains("\"PageIndex\":2"));
        // Scrolls again so ZG023, added at the bottom, comes into view.
        list.scrollBy(0, 100000);
        HubViews.shows(list, "ZG023");
    }

    @Test
    public void detailShowsMembersAndHousesAndOpensTheScore() {
        // RecognizedArea 45.5 must show as 45.5㎡. The reply has no contract fields, and the checks
        // expect 未签订合同 with hth_ll not shown.
        StandIn.server().answer("AllowanceGzfDetail", "{\"Register_num\":\"ZG001\",\"Applier\":\"张三\",\"Integral\":\"80\","
                + "\"Family\":[{\"Name\":\"李四\",\"Relation\":\"配偶\",\"HasAllowance\":\"否\",\"IdCard\":\"110101199202021234\"}],"
                + "\"HouseList\":[{\"Address\":\"幸福路1号\",\"RecognizedArea\":45.5}]}");
        RentalQualifyDetailActivity activity = Robolectric.buildActivity(RentalQualifyDetailActivity.class,
                new android.content.Intent().putExtra("Fileid", "Q1")).setup().get();
        View root = activity.getWindow().getDecorView();
        HubViews.shows(root, "幸福路1号");
        // The Fileid extra is sent as QualificationId.
        assertTrue(StandIn.server().lastRequest("AllowanceGzfDetail").data.contains("\"QualificationId\":\"Q1\""));
        assertTrue(HubViews.texts(root).containsAll(List.of("ZG001", "李四", "配偶", "45.5㎡", "未签订合同")));
        assertFalse(activity.findViewById(R.id.hth_ll).isShown());

        HubViews.click(activity.findViewById(R.id.lhpf_ll));
        // The score screen receives the id under the lowercase key fileid.
        assertEquals("Q1", HubViews.started(activity, CommentConfrimActivity.class).getStringExtra("fileid"));
    }
}
