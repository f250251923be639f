/*
 * Drives the evaluation-question screens end to end against the test server: opening a mission by
 * evalId, listing its question groups, answering one, and submitting. The gather helper is the
 * entry point for every test, and the returned list page must stay open because later taps reuse
 * it. Answers are kept in the shared map read by saved() under key "mmmp" until a submit sends
 * them and empties it. Photo answers need the page's OSS field set before back is pressed. The
 * upload failure test points the OSS endpoint at a dead port and restores it in finally.
 */
package com.example.citymanage.module.gjprogress;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.Utils;
import com.example.citymanage.app.data.entity.TaskEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the mission detail to the gathered questions, reading and answering one, and the submit. */
public class GJQuestionsTest extends AppTestBase {

    @Before
    public void signInAndGrant() {
        // Each test starts signed in, so gather can route straight to the mission detail.
        signInToHome();
        // The answer pages use the camera, audio, location and storage, so these are granted up
        // front and no permission prompt interrupts a tap chain.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Routes to the mission detail with only evalId set on the entity. It waits for the task id
     * text to load before pressing the button, then waits for the question list to fill.
     * Evaluations 101 and 102 lead to different pages and states in the tests below.
     */
    private static GJEvaluationContentActivity gather(int evalId) {
        TaskEntity task = new TaskEntity();
        task.setEvalId(evalId);
        ARouter.getInstance().build("/PAGE/gjevaluation/progress/mission/detail").withSerializable("taskEntity", task).navigation();
        GJEvaluationDetailActivity detail = follow(GJEvaluationDetailActivity.class);
        // The button click is only reliable once the detail has bound its data, which the
        // non-empty task id shows.
        waitFor(() -> text(detail, R.id.rwid_tv).length() > 0);
        detail.findViewById(R.id.btn_cv).performClick();
        GJEvaluationContentActivity gather = follow(GJEvaluationContentActivity.class);
        waitFor(() -> list(gather).getAdapter().getItemCount() > 0);
        return gather;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    private static Map<String, String> saved() {
        // The answers saved so far, keyed per question, as stored by the app under "mmmp".
        return Utils.getHashMapData(app(), "mmmp");
    }

    /** Picks a new photo from the gallery for the question. */
    private static void pickPhoto(GJDetailActivity1 answer) throws Exception {
        // Row 0 of the photo grid holds the gallery button; photos follow it from row 1, which is
        // why deleting one later taps row 1.
        row(answer.findViewById(R.id.gj_detail_recycler), 0).findViewById(R.id.pick_from_gallery).performClick();
        Intent pick = shadowOf(answer).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("answer", ".jpg");
        // A real 30×30 JPEG is written so any decoding or compression of the picked image has
        // valid data.
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the gallery intent as if the user chose the file, with the image/jpeg type the
        // picker result carries.
        shadowOf(answer).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));
    }

    @Test
    public void anAuditedEvaluationShowsItsQuestionsReadOnly() {
        GJEvaluationContentActivity gather = gather(102);
        // An audited evaluation hides the pass/submit buttons and opens the read-only
        // GJDetailActivity rather than GJDetailActivity1.
        assertEquals(View.GONE, gather.findViewById(R.id.gj_content_btn_layout).getVisibility());
        assertEquals("1、道路保洁", text(row(list(gather), 0), R.id.tv_index));
        row(list(gather), 1).performClick();
        GJDetailActivity detail = follow(GJDetailActivity.class);
        assertEquals("路面是否干净", text(detail, R.id.tv_content));
        assertEquals("全路段", text(detail, R.id.tv_remark));
        assertEquals("照片（1）", text(detail, R.id.tv_count));
        RecyclerView answers = detail.findViewById(R.id.rl_select);
        assertEquals(2, answers.getAdapter().getItemCount());
        // The second choice row is not clickable, so the stored answer cannot be changed on this
        // page.
        assertFalse(row(answers, 1).isClickable());
    }

    @Test
    public void aFailedPhotoUploadKeepsTheAnswerOpen() throws Exception {
        GJEvaluationContentActivity gather = gather(101);
        // Port 1 on localhost refuses connections, so the photo upload on leaving the page must
        // fail.
        System.setProperty("citymanage.oss", "http://127.0.0.1:1");
        try {
            row(list(gather), 4).performClick();
            GJDetailActivity1 answer = follow(GJDetailActivity1.class);
            pickPhoto(answer);
            // The count reaches two, so the question already had one photo before this pick.
            waitFor(() -> "照片（2）".equals(text(answer, R.id.tv_count)));
            // Back only uploads once this OSS client is set; pressing it earlier would not
            // exercise the upload.
            waitFor(() -> field(answer, GJDetailActivity1.class, "mAliGatherOss") != null);
            answer.findViewById(R.id.toolbar_left).performClick();
            waitFor(() -> "出现上传错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // On a failed upload the page shows the retry toast and stays open, so nothing
            // half-uploaded is saved as done.
            assertFalse(answer.isFinishing());
        } finally {
            // Restores the endpoint to the test server even if an assert fails, so later tests
            // upload normally.
            System.setProperty("citymanage.oss", "http://127.0.0.1:" + server.port());
        }
    }

    @Test
    public void answerSaveLocallyThenSubmit() throws Exception {
        GJEvaluationContentActivity gather = gather(101);
        RecyclerView list = list(gather);
        assertEquals(View.VISIBLE, gather.findViewById(R.id.gj_content_btn_layout).getVisibility());
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("1、环境卫生", text(row(list, 0), R.id.tv_index));
        assertEquals("2、经营秩序", text(row(list, 3), R.id.tv_index));
        assertEquals("地面是否整洁", text(row(list, 1), R.id.question_content));

        row(list, 1).performClick();
        GJDetailActivity1 answer = follow(GJDetailActivity1.class);
        RecyclerView choices = answer.findViewById(R.id.rl_select);
        row(choices, 1).performClick();
        // Tapping the second choice saves at once, before leaving the page. It stores answerId 2
        // with solution "1" for this question.
        assertTrue(saved().get("1011001").contains("\"answerId\":2,\"answer\":\"不符合\",\"solution\":\"1\""));
        // Back is refused with a remark-required toast while this choice has no remark.
        answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        assertFalse(answer.isFinishing());

        answer.findViewById(R.id.add_bz).performClick();
        // The remark dialog is posted to the main looper, so it exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog remarks = (AlertDialog) ShadowDialog.getLatestDialog();
        // Selects the first preset remark, 有垃圾, which the next assertions expect both on screen
        // and in the saved JSON.
        remarks.getListView().performItemClick(null, 0, 0);
        remarks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("有垃圾", text(answer, R.id.tv_remark));
        assertTrue(saved().get("1011001").contains("\"remark\":\"有垃圾\""));

        pickPhoto(answer);
        waitFor(() -> "照片（1）".equals(text(answer, R.id.tv_count)));
        waitFor(() -> field(answer, GJDetailActivity1.class, "mAliGatherOss") != null);
        // With the OSS client ready, back uploads the new photo. The page then finishes, and the
        // saved answer gains the uploaded URL.
        answer.findViewById(R.id.toolbar_left).performClick();
        waitFor(answer::isFinishing);
        JSONArray files = new JSONObject(saved().get("1011001")).getJSONArray("files");
        String url = files.getString(0);
        assertTrue(url.startsWith("http://files.example/evaluation/101/"));
        // The URL's path after the public host, prefixed with the "citymanage/" bucket, names the
        // object the test server must now hold.
        assertNotNull(server.object("citymanage/" + url.substring("http://files.example/".length())));

        row(list, 1).performClick();
        GJDetailActivity1 again = follow(GJDetailActivity1.class);
        assertEquals("有垃圾", text(again, R.id.tv_remark));
        row(again.findViewById(R.id.gj_detail_recycler), 1).findViewById(R.id.del_iv).performClick();
        again.findViewById(R.id.toolbar_left).performClick();
        // With no new photo to upload, back closes the page at once, and the deleted photo leaves
        // an empty files array.
        assertTrue(again.isFinishing());
        assertEquals(0, new JSONObject(saved().get("1011001")).getJSONArray("files").length());

        row(list, 2).performClick();
        GJDetailActivity1 multiple = follow(GJDetailActivity1.class);
        RecyclerView ticks = multiple.findViewById(R.id.rl_select);
        row(ticks, 1).performClick();
        row(ticks, 0).performClick();
        // After the two taps row 0 ends unticked and row 1 ticked. The saved list records solution
        // "0" for the unticked answer and "1" for answerId 4.
        assertFalse(((CheckBox) row(ticks, 0)).isChecked());
        assertTrue(((CheckBox) row(ticks, 1)).isChecked());
        assertTrue(saved().get("1011002").contains("\"solution\":\"0\"},{\"answerId\":4,\"answer\":\"公示牌完好\",\"solution\":\"1\""));
        multiple.finish();
        Map<String, String> earlier = saved();
        // The injected key is evalId 102 followed by questionId 1021, matching its JSON. It shows
        // what submitting does with answers from another evaluation.
        earlier.put("1021021", "{\"evalId\":102,\"questionId\":1021,\"questionType\":0,\"answerList\":[{\"answerId\":8,\"solution\":\"1\"}]}");
        Utils.putHashMapData(app(), "mmmp", earlier);

        gather.findViewById(R.id.gj_content_pass).performClick();
        waitFor(gather::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The submit empties the whole map, including the injected evaluation-102 entry.
        assertTrue(saved().isEmpty());
        // Reopening evaluation 101 shows the remark and ticks loaded back from the server rather
        // than from local storage.
        GJEvaluationContentActivity after = gather(101);
        row(list(after), 1).performClick();
        GJDetailActivity1 kept = follow(GJDetailActivity1.class);
        assertEquals("有垃圾", text(kept, R.id.tv_remark));
        assertTrue(((CheckBox) row(kept.findViewById(R.id.rl_select), 1)).isChecked());
        kept.finish();
        row(list(after), 2).performClick();
        RecyclerView keptTicks = follow(GJDetailActivity1.class).findViewById(R.id.rl_select);
        assertFalse(((CheckBox) row(keptTicks, 0)).isChecked());
        assertTrue(((CheckBox) row(keptTicks, 1)).isChecked());
        // Evaluation 102's second row shows the injected answer as ticked, so the submit also sent
        // answers saved for other evaluations.
        row(list(gather(102)), 1).performClick();
        assertTrue(((CheckBox) row(follow(GJDetailActivity.class).findViewById(R.id.rl_select), 1)).isChecked());
    }
}
