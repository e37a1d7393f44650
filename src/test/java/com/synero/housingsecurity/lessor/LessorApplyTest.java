/*
 * Drives LessorApplyActivity through its steps under Robolectric, answering each server action
 * through StandIn.server() and checking the requests each step sends and the toasts by which a
 * step refuses to go on. Every test opens the wizard through open, which passes an application id
 * and a type: type "0" starts at the lessee list, and type "1" starts at the lessor's information
 * and then goes to the attachment-type pages. Each move forward goes through next, which clears
 * the last toast first, so a later wait can only match a toast shown after that tap. setUp gives
 * every test the same application info, lessee list and lessor info, and a test replaces an answer
 * before the screen that reads it is opened again.
 */
package com.synero.housingsecurity.lessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.HandWriteActivity;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The application wizard: each step loads, checks and saves; after the last one the house check,
 * the face check and the handwritten signature submit the application.
 */
@RunWith(RobolectricTestRunner.class)
public class LessorApplyTest {

    /**
     * A one-row lessee list. setUp installs it, and eachStepRefusesToGoOnWithoutItsInput puts it
     * back after replacing it with an empty list. Its id card is the one the full test expects to
     * find in SaveLesseeInfo.
     */
    private static final String LESSEE = "{\"DataSource\":[{\"LesseeIdCard\":\"120101199001011234\","
            + "\"LesseeName\":\"李四\",\"Address\":\"和平区一号\"}]}";

    /**
     * The activity from the latest open call. Every helper reads its views from here, so opening
     * the wizard again moves all later lookups to the new screen.
     */
    private LessorApplyActivity wizard;

    @Before
    public void setUp() {
        // The reset comes before the answers below, so these answers are set after the reset and
        // are not cleared by it.
        StandIn.reset();
        // Starts with no lessee, the received box unticked and no bank account, so the checkbox
        // and card number begin empty, which the refusal checks rely on.
        StandIn.server().answer("GetApplicationInfo", "{\"LesseeIdCard\":\"\",\"IsLessorReceived\":false,\"BankAccountNumber\":\"\"}");
        StandIn.server().answer("LesseeList", LESSEE);
        // Lessor information for type "1". The type "1" tests wait for its name to show before
        // pressing next.
        StandIn.server().answer("LesseeGetInfo", "{\"LessorName\":\"王五\",\"Address\":\"河西区二号\"}");
    }

    /**
     * setup() takes the activity through create, start and resume, so its first loads have been
     * asked for when open returns.
     */
    private void open(String applicationType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessorApplyActivity.class);
        intent.putExtra("applicationId", "A1");
        intent.putExtra("applicationType", applicationType);
        wizard = Robolectric.buildActivity(LessorApplyActivity.class, intent).setup().get();
    }

    /**
     * Searches the whole decor view, so a match anywhere in the window counts, not only in the
     * current step's own views.
     */
    private void waitForText(String text) {
        LessorScreens.waitUntil(() -> {
            return LessorScreens.texts(wizard.getWindow().getDecorView()).contains(text);
        });
    }

    /**
     * contentEquals is used because getText returns a CharSequence, which may be spanned and not a
     * String.
     */
    private void waitForTitle(String title) {
        LessorScreens.waitUntil(() -> {
            return title.contentEquals(((TextView) wizard.findViewById(R.id.title)).getText());
        });
    }

    /** Waits until the premises grid shows this many cells (photos and the add cell). */
    private void waitForPhotos(int cells) {
        LessorScreens.waitUntil(() -> {
            RecyclerView photos = wizard.findViewById(R.id.phooto_recycle);
            // The null checks cover the time before the premises page has its grid and adapter.
            // Until then the wait keeps looking instead of failing.
            return photos != null && photos.getAdapter() != null && photos.getAdapter().getItemCount() == cells;
        });
    }

    /**
     * The toast is reset before the tap, so a toast from an earlier step cannot satisfy the next
     * wait. LessorScreens.click also clears the tap guard, so taps made close together are not
     * dropped.
     */
    private void next() {
        ShadowToast.reset();
        LessorScreens.click(wizard.findViewById(R.id.bt_down));
    }

    /**
     * A refusal is recognised by its toast alone. Because next has just cleared toasts, only a
     * toast raised by this tap can equal message.
     */
    private void nextRefused(String message) {
        next();
        LessorScreens.waitUntil(() -> message.equals(LessorScreens.toast()));
    }

    /**
     * Child 0 is the first laid-out row, which is the single row of LESSEE in these tests.
     */
    private void pickFirstLessee() {
        RecyclerView rows = LessorScreens.recycler(wizard.findViewById(R.id.lessor_recycler));
        LessorScreens.click(rows.getChildAt(0));
    }

    /**
     * One stroke with every event sharing downTime t: down at (10,10), a move to (60,40) 10 ms
     * later, and up at 20 ms. This gives the pad a line to save.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    @Test
    public void stepsSaveThenSignatureSubmitsTheApplication() {
        // Written before open, so the values are in place from the wizard's first screen.
        SharedXmlUtil.getInstance().write("login_user_name", "张三");
        SharedXmlUtil.getInstance().write("user_real_id_card", "120101199001011234");
        // The allowance month's contract id HT6 is what SaveApplicationInfo is later expected to
        // carry as EndMonthContractId.
        StandIn.server().answer("LesseeAllowanceList", "{\"StartMonth\":\"2024-01\",\"EndMonth\":\"2024-06\",\"Amount\":\"1200\","
                + "\"AllowanceMonth\":[{\"Month\":\"2024-06\",\"ContractId\":\"HT6\"}]}");
        StandIn.server().answer("AttachmentTypeList", "{\"DataSource\":[]}");
        // The face check's HTTP calls are answered by path rather than by action name.
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate", "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        open("0");

        waitForText("李四");
        pickFirstLessee();
        // Leaving the lessee step saves the picked lessee. This is checked only after the months
        // page shows, because the save runs asynchronously.
        next();
        waitForTitle("补贴月份信息");
        waitForText("1200");
        assertTrue(StandIn.server().lastRequest("SaveLesseeInfo").data.contains("\"LesseeIdCard\":\"120101199001011234\""));

        // Ticking the oneself box is what lets the months step pass. Without it, next refuses, as
        // the refusal test shows.
        LessorScreens.click(wizard.findViewById(R.id.oneself_cb));
        next();
        waitForTitle("银行卡/存折");
        String saved = StandIn.server().lastRequest("SaveApplicationInfo").data;
        assertTrue(saved, saved.contains("\"IsLessorReceived\":true") && saved.contains("\"EndMonthContractId\":\"HT6\""));

        ((EditText) wizard.findViewById(R.id.card_et)).setText("6222000011112222");
        // This one tap saves the card, checks the house and starts the face screen for result. The
        // test waits on the started activity because these run in the background.
        next();
        ShadowActivity shadow = shadowOf(wizard);
        LessorScreens.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        assertTrue(StandIn.server().lastRequest("SaveBankAccountInfo").data.contains("6222000011112222"));
        assertEquals("Lessor", StandIn.server().lastRequest("CheckHouseInfo").service);
        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        // 1003 is the request code the wizard used for the face screen. It is asserted so the
        // reply below goes to that request.
        assertEquals(1003, face.requestCode);

        // Replying with code 2003 and isSuccess true moves the wizard on to the handwriting pad,
        // which it also starts for result.
        shadow.receiveResult(face.intent, 2003, new Intent().putExtra("isSuccess", true));
        ShadowActivity.IntentForResult signing = shadow.getNextStartedActivityForResult();
        assertEquals(HandWriteActivity.class.getName(), signing.intent.getComponent().getClassName());

        // The pad is built from the very intent the wizard started, so it gets whatever extras the
        // wizard put there.
        HandWriteActivity pad = Robolectric.buildActivity(HandWriteActivity.class, signing.intent).setup().get();
        // One frame lays the pad out, so the drawing view has a size before the touches arrive.
        LessorScreens.frame();
        sign(pad.findViewById(R.id.linepath));
        pad.findViewById(R.id.confirm).performClick();
        // After confirm, the drawing is expected under the external files dir at zhubao/sign.png.
        // A length above zero shows a non-empty image was written.
        File signature = new File(pad.getExternalFilesDir(null), "zhubao/sign.png");
        assertTrue(signature.length() > 0);
        assertEquals(100, shadowOf(pad).getResultCode());
        assertTrue(pad.isFinishing());

        // Handing result 100 back makes the wizard upload the signature as Base64, toast, finish
        // and delete the file, which the last assert checks.
        shadow.receiveResult(signing.intent, 100, null);
        LessorScreens.waitUntil(() -> "申请成功".equals(LessorScreens.toast()));
        assertTrue(wizard.isFinishing());
        assertTrue(StandIn.server().lastRequest("UploadSignature").data.contains("\"ImageBase64\":\""));
        assertFalse(signature.exists());
    }

    @Test
    public void amountThatFailedToLoadIsNotSaved() {
        // The failure has code 500 and a message, and the wizard shows that message as a toast.
        StandIn.server().fail("LesseeAllowanceList", "500", "查询失败");
        open("0");
        waitForText("李四");
        pickFirstLessee();
        next();
        LessorScreens.waitUntil(() -> "查询失败".equals(LessorScreens.toast()));
        // Since the amount never loaded, the months step refuses as if there were no allowance.
        // The failed load left nothing to save.
        nextRefused("您没有补贴可领");
    }

    @Test
    public void firstOfTwoIdCardPagesChecksItsPhotos() {
        StandIn.server().answer("AttachmentTypeList", "{\"DataSource\":[{\"AttachmentTypeId\":\"138\",\"AttachmentTypeName\":\"身份证\"},"
                + "{\"AttachmentTypeId\":\"27\",\"AttachmentTypeName\":\"身份证\"}]}");
        // Type "1" with two pages that share the name 身份证 but have ids 138 and 27. The first page
        // refuses without its front photo.
        open("1");
        waitForText("王五");
        next();
        waitForTitle("身份证");
        nextRefused("请上传身份证正面");
    }

    @Test
    public void eachStepRefusesToGoOnWithoutItsInput() {
        // An empty lessee list makes the first step refuse before anything is picked.
        StandIn.server().answer("LesseeList", "{\"DataSource\":[]}");
        open("0");
        waitForTitle("承租人信息");
        nextRefused("当前不存在有效的租赁备案");

        // Answers are put back before reopening, because the wizard reads them when its steps
        // load.
        StandIn.server().answer("LesseeList", LESSEE);
        // Amount "0" with no months: the months page still shows the start month, but next
        // refuses.
        StandIn.server().answer("LesseeAllowanceList", "{\"StartMonth\":\"2024-01\",\"EndMonth\":\"2024-06\",\"Amount\":\"0\",\"AllowanceMonth\":[]}");
        StandIn.server().answer("AttachmentTypeList", "{\"DataSource\":[{\"AttachmentTypeId\":\"138\",\"AttachmentTypeName\":\"身份证\"}]}");
        open("0");
        waitForText("李四");
        nextRefused("请选择承租人");
        pickFirstLessee();
        next();
        waitForTitle("补贴月份信息");
        waitForText("2024-01");
        nextRefused("您没有补贴可领");

        // The new amount is seen only because going back with bt_up and forward again reloads the
        // months step.
        StandIn.server().answer("LesseeAllowanceList", "{\"StartMonth\":\"2024-01\",\"EndMonth\":\"2024-06\",\"Amount\":\"1200\",\"AllowanceMonth\":[]}");
        LessorScreens.click(wizard.findViewById(R.id.bt_up));
        waitForText("李四");
        next();
        waitForText("1200");
        // Now the amount is there, so the refusal comes from the unticked oneself box.
        nextRefused("请勾选本人领取选项");
        LessorScreens.click(wizard.findViewById(R.id.oneself_cb));
        next();
        waitForTitle("银行卡/存折");
        nextRefused("请使用自动识别银行卡或输入银行卡号");
        ((EditText) wizard.findViewById(R.id.card_et)).setText("6222000011112222");
        next();
        waitForTitle("身份证");
        // With one attachment type of id 138 set, the step after the bank card is the ID card
        // page, which refuses without a photo.
        nextRefused("请上传身份证正面");

        // Other types start with the lessor's information, then the premises pages.
        StandIn.server().answer("AttachmentTypeList", "{\"DataSource\":[{\"AttachmentTypeId\":\"201\",\"AttachmentTypeName\":\"房本\"}]}");
        // Type 201 gives a different title from type 202, although both are named 房本, so the page
        // title follows the type id here.
        open("1");
        waitForText("王五");
        next();
        waitForTitle("出租房房本");
        // One cell means only the add cell, since no earlier photo was answered.
        waitForPhotos(1);
        nextRefused("请上传照片");

        StandIn.server().answer("AttachmentTypeList", "{\"DataSource\":[{\"AttachmentTypeId\":\"202\",\"AttachmentTypeName\":\"房本\"}]}");
        // One earlier photo, served from the same server's URL, makes two cells: the photo and the
        // add cell.
        StandIn.server().answer("ApplyQualificationGetAttachments", "{\"DataSource\":[{\"Attachment\":[{\"AttachmentId\":\"F1\",\"Url\":\""
                + StandIn.server().url() + "/f1.jpg\"}]}]}");
        open("1");
        waitForText("王五");
        next();
        waitForTitle("他处住房房本");
        waitForPhotos(2);
        // Even with a photo, the 202 page refuses with a different message than the 201 page gave
        // for having none.
        nextRefused("房屋若不属于本人请到窗口办理");
        // The add cell asks for the camera; the first grant opens the picker.
        RecyclerView photos = wizard.findViewById(R.id.phooto_recycle);
        // Child 1 is the add cell, placed after the one photo.
        LessorScreens.click(photos.getChildAt(1).findViewById(R.id.photo_iv));
        ShadowActivity.PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        // The two zeros are PackageManager.PERMISSION_GRANTED for each permission in the recorded
        // request, and granting them lets the picker open.
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        ShadowActivity.IntentForResult picker = shadowOf(wizard).getNextStartedActivityForResult();
        // 10001 is the request code the picker is started with.
        assertEquals(10001, picker.requestCode);
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());

        // The top back button asks for confirmation first. Only the confirmed dialog finishes the
        // wizard.
        LessorScreens.click(wizard.findViewById(R.id.top_back_layout));
        assertEquals("您确定要退出吗？", LessorScreens.dialogMessage());
        LessorScreens.confirmDialog();
        assertTrue(wizard.isFinishing());
    }
}
