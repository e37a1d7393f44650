/*
 * Exercises the rental qualification wizard, RentalApplyActivity, along with the add, signature
 * and PDF screens it leads to. The wizard's container fragment comes from the page extra at start
 * and afterwards from the NextPageNo answered to ApplyQualificationNextPage. Each test sets
 * StandIn server answers per action and opens a screen. It then taps through Views.click and reads
 * the toast text, the fragment now shown, or the JSON of the last recorded request. Fragment
 * transactions and replies are applied on the main looper, so the helpers idle it before looking
 * up the shown fragment. The paging test also depends on each attachment answer being set before
 * the tap that triggers the fetch.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.apply.AddDisabilityActivity;
import com.synero.housingsecurity.activity.rental.apply.AddGuaranteeActivity;
import com.synero.housingsecurity.activity.rental.apply.BasicInfoFragment;
import com.synero.housingsecurity.activity.rental.apply.DisabilityFragment;
import com.synero.housingsecurity.activity.rental.apply.EMSFragment;
import com.synero.housingsecurity.activity.rental.apply.EmergencyContactFragment;
import com.synero.housingsecurity.activity.rental.apply.FundFragment;
import com.synero.housingsecurity.activity.rental.apply.InfoConfrimFragment;
import com.synero.housingsecurity.activity.rental.apply.GuaranteeFragment;
import com.synero.housingsecurity.activity.rental.apply.PdfActivity;
import com.synero.housingsecurity.activity.rental.apply.PdfListFragment;
import com.synero.housingsecurity.activity.rental.apply.RentalApplyActivity;
import com.synero.housingsecurity.activity.rental.apply.RentalHandWriteActivity;
import com.synero.housingsecurity.activity.rental.apply.SpecialCareFragment;
import com.synero.housingsecurity.activity.rental.apply.SupplementListActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Qualification wizard: the server picks each next page, 上一步 retraces the pages (with the apply
 * type code each was shown with), and each page checks its input before moving on.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * %d fills the user's ApplyTypeCode and %s fills the Address. Each option list has one entry,
     * so with 1 the category shows 公租房. With -1 no code matches, so the category stays empty, as
     * eachPageChecksItsInput relies on.
     */
    static final String BASE_INFO = "{\"PageBaseInfo\":{\"ApplyType\":[{\"CODE\":1,\"NAME\":\"公租房\"}],"
            + "\"HouseType\":[{\"CODE\":2,\"NAME\":\"单身家庭\"}],\"CityFarmer\":[{\"CODE\":0,\"NAME\":\"否\"}],"
            + "\"GuarType\":[{\"CODE\":0,\"NAME\":\"保证人担保\"}]},"
            + "\"UserBaseInfo\":{\"ApplyTypeCode\":%d,\"HouseTypeCode\":2,\"CityFarmerCode\":0,\"GuarTypeCode\":0,\"Address\":\"%s\"}}";

    /**
     * Three attachments, ids 3, 4 and 6. With the add tile, a photo list shows four items once
     * these are applied.
     */
    static final String THREE_PICTURES = "{\"DataSource\":[{\"Attachment\":[{\"AttachmentId\":3,\"Url\":\"http://example.org/3.jpg\"},"
            + "{\"AttachmentId\":4,\"Url\":\"http://example.org/4.jpg\"},{\"AttachmentId\":6,\"Url\":\"http://example.org/6.jpg\"}]}]}";

    @Before
    public void setUp() {
        StandIn.reset();
    }

    /**
     * Every wizard opens with the same file, bt and reg ids. In these tests page 1 shows
     * BasicInfoFragment, 2 Disability, 3 EmergencyContact, 4 Guarantee, 7 InfoConfrim, 8
     * SpecialCare, 11 PdfList and 12 EMS. applyTypeCode becomes the FileTypeCode of the first
     * attachment fetch.
     */
    private static RentalApplyActivity open(int page, int applyTypeCode) {
        Intent intent = new Intent().putExtra("fileId", "F1").putExtra("btId", "B1").putExtra("regNum", "R1")
                .putExtra("page", page).putExtra("applyTypeCode", applyTypeCode);
        return Robolectric.buildActivity(RentalApplyActivity.class, intent).setup().get();
    }

    private static Fragment shown(RentalApplyActivity activity) {
        // Pending fragment transactions run on the main looper, so it is idled before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void showsPage(RentalApplyActivity activity, Class<?> page) {
        // Waits for both the fragment class and its view, because page(...) dereferences the view.
        StandIn.idleUntil(() -> page.isInstance(shown(activity)) && shown(activity).getView() != null);
    }

    private static View page(RentalApplyActivity activity) {
        return shown(activity).getView();
    }

    /**
     * Parses the data string of the most recent request for action as a JSON object; this fails if
     * no such request was recorded.
     */
    private static JsonObject lastData(String action) {
        return JsonParser.parseString(StandIn.server().lastRequest(action).data).getAsJsonObject();
    }

    /**
     * Taps and then checks the latest toast, so each call asserts which rule stopped the tap.
     */
    private static void toast(View button, String expected) {
        Views.click(button);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverPicksTheNextPageAndBackRetracesIt() {
        StandIn.server().answer("GetBaseInfo", String.format(BASE_INFO, 1, "和平区一号"));
        StandIn.server().answer("UpdateBaseInfo", "{}");
        StandIn.server().answer("ApplyQualificationGetAttachments", THREE_PICTURES);
        // NextPageNo 5 with ApplyTypeCode 36 leads to FundFragment, which then fetches attachments
        // with FileTypeCode "36".
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":5,\"ApplyTypeCode\":36}");
        RentalApplyActivity wizard = open(1, 0);
        showsPage(wizard, BasicInfoFragment.class);
        // Waits until the base-info reply is applied, so the next tap sees filled fields rather
        // than empty ones.
        StandIn.idleUntil(() -> "公租房".contentEquals(((TextView) page(wizard).findViewById(R.id.category_tv)).getText()));

        Views.click(page(wizard).findViewById(R.id.bt_down));
        showsPage(wizard, FundFragment.class);
        JsonObject next = lastData("ApplyQualificationNextPage");
        // The request names the page being left, 1, along with the file ids from the intent.
        assertEquals(1, next.get("PageNo").getAsInt());
        assertEquals("F1", next.get("File_Id").getAsString());
        assertEquals("B1", next.get("BT_FILE_ID").getAsString());
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ApplyQualificationGetAttachments") != null);
        assertEquals("36", lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString());

        RecyclerView fund = page(wizard).findViewById(R.id.phooto_recycle);
        // Four items means the three pictures plus the add tile.
        StandIn.idleUntil(() -> fund.getAdapter() != null && fund.getAdapter().getItemCount() == 4);
        // The answers must be in place before the tap, because the tap's request and the page it
        // leads to use them.
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":8,\"ApplyTypeCode\":155}");
        StandIn.server().answer("ApplyQualificationGetAttachments",
                "{\"DataSource\":[{\"Attachment\":[{\"AttachmentId\":5,\"Url\":\"http://example.org/5.jpg\"}]}]}");
        Views.click(page(wizard).findViewById(R.id.bt_down));
        showsPage(wizard, SpecialCareFragment.class);
        StandIn.idleUntil(() -> "155".equals(lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString()));
        RecyclerView care = page(wizard).findViewById(R.id.phooto_recycle);
        // Two items means one picture plus the add tile.
        StandIn.idleUntil(() -> care.getAdapter() != null && care.getAdapter().getItemCount() == 2);

        // The same page asked again with another code shows only that code's pictures: none yet.
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":8,\"ApplyTypeCode\":108}");
        StandIn.server().answer("ApplyQualificationGetAttachments", "{\"DataSource\":[]}");
        // The adapter is replaced when a new answer is applied, so identity marks the reload.
        RecyclerView.Adapter<?> of155 = care.getAdapter();
        Views.click(page(wizard).findViewById(R.id.bt_down));
        StandIn.idleUntil(() -> care.getAdapter() != of155);
        assertEquals("108", lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString());
        // Only the add tile is left, because the 108 answer held no pictures.
        assertEquals(1, care.getAdapter().getItemCount());
        // With no picture, next toasts and stays on the page.
        toast(page(wizard).findViewById(R.id.bt_down), "请上传照片");

        // 上一步 shows the page with 155 again, then the fund page, asking for its own file type
        // and showing its 3 pictures once.
        StandIn.server().answer("ApplyQualificationGetAttachments", THREE_PICTURES);
        RecyclerView.Adapter<?> of108 = care.getAdapter();
        // Back returns to page 8 with code 155, so the pictures are fetched for 155 again, not for
        // 108.
        Views.click(page(wizard).findViewById(R.id.bt_up));
        StandIn.idleUntil(() -> care.getAdapter() != of108);
        assertEquals("155", lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString());
        // The fund list captured earlier is the one shown again, and a new adapter there marks its
        // reload.
        RecyclerView.Adapter<?> before = fund.getAdapter();
        Views.click(page(wizard).findViewById(R.id.bt_up));
        showsPage(wizard, FundFragment.class);
        StandIn.idleUntil(() -> fund.getAdapter() != before);
        assertEquals("36", lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString());

        // Page 6 is the supplement list, a screen of its own.
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":6,\"ApplyTypeCode\":0}");
        // NextPageNo 6 starts SupplementListActivity with the fileId and finishes the wizard
        // instead of swapping fragments.
        Views.click(page(wizard).findViewById(R.id.bt_down));
        assertEquals("F1", Views.started(wizard, SupplementListActivity.class).getStringExtra("fileId"));
        assertTrue(wizard.isFinishing());
        // Still four items after going back and reloading, so the three pictures were not appended
        // a second time.
        assertEquals(4, fund.getAdapter().getItemCount());
    }

    @Test
    public void enteringMidwayKeepsTheTypeUploadsAndFirstBackAsksToLeave() throws Exception {
        StandIn.server().answer("ApplyQualificationGetAttachments", "{\"DataSource\":[]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Opening at page 8 with code 99 skips the earlier pages, and the first fetch uses 99.
        RentalApplyActivity wizard = open(8, 99);
        showsPage(wizard, SpecialCareFragment.class);
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ApplyQualificationGetAttachments") != null);
        assertEquals("99", lastData("ApplyQualificationGetAttachments").get("FileTypeCode").getAsString());
        RecyclerView photos = page(wizard).findViewById(R.id.phooto_recycle);
        StandIn.idleUntil(() -> photos.getAdapter() != null);
        // The empty answer leaves only the add tile, so next is refused.
        toast(page(wizard).findViewById(R.id.bt_down), "请上传照片");

        // The add tile opens the picker; the picked photo is compressed and uploaded as this
        // page's file type.
        Views.layout(wizard);
        // Child 0 is the add tile; layout above is needed for it to exist.
        Views.click(photos.getChildAt(0).findViewById(R.id.photo_iv));
        Intent pick = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // A real PNG in the cache dir gives the page an image file to compress and encode.
        File photo = new File(wizard.getCacheDir(), "care.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The wizard uploads with ApplyQualificationUploadAttachment, not the supplement screen's
        // update action.
        StandIn.server().answer("ApplyQualificationUploadAttachment",
                "{\"DataSource\":[{\"AttachmentId\":8,\"Url\":\"http://example.org/8.jpg\"}]}");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(wizard).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Two items means the add tile plus the uploaded photo.
        StandIn.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        JsonObject upload = lastData("ApplyQualificationUploadAttachment");
        assertEquals("99", upload.get("FileTypeCode").getAsString());
        // Base64 is an array with one entry per picked path, and one path was picked.
        assertEquals(1, upload.getAsJsonArray("Base64").size());

        // On the first page shown, back asks to leave rather than retracing, and confirming
        // finishes the wizard.
        Views.click(page(wizard).findViewById(R.id.bt_up));
        Views.confirm("您确定要退出吗？");
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void addScreensCheckTheirInput() {
        // Empty option lists are enough, since only the checks that run before any request are
        // exercised.
        StandIn.server().answer("ApplyQualificationGuarantorOption", "{\"GuarPersonCardType\":[]}");
        StandIn.server().answer("ApplyQualificationDisabilityOption", "{\"DisabilityType\":[],\"DisabilityLevel\":[],\"IsApplyUser\":[]}");
        AddGuaranteeActivity guarantor = Robolectric.buildActivity(AddGuaranteeActivity.class,
                new Intent().putExtra("fileId", "F1").putExtra("code", "N1")).setup().get();
        View add = guarantor.findViewById(R.id.confrim);
        // The guarantor checks run in order: name, card type, then card number. Each field set
        // clears one check, and no add request is sent.
        toast(add, "请输入担保人姓名");
        ((TextView) guarantor.findViewById(R.id.guarantee_name_et)).setText("王五");
        toast(add, "请选择担保人证件类型");
        ((TextView) guarantor.findViewById(R.id.guarantee_type_tv)).setText("身份证");
        toast(add, "请输入担保人证件号");
        assertEquals(null, StandIn.server().lastRequest("ApplyQualificationAddGuarantor"));

        // The screen receives the rows already added through the list extra and compares new input
        // against them.
        ArrayList<Object> existing = new ArrayList<>();
        existing.add(new com.google.gson.Gson().fromJson("{\"DisabilityTypeName\":\"肢体\",\"DisabilityLevelName\":\"二级\"}",
                com.synero.housingsecurity.response.GetDisablityResponse.DataSourceBean.class));
        AddDisabilityActivity disability = Robolectric.buildActivity(AddDisabilityActivity.class,
                new Intent().putExtra("fileId", "F1").putExtra("list", existing)).setup().get();
        View save = disability.findViewById(R.id.confrim);
        toast(save, "请选择残疾类型");
        ((TextView) disability.findViewById(R.id.disability_type_tv)).setText("肢体");
        toast(save, "请选择残疾等级");
        ((TextView) disability.findViewById(R.id.disability_level_tv)).setText("二级");
        toast(save, "请选择是否为申请人本人");
        ((TextView) disability.findViewById(R.id.is_applyer_tv)).setText("是");
        toast(save, "请输入残疾人编码");
        ((TextView) disability.findViewById(R.id.disability_num_et)).setText("12010119800101123442");
        // Type 肢体 at level 二级 equals the existing row, so saving is refused as a duplicate.
        toast(save, "不能选择重复的残疾情况");
        assertEquals(null, StandIn.server().lastRequest("ApplyQualificationAddDisability"));
    }

    @Test
    public void aKnownTypeAtAnotherLevelCanBeAdded() {
        StandIn.server().answer("ApplyQualificationDisabilityOption", "{\"DisabilityType\":[],\"DisabilityLevel\":[],\"IsApplyUser\":[]}");
        StandIn.server().answer("ApplyQualificationAddDisability", "{}");
        ArrayList<Object> existing = new ArrayList<>();
        // 肢体 exists at 一级 and 二级 exists with 视力, but the pair 肢体 and 二级 does not.
        for (String entry : new String[]{"{\"DisabilityTypeName\":\"肢体\",\"DisabilityLevelName\":\"一级\"}",
                "{\"DisabilityTypeName\":\"视力\",\"DisabilityLevelName\":\"二级\"}"}) {
            existing.add(new com.google.gson.Gson().fromJson(entry, com.synero.housingsecurity.response.GetDisablityResponse.DataSourceBean.class));
        }
        AddDisabilityActivity disability = Robolectric.buildActivity(AddDisabilityActivity.class,
                new Intent().putExtra("fileId", "F1").putExtra("list", existing)).setup().get();
        ((TextView) disability.findViewById(R.id.disability_type_tv)).setText("肢体");
        ((TextView) disability.findViewById(R.id.disability_level_tv)).setText("二级");
        ((TextView) disability.findViewById(R.id.is_applyer_tv)).setText("是");
        ((TextView) disability.findViewById(R.id.disability_num_et)).setText("12010119800101123442");
        // The pair is new, so the add request goes out and carries the entered card number as
        // DisabilityCardNo.
        Views.click(disability.findViewById(R.id.confrim));
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ApplyQualificationAddDisability") != null);
        assertEquals("12010119800101123442", lastData("ApplyQualificationAddDisability").get("DisabilityCardNo").getAsString());
    }

    @Test
    public void nextOnAnAgreementListThatFailedToLoadStaysOnThePage() {
        // The list request fails with code 500, so the page has no agreements loaded.
        StandIn.server().fail("PromiseOrAgreementList", "500", "服务器错误");
        RentalApplyActivity wizard = open(11, 0);
        showsPage(wizard, PdfListFragment.class);
        StandIn.idleUntil(() -> StandIn.server().lastRequest("PromiseOrAgreementList") != null);
        // Lets the failure reply be handled before the tap, so the tap meets the failed state.
        StandIn.answered();
        Views.click(page(wizard).findViewById(R.id.bt_down));
        // Next does not move on, and PdfListFragment is still shown.
        assertTrue(shown(wizard) instanceof PdfListFragment);
    }

    @Test
    public void confirmPageShowsTheSummaryAndSubmitsAfterTheFaceCheck() throws Exception {
        // Summary reply with applicant name, address and contact. Permission and submit are
        // answered ahead of time for after the face check.
        StandIn.server().answer("GetSubmitInfo", "{\"BaseInfo\":{\"ApplyPersonName\":\"张三\",\"Address\":\"和平区一号\"},"
                + "\"ContactInfo\":{\"ContactName\":\"李四\",\"ContactMobile\":\"13800138000\"}}");
        StandIn.server().answer("ApplyQualificationGetAttachments", "{\"DataSource\":[]}");
        StandIn.server().answer("ApplyQualificationCheckPermission", "{}");
        StandIn.server().answer("SubmitInfo", "{}");
        RentalApplyActivity wizard = open(7, 0);
        showsPage(wizard, InfoConfrimFragment.class);
        // The contact name is the last thing awaited, and the assertion then expects all four
        // values on the page.
        StandIn.idleUntil(() -> Views.texts(page(wizard)).contains("李四"));
        String shown = Views.texts(page(wizard));
        assertTrue(shown, shown.contains("张三") && shown.contains("和平区一号") && shown.contains("13800138000"));

        // Next only shows the confirmation dialog; submission waits for the face check's result.
        Views.click(page(wizard).findViewById(R.id.bt_down));
        Views.dialogWith("您确认要提交？");
        // The face check answers the host with isSuccess; the page then submits the application.
        java.lang.reflect.Method result = RentalApplyActivity.class.getDeclaredMethod("onActivityResult",
                int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(wizard, InfoConfrimFragment.REQUEST_CODE_FACE_CHECK2, InfoConfrimFragment.RESULT_CODE_FACE_CHECK2,
                new Intent().putExtra("isSuccess", true));
        // The page submits and the wizard finishes, after ApplyQualificationCheckPermission and
        // SubmitInfo with File_Id F1.
        StandIn.idleUntil(wizard::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(StandIn.server().lastRequest("ApplyQualificationCheckPermission"));
        assertEquals("F1", lastData("SubmitInfo").get("File_Id").getAsString());
    }

    @Test
    public void eachPageChecksItsInput() {
        // Basic information: the four picks and the address, in that order.
        StandIn.server().answer("GetBaseInfo", String.format(BASE_INFO, -1, ""));
        RentalApplyActivity wizard = open(1, 0);
        showsPage(wizard, BasicInfoFragment.class);
        // Fields are cleared only after the reply is applied, otherwise the reply would refill
        // them.
        StandIn.idleUntil(() -> StandIn.server().lastRequest("GetBaseInfo") != null
                && "单身家庭".contentEquals(((TextView) page(wizard).findViewById(R.id.family_tv)).getText()));
        View basic = page(wizard);
        ((TextView) basic.findViewById(R.id.family_tv)).setText("");
        ((TextView) basic.findViewById(R.id.farmer_tv)).setText("");
        ((TextView) basic.findViewById(R.id.guarantee_tv)).setText("");
        // Each set field moves the check on by one, so the order asserted is the order the page
        // checks in.
        toast(basic.findViewById(R.id.bt_down), "请选择申请类别");
        ((TextView) basic.findViewById(R.id.category_tv)).setText("公租房");
        toast(basic.findViewById(R.id.bt_down), "请选择家庭类型");
        ((TextView) basic.findViewById(R.id.family_tv)).setText("单身家庭");
        toast(basic.findViewById(R.id.bt_down), "请选择是否为进城落户农民");
        ((TextView) basic.findViewById(R.id.farmer_tv)).setText("否");
        toast(basic.findViewById(R.id.bt_down), "请选择担保类型");
        ((TextView) basic.findViewById(R.id.guarantee_tv)).setText("保证人担保");
        toast(basic.findViewById(R.id.bt_down), "请输入居住地址");
        assertEquals(null, StandIn.server().lastRequest("UpdateBaseInfo"));

        // Emergency contact: name, phone, relation, then the phone's format.
        StandIn.server().answer("ApplyQualificationContactInfo", "{}");
        // Each page gets its own wizard opened at that page number, so the checks do not depend on
        // paging.
        RentalApplyActivity contactPage = open(3, 0);
        showsPage(contactPage, EmergencyContactFragment.class);
        View contact = page(contactPage);
        toast(contact.findViewById(R.id.bt_down), "请输入紧急联系人");
        ((TextView) contact.findViewById(R.id.person_et)).setText("李四");
        toast(contact.findViewById(R.id.bt_down), "请输入联系电话");
        ((TextView) contact.findViewById(R.id.phone_et)).setText("12345");
        toast(contact.findViewById(R.id.bt_down), "请输入与申请人关系");
        ((TextView) contact.findViewById(R.id.relate_et)).setText("父子");
        toast(contact.findViewById(R.id.bt_down), contactPage.getString(R.string.input_mobile_error));

        // Guarantee: the notarization number, then at least one guarantor.
        StandIn.server().answer("ApplyQualificationGuarantorList", "{\"NotarizationCode\":\"\",\"GuarPersonInfo\":[]}");
        RentalApplyActivity guaranteePage = open(4, 0);
        showsPage(guaranteePage, GuaranteeFragment.class);
        View guarantee = page(guaranteePage);
        // Waits for the guarantor adapter, so the tap meets the loaded page.
        StandIn.idleUntil(() -> Views.recycler(guarantee.findViewById(R.id.guarantee_recycler)).getAdapter() != null);
        toast(guarantee.findViewById(R.id.bt_down), "请填写公证书编号");
        ((TextView) guarantee.findViewById(R.id.notarial_num_tv)).setText("(2024)津证字第1号");
        toast(guarantee.findViewById(R.id.bt_down), "请添加担保人");

        // Pickup: the way, then for courier delivery the receiver, phone and its format, address.
        StandIn.server().answer("GetPickupInfo", "{\"PickupTypeEnum\":[{\"Text\":\"自取\"},{\"Text\":\"快递到付\"}]}");
        RentalApplyActivity emsPage = open(12, 0);
        showsPage(emsPage, EMSFragment.class);
        View ems = page(emsPage);
        toast(ems.findViewById(R.id.confrim_btn), "请填写取件方式");
        ((TextView) ems.findViewById(R.id.ems_type_tv)).setText("快递到付");
        toast(ems.findViewById(R.id.confrim_btn), "请填写收件人");
        ((TextView) ems.findViewById(R.id.receiver_et)).setText("李四");
        toast(ems.findViewById(R.id.confrim_btn), "请填写收件人手机号");
        ((TextView) ems.findViewById(R.id.phone_et)).setText("123");
        // A phone of 123 is rejected by format; 13800138000 then passes, and only the address is
        // left.
        toast(ems.findViewById(R.id.confrim_btn), emsPage.getString(R.string.input_mobile_error));
        ((TextView) ems.findViewById(R.id.phone_et)).setText("13800138000");
        toast(ems.findViewById(R.id.confrim_btn), "请填写收件人地址");
        assertEquals(null, StandIn.server().lastRequest("SubmitPickupInfo"));

        // Signature: nothing drawn.
        StandIn.server().answer("SignatureInfo", "{\"DataSource\":[{\"SignatureName\":\"张三\"}]}");
        // The signature screen is opened directly; confirming with nothing drawn toasts.
        RentalHandWriteActivity sign = Robolectric.buildActivity(RentalHandWriteActivity.class,
                new Intent().putExtra("fileId", "F1")).setup().get();
        toast(sign.findViewById(R.id.confirm), "您没有签名");
    }

    @Test
    public void disabilityRowsAreDeletedAndAddedAndAgreementsNeedReading() {
        // One row D1 for the page to show and then delete.
        StandIn.server().answer("ApplyQualificationDisabilityList", "{\"DataSource\":[{\"DisabilityId\":\"D1\","
                + "\"DisabilityTypeName\":\"肢体\",\"DisabilityLevelName\":\"二级\",\"DisabilityPersonName\":\"张三\"}]}");
        StandIn.server().answer("ApplyQualificationDeleteDisability", "{}");
        RentalApplyActivity wizard = open(2, 0);
        showsPage(wizard, DisabilityFragment.class);
        // The row only appears after bt_check is tapped and the reply is laid out.
        Views.click(page(wizard).findViewById(R.id.bt_check));
        StandIn.idleUntil(() -> Views.texts(Views.layout(wizard)).contains("肢体"));
        Views.click(Views.layout(wizard).findViewById(R.id.del_img));
        StandIn.idleUntil(() -> !Views.texts(Views.layout(wizard)).contains("肢体"));
        // The delete request names the row's DisabilityId.
        assertEquals("D1", lastData("ApplyQualificationDeleteDisability").get("DisabilityId").getAsString());
        Views.click(page(wizard).findViewById(R.id.add_disability));
        Intent add = Views.started(wizard, AddDisabilityActivity.class);
        assertEquals("F1", add.getStringExtra("fileId"));
        // After the delete, the add screen receives an empty list of existing rows.
        assertEquals(0, ((java.util.List<?>) add.getSerializableExtra("list")).size());

        // An agreement opens for reading; it can be ticked only after 120 s, and confirmed only
        // when ticked.
        StandIn.server().answer("PromiseOrAgreementList", "{\"DataSource\":[{\"PdfId\":4,\"PdfName\":\"承诺书.pdf\"}]}");
        RentalApplyActivity listPage = open(11, 0);
        showsPage(listPage, PdfListFragment.class);
        StandIn.idleUntil(() -> Views.texts(Views.layout(listPage)).contains("承诺书.pdf"));
        toast(page(listPage).findViewById(R.id.bt_down), "您尚有未确认的承诺书");
        // Tapping the row opens PdfActivity with pdfId 4 and confrim false.
        Views.click(Views.recycler(page(listPage).findViewById(R.id.pdf_rv)).getChildAt(0));
        Intent read = Views.started(listPage, PdfActivity.class);
        assertEquals(4, read.getIntExtra("pdfId", 0));
        assertTrue(!read.getBooleanExtra("confrim", true));

        // ISO-8859-1 turns each char into one byte unchanged, and NO_WRAP keeps the Base64 on one
        // line inside the JSON string.
        String pdf = android.util.Base64.encodeToString(LicenceTest.TWO_PAGE_PDF.getBytes(
                java.nio.charset.StandardCharsets.ISO_8859_1), android.util.Base64.NO_WRAP);
        StandIn.server().answer("PromiseOrAgreementStream", "{\"Base64\":\"" + pdf + "\"}");
        StandIn.server().answer("ConfirmPromiseOrAgreement", "{}");
        PdfActivity reading = Robolectric.buildActivity(PdfActivity.class, read).setup().get();
        // The view renders the two-page document, which shows the stream reply was decoded.
        StandIn.idleUntil(() -> ((com.github.barteksc.pdfviewer.PDFView) reading.findViewById(R.id.pdf_view)).getPageCount() == 2);
        CheckBox tick = reading.findViewById(R.id.statemen_cb);
        // Before 120 s have passed, ticking toasts and leaves the box unchecked, and confirm is
        // refused while it is unchecked.
        toast(tick, "请仔细阅读文件120秒之后再点击");
        assertTrue(!tick.isChecked());
        toast(reading.findViewById(R.id.confrim_btn), "请勾选我已阅读完毕并遵守以上承诺或协议");
        // Advances the main looper clock by 121 s, past the 120 s limit, so ticking now sticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Views.click(tick);
        assertTrue(tick.isChecked());
        // Ticked, confirm sends ConfirmPromiseOrAgreement with PdfId 4.
        Views.click(reading.findViewById(R.id.confrim_btn));
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ConfirmPromiseOrAgreement") != null);
        assertEquals(4, lastData("ConfirmPromiseOrAgreement").get("PdfId").getAsInt());
    }
}
