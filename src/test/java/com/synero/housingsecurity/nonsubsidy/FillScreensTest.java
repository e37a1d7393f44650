/*
 * Drives more self-fill screens, each opened with fileId 7 and isEdit true: the family-member
 * picker, the minor-children list and the residence form. Each test answers the screen's load
 * action and waits for the data to be bound. It then clicks confirm with input missing or wrong
 * and checks the toast that refuses it. The family test goes on to submit a valid choice and reads
 * back the members that were sent. Row views only exist after Fill.layout, so a test lays out the
 * window before reaching into a RecyclerView child.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ChildrenActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.FamilyMemberActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.LodgingsActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Self-fill screens: the declared family members, the form of a child under 16 and the checks of
 * the residence form.
 */
@RunWith(RobolectricTestRunner.class)
public class FillScreensTest {

    @Before
    public void setUp() {
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    @Test
    public void declaredFamilyMembersMustBeChosen() {
        // Two members: a has Selected 0 and b has no Selected field, so neither counts as chosen
        // at first.
        StandIn.server().answer("SearchApplyFamilyMembers", "{\"Member\":["
                + "{\"ID\":\"a\",\"Name\":\"李四\",\"Selected\":\"0\"},{\"ID\":\"b\",\"Name\":\"王五\"}]}");
        FamilyMemberActivity family = Robolectric.buildActivity(FamilyMemberActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        Fill.sent("SearchApplyFamilyMembers");
        // The wait is for the adapter, not just the request, because confirm checks the bound
        // list.
        StandIn.idleUntil(() -> Fill.recycler(family.findViewById(R.id.family_rv)).getAdapter() != null);
        Fill.click(family, R.id.confrim);
        assertEquals("请选择申报的家庭成员", ShadowToast.getTextOfLatestToast());

        // Layout creates the row views; checking row 1 then selects member b only.
        Fill.layout(family);
        ((CheckBox) Fill.recycler(family.findViewById(R.id.family_rv)).getChildAt(1).findViewById(R.id.select_cb)).setChecked(true);
        StandIn.server().answer("SubmitApplyFamilyMembers", "{}");
        Fill.click(family, R.id.confrim);
        StandIn.idleUntil(family::isFinishing);
        // Only the checked member is sent, so a is left out.
        JsonArray sent = Fill.sent("SubmitApplyFamilyMembers").getAsJsonArray("Member");
        assertEquals(1, sent.size());
        assertEquals("b", sent.get(0).getAsJsonObject().get("ID").getAsString());
    }

    @Test
    public void childUnderSixteenIsEditedInAForm() {
        // HasUnmarried 1 is shown with the label 有, and one child row is listed.
        StandIn.server().answer("GetApplicantMinorChildrenInfo", "{\"HasUnmarried\":\"1\",\"Unmarrieds\":["
                + "{\"Name\":\"小明\",\"Gender\":\"男\",\"IdCard\":\"120101202001011237\",\"Address\":\"天津市和平区\"}]}");
        ChildrenActivity children = Robolectric.buildActivity(ChildrenActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "有".equals(Fill.text(children, R.id.tv_ywpo)));
        Fill.layout(children);
        // Tapping the row's form_ll opens a dialog form filled from that child.
        Fill.click(Fill.recycler(children.findViewById(R.id.recycler_zn)).getChildAt(0).findViewById(R.id.form_ll));
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.name_et);
        assertEquals("小明", name.getText().toString());
    }

    @Test
    public void childWithAMarriageStatusNeedsItsDocument() {
        // The same child, now with a Marriage_Status but no document attached.
        StandIn.server().answer("GetApplicantMinorChildrenInfo", "{\"HasUnmarried\":\"1\",\"Unmarrieds\":["
                + "{\"Name\":\"小明\",\"Gender\":\"男\",\"IdCard\":\"120101202001011237\",\"Address\":\"天津市和平区\",\"Marriage_Status\":1}]}");
        ChildrenActivity children = Robolectric.buildActivity(ChildrenActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "有".equals(Fill.text(children, R.id.tv_ywpo)));
        // Confirm is refused because a child with a marriage status lacks its marriage or divorce
        // document.
        Fill.click(children, R.id.confrim);
        assertEquals("您有子女未上传相对应的结婚证/离婚证/离婚协议书/离婚判决书/死亡证明", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownResidenceFormChecksAreaAndContract() {
        // An empty answer leaves every picker unset, so the first confirm is refused for the
        // missing property choice.
        StandIn.server().answer("GetApplicantAndOtherFamilyMembersHousingInfo", "{}");
        LodgingsActivity lodgings = Robolectric.buildActivity(LodgingsActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        StandIn.answered();
        Fill.click(lodgings, R.id.confrim);
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());

        // Each picker opens a dialog, and pressing enter_tv accepts whatever that dialog has
        // preselected.
        for (int picker : new int[]{R.id.tv_ywpo_lodg, R.id.tv_ywpo_state, R.id.tv_ywpo_nature}) {
            Fill.click(lodgings, picker);
            Fill.click(ShadowDialog.getLatestDialog().findViewById(R.id.enter_tv));
        }
        // For the lodging picker the accepted choice is the text shown here.
        assertEquals("以下房产均不是现居住地址", Fill.text(lodgings, R.id.tv_ywpo_lodg));
        ((EditText) lodgings.findViewById(R.id.address_et)).setText("和平区劝业场街道1号");
        ((EditText) lodgings.findViewById(R.id.qlr_et)).setText("张三");
        ((EditText) lodgings.findViewById(R.id.area_et)).setText("1000");
        Fill.click(lodgings, R.id.confrim);
        // An area of 1000 is refused with the limit message.
        assertEquals("面积不能超过1000", ShadowToast.getTextOfLatestToast());
        ((EditText) lodgings.findViewById(R.id.area_et)).setText("80");
        // An area of 80 passes the area check, so the missing certificate or contract number is
        // what confirm refuses next.
        Fill.click(lodgings, R.id.confrim);
        assertEquals("请填写权利证号/合同\n号/租赁备案号", ShadowToast.getTextOfLatestToast());
    }
}
