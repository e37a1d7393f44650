/*
 * Drives the processing-stage screens of an already submitted file under Robolectric. Each test
 * queues JSON answers for named server calls on StandIn.server(), builds one activity with the
 * extras its opener would pass, and idles until the loaded state shows. It then clicks and checks
 * the toast, the Intent started next, or whether a request was sent at all. Fill.login runs before
 * every test and Fill.forget after it, so each screen is created inside that bracket.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.FamilyActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.GuaranteeActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.HouseListActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MemberDetailsActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MemberActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MenuApplyActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.NonPdfActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.PropertyDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Processing: the menu of a submitted file and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuApplyTest {

    /**
     * Runs before each test, and every activity below is built after it, so whatever Fill.login
     * sets up is in place when the activity's onCreate runs.
     */
    @Before
    public void setUp() {
        Fill.login();
    }

    /**
     * JUnit 4 runs this even when a test's assertion fails, so Fill.forget always closes the
     * bracket that setUp opened.
     */
    @After
    public void tearDown() {
        Fill.forget();
    }

    /**
     * The menu shows the filled badge and hides the guarantee row, the inform row opens
     * MemberActivity in edit mode, and the PDF button opens the viewer only for a non-empty
     * Base64.
     */
    @Test
    public void menuOpensMembersAndThePdfOnlyWhenThereIsOne() {
        // Only control code 7 comes back, with every flag 0. The wait and assert below are what
        // the menu must derive from this: 已填写 (filled in) on inform_tv and the guarntee_ll row set
        // to GONE.
        StandIn.server().answer("GetApplyPageFunctionEditStatus",
                "{\"Controls\":[{\"Code\":7,\"IsCanClick\":0,\"IsCanEdit\":0,\"IsEdited\":0}]}");
        // fileId 8 and bizId 27 differ, so the later asserts can tell which extra went where:
        // bizId to MemberActivity and fileId to NonPdfActivity.
        MenuApplyActivity menu = Robolectric.buildActivity(MenuApplyActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("bizId", 27)).setup().get();
        // The status answer is applied only after the looper runs, so the test idles until the
        // badge changes rather than reading the layout's initial text.
        StandIn.idleUntil(() -> "已填写".equals(Fill.text(menu, R.id.inform_tv)));
        assertEquals(View.GONE, menu.findViewById(R.id.guarntee_ll).getVisibility());

        // The inform row must still start MemberActivity with isEdit true, although code 7
        // reported IsCanEdit 0.
        Fill.click(menu, R.id.inform_ll);
        Intent members = Fill.started(menu, MemberActivity.class);
        assertEquals(27, members.getIntExtra("bizId", 0));
        assertTrue(members.getBooleanExtra("isEdit", false));

        // An empty Base64 must give the 无自行填报情况 toast instead of a viewer, so the only viewer
        // Intent checked is the one from the second tap.
        StandIn.server().answer("GetInfoConfirmPDF", "{\"Base64\":\"\"}");
        Fill.click(menu, R.id.pdf_bt);
        StandIn.idleUntil(() -> "无自行填报情况".equals(ShadowToast.getTextOfLatestToast()));
        // Any non-empty Base64 is enough for the second tap to open NonPdfActivity.
        StandIn.server().answer("GetInfoConfirmPDF", "{\"Base64\":\"JVBERi0=\"}");
        Fill.click(menu, R.id.pdf_bt);
        Intent pdf = Fill.started(menu, NonPdfActivity.class);
        assertEquals(8, pdf.getIntExtra("fileId", 0));
        // The default of true makes this meaningful: a missing isEdit extra would fail, so the
        // viewer must be told explicitly that it is read-only.
        assertFalse(pdf.getBooleanExtra("isEdit", true));
    }

    /**
     * A member whose IsRight is "0" shows 未填写 and blocks next. After the REFRSH_MEMBER broadcast
     * reloads the list with IsRight "1", next opens HouseListActivity.
     */
    @Test
    public void membersGoOnToHousesOnlyWhenAllAreFilledIn() {
        // IsRight is a string flag: "0" here must render as 未填写 (not filled in), and "1" in the
        // reload below must render as 已填写.
        StandIn.server().answer("GetSelectedFamilyMembersList",
                "{\"Occupations\":[\"职员\"],\"Member\":[{\"ID\":\"m1\",\"Name\":\"张三\",\"IsRight\":\"0\"}]}");
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("bizId", 47).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(members)).contains("未填写"));
        // With one unfilled member, next gives the unfilled-member toast instead of starting a
        // screen.
        Fill.click(members, R.id.next);
        assertEquals("您尚有未填写的家庭成员", ShadowToast.getTextOfLatestToast());
        // Tapping the first row by adapter position still opens MemberDetailsActivity while the
        // list is incomplete; only next is blocked.
        Fill.click(Fill.recycler(members.findViewById(R.id.member_rv)).findViewHolderForAdapterPosition(0).itemView);
        Fill.started(members, MemberDetailsActivity.class);

        // The reload answer is queued before the broadcast, so the fetch the broadcast triggers
        // receives IsRight "1".
        StandIn.server().answer("GetSelectedFamilyMembersList",
                "{\"Occupations\":[\"职员\"],\"Member\":[{\"ID\":\"m1\",\"Name\":\"张三\",\"IsRight\":\"1\"}]}");
        // The test makes MemberActivity fetch the list again only through this local broadcast;
        // the second answer can reach the screen no other way.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(members)
                .sendBroadcast(new Intent(MemberActivity.REFRSH_MEMBER));
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(members)).contains("已填写"));
        Fill.click(members, R.id.next);
        // HouseListActivity gets emergency true and bizId 47 from this screen's own extras. The
        // default of false means a missing flag fails.
        Intent houses = Fill.started(members, HouseListActivity.class);
        assertTrue(houses.getBooleanExtra("emergency", false));
        assertEquals(47, houses.getIntExtra("bizId", 0));
    }

    /**
     * A failed first load must surface the server message as a toast and still leave the
     * REFRSH_MEMBER broadcast able to load the list.
     */
    @Test
    public void membersRefreshAfterAFailedFirstLoad() {
        // The failure carries code "500" and the message that the toast wait below expects word
        // for word.
        StandIn.server().fail("GetSelectedFamilyMembersList", "500", "服务器错误");
        MemberActivity members = Robolectric.buildActivity(MemberActivity.class,
                new Intent().putExtra("fileId", 8)).setup().get();
        StandIn.idleUntil(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        // The queued failure is reset before the success answer is queued, so the fetch triggered
        // by the broadcast sees only the success.
        StandIn.server().reset();
        StandIn.server().answer("GetSelectedFamilyMembersList",
                "{\"Occupations\":[\"职员\"],\"Member\":[{\"ID\":\"m1\",\"Name\":\"张三\",\"IsRight\":\"1\"}]}");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(members)
                .sendBroadcast(new Intent(MemberActivity.REFRSH_MEMBER));
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(members)).contains("张三"));
    }

    /**
     * If the detail load fails, the fields can be filled by hand, but confirm still enforces the
     * rule that at least 3 household-registration attachments are needed.
     */
    @Test
    public void memberDetailsThatFailedToLoadAskForPhotosOnConfirm() {
        StandIn.server().fail("GetAppointFamilyMembersInfoByPK", "500", "服务器错误");
        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("ID", "m1").putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) details.findViewById(R.id.work_et)).setText("职员");
        ((TextView) details.findViewById(R.id.phone_et)).setText("13800138000");
        ((TextView) details.findViewById(R.id.company_et)).setText("天津某公司");
        // No photo has been added, so the attachment count is 0. The at-least-3 rule fires even
        // though work, phone and company are filled in.
        Fill.click(details, R.id.confrim);
        assertEquals("请您仔细阅读提示，户籍相关附件不能少于3张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyTypeRefusesMoreThanFivePhotosAndClosesTheSpinner() throws IOException {
        // Storage and camera are both granted, so tapping the photo cell goes straight to the
        // picker Intent that is read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // FamType "2" selects the second list entry, so the spinner text must become 低保家庭 rather
        // than the first entry's 正常.
        StandIn.server().answer("GetFamilyType", "{\"FamType\":\"2\",\"FamTypeList\":["
                + "{\"FamTypeCode\":\"1\",\"FamTypeText\":\"正常\"},{\"FamTypeCode\":\"2\",\"FamTypeText\":\"低保家庭\"}]}");
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "低保家庭".equals(Fill.text(family, R.id.tv_ywpo)));
        Fill.layout(family);
        androidx.recyclerview.widget.RecyclerView photos = family.findViewById(R.id.photo_recycle);
        // The first cell of photo_recycle opens the picker for a result. Its Intent is kept so the
        // result can be returned to that same request.
        Fill.click(photos.getChildAt(0).findViewById(R.id.photo_iv));
        Intent pick = shadowOf(family).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        // Six 20x20 PNG files are written to the cache dir: one more than the limit of five that
        // the toast names.
        for (int i = 0; i < 6; i++) {
            File photo = new File(family.getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(photo.getPath());
        }
        // The paths go back under select_result with RESULT_OK, so the screen adds all six before
        // confirm.
        shadowOf(family).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        // Confirm first shows a progress dialog. The five-photo check then fails, and the dialog
        // must be dismissed after the toast so the screen is not left blocked.
        Fill.click(family, R.id.confrim);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        StandIn.idleUntil(() -> "您最多一次能上传五张照片".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.idleUntil(() -> !spinner.isShowing());
        // No SaveFamilyType request may appear: the count check stops the save before any network
        // call.
        assertEquals(null, StandIn.server().lastRequest("SaveFamilyType"));
    }

    /**
     * GuarTypeCode "0" must show 保证人担保 with a notarial-certificate hint, and "2" must show 公积金免担保
     * with a housing-fund statement hint.
     */
    @Test
    public void guaranteeHintFollowsTheLoadedMode() {
        // The empty guarantor list is queued once and left in place for both activities; only
        // GetGuaranteeMode changes between them.
        StandIn.server().answer("ApplyQualificationGuarantorList", "{\"GuarPersonInfo\":[]}");
        StandIn.server().answer("GetGuaranteeMode", "{\"GuarTypeCode\":\"0\"}");
        GuaranteeActivity guarantor = Robolectric.buildActivity(GuaranteeActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "保证人担保".equals(Fill.text(guarantor, R.id.tv_ywpo)));
        assertEquals("请上传公证书", Fill.text(guarantor, R.id.hint_txt));

        // A second activity is built instead of reloading the first, so each one reads a single
        // mode in its own startup.
        StandIn.server().answer("GetGuaranteeMode", "{\"GuarTypeCode\":\"2\"}");
        GuaranteeActivity fund = Robolectric.buildActivity(GuaranteeActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "公积金免担保".equals(Fill.text(fund, R.id.tv_ywpo)));
        assertEquals("请上传住房公积金个人查询单", Fill.text(fund, R.id.hint_txt));
    }

    /**
     * The sample button passes fileId from the extras, and ID and ModelPdfBase64 from the loaded
     * item, to NonPdfActivity.
     */
    @Test
    public void propertySampleOpensWithItsFileAndData() {
        StandIn.server().answer("GetRequireAnnexItemInfoByPK",
                "{\"ID\":4,\"FileTypeName\":\"收入证明\",\"ModelPdfBase64\":\"JVBERi0=\"}");
        PropertyDetailsActivity details = Robolectric.buildActivity(PropertyDetailsActivity.class,
                new Intent().putExtra("fileId", 8).putExtra("ID", 4).putExtra("title", "收入证明")).setup().get();
        // The photo adapter being set is taken as the sign that the item has loaded, so the
        // example button has the Base64 to pass on.
        StandIn.idleUntil(() -> Fill.recycler(details.findViewById(R.id.photo_rv)).getAdapter() != null);
        Fill.click(details, R.id.example_btn);
        Intent sample = Fill.started(details, NonPdfActivity.class);
        assertEquals(8, sample.getIntExtra("fileId", 0));
        // The base64 extra must equal the ModelPdfBase64 in the answer exactly, passed through
        // unchanged.
        assertEquals("JVBERi0=", sample.getStringExtra("base64"));
        assertEquals(4, sample.getIntExtra("ID", 0));
    }
}
