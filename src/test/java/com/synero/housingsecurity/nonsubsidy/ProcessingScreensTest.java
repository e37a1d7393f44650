/*
 * Launches each processing screen with the extras its opener passes, built by file(isEdit) as
 * fileId 8 plus the edit flag. Each test queues the screen's load answer, waits for a loaded value
 * on screen, and taps the submit control. It reads the JSON body sent with Fill.sent, then expects
 * either the next screen or the activity finishing. The priority and property tests also check the
 * refusals: images are needed only with a disability record, and every attachment must be
 * uploaded.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.EmergencyActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.HouseDetailsActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.InformConfrimActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.PriorityActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.PropertyDetailsActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.PropertyListActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Processing: the contact, priority, confirmation, house and attachment screens, each launched as
 * its opener launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingScreensTest {

    @Before
    public void setUp() {
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    /**
     * Shared extras for every screen: fileId 8 and the given isEdit. House details adds its own
     * keys on top.
     */
    private static Intent file(boolean isEdit) {
        return new Intent().putExtra("fileId", 8).putExtra("isEdit", isEdit);
    }

    @Test
    public void emergencyShowsTheSavedContactAndSubmitsItBeforePriority() {
        StandIn.server().answer("ApplyQualificationContactInfo",
                "{\"ContactName\":\"李四\",\"ContactMobile\":\"13800138000\",\"ContactRelation\":\"兄弟\"}");
        EmergencyActivity emergency = Robolectric.buildActivity(EmergencyActivity.class, file(true)).setup().get();
        // The loaded contact name shows in name_et once the answer is applied.
        StandIn.idleUntil(() -> "李四".equals(Fill.text(emergency, R.id.name_et)));

        // No answer is queued for the save. The test checks only the body that was sent and that
        // PriorityActivity follows with fileId 8 and isEdit true.
        Fill.click(emergency, R.id.next);
        JsonObject sent = Fill.sent("ApplyQualificationAddContact");
        assertEquals("13800138000", sent.get("ContactMobile").getAsString());
        assertEquals("兄弟", sent.get("ContactRelation").getAsString());
        Intent priority = Fill.started(emergency, PriorityActivity.class);
        assertEquals(8, priority.getIntExtra("fileId", 0));
        assertTrue(priority.getBooleanExtra("isEdit", false));
    }

    @Test
    public void priorityListsTheCategoriesAndSubmitsTheSavedOneWithoutImages() {
        // ApplyTypeCode "0" is the saved choice. Both list entries must appear, and confirm sends
        // "0" back unchanged.
        StandIn.server().answer("GetPriorityGroupAndDeformityInfoAndAnnex", "{\"ApplyTypeCode\":\"0\",\"ApplyTypeList\":["
                + "{\"ApplyTypeCode\":\"0\",\"ApplyTypeText\":\"无\"},{\"ApplyTypeCode\":\"1\",\"ApplyTypeText\":\"优抚对象\"}]}");
        PriorityActivity priority = Robolectric.buildActivity(PriorityActivity.class, file(true)).setup().get();
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(priority)).contains("优抚对象"));

        Fill.click(priority, R.id.confrim);
        JsonObject sent = Fill.sent("UpdatePriorityGroupInfo");
        assertEquals("0", sent.get("ApplyTypeCode").getAsString());
        // An empty Attachment array is still sent when no image was picked, rather than the key
        // being left out.
        assertEquals(0, sent.getAsJsonArray("Attachment").size());
        StandIn.idleUntil(priority::isFinishing);
    }

    /**
     * A disability record adds a photo cell, and the one picked PNG must be sent as an attachment.
     */
    @Test
    public void priorityWithDisabilitySendsThePickedImage() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Only a Disabilitye entry comes back, with no type list. Its type and level text must
        // appear on screen.
        StandIn.server().answer("GetPriorityGroupAndDeformityInfoAndAnnex",
                "{\"Disabilitye\":[{\"Name\":\"张三\",\"Disabilitye_Type\":\"肢体\",\"Disabilitye_Level\":\"二级\"}]}");
        PriorityActivity priority = Robolectric.buildActivity(PriorityActivity.class, file(true)).setup().get();
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(priority)).contains("肢体"));
        RecyclerView photos = priority.findViewById(R.id.photo_recycle);
        // The first cell of photo_recycle opens the picker for a result, and its Intent is kept to
        // return the picked path.
        Fill.click(photos.getChildAt(0).findViewById(R.id.photo_iv));
        Intent pick = shadowOf(priority).getNextStartedActivityForResult().intent;
        File photo = new File(priority.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The single path goes in a mutable ArrayList because putStringArrayListExtra takes an
        // ArrayList.
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        shadowOf(priority).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        Fill.click(priority, R.id.confrim);
        JsonObject sent = Fill.sent("UpdatePriorityGroupInfo");
        // The picked image must arrive as the first attachment with OperType "I".
        assertEquals("I", sent.getAsJsonArray("Attachment").get(0).getAsJsonObject().get("OperType").getAsString());
    }

    @Test
    public void informConfirmShowsTheApplicantAndConfirmsTheFile() {
        StandIn.server().answer("GetWorkerByApplyInfoAfterConfirmHandlingInfo",
                "{\"ApplyerName\":\"张三\",\"Sex\":\"男\",\"IdCard\":\"120101199001011234\",\"NowHousingAddress\":\"和平路1号\"}");
        InformConfrimActivity inform = Robolectric.buildActivity(InformConfrimActivity.class, file(true)).setup().get();
        // The applicant name in applyer_tv signals that the load finished, so the address can be
        // checked next.
        StandIn.idleUntil(() -> "张三".equals(Fill.text(inform, R.id.applyer_tv)));
        assertEquals("和平路1号", Fill.text(inform, R.id.house_tv));

        // Confirm sends ApplicantForApplyInfoConfirm with File_Id 8, and the screen finishes once
        // the call returns.
        Fill.click(inform, R.id.confrim);
        assertEquals(8, Fill.sent("ApplicantForApplyInfoConfirm").get("File_Id").getAsInt());
        StandIn.idleUntil(inform::isFinishing);
    }

    @Test
    public void houseDetailsShowsTheHouseAndSubmitsTheEditedFields() {
        // The only attachment has an empty Url, and the screen must still load and show the
        // address and area.
        StandIn.server().answer("GetAppointHousingListByPK", "{\"Relation\":\"本人\",\"Owner\":\"张三\","
                + "\"Address\":\"和平路1号\",\"Area\":\"60\",\"Certificateno\":\"C1\",\"Issue_Time\":\"2020-01-01\","
                + "\"House_Nature\":\"1\",\"Attachment\":[{\"AttachmentId\":5,\"Url\":\"\"}]}");
        // houseEdit and nature are string extras, and nature "1" matches House_Nature "1" in the
        // answer.
        HouseDetailsActivity house = Robolectric.buildActivity(HouseDetailsActivity.class, file(true)
                .putExtra("ID", "h1").putExtra("houseEdit", "1").putExtra("nature", "1")).setup().get();
        StandIn.idleUntil(() -> "和平路1号".equals(Fill.text(house, R.id.address_tv)));
        assertEquals("60", Fill.text(house, R.id.area_et));

        // Confirm sends UpdateHousingInfo with the ID extra h1 and the loaded certificate number
        // unchanged.
        Fill.click(house, R.id.confrim);
        JsonObject sent = Fill.sent("UpdateHousingInfo");
        assertEquals("h1", sent.get("ID").getAsString());
        assertEquals("C1", sent.get("Certificateno").getAsString());
        StandIn.idleUntil(house::isFinishing);
    }

    @Test
    public void propertyListBlocksSubmitUntilUploadedAndOpensAnItem() {
        // FileCount 0 makes the only item read 未上传 (not uploaded), and that blocks confirm.
        StandIn.server().answer("GetRequireUploadFileList",
                "{\"DataSource\":[{\"ID\":4,\"FileTypeName\":\"收入证明\",\"FileCount\":0}]}");
        PropertyListActivity list = Robolectric.buildActivity(PropertyListActivity.class, file(true)).setup().get();
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(list)).contains("未上传"));

        Fill.click(list, R.id.confrim);
        assertEquals("您有未上传的附件", ShadowToast.getTextOfLatestToast());
        // While any item is missing, no RequireUploadFileOver request may go out.
        assertEquals(null, StandIn.server().lastRequest("RequireUploadFileOver"));
        // The first row opens PropertyDetailsActivity with the item's ID 4 and its FileTypeName as
        // the title.
        Fill.click(Fill.recycler(list.findViewById(R.id.property_rv)).findViewHolderForAdapterPosition(0).itemView);
        Intent details = Fill.started(list, PropertyDetailsActivity.class);
        assertEquals(4, details.getIntExtra("ID", 0));
        assertEquals("收入证明", details.getStringExtra("title"));
    }
}
