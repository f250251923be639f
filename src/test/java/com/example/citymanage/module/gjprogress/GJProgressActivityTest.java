/*
 * Tests the GJ progress list reached from home. open signs in, taps home grid row 1, scrolls the
 * office-type wheel by the given number of positions and confirms. It then follows to
 * GJProgressActivity and waits until the first tab shows the expected count. tasks flattens the
 * adapter into bracketed header names and evaluation ids, so a whole list compares as one string.
 * The tests cover the tab counts and filtering, the office type, the drawer filters, row clicks
 * and the audit dialog. task reads a task back from the server to confirm what the app's requests
 * changed.
 */
package com.example.citymanage.module.gjprogress;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.AppTestBase;
import com.contrarywind.view.WheelView;
import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.utils.DataHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The GJ progress list from home's taskProgress module. */
public class GJProgressActivityTest extends AppTestBase {

    /** Opens the list for the office type at that wheel position and waits for its "all" tab. */
    private static GJProgressActivity open(int officeType, String all) {
        MainActivity home = signInToHome();
        RecyclerView grid = home.findViewById(R.id.recycler);
        // Home's grid row 1 opens the office-type wheel in a popup rather than a new screen.
        row(grid, 1).performClick();
        View wheel = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.wheelView)).scrollBy(officeType);
        wheel.findViewById(R.id.tv_select_confirm).performClick();
        GJProgressActivity progress = follow(GJProgressActivity.class);
        // The all-tab label carries the count, so matching it waits for the list to load.
        waitFor(() -> text(progress, R.id.title1_tv).equals(all));
        return progress;
    }

    private static RecyclerView list(GJProgressActivity activity) {
        return activity.findViewById(R.id.evaluation_recycler);
    }

    /** The evaluation ids of the list's task rows, in order. */
    private static String tasks(GJProgressActivity activity) {
        StringBuilder ids = new StringBuilder();
        for (Object row : activity.mAdapter.getData()) {
            com.example.citymanage.app.data.entity.EvaSectionEntity entity = (com.example.citymanage.app.data.entity.EvaSectionEntity) row;
            // Header rows carry a group name, and task rows carry a task entity with its
            // evaluation id.
            ids.append(entity.isHeader ? "[" + entity.header + "]" : String.valueOf(entity.t.getEvalId())).append(' ');
        }
        // trim drops the space left after the last entry.
        return ids.toString().trim();
    }

    @Test
    public void tabsShowTheirCountsAndTasks() {
        // Office type 0 has five seed tasks under three headers.
        GJProgressActivity progress = open(0, "全部(5)");
        assertEquals("[新城区] 101 102 [回民区] 103 104 [赛罕区] 105", tasks(progress));
        // Each status tab counts one task, and tapping it leaves just that task under its header.
        String[] labels = {"未开始(1)", "未完成(1)", "已完成(1)", "已上传(1)", "已审核(1)"};
        int[] tabs = {R.id.title2_tv, R.id.title3_tv, R.id.title4_tv, R.id.title5_tv, R.id.title6_tv};
        String[] shown = {"[回民区] 104", "[新城区] 101", "[新城区] 102", "[赛罕区] 105", "[回民区] 103"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], text(progress, tabs[i]));
            tap(progress, tabs[i]);
            // Copied to a local so the lambda captures an effectively final value.
            String expected = shown[i];
            waitFor(() -> tasks(progress).equals(expected));
        }
        // After the last tab, only that tab's underline shows.
        assertEquals(View.VISIBLE, progress.findViewById(R.id.title6_line_v).getVisibility());
        assertEquals(View.INVISIBLE, progress.findViewById(R.id.title1_line_v).getVisibility());
    }

    @Test
    public void theOfficeTypeChosenOnHomeSelectsTheTasks() {
        // Wheel position 1 selects an office type with the single task 106.
        assertEquals("[新城区] 106", tasks(open(1, "全部(1)")));
    }

    @Test
    public void drawerFiltersNarrowTheList() {
        GJProgressActivity progress = open(0, "全部(5)");
        // The months load beside the list; the picker shows those that have arrived.
        waitFor(() -> !((com.example.citymanage.module.gjprogress.di.EvaluationPresenter) presenter(progress)).getTimeList().isEmpty());
        tap(progress, R.id.iv_right);
        tap(progress, R.id.tv_area);
        PopupWindow times = shadowOf(app()).getLatestPopupWindow();
        // Confirming without scrolling takes the first month loaded, which tv_area then shows.
        times.getContentView().findViewById(R.id.tv_select_confirm).performClick();
        assertEquals("2026-12", text(progress, R.id.tv_area));
        RecyclerView areas = progress.findViewById(R.id.rv_area);
        // Two area rows load for the chosen month. The second one narrows the list to task 103,
        // and the all-tab count follows.
        waitFor(() -> areas.getAdapter().getItemCount() == 2);
        row(areas, 1).performClick();
        tap(progress, R.id.tv_sure);
        waitFor(() -> tasks(progress).equals("[回民区] 103"));
        assertEquals("全部(1)", text(progress, R.id.title1_tv));

        tap(progress, R.id.iv_area_all);
        RecyclerView groups = progress.findViewById(R.id.rv_group);
        // A group row filters to the first header's two tasks.
        row(groups, 0).performClick();
        tap(progress, R.id.tv_sure);
        waitFor(() -> tasks(progress).equals("[新城区] 101 102"));
        // Only the area and group are cleared. The remaining list still lacks 104 and 105, so the
        // earlier month choice stays in effect.
        tap(progress, R.id.iv_area_clear);
        tap(progress, R.id.iv_group_clear);
        tap(progress, R.id.tv_sure);
        waitFor(() -> tasks(progress).equals("[新城区] 101 102 [回民区] 103"));
    }

    /**
     * Calls the task-info endpoint with the stored token to read the server's copy of a task.
     */
    private static JSONObject task(int evalId) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url()
                + "api/evaluation-info/task-info?token=" + DataHelper.getStringSF(app(), "SP_Token") + "&evalId=" + evalId).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    @Test
    public void auditRequestAndRowsThatOpenTheDetail() throws Exception {
        GJProgressActivity progress = open(0, "全部(5)");
        RecyclerView list = list(progress);
        // Drains activities started earlier so that the next null check sees only what the row
        // clicks start.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // earlier starts, such as the home screen's permission request
        }
        // Row 0 is a header and row 1 is task 101. Neither click starts an activity, while row 2,
        // task 102, opens the detail.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
        row(list, 2).performClick();
        GJEvaluationDetailActivity detail = follow(GJEvaluationDetailActivity.class);
        waitFor(() -> text(detail, R.id.rwid_tv).equals("102"));
        detail.finish();

        // Submitting with an empty reason gets the server's missing-parameter message, and
        // auditStatus on the server stays 0.
        row(list, 2).findViewById(R.id.iv_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "缺少参数 auditContent".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, task(102).getInt("auditStatus"));
        row(list, 2).findViewById(R.id.iv_btn).performClick();
        AlertDialog audit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's own view is the reason field, identified by its hint.
        assertEquals("请输入申请修改的原因", ((EditText) shadowOf(audit).getView()).getHint().toString());
        ((EditText) shadowOf(audit).getView()).setText("分数有误");
        audit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "申请已提交".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, task(102).getInt("auditStatus"));
        assertEquals("分数有误", task(102).getString("auditContent"));
        // row() lays out the list again on each check, so the button text change shows once the
        // list refreshes.
        waitFor(() -> "申请中".equals(text(row(list, 2), R.id.iv_btn)));
        // Row 4 is task 103, after the second header. Its button opens a message-only dialog and
        // leaves the list screen open.
        row(list, 4).findViewById(R.id.iv_btn).performClick();
        AlertDialog view = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(view.isShowing());
        assertEquals("同意修改", shadowOf(view).getMessage().toString());
        assertFalse(progress.isFinishing());
    }
}
