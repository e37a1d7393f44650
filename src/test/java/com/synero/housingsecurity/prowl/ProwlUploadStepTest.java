/*
 * Drives the five-step problem editor, whose steps are swapped inside fragment_container and moved
 * with bt_down and bt_up. setUp primes the answers for the theme, project, item and problem lists.
 * Each test launches the screen for record 7 and project file PF-1, taps rows, and checks the
 * toasts shown, which lists are reloaded and the bodies of the requests sent. Without a
 * problemItemId extra the final bt_ok sends AddExamRecordQueDetail; with one, the stored choices
 * are loaded first and UpdateExamRecordQueDetail is sent.
 */
package com.synero.housingsecurity.prowl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.prowl.ProwlUploadStepActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.view.PositionDialog2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Adding and editing a problem through the five steps (theme, project, item, problem, other).
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlUploadStepTest {

    private ProwlUploadStepActivity activity;
    /**
     * The fragment container; step lists and their rows are looked up under it.
     */
    private View content;

    @Before
    public void setUp() {
        Prowl.login();
        // The theme, project and problem answers each hold two rows, so the tests wait for the
        // second row to know a list has loaded.
        StandIn.server().answer("GetExamTheme", "{\"DataSource\":["
                + "{\"ExamThemeId\":1,\"ExamThemeName\":\"环境卫生\"},{\"ExamThemeId\":2,\"ExamThemeName\":\"消防安全\"}]}");
        StandIn.server().answer("GetExamThemeProjectItems", "{\"DataSource\":["
                + "{\"ExamProjectId\":21,\"ExamProjectName\":\"消防通道\"},{\"ExamProjectId\":22,\"ExamProjectName\":\"灭火器材\"}]}");
        StandIn.server().answer("GetExamThemeProItemsDetail", "{\"DataSource\":["
                + "{\"ExamItemId\":31,\"ExamItemName\":\"通道畅通\"}]}");
        StandIn.server().answer("GetExamRecordDoubtful", "{\"DataSource\":["
                + "{\"DescoreStandId\":41,\"DescoreStandDescribe\":\"通道堆放杂物\"},{\"DescoreStandId\":42,\"DescoreStandDescribe\":\"通道上锁\"}]}");
    }

    /**
     * Sets activity and content, so it must run before any helper that reads them.
     */
    private void launch(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProwlUploadStepActivity.class);
        intent.putExtras(extras);
        activity = Robolectric.buildActivity(ProwlUploadStepActivity.class, intent).setup().get();
        content = activity.findViewById(R.id.fragment_container);
    }

    private static Intent extras() {
        Intent intent = new Intent();
        intent.putExtra("projectFileId", "PF-1");
        intent.putExtra("recordId", 7);
        return intent;
    }

    private void press(int buttonId) {
        activity.findViewById(buttonId).performClick();
        Prowl.frame();
    }

    /**
     * Waits for shown before tapping row; passing a later row as shown makes sure the whole list
     * is in place when an earlier row is tapped.
     */
    private void choose(String shown, String row) {
        Prowl.until(content, shown);
        Prowl.tapText(content, row);
        Prowl.frame();
    }

    /** Presses 下一步 and waits until the next step shows its list loaded anew, in place of old. */
    private RecyclerView.Adapter<?> downToReloaded(int listId, RecyclerView.Adapter<?> old) {
        press(R.id.bt_down);
        Prowl.until(() -> {
            RecyclerView list = Prowl.recycler(content);
            return list != null && list.getId() == listId && list.getAdapter() != old;
        });
        return Prowl.recycler(content).getAdapter();
    }

    /**
     * Fails if the action was never requested, since lastRequest then gives no body to parse.
     */
    private static JsonObject data(String action) {
        return JsonParser.parseString(StandIn.server().lastRequest(action).data).getAsJsonObject();
    }

    @Test
    public void addsAProblemChosenStepByStep() {
        launch(extras());
        // Taken right after launch; the final check expects one refresh_problem_list broadcast,
        // from saving.
        List<Intent> refreshes = Prowl.broadcasts("refresh_problem_list");

        choose("消防安全", "消防安全");
        press(R.id.bt_down);
        // 消防通道 is project 21, the first of the two projects.
        choose("灭火器材", "消防通道");
        // Kept to tell a reloaded project list from this one later.
        RecyclerView.Adapter<?> projects = Prowl.recycler(content).getAdapter();
        press(R.id.bt_down);
        Prowl.until(content, "通道畅通");
        RecyclerView.Adapter<?> items = Prowl.recycler(content).getAdapter();
        // 上一步 and 下一步 without tapping again: the project chosen stands.
        press(R.id.bt_up);
        // Going back and on without a tap must reload the items for project 21, which the request
        // body below confirms.
        items = downToReloaded(R.id.item_rv, items);
        assertEquals(21, data("GetExamThemeProItemsDetail").get("ExamProjectId").getAsInt());
        choose("通道畅通", "通道畅通");
        press(R.id.bt_down);
        // 通道堆放杂物 is standard 41, the id expected in the add request.
        choose("通道上锁", "通道堆放杂物");
        RecyclerView.Adapter<?> problems = Prowl.recycler(content).getAdapter();
        press(R.id.bt_down);
        Prowl.until(() -> activity.findViewById(R.id.problem_et) != null);
        // Back to the first step and on again without tapping: every choice stands.
        press(R.id.bt_up);
        press(R.id.bt_up);
        press(R.id.bt_up);
        press(R.id.bt_up);
        // Each step must show a new adapter with no tap in between, so all four choices survive
        // four steps back.
        downToReloaded(R.id.project_rv, projects);
        downToReloaded(R.id.item_rv, items);
        downToReloaded(R.id.problem_rv, problems);
        press(R.id.bt_down);
        Prowl.until(() -> activity.findViewById(R.id.problem_et) != null);
        StandIn.server().answer("GetExamRecordAllPosition", "{\"DataSource\":["
                + "{\"FileId\":\"F-3\",\"BuildFileId\":\"B-3\",\"BuildName\":\"3号楼\"}]}");
        activity.findViewById(R.id.choose_ll).performClick();
        Prowl.until(() -> ShadowDialog.getLatestDialog() instanceof PositionDialog2);
        // Picks 1 on the dialog's wheel; the single building answered is then shown in choose_tv.
        Prowl.pick(ShadowDialog.getLatestDialog().findViewById(R.id.time_pick), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.enter_tv).performClick();
        assertEquals("3号楼", ((TextView) activity.findViewById(R.id.choose_tv)).getText().toString());
        ((EditText) activity.findViewById(R.id.problem_et)).setText(" 楼道堆放纸箱 ");
        StandIn.server().answer("AddExamRecordQueDetail", "{}");
        press(R.id.bt_ok);
        Prowl.until(activity::isFinishing);

        assertEquals("ExamRecord", StandIn.server().lastRequest("AddExamRecordQueDetail").service);
        JsonObject sent = data("AddExamRecordQueDetail");
        assertEquals("w-9", sent.get("UserId").getAsString());
        assertEquals(2, sent.get("ExamThemeId").getAsInt());
        assertEquals(21, sent.get("ExamProjectId").getAsInt());
        assertEquals(31, sent.get("ExamItemId").getAsInt());
        assertEquals(41, sent.get("DescoreStandId").getAsInt());
        assertEquals(7, sent.get("ExamRecordId").getAsInt());
        assertEquals("楼道堆放纸箱", sent.get("RoundDescribe").getAsString());
        // BuildFileId carries the chosen entry's FileId, F-3, not its BuildFileId B-3.
        assertEquals("F-3", sent.get("BuildFileId").getAsString());
        assertEquals("PF-1", data("GetExamRecordAllPosition").get("ProjectFileId").getAsString());
        assertEquals(2, data("GetExamThemeProjectItems").get("ExamThemeId").getAsInt());
        // The project list request sends ExamRecordId as the string "7", while the add request
        // sends it as the number 7.
        assertEquals("7", data("GetExamThemeProjectItems").get("ExamRecordId").getAsString());
        assertEquals(21, data("GetExamThemeProItemsDetail").get("ExamProjectId").getAsInt());
        assertEquals(31, data("GetExamRecordDoubtful").get("ExamItemId").getAsInt());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, refreshes.size());
    }

    @Test
    public void eachStepAsksForItsChoiceBeforeGoingOn() {
        launch(extras());

        // Each press of bt_down before a choice leaves the step in place and shows that step's
        // prompt toast; the test then chooses and moves on.
        Prowl.until(content, "环境卫生");
        press(R.id.bt_down);
        assertEquals("请选择考核主题", ShadowToast.getTextOfLatestToast());
        choose("环境卫生", "环境卫生");
        press(R.id.bt_down);
        Prowl.until(content, "消防通道");
        press(R.id.bt_down);
        assertEquals("请选择考核项目", ShadowToast.getTextOfLatestToast());
        choose("消防通道", "消防通道");
        press(R.id.bt_down);
        Prowl.until(content, "通道畅通");
        press(R.id.bt_down);
        assertEquals("请选择考核内容", ShadowToast.getTextOfLatestToast());
        choose("通道畅通", "通道畅通");
        press(R.id.bt_down);
        Prowl.until(content, "通道上锁");
        press(R.id.bt_down);
        assertEquals("请选择考核问题", ShadowToast.getTextOfLatestToast());
        choose("通道上锁", "通道上锁");
        press(R.id.bt_down);
        Prowl.until(() -> activity.findViewById(R.id.problem_et) != null);
        // An empty position list shows a toast instead of a dialog, and the test goes on with no
        // building.
        StandIn.server().answer("GetExamRecordAllPosition", "{\"DataSource\":[]}");
        activity.findViewById(R.id.choose_ll).performClick();
        Prowl.until(() -> "暂无考核位置".equals(ShadowToast.getTextOfLatestToast()));
        // With no description typed, bt_ok shows a toast and no add request is recorded.
        press(R.id.bt_ok);

        assertEquals("请添加问题描述", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StandIn.server().lastRequest("AddExamRecordQueDetail"));
    }

    /** Back from the items and on again to a project with no item list: no old row is left. */
    @Test
    public void anItemListComingBackEmptyLeavesNoOldRow() {
        launch(extras());
        choose("环境卫生", "环境卫生");
        press(R.id.bt_down);
        choose("消防通道", "消防通道");
        press(R.id.bt_down);
        Prowl.until(content, "通道畅通");
        press(R.id.bt_up);
        // An answer without DataSource for the items of project 21.
        StandIn.server().answer("GetExamThemeProItemsDetail", "{}");
        press(R.id.bt_down);
        // StandIn.answered and one frame let the empty answer reach the screen before the check.
        StandIn.answered();
        Prowl.frame();

        assertEquals(null, Prowl.viewWithText(content, "通道畅通"));
        press(R.id.bt_down);
        // With nothing left to tap, going on prompts for an item again.
        assertEquals("请选择考核内容", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The steps' lists come back after going back and forward with the same choice, and load with
     * the stored choices in edit mode (notes §6-4).
     */
    @Test
    public void editModeAndGoingBackKeepEachStepsList() {
        // Stored choices for problem 55: theme 2, project 22, item 31, standard 42 and a
        // description; the screen preselects them, so bt_down moves on with no tap.
        StandIn.server().answer("GetExamRecordQueDetail", "{\"ProblemItemId\":55,\"ExamThemeId\":2,"
                + "\"ExamProjectId\":22,\"ExamItemId\":31,\"DescoreStandId\":42,\"RoundDescribe\":\"灭火器过期\"}");
        Intent extras = extras();
        extras.putExtra("problemItemId", 55);
        launch(extras);

        Prowl.until(content, "消防安全");
        press(R.id.bt_down);
        Prowl.until(content, "灭火器材");
        press(R.id.bt_down);
        Prowl.until(content, "通道畅通");
        RecyclerView.Adapter<?> items = Prowl.recycler(content).getAdapter();
        press(R.id.bt_up);
        Prowl.until(content, "灭火器材");
        press(R.id.bt_down);
        // The item list comes back with a new adapter after going back to the projects and on
        // again.
        Prowl.until(() -> Prowl.recycler(content).getId() == R.id.item_rv && Prowl.recycler(content).getAdapter() != items);
        press(R.id.bt_down);
        Prowl.until(content, "通道上锁");
        press(R.id.bt_down);
        Prowl.until(() -> activity.findViewById(R.id.problem_et) != null);
        assertEquals("灭火器过期", ((EditText) activity.findViewById(R.id.problem_et)).getText().toString());
        StandIn.server().answer("UpdateExamRecordQueDetail", "{}");
        press(R.id.bt_ok);
        Prowl.until(activity::isFinishing);

        JsonObject sent = data("UpdateExamRecordQueDetail");
        assertEquals(55, sent.get("ProblemItemId").getAsInt());
        assertEquals(2, sent.get("ExamThemeId").getAsInt());
        assertEquals(22, sent.get("ExamProjectId").getAsInt());
        assertEquals(31, sent.get("ExamItemId").getAsInt());
        assertEquals(42, sent.get("DescoreStandId").getAsInt());
        assertEquals(55, data("GetExamRecordQueDetail").get("ProblemItemId").getAsInt());
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Exactly two item-list requests: the first visit and the return after going back.
        assertEquals(2, Prowl.calls("GetExamThemeProItemsDetail"));
    }
}
