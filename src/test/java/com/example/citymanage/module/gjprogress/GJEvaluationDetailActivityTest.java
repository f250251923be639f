/*
 * Drives GJEvaluationDetailActivity against the seeded server. open builds a TaskEntity carrying
 * only an evaluation id, routes it through ARouter and starts the recorded intent under
 * Robolectric. The tests check the id, the state text and the btn_cv visibility for each seed
 * task, and the fields of task 101. They also check the toast when the extra is absent and the
 * server's message for a refused token.
 */
package com.example.citymanage.module.gjprogress;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class GJEvaluationDetailActivityTest extends AppTestBase {

    private GJEvaluationDetailActivity open(int evalId) {
        TaskEntity task = new TaskEntity();
        task.setEvalId(evalId);
        ARouter.getInstance().build("/PAGE/gjevaluation/progress/mission/detail").withSerializable("taskEntity", task).navigation();
        // The intent is taken directly rather than through follow, so the test fails at once if
        // routing started nothing.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(GJEvaluationDetailActivity.class, started).setup().get();
    }

    @Test
    public void showsTheServersTaskWithTheBadgeOfItsState() throws Exception {
        // Stores a token the server accepts in the preferences the screen reads.
        signIn("zhangsan", "123456");
        String[][] expected = {{"101", "未完成"}, {"102", "已完成"}, {"103", "已审核"}, {"104", "未进行"}, {"105", "已上传"}};
        for (String[] row : expected) {
            GJEvaluationDetailActivity activity = open(Integer.parseInt(row[0]));
            waitFor(() -> !text(activity, R.id.rwid_tv).isEmpty());
            assertEquals(row[0], text(activity, R.id.rwid_tv));
            assertEquals(row[1], text(activity, R.id.dwzt_tv));
            // Of the five seed tasks, only 104 hides btn_cv.
            assertEquals(row[0].equals("104") ? View.GONE : View.VISIBLE, activity.findViewById(R.id.btn_cv).getVisibility());
        }
        GJEvaluationDetailActivity activity = open(101);
        waitFor(() -> !text(activity, R.id.dwmc_tv).isEmpty());
        assertEquals("东风农贸市场", text(activity, R.id.dwmc_tv));
        assertEquals("东风路12号", text(activity, R.id.dwdz_tv));
        assertEquals("第一组", text(activity, R.id.zrxz_tv));
        assertEquals("86%", text(activity, R.id.pointscorerate_tv));
    }

    @Test
    public void withoutTheExtraItSaysSo() {
        // An empty intent has no taskEntity extra, so the screen shows its toast during setup.
        Robolectric.buildActivity(GJEvaluationDetailActivity.class, new Intent()).setup();
        assertEquals("没有获取到任务信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        // A token the server does not know makes it refuse, and the id field stays empty.
        DataHelper.setStringSF(app(), "SP_Token", "expired");
        GJEvaluationDetailActivity activity = open(101);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity, R.id.rwid_tv));
    }
}
