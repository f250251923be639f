/*
 * Tests the rectification list opened from home's first module and the item detail where a reply
 * is sent. openList and openItem drive the screens, and page lays out the ViewPager by hand so
 * RecyclerView rows have view holders to tap. Replies are checked by asking the test server for
 * the stored item with storedItem and by comparing uploaded objects byte for byte. File replies
 * must wait for the presenter's OSS tokens before sending.
 */
package com.example.citymanage.module.rectification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.utils.DataHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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

/** The rectification list from home, and the detail's reply. */
public class RectificationTest extends AppTestBase {

    @Before
    public void grant() {
        // The detail's picture and video pickers, storage and location use need these permissions
        // granted before the tests tap them.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static RectificationActivity openList() {
        MainActivity home = signInToHome();
        // Module 0's wheel must be confirmed before the list page opens; its tabs then load
        // asynchronously.
        row(home.findViewById(R.id.recycler), 0).performClick();
        PopupWindow wheel = shadowOf(app()).getLatestPopupWindow();
        wheel.getContentView().findViewById(R.id.tv_select_confirm).performClick();
        RectificationActivity list = follow(RectificationActivity.class);
        waitFor(() -> tabs(list).size() > 0);
        return list;
    }

    private static List<String> tabs(Activity activity) {
        List<String> titles = new ArrayList<>();
        // The indicator's tab titles are every TextView under it, gathered depth first.
        collect(activity.findViewById(R.id.rectification_indicator), titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // A view that is both a TextView and a ViewGroup would be counted and also searched.
        if (view instanceof TextView) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    private static RecyclerView page(RectificationActivity list) {
        ViewPager pager = list.findViewById(R.id.rectification_viewpager);
        // Without a measure and layout pass the pager's children have no positions and the
        // RecyclerView creates no view holders. The 1080×1800 size is just large enough to hold
        // the rows used.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        RecyclerView page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's scroll offset; a
            // stale page would have a different left.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = (RecyclerView) pager.getChildAt(i);
        }
        // The chosen page is laid out too, so findViewHolderForAdapterPosition returns holders for
        // its visible rows.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1800);
        return page;
    }

    private static ZhengGaiDetailActivity openItem(RectificationActivity list, String pointSearch, int group, int itemRow) {
        EditText search = list.findViewById(R.id.standard_search);
        search.setText(pointSearch);
        // The search runs on the IME search action, and the tabs then narrow to just the matching
        // point.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tabs(list).equals(java.util.Collections.singletonList(pointSearch)));
        // The group row is tapped first, and page is called again for the item tap so rows added
        // by that tap are laid out.
        page(list).findViewHolderForAdapterPosition(group).itemView.performClick();
        page(list).findViewHolderForAdapterPosition(itemRow).itemView.performClick();
        ZhengGaiDetailActivity detail = follow(ZhengGaiDetailActivity.class);
        // The detail is usable once the item name has loaded.
        waitFor(() -> ((TextView) detail.findViewById(R.id.subName)).length() > 0);
        return detail;
    }

    private static View findText(View view, String text) {
        // Returns the first TextView, depth first, whose text equals the given text exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static JSONObject storedItem(String subId) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url()
                + "api/update/form?token=" + DataHelper.getStringSF(app(), "SP_Token") + "&subId=" + subId).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    private static void pick(ZhengGaiDetailActivity detail, int button, File file, String type) {
        // The button starts a picker for result; the reply carries the file URI and MIME type the
        // detail uses to sort pictures from videos.
        tap(detail, button);
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(file), type));
    }

    private static File photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // A real 40×30 JPEG, so the picture editor and upload get decodable data.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The detail asks for the picture token, then the video token; an upload needs them both. */
    private static void waitForTokens(ZhengGaiDetailActivity detail) {
        // Only the later of the two tokens is checked; once it is set the earlier one is too.
        waitFor(() -> field(presenter(detail), com.example.citymanage.module.rectification.di.ZhengGaiDetailPresenter.class, "videoOss") != null);
    }

    /**
     * Sets the reply text and taps send; an empty text is refused locally.
     */
    private static void send(ZhengGaiDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.supervise_content)).setText(text);
        tap(detail, R.id.supervise_send);
    }

    @Test
    public void listHasATabPerPointAndSearchNarrowsIt() {
        RectificationActivity list = openList();
        // One tab per inspection point, in the server's order.
        assertEquals(java.util.Arrays.asList("东风农贸市场", "新华大街"), tabs(list));
        RecyclerView page = page(list);
        assertEquals("环境卫生", text(row(page, 0), R.id.tv_index_title));
        EditText search = list.findViewById(R.id.standard_search);
        search.setText("新华");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tabs(list).equals(java.util.Collections.singletonList("新华大街")));
        assertEquals("道路设施", text(row(page(list), 0), R.id.tv_index_title));
        search.setText("没有这个点位");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match leaves a toast and does not clear the tabs.
        waitFor(() -> "没有对应的数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void replyWithTextOnlyIsStoredAndTheRowShowsItSubmitted() throws Exception {
        RectificationActivity list = openList();
        ZhengGaiDetailActivity detail = openItem(list, "新华大街", 0, 1);
        // The row's submitted status is hidden before the reply and shown afterwards on the same
        // list page.
        assertEquals(View.INVISIBLE, page(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status).getVisibility());
        send(detail, "");
        assertEquals("回复内容必填", ShadowToast.getTextOfLatestToast());
        send(detail, "井盖已更换");
        waitFor(detail::isFinishing);
        JSONObject item = storedItem("2021");
        assertEquals("井盖已更换", item.getString("updateContent"));
        // A text-only reply is stored with state 1 and no files.
        assertEquals(1, item.getInt("state"));
        assertEquals(0, item.getJSONArray("updateFiles").length());
        assertEquals(View.VISIBLE, page(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status).getVisibility());
    }

    @Test
    public void replyWithAPictureAndAVideoUploadsBoth() throws Exception {
        ZhengGaiDetailActivity detail = openItem(openList(), "东风农贸市场", 0, 1);
        assertEquals("地面保洁", ((TextView) detail.findViewById(R.id.subName)).getText().toString());
        pick(detail, R.id.add_tp_ll, photo(), "image/jpeg");
        File video = File.createTempFile("clip", ".mp4");
        // Eight fixed bytes stand in as video content, so the stored object can be compared
        // exactly.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(detail, R.id.add_sp_ll, video, "video/mp4");
        // The picture area becomes visible once a file is chosen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tp_layout).getVisibility());
        waitForTokens(detail);
        send(detail, "已清扫");
        waitFor(detail::isFinishing);
        JSONArray files = storedItem("2011").getJSONArray("updateFiles");
        // The picture and the video are both uploaded and stored, picture first with fileType 0.
        assertEquals(2, files.length());
        for (int i = 0; i < files.length(); i++) {
            String url = files.getJSONObject(i).getString("fileUrl");
            assertNotNull(url, server.object("citymanage/" + url.substring("https://media-files.example/".length())));
        }
        assertEquals(0, files.getJSONObject(0).getInt("fileType"));
        assertArrayEqualsVideo(video, files.getJSONObject(1).getString("fileUrl"));
    }

    private static void assertArrayEqualsVideo(File video, String url) throws Exception {
        assertTrue(url.contains("update/video/"));
        org.junit.Assert.assertArrayEquals(Files.readAllBytes(video.toPath()),
                server.object("citymanage/" + url.substring("https://media-files.example/".length())));
    }

    @Test
    public void aSentBackItemTakesAPictureReply() throws Exception {
        ZhengGaiDetailActivity detail = openItem(openList(), "东风农贸市场", 1, 2);
        pick(detail, R.id.add_tp_ll, photo(), "image/jpeg");
        RecyclerView pictures = detail.findViewById(R.id.tp_rv);
        // The picture grid gets a width and at most 600 pixels of height, so the first thumbnail
        // has a holder to tap.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        pictures.layout(0, 0, 1080, pictures.getMeasuredHeight());
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tp_iv).performClick();
        // The editor dialog is shown through the fragment manager, so idling the looper is needed
        // before it can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.example.miaow.picture.dialog.PictureEditorDialog editor = (com.example.miaow.picture.dialog.PictureEditorDialog)
                detail.getSupportFragmentManager().findFragmentByTag("PictureEditorDialog");
        // The done button is found by its text 完成 inside the dialog window.
        View done = findText(editor.getDialog().getWindow().getDecorView(), "完成");
        done.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File edited = new File(((com.luck.picture.lib.entity.LocalMedia) ((com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter)
                pictures.getAdapter()).getData().get(0)).getPath());
        // Finishing the edit replaces the adapter's first path with a new existing file whose name
        // starts with "edit_"; that edited file is what gets uploaded.
        assertTrue(edited.getName().startsWith("edit_") && edited.exists());
        waitForTokens(detail);
        send(detail, "已整改");
        waitFor(detail::isFinishing);
        JSONArray files = storedItem("2013").getJSONArray("updateFiles");
        assertEquals(1, files.length());
        // The edited picture is stored under update/picture/.
        assertTrue(files.getJSONObject(0).getString("fileUrl").contains("update/picture/"));
    }

    @Test
    public void anAnsweredItemOfType1IsReadOnly() {
        ZhengGaiDetailActivity detail = openItem(openList(), "东风农贸市场", 0, 2);
        // An answered item shows its stored reply in a field that cannot be focused, with no send
        // button and no add-picture arrow.
        assertEquals("已清运完毕", ((TextView) detail.findViewById(R.id.supervise_content)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.supervise_send).getVisibility());
        assertFalse(detail.findViewById(R.id.supervise_content).isFocusable());
        assertEquals(View.GONE, detail.findViewById(R.id.add_tp_arrow).getVisibility());
    }

    @Test
    public void anItemThatFailedToLoadTakesNoFilesAndNoReply() {
        signInToHome();
        // Opens the detail directly with KEY_ATTACH 2099, which the server does not know, so the
        // load fails with a toast.
        ARouter.getInstance().build("/PAGE/rectification/detail1").withString("KEY_ID", "201")
                .withInt("KEY_TYPE", 0).withString("KEY_ATTACH", "2099").navigation();
        ZhengGaiDetailActivity detail = follow(ZhengGaiDetailActivity.class);
        waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load, the picker taps and send do nothing, and the page stays open.
        tap(detail, R.id.add_tp_ll);
        tap(detail, R.id.add_sp_ll);
        send(detail, "已整改");
        assertFalse(detail.isFinishing());
    }
}
