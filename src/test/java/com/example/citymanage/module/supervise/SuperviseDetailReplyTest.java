/*
 * Tests the supervise detail page and the reply page against the test server, after signing in to
 * the home page and granting permissions. Each test checks both the screen and the server's copy,
 * which the stored helper reads back over HTTP with the saved token. One test compares the
 * controls shown for records 301 and 302 in modes 1 and 2. Another moves record 303 through states
 * 0, 3 and 2 with two audit actions and a reply. The last replies to record 304 with a picture,
 * checks the upload, and checks that the home badge drops by one.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.utils.DataHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A supervise record as sent and as received, its audit, and the reply. */
public class SuperviseDetailReplyTest extends AppTestBase {

    /**
     * The home page returned by signInToHome; the picture test reads its tv_num badge before
     * replying.
     */
    private MainActivity home;

    @Before
    public void signInAndGrant() throws Exception {
        home = signInToHome();
        // Granted on the Robolectric application shadow, so a check for any of these permissions
        // reports granted in every test.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Throws a NullPointerException, not an assertion failure, if the id is not in the activity's
     * current layout.
     */
    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Blocking GET to api/biz/supervise/detail with the token kept in shared preferences under
     * SP_Token; try-with-resources closes the response, and an answer without a data object throws
     * JSONException.
     */
    private static JSONObject stored(long supId) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/biz/supervise/detail?token="
                + DataHelper.getStringSF(app(), "SP_Token") + "&superviseId=" + supId).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    @Test
    public void sentAndReceivedViewsShowTheirActions() {
        SuperviseDetailActivity sent = openSupervise(301, 1);
        // Record 301 in mode 1 shows resend and the unit count, but not the audit row sh_ll.
        assertEquals("收件人", text(sent, R.id.type_tv));
        assertEquals(View.VISIBLE, visibility(sent, R.id.resend));
        assertEquals(View.GONE, visibility(sent, R.id.sh_ll));
        assertEquals("2个", text(sent, R.id.dw_name));
        RecyclerView receivers = sent.findViewById(R.id.receiver_recyclerView);
        // The list starts with four of the record's five receivers; tapping the more button shows
        // all five and hides the button.
        assertEquals(4, receivers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(sent, R.id.supervise_receiver_more));
        tap(sent, R.id.supervise_receiver_more);
        assertEquals(5, receivers.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(sent, R.id.supervise_receiver_more));

        SuperviseDetailActivity received = openSupervise(301, 2);
        assertEquals(View.VISIBLE, visibility(received, R.id.forward_tv));
        assertEquals(View.VISIBLE, visibility(received, R.id.v_replay));
        assertEquals(View.VISIBLE, visibility(received, R.id.appendix_picture_layout));

        // Record 302 shows different controls in the same modes: the audit row and a video in mode
        // 1, and neither forward nor reply in mode 2.
        SuperviseDetailActivity awaitingAudit = openSupervise(302, 1);
        assertEquals(View.VISIBLE, visibility(awaitingAudit, R.id.sh_ll));
        assertEquals(View.VISIBLE, visibility(awaitingAudit, R.id.appendix_video_layout));
        SuperviseDetailActivity replied = openSupervise(302, 2);
        assertEquals(View.GONE, visibility(replied, R.id.forward_tv));
        assertEquals(View.GONE, visibility(replied, R.id.v_replay));
    }

    @Test
    public void returnWithASuggestionThenReplyThenPass() throws Exception {
        SuperviseDetailActivity sent = openSupervise(303, 1);
        tap(sent, R.id.th_cv);
        // getLatestDialog returns the most recently shown dialog; the cast assumes th_cv opened an
        // AlertDialog whose view is the EditText for the suggestion.
        AlertDialog suggest = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(suggest).getView()).setText("座椅颜色不符");
        suggest.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject record = stored(303);
        // The audit action leaves state 0 and saves the typed suggestion as auditContent of the
        // first replay entry.
        assertEquals(0, record.getInt("state"));
        assertEquals("座椅颜色不符", record.getJSONArray("replay").getJSONObject(0).getString("auditContent"));
        // The page hides the audit row on its own schedule, so this waits instead of asserting
        // right after the toast.
        waitFor(() -> visibility(sent, R.id.sh_ll) == View.GONE);

        SuperviseDetailActivity received = openSupervise(303, 2);
        tap(received, R.id.tv_replay);
        SuperviseReplyActivity reply = follow(SuperviseReplyActivity.class);
        // Calls the reverse-geocode callback directly with no result and the AMap client network
        // error code, so the next steps run after a failed address lookup and don't depend on the
        // map service.
        reply.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        tap(reply, R.id.supervise_reply);
        // An empty reply is rejected with a toast, and the page stays open.
        assertEquals("回复内容必填", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.reply)).setText("已按要求更换");
        tap(reply, R.id.supervise_reply);
        // The page finishes only after a successful send; the server then holds state 3.
        waitFor(reply::isFinishing);
        assertEquals(3, stored(303).getInt("state"));

        SuperviseDetailActivity again = openSupervise(303, 1);
        // The second audit action, hg_cv, moves the record from 3 to 2 and hides resend.
        tap(again, R.id.hg_cv);
        waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, stored(303).getInt("state"));
        waitFor(() -> visibility(again, R.id.resend) == View.GONE);
    }

    @Test
    public void replyWithAPictureForTheOriginalAndTheBadgeCountsIt() throws Exception {
        // Read before the reply; it must parse as an int, so a blank badge fails the test here.
        int waiting = Integer.parseInt(text(home, R.id.tv_num));
        SuperviseDetailActivity received = openSupervise(304, 2);
        tap(received, R.id.tv_replay);
        SuperviseReplyActivity reply = follow(SuperviseReplyActivity.class);
        RecyclerView rows = reply.findViewById(R.id.recycler);
        // Waits until the presenter's mOss field, read through reflection, is non-null before any
        // picture is picked.
        waitFor(() -> field(presenter(reply), com.example.citymanage.module.supervise.di.SuperviseReplyPresenter.class, "mOss") != null);
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.del_iv).getVisibility());
        row(rows, 0).findViewById(R.id.supervise_item_media_2).performClick();
        // Clicking the first row's media control starts an activity for result; its intent is
        // answered below with a file Uri.
        Intent pick = shadowOf(reply).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("reply", ".jpg");
        // A real 40 by 30 JPEG is written so that the page gets valid image data to upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));
        ((EditText) reply.findViewById(R.id.reply)).setText("已排水");
        tap(reply, R.id.supervise_reply);
        waitFor(reply::isFinishing);
        JSONArray files = stored(304).getJSONArray("replay").getJSONObject(0).getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals(3041, files.getJSONObject(0).getLong("fileId"));
        String url = files.getJSONObject(0).getString("fileUrl");
        assertNotNull(server.object("citymanage/" + url.substring("https://media-files.example/".length())));
        // A fresh home page loads the badge again; for example, a badge of 7 before the reply must
        // become "6".
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> String.valueOf(waiting - 1).equals(text(again, R.id.tv_num)));
    }
}
