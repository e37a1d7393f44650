/*
 * Covers the flat-exchange screens: the paged, searchable intention list with its popup menu, one
 * intention's detail page, the publish form with its checks, and revoking an intention. Each test
 * primes the StandIn server with JSON answers built by page and intention, starts a screen with
 * Robolectric, and waits with StandIn.idleUntil for the asynchronous result. It then checks texts,
 * started intents and the request bodies sent. The helpers lay out the window at a fixed size so
 * texts and recycler can read what is on screen, and click clears the tap guards before each tap.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalExchangeAddActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeDetailActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeListActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeRevokeActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/**
 * Flat exchange: the searchable list with its menu, an intention's detail, publishing one's own
 * intention (with its range checks) and revoking it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    @Before
    public void setUp() {
        // Each test starts from StandIn.reset; no login is made in this class.
        StandIn.reset();
    }

    @After
    public void tearDown() {
        // A progress dialog left up by a screen is closed after every test.
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void listPagesAndANewSearchStartsAtPageOne() {
        // Every answer to this action is the same 20-row page with a total of 45, so rows remain
        // after the first page and a scroll to the end asks for more.
        StandIn.server().answer("GetExchangeInfoByCondition", page("甲", 20, 45));
        RentalExchangeListActivity list = Robolectric.buildActivity(RentalExchangeListActivity.class).setup().get();
        StandIn.idleUntil(() -> texts(layout(list)).contains("甲0"));
        // A short window, so the rows overflow it and a scroll reaches the end.
        View decor = list.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        RecyclerView rows = recycler(decor);
        rows.scrollBy(0, 100000);
        // Two requests in all: the first page on start and the one the scroll triggers, which must
        // ask for PageIndex 2.
        StandIn.idleUntil(() -> StandIn.server().requests().size() == 2);
        assertTrue(StandIn.server().lastRequest("GetExchangeInfoByCondition").data.contains("\"PageIndex\":2"));
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() > 40);

        // The new answer holds one row, 乙0, whose id is 乙-ID0.
        StandIn.server().answer("GetExchangeInfoByCondition", page("乙", 1, 1));
        ((EditText) list.findViewById(R.id.et_search_house)).setText("阳光");
        click(list.findViewById(R.id.ln_search));
        StandIn.idleUntil(() -> texts(layout(list)).contains("乙0"));
        String sent = StandIn.server().lastRequest("GetExchangeInfoByCondition").data;
        // A search sends the typed name as PROJECTNAME and starts again from page 1, and the
        // earlier rows are replaced, not appended to.
        assertTrue(sent, sent.contains("\"PROJECTNAME\":\"阳光\"") && sent.contains("\"PageIndex\":1"));
        assertFalse(texts(layout(list)).contains("甲0"));

        // Row 0 is now the search result, so the detail intent carries its id.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RentalExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("乙-ID0", detail.getStringExtra("INTENTIONID"));
    }

    @Test
    public void menuPublishesBacksOutAndDownloads() {
        // An empty page is enough here; the test only needs the list to have made its first
        // request.
        StandIn.server().answer("GetExchangeInfoByCondition", page("甲", 0, 0));
        RentalExchangeListActivity list = Robolectric.buildActivity(RentalExchangeListActivity.class).setup().get();
        StandIn.idleUntil(() -> StandIn.server().lastRequest("GetExchangeInfoByCondition") != null);

        menu(list, R.id.ln_publish);
        assertEquals(RentalExchangeAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // An empty INTENTIONID leads to a dialog with the no_exchange_intention text, and nothing
        // is started.
        StandIn.server().answer("GetExchangeInfoByID", "{\"INTENTIONID\":\"\"}");
        menu(list, R.id.ln_backout);
        String tip = list.getString(R.string.no_exchange_intention);
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(tip));
        assertNull(shadowOf(list).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        StandIn.server().answer("GetExchangeInfoByID", "{\"INTENTIONID\":\"I-1\"}");
        menu(list, R.id.ln_backout);
        // With an intention present the revoke screen opens; started waits because the launch
        // follows the server's answer.
        assertEquals(RentalExchangeRevokeActivity.class.getName(), started(list).getComponent().getClassName());

        // Registers a handler for http VIEW intents before the download, which opens FILE_URL in a
        // VIEW intent, as the checks below show.
        installBrowser();
        StandIn.server().answer("GetExchangerpt", "{\"FILE_URL\":\"http://files.example/rpt.xls\"}");
        menu(list, R.id.ln_download);
        Intent browser = started(list);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://files.example/rpt.xls", browser.getDataString());
    }

    @Test
    public void detailShowsTheIntentionWithItsPictures() {
        // Three pictures and floors 3 to 6; the page is read once 3-6层 shows.
        StandIn.server().answer("GetExchangeInfoByID", intention("I-7", "3", "6", "[\"p1\",\"p2\",\"p3\"]"));
        Intent intent = new Intent().putExtra("INTENTIONID", "I-7");
        RentalExchangeDetailActivity detail = Robolectric.buildActivity(RentalExchangeDetailActivity.class, intent).setup().get();
        StandIn.idleUntil(() -> texts(layout(detail)).contains("3-6层"));
        // The id from the INTENTIONID extra is sent unchanged.
        assertTrue(StandIn.server().lastRequest("GetExchangeInfoByID").data.contains("\"INTENTIONID\":\"I-7\""));
        String shown = texts(layout(detail));
        assertTrue(shown, shown.contains("幸福里") && shown.contains("45㎡") && shown.contains("发布时间：2024-05-01"));
        // The first picture heads the page, the other two are listed below it.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.img_list)).getAdapter().getItemCount());
    }

    @Test
    public void addLoadsTheIntentionPublishesItAndRefreshesTheList() {
        StandIn.server().answer("GetExchangeInfoByCondition", page("甲", 0, 0));
        RentalExchangeListActivity list = Robolectric.buildActivity(RentalExchangeListActivity.class).setup().get();
        StandIn.idleUntil(() -> recycler(layout(list)).getAdapter() != null);
        // GetExchangeInfoByID fills the form with intention I-9, floors 2 to 8; the form is ready
        // once the floor maximum reads 8 and the community list was requested.
        StandIn.server().answer("GetProjectInfo", "{\"DataSource\":[{\"PROJECTNAME\":\"幸福里\"},{\"PROJECTNAME\":\"阳光城\"}]}");
        StandIn.server().answer("GetExchangeInfoByID", intention("I-9", "2", "8", "[]"));
        RentalExchangeAddActivity add = Robolectric.buildActivity(RentalExchangeAddActivity.class).setup().get();
        EditText floorMax = add.findViewById(R.id.et_intended_floor_max);
        StandIn.idleUntil(() -> "8".contentEquals(floorMax.getText()) && StandIn.server().lastRequest("GetProjectInfo") != null);

        // The request body keeps the loaded id and values, with MOBILEPUBTYPE "1" taken from the
        // intention.
        click(add.findViewById(R.id.btn_exchange_publish));
        StandIn.idleUntil(() -> add.isFinishing());
        String sent = StandIn.server().lastRequest("AddOrUpdateIntention").data;
        assertTrue(sent, sent.contains("\"INTENTIONID\":\"I-9\"") && sent.contains("\"LAYERMAX\":\"8\"")
                && sent.contains("\"YX_PROJECT_NAME\":\"幸福里\"") && sent.contains("\"MOBILEPUBTYPE\":\"1\""));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A second list request after publishing shows that the open list screen refreshed itself.
        StandIn.idleUntil(() -> StandIn.server().requests().stream()
                .filter(r -> r.action.equals("GetExchangeInfoByCondition")).count() == 2);
    }

    /** A list screen closed meanwhile is not refreshed, and publishing still ends. */
    @Test
    public void addPublishesAfterTheListClosed() {
        StandIn.server().answer("GetExchangeInfoByCondition", page("甲", 0, 0));
        ActivityController<RentalExchangeListActivity> list = Robolectric.buildActivity(RentalExchangeListActivity.class).setup();
        StandIn.idleUntil(() -> recycler(layout(list.get())).getAdapter() != null);
        // The list is destroyed before publishing, so the add screen has no open list to refresh.
        list.pause().stop().destroy();
        StandIn.server().answer("GetProjectInfo", "{\"DataSource\":[{\"PROJECTNAME\":\"幸福里\"}]}");
        StandIn.server().answer("GetExchangeInfoByID", intention("I-9", "2", "8", "[]"));
        RentalExchangeAddActivity add = Robolectric.buildActivity(RentalExchangeAddActivity.class).setup().get();
        EditText floorMax = add.findViewById(R.id.et_intended_floor_max);
        StandIn.idleUntil(() -> "8".contentEquals(floorMax.getText()) && StandIn.server().lastRequest("GetProjectInfo") != null);

        click(add.findViewById(R.id.btn_exchange_publish));
        // Waits for the toast instead of a list request, since none follows here.
        StandIn.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
    }

    @Test
    public void addSendsNoPhoneVisibilityOnceBothSwitchesAreOff() {
        StandIn.server().answer("GetProjectInfo", "{\"DataSource\":[{\"PROJECTNAME\":\"幸福里\"}]}");
        StandIn.server().answer("GetExchangeInfoByID", intention("I-9", "2", "8", "[]"));
        RentalExchangeAddActivity add = Robolectric.buildActivity(RentalExchangeAddActivity.class).setup().get();
        CompoundButton phone = add.findViewById(R.id.swi_show_phone);
        // The phone switch starts checked, matching MOBILEPUBTYPE "1" in the loaded intention.
        StandIn.idleUntil(() -> phone.isChecked() && StandIn.server().lastRequest("GetProjectInfo") != null);

        click(phone);
        click(add.findViewById(R.id.btn_exchange_publish));
        StandIn.idleUntil(() -> StandIn.server().lastRequest("AddOrUpdateIntention") != null);
        // With the switch turned off, the field is sent empty.
        assertTrue(StandIn.server().lastRequest("AddOrUpdateIntention").data.contains("\"MOBILEPUBTYPE\":\"\""));
    }

    @Test
    public void addChecksTheCommunityAndTheRanges() {
        StandIn.server().answer("GetProjectInfo", "{\"DataSource\":[]}");
        // A blank intention: empty id, community and phone visibility, no pictures, and no
        // community to choose from.
        StandIn.server().answer("GetExchangeInfoByID", "{\"INTENTIONID\":\"\",\"YX_PROJECT_NAME\":\"\",\"MOBILEPUBTYPE\":\"\",\"Pictures\":[]}");
        RentalExchangeAddActivity add = Robolectric.buildActivity(RentalExchangeAddActivity.class).setup().get();
        TextView community = add.findViewById(R.id.tv_intended_community);
        StandIn.idleUntil(() -> StandIn.server().lastRequest("GetExchangeInfoByID") != null
                && add.findViewById(R.id.layout_create_time).getVisibility() == View.GONE);

        // The community is checked before the ranges; each fill below turns exactly one pair
        // around, for instance rent 1000 over 800, so only that pair's message shows.
        assertEquals("请选择意向小区", publish(add));
        community.setText("幸福里");
        assertEquals("范围不能为空值", publish(add));
        fill(add, "9", "10", "1000", "800", "50", "60");
        assertEquals("最小租金不能大于最大租金", publish(add));
        fill(add, "12", "10", "800", "1000", "50", "60");
        assertEquals("最小楼层不能大于最大楼层", publish(add));
        fill(add, "9", "10", "800", "1000", "70", "60");
        assertEquals("最小面积不能大于最大面积", publish(add));
        // No attempt passed the checks, so nothing was published.
        assertNull(StandIn.server().lastRequest("AddOrUpdateIntention"));
    }

    @Test
    public void revokeAsksFirstThenRevokes() {
        StandIn.server().answer("GetExchangeInfoByCondition", page("甲", 0, 0));
        RentalExchangeListActivity list = Robolectric.buildActivity(RentalExchangeListActivity.class).setup().get();
        StandIn.idleUntil(() -> recycler(layout(list)).getAdapter() != null);
        StandIn.server().answer("GetExchangeInfoByID", intention("I-5", "3", "6", "[\"p1\"]"));
        RentalExchangeRevokeActivity revoke = Robolectric.buildActivity(RentalExchangeRevokeActivity.class).setup().get();
        StandIn.idleUntil(() -> texts(layout(revoke)).contains("3-6层"));
        assertTrue(texts(layout(revoke)).contains("此意向人的联系方式只对意向小区相同的人公布"));

        click(revoke.findViewById(R.id.btn_cancel_publish));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您确定撤销该条互换意向？"));
        // Confirming sends UnCheckIntention with the shown intention's id I-5 and closes the
        // screen.
        click(ask.findViewById(R.id.bt_ok));
        StandIn.idleUntil(revoke::isFinishing);
        assertTrue(StandIn.server().lastRequest("UnCheckIntention").data.contains("\"INTENTIONID\":\"I-5\""));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    private static String page(String prefix, int rows, int total) {
        // Total is written separately from the row count, so a page can claim more rows than it
        // holds; page("甲", 2, 45) gives rows 甲0 and 甲1 with ids 甲-ID0 and 甲-ID1 and a total of 45.
        StringBuilder out = new StringBuilder("{\"Total\":" + total + ",\"DataSource\":[");
        for (int i = 0; i < rows; i++) {
            out.append(i == 0 ? "" : ",").append("{\"INTENTIONID\":\"").append(prefix).append("-ID").append(i)
                    .append("\",\"PROJECT_NAME\":\"").append(prefix).append(i).append("\",\"Pictures\":[]}");
        }
        return out.append("]}").toString();
    }

    private static String intention(String id, String floorMin, String floorMax, String pictures) {
        // Only the id, floor bounds and raw pictures array vary; pictures must be a JSON array
        // literal such as "[]".
        return "{\"INTENTIONID\":\"" + id + "\",\"PROJECT_NAME\":\"和平苑\",\"YX_PROJECT_NAME\":\"幸福里\",\"BUILDAREA\":\"45\","
                + "\"LAYER\":\"3\",\"FULLLAYER\":\"6\",\"RENTFORMONTH\":\"900\",\"BUILDTYPE\":\"一室一厅\",\"APPLYER\":\"张三\","
                + "\"MOBILE\":\"13800000000\",\"MOBILEPUBTYPE\":\"1\",\"CREATETIME\":\"2024-05-01\",\"LAYERMIN\":\"" + floorMin
                + "\",\"LAYERMAX\":\"" + floorMax + "\",\"RENTMIN\":\"800\",\"RENTMAX\":\"1000\",\"AREAMIN\":\"40\",\"AREAMAX\":\"60\","
                + "\"Pictures\":" + pictures + "}";
    }

    private static void fill(Activity add, String... values) {
        // values follow this id order, floor, rent then area, minimum before maximum, and must
        // hold at least six entries.
        int[] ids = {R.id.et_intended_floor_min, R.id.et_intended_floor_max, R.id.et_intended_rent_min,
                R.id.et_intended_rent_max, R.id.et_intended_area_min, R.id.et_intended_area_max};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static String publish(Activity add) {
        // Clearing the toasts first means the text returned comes from this attempt, read after
        // the main looper runs the pending work.
        ShadowToast.reset();
        click(add.findViewById(R.id.btn_exchange_publish));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void menu(Activity list, int item) {
        // The menu is a popup window opened from the title area; the item is clicked inside the
        // latest popup's content.
        click(list.findViewById(R.id.top_exchange_layout));
        View popup = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(item).performClick();
    }

    static Intent started(Activity activity) {
        // Peeks first, so the intent is taken only once it exists.
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void installBrowser() {
        android.content.ComponentName browser = new android.content.ComponentName("org.example.browser", "org.example.browser.Browser");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        org.robolectric.shadows.ShadowPackageManager packages =
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        // A package manager entry plus a VIEW filter with the default category and the http scheme
        // makes http VIEW intents resolve to it.
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** Taps a view; ButterKnife's shared debounce flag is set first (see apply/Views). */
    static void click(View view) {
        StandIn.releaseTapGuards();
        view.performClick();
    }

    static View layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 pass gives the views sizes, so lists create their rows before they
        // are read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    static String texts(View view) {
        // A view that is not VISIBLE contributes nothing, children included, so hidden texts never
        // match.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Each text ends with a newline, and callers test with contains, so a value can match
            // inside a longer line.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static RecyclerView recycler(View view) {
        // Searches depth first and returns the first RecyclerView it meets, or null when there is
        // none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
