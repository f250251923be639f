/*
 * Walks the launcher path from splash through sign-in to the home page and its module grid.
 * signInToHome produces the signed-in state, and the tests then inspect what the app stored:
 * token, agreement flag, permissions entity and cached home data. Module taps are made through
 * tapModule, which clicks the row holding a module's name. The badge, back-key and old-file checks
 * feed home data and files in directly rather than through the server.
 */
package com.example.citymanage.module.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, sign-in and home, from the launcher. */
public class StartSignInHomeTest extends AppTestBase {

    /**
     * The click listener sits on the parent of the name text, so tapping the text view alone would
     * not open anything.
     */
    private static void tapModule(MainActivity home, int position) {
        ((View) moduleName(home, position).getParent()).performClick();
    }

    private static TextView moduleName(MainActivity home, int position) {
        return row(home.findViewById(R.id.recycler), position).findViewById(R.id.module_name);
    }

    @Test
    public void signInStoresTheSessionAndHomeShowsTheServersModulesAndBadge() {
        MainActivity home = signInToHome();
        // Home has no support action bar.
        assertNull(home.getSupportActionBar());
        assertEquals("整改督查", moduleName(home, 0).getText().toString());
        TextView badge = home.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        waitFor(() -> "张三".equals(text(home, R.id.user_name_tv)));
        assertNotNull(DataHelper.getStringSF(app(), "SP_Token"));
        // The agreement flag saved as 1 lets later launches skip the agreement step.
        assertEquals(1, DataHelper.getIntergerSF(app(), "SP_Agreement"));
        assertEquals(1, SPUtils.getObject(app(), PowerEntity.class).getHeadman_examination());
        assertNotNull(DataHelper.getDeviceData(app(), "SP_Home"));
        // The banner's first child is its ViewPager, and the server's home data yields one page.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = home.findViewById(R.id.main_refresh);
        // autoRefresh returns true when it starts a refresh and false while one is already
        // running. waitFor then polls until a new one can start, which shows the first refresh
        // finished.
        assertTrue(refresh.autoRefresh());
        assertFalse(refresh.autoRefresh());
        waitFor(refresh::autoRefresh);
    }

    @Test
    public void signInRefusesEmptyFieldsAndShowsTheServersMessage() {
        LoginActivity login = launchToSignIn();
        // Empty fields are refused locally with an immediate toast, so no waiting is needed.
        type(login, "", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, "zhangsan", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, "zhangsan", "wrong");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused sign-in starts no activity at all.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void splashWithASavedTokenOpensHomeAndARefusedOneSignIn() {
        signInToHome();
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(MainActivity.class);
        // The server refuses this token, so the same splash must now route to sign-in.
        DataHelper.setStringSF(app(), "SP_Token", "expired");
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginActivity.class);
    }

    @Test
    public void moduleTapsOpenTheOfficeTypesLoadedWithHome() {
        MainActivity home = signInToHome();
        tapModule(home, 1);
        PopupWindow wheel = shadowOf(app()).getLatestPopupWindow();
        assertTrue(wheel.isShowing());
        wheel.getContentView().findViewById(R.id.tv_select_confirm).performClick();
        // Confirming the wheel for module 1 stores the chosen office type as "1" and closes the
        // wheel.
        assertEquals("1", DataHelper.getStringSF(app(), "SP_Office_Type_Choose"));
        assertFalse(wheel.isShowing());
        // Cleared so that the next check can prove module 2 does not store a choice of its own.
        DataHelper.removeSF(app(), "SP_Office_Type_Choose");
        tapModule(home, 2);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_confirm).performClick();
        // Module 2 routes to the evaluation main page with KEY_ID "1" and KEY_TYPE "2" instead of
        // storing the choice.
        android.os.Bundle extras = askedFor("/PAGE/evaluation/main");
        assertEquals("1", extras.getString("KEY_ID"));
        assertEquals("2", extras.getString("KEY_TYPE"));
        assertNull(DataHelper.getStringSF(app(), "SP_Office_Type_Choose"));
        tapModule(home, 5);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        // With an empty cached office-type list, module 1 refuses with a toast and reloads the
        // list, which comes back with two entries.
        DataHelper.saveDeviceData(app(), "SP_Office_Type", new java.util.ArrayList<>());
        tapModule(home, 1);
        assertEquals("没有获取到督查类型， 请重试", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ((List<?>) DataHelper.getDeviceData(app(), "SP_Office_Type")).size() == 2);
    }

    @Test
    public void logoutDropsTheTokenAndOpensSignIn() {
        MainActivity home = signInToHome();
        home.findViewById(R.id.logout_tv).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(DataHelper.getStringSF(app(), "SP_Token"));
        assertTrue(home.isFinishing());
        follow(LoginActivity.class);
    }

    @Test
    public void badgeBackKeyAndOldZipRules() throws Exception {
        MainActivity home = signInToHome();
        TextView badge = home.findViewById(R.id.tv_num);
        // Each count is paired with the expected badge text: 0 hides the badge, 99 shows "99", and
        // 100 shows "99+".
        int[] counts = {0, 99, 100};
        String[] shown = {null, "99", "99+"};
        for (int i = 0; i < counts.length; i++) {
            com.example.citymanage.app.data.entity.HomeEntity entity = new com.google.gson.Gson().fromJson(
                    "{\"remindNum\":" + counts[i] + "}", com.example.citymanage.app.data.entity.HomeEntity.class);
            home.updateHome(entity);
            assertEquals(shown[i] == null ? View.GONE : View.VISIBLE, badge.getVisibility());
            if (shown[i] != null) assertEquals(shown[i], badge.getText().toString());
        }

        // The first back press only warns with a toast; the second starts the launcher's home
        // category.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(app()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        File folder = new File(CommonUtils.getGJFolderFile(), "101");
        folder.mkdirs();
        File old = new File(folder, "old.zip");
        File recent = new File(folder, "recent.zip");
        File oldOther = new File(folder, "old.txt");
        for (File f : new File[]{old, recent, oldOther}) Files.write(f.toPath(), new byte[]{1});
        // Eight days in milliseconds is 8 × 24 × 3600 × 1000 = 691,200,000.
        long eightDays = 8L * 24 * 3600 * 1000;
        old.setLastModified(System.currentTimeMillis() - eightDays);
        oldOther.setLastModified(System.currentTimeMillis() - eightDays);
        // A fresh home page cleans the folder on creation: only the eight-day-old .zip goes, while
        // the recent .zip and the old .txt stay.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(oldOther.exists());
    }
}
