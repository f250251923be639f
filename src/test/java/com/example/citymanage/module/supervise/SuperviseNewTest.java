/*
 * Tests the new-record page, resend and forward from the detail page, the page's time picker, and
 * the navigation dialog, after signing in with a fixed account. Input that would come from other
 * screens is injected: a place and receivers are posted on EventBus under the tags the page
 * updates from, and picked media arrive as activity results through the shadow. Records the page
 * creates are found again by title through storedByTitle, so each test sends a distinct title. The
 * navigation test only checks the intents that the dialog starts for two map apps.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.weight.NavigationDialog;
import com.example.citymanage.weight.PickTimeView;
import com.jess.arms.utils.DataHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new supervise record, resend and forward, the time picker and navigation. */
public class SuperviseNewTest extends AppTestBase {

    @Before
    public void signInAndGrant() throws Exception {
        // Signs in without keeping the home page; these tests open their pages by route or through
        // openSupervise.
        signIn("zhangsan", "123456");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Searches only ids 305 through 319, in order, and returns the first record whose title
     * matches. Answers whose code is not 200 are skipped before data is read.
     */
    private static JSONObject storedByTitle(String title) throws Exception {
        for (int id = 305; id < 320; id++) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/biz/supervise/detail?token="
                    + DataHelper.getStringSF(app(), "SP_Token") + "&superviseId=" + id).build()).execute()) {
                JSONObject answer = new JSONObject(response.body().string());
                if (answer.getInt("code") == 200 && title.equals(answer.getJSONObject("data").getString("title"))) {
                    return answer.getJSONObject("data");
                }
            }
        }
        // No match gives null, so a caller's first getString then throws a NullPointerException.
        return null;
    }

    private static void pickTime(SuperviseNewActivity page) {
        tap(page, R.id.supervise_layout_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Assumes PickTimeView holds the DatePicker as child 0 and the TimePicker as child 1; if
        // that order changes, the casts below fail.
        PickTimeView time = picker.findViewById(R.id.pt_time);
        ((android.widget.DatePicker) time.getChildAt(0)).updateDate(2026, 11, 15);
        ((android.widget.TimePicker) time.getChildAt(1)).setHour(9);
        ((android.widget.TimePicker) time.getChildAt(1)).setMinute(30);
        picker.findViewById(R.id.tv_sure).performClick();
        // Runs the main looper's pending tasks so the page has applied the time from tv_sure
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File media(String suffix) throws Exception {
        File file = File.createTempFile("new", suffix);
        // Always writes 20 by 20 JPEG data; only the name suffix changes, and the MIME type is
        // given separately with the result.
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void aNewRecordTakesItsPlaceAndReceiversFromThePickersAndIsStoredWithItsMedia() throws Exception {
        // Opened through the route path, not an Intent; follow then picks up the activity that was
        // started.
        ARouter.getInstance().build("/PAGE/supervise/new").navigation();
        SuperviseNewActivity page = follow(SuperviseNewActivity.class);
        ((EditText) page.findViewById(R.id.supervise_title)).setText("中山路垃圾堆放");
        ((EditText) page.findViewById(R.id.supervise_content)).setText("中山路东侧垃圾未清");
        tap(page, R.id.supervise_send);
        // With only a title and content, sending is refused with the point message; after point
        // and receivers are set, the time is the next field checked.
        assertEquals("请选择点位", ShadowToast.getTextOfLatestToast());

        tap(page, R.id.rl_fsd);
        // Tapping rl_fsd requests the map route with KEY_TYPE false; the default of true makes the
        // check fail if the extra is missing.
        assertFalse(askedFor("/PAGE/supervise/map/main").getBoolean("KEY_TYPE", true));
        SuperviseMapEntity place = new SuperviseMapEntity();
        place.setType(0);
        place.setPointName("中山路市场");
        place.setPointPerson("李四");
        place.setPersonPhone("13800000002");
        place.setAddrLat("40.80");
        place.setAddrLon("111.70");
        // The posted entity stands for a pick on the map page; the page then shows its point name
        // and person.
        EventBus.getDefault().post(place, Constants.POINT_PICK_TAG);
        assertEquals("中山路市场", text(page, R.id.supervise_point_name));
        assertEquals("李四", text(page, R.id.supervise_point_person));

        tap(page, R.id.contact_ll);
        // No receivers are chosen yet, so the contact route gets an empty KEY_LIST; posting two
        // contacts then shows "共2人".
        assertEquals(0, ((List<?>) askedFor("/PAGE/supervise/contact").getSerializable("KEY_LIST")).size());
        EventBus.getDefault().post(new ArrayList<>(Arrays.asList(new ContactPerson(2, "李四"), new ContactPerson(3, "王五"))), Constants.SUPERVISE_TAG);
        assertEquals("共2人", text(page, R.id.supervise_person_num));
        tap(page, R.id.supervise_send);
        assertEquals("请选择发生时间", ShadowToast.getTextOfLatestToast());

        pickTime(page);
        assertEquals("2026-12-15 09:30", text(page, R.id.supervise_occur_time));
        // Each kind is a button id, a file suffix and a MIME type; every tap starts a picker for
        // result, which is answered with a temp file Uri.
        for (Object[] kind : new Object[][]{{R.id.add_tp_ll, ".jpg", "image/jpeg"}, {R.id.add_sp_ll, ".mp4", "video/mp4"}}) {
            tap(page, (int) kind[0]);
            Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
            shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(media((String) kind[1])), (String) kind[2]));
        }
        tap(page, R.id.supervise_send);
        waitFor(page::isFinishing);

        JSONObject record = storedByTitle("中山路垃圾堆放");
        assertEquals("中山路市场", record.getString("occurredName"));
        // Receivers keep the posted order, so index 1 holds the second contact, whose id is 3.
        assertEquals(3, record.getJSONArray("receivers").getJSONObject(1).getInt("userId"));
        assertEquals("2026-12-15 09:30", record.getString("occurTime"));
        String picture = record.getJSONObject("files").getJSONArray("pictures").getJSONObject(0).getString("fileUrl");
        // Pictures and videos are stored under different prefixes, update/picture/ and
        // update/video/, and each must exist on the server under citymanage/ plus that path.
        assertTrue(picture.startsWith("https://media-files.example/update/picture/"));
        assertNotNull(server.object("citymanage/" + picture.substring("https://media-files.example/".length())));
        String video = record.getJSONObject("files").getJSONArray("videos").getJSONObject(0).getString("fileUrl");
        assertTrue(video.startsWith("https://media-files.example/update/video/"));
        assertNotNull(server.object("citymanage/" + video.substring("https://media-files.example/".length())));
    }

    @Test
    public void resendKeepsTheUnitsAndForwardSendsTheId() throws Exception {
        SuperviseDetailActivity detail = openSupervise(301, 1);
        tap(detail, R.id.supervise_resend);
        SuperviseNewActivity resend = follow(SuperviseNewActivity.class);
        // Resend prefills the title, point and all five receivers from record 301.
        assertEquals("东风路占道经营", text(resend, R.id.supervise_title));
        assertEquals("东风农贸市场", text(resend, R.id.supervise_point_name));
        assertEquals("共5人", text(resend, R.id.supervise_person_num));
        ((EditText) resend.findViewById(R.id.supervise_title)).setText("重发：东风路占道经营");
        tap(resend, R.id.supervise_send);
        waitFor(resend::isFinishing);
        JSONObject resent = storedByTitle("重发：东风路占道经营");
        JSONArray units = resent.getJSONArray("subList");
        // The resent record keeps both units of the original. Opening it by its new supId shows
        // the point person and the second receiver row.
        assertEquals(2, units.length());
        assertEquals("东风街道办", units.getJSONObject(1).getString("subName"));
        SuperviseDetailActivity shown = openSupervise(resent.getLong("supId"), 1);
        assertEquals("李四", text(shown, R.id.point_person));
        assertEquals("王五", text(row(shown.findViewById(R.id.receiver_recyclerView), 1), R.id.contact_name));

        SuperviseDetailActivity received = openSupervise(301, 2);
        tap(received, R.id.tv_forward);
        SuperviseNewActivity forward = follow(SuperviseNewActivity.class);
        ((EditText) forward.findViewById(R.id.supervise_title)).setText("转办：东风路占道经营");
        tap(forward, R.id.supervise_send);
        waitFor(forward::isFinishing);
        JSONObject record = storedByTitle("转办：东风路占道经营");
        // Forward stores the source id as the string "301" and keeps all five receivers.
        assertEquals("301", record.getString("forwardFrom"));
        assertEquals(5, record.getJSONArray("receivers").length());
    }

    @Test
    public void navigationStartsTheChosenMapApp() {
        SuperviseDetailActivity detail = openSupervise(302, 2);
        // Built directly with latitude, longitude and a place name, without a detail page button.
        NavigationDialog dialog = new NavigationDialog(detail, "40.82", "111.66", "新华大街");
        dialog.show();
        dialog.findViewById(R.id.gaode).performClick();
        Intent amap = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // The AMap URI carries the percent-encoded name and the coordinates as passed; the dialog
        // closes after the click.
        assertEquals("androidamap://navi?sourceApplication=citymanage&poiname=%E6%96%B0%E5%8D%8E%E5%A4%A7%E8%A1%97&lat=40.82&lon=111.66&dev=0",
                amap.getData().toString());
        assertFalse(dialog.isShowing());
        // Shown again and the looper idled, so the second click goes to a visible dialog.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.baidu).performClick();
        Intent baidu = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // The Baidu URI gives lat,lng, then the name, with gcj02 coordinates and driving mode.
        assertEquals("baidumap://map/direction?destination=latlng:40.82,111.66|name:%E6%96%B0%E5%8D%8E%E5%A4%A7%E8%A1%97&coord_type=gcj02&mode=driving",
                baidu.getData().toString());
    }
}
