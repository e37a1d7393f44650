/*
 * Checks the two check-in choice screens. Before each screen is built, the CheckResult and
 * CheckApply replies are set, and the test then reads the views the screen fills from them. On
 * both screens, applying goes through a confirm dialog. After it, the policy page hands over to
 * the result page, and the result page loads the check result again.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.choice.ChoiceFirstActivity;
import com.synero.housingsecurity.activity.rental.choice.ChoiceQualifiedActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Check-in choice: the policy page applies for the check before moving in, the result page shows
 * the status header and lets a refused or expired check be applied for again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void firstVisitAppliesThenShowsTheResult() {
        // A "null" CheckResult means no check is on record, so the policy page offers the apply
        // button with the pre-move-in check label.
        StandIn.server().answer("CheckResult", "null");
        StandIn.server().answer("CheckApply", "{}");
        ChoiceFirstActivity first = Robolectric.buildActivity(ChoiceFirstActivity.class).setup().get();
        Button apply = first.findViewById(R.id.apply_btn);
        StandIn.answered();
        assertEquals("入住前核查", apply.getText().toString());
        // The check result is asked for under the SelectionAnyTime service.
        assertEquals("SelectionAnyTime", StandIn.server().lastRequest("CheckResult").service);

        Views.click(apply);
        Views.confirm("您的申请已成功提交");
        assertNotNull(Views.started(first, ChoiceQualifiedActivity.class));
        // After applying, the policy page starts the result page and closes itself.
        assertTrue(first.isFinishing());
    }

    @Test
    public void statusHeaderAndReapply() {
        // With CheckStatus "2" and a RefusedNote, the note shows, the QR code stays hidden and the
        // apply-again button appears.
        StandIn.server().answer("CheckResult", "{\"CheckStatus\":\"2\",\"Applier\":\"张三\",\"RegisterNumber\":\"RZ-1\","
                + "\"CheckTime\":\"2024-05-01\",\"RefusedNote\":\"收入超标\",\"ApplyTimesPerDay\":\"1\"}");
        StandIn.server().answer("CheckApply", "{}");
        ChoiceQualifiedActivity result = Robolectric.buildActivity(ChoiceQualifiedActivity.class).setup().get();
        StandIn.idleUntil(() -> Views.texts(Views.layout(result)).contains("收入超标"));
        View decor = Views.layout(result);
        String shown = Views.texts(decor);
        assertTrue(shown, shown.contains("张三") && shown.contains("RZ-1") && shown.contains("2024-05-01"));
        assertEquals(View.GONE, decor.findViewById(R.id.qrcode_img).getVisibility());
        View again = decor.findViewById(R.id.apply_again_btn);
        assertEquals(View.VISIBLE, again.getVisibility());

        Views.click(again);
        // The reply is switched to status "1" with an ExpireTime before the confirm tap, because
        // the reload that follows the confirm reads CheckResult again.
        StandIn.server().answer("CheckResult", "{\"CheckStatus\":\"1\",\"Applier\":\"张三\",\"RegisterNumber\":\"RZ-1\","
                + "\"CheckTime\":\"2024-05-02\",\"ExpireTime\":\"2024-08-02\"}");
        Views.confirm("您的申请已成功提交");
        assertNotNull(StandIn.server().lastRequest("CheckApply"));
        StandIn.idleUntil(() -> Views.texts(Views.layout(result)).contains("2024-08-02"));
        decor = Views.layout(result);
        ImageView qr = decor.findViewById(R.id.qrcode_img);
        // With status "1" the QR code is shown with a drawable, while the apply-again button and
        // the reason row are hidden.
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertNotNull(qr.getDrawable());
        assertEquals(View.GONE, decor.findViewById(R.id.apply_again_btn).getVisibility());
        assertEquals(View.GONE, decor.findViewById(R.id.reason_ll).getVisibility());
    }
}
