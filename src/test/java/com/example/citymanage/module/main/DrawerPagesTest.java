/*
 * Covers the drawer pages reached from home and the forgotten-password flow from sign-in, each
 * checked against what the test server then holds. fromDrawer signs in and taps a drawer item to
 * open a page. The SMS test reads the verification code from standard output, so it swaps
 * System.out for a buffer and restores it in finally. The password tests change real server
 * accounts and then sign in again to prove the change took.
 */
package com.example.citymanage.module.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.example.citymanage.AppTestBase;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.jess.arms.utils.DataHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My info, password reset and change, privacy. */
public class DrawerPagesTest extends AppTestBase {

    /**
     * Every call signs in again and uses a fresh home page, so drawer tests do not depend on each
     * other's screens.
     */
    private static <T extends Activity> T fromDrawer(int item, Class<T> page) {
        MainActivity home = signInToHome();
        home.findViewById(item).performClick();
        return follow(page);
    }

    /**
     * Sets the field's text directly; the page reads it when commit is tapped.
     */
    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void myInfoShowsTheUserAndAPortraitChangeReachesTheServer() throws Exception {
        MyInfoActivity info = fromDrawer(R.id.my_info_ll, MyInfoActivity.class);
        assertEquals("张三", text(info, R.id.user_info_name));
        assertEquals("男", text(info, R.id.user_info_sex));
        assertEquals("13800000001", text(info, R.id.user_info_phone));
        assertEquals("市城市管理局", text(info, R.id.user_info_unit));

        tap(info, R.id.user_info_avatar);
        // The avatar tap must start a GET_CONTENT picker; the result is then delivered as a file
        // URI.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("avatar", ".jpg");
        // Four known bytes let the stored object be compared byte for byte at the end.
        byte[] bytes = {1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The portrait URL the app saved locally after the upload must equal the one the server
        // returns for the same token.
        String portrait = ((PersonInfoEntity) DataHelper.getDeviceData(app(), "SP_UserInfo")).getPortrait();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url()
                + "api/user/personal/info?token=" + DataHelper.getStringSF(app(), "SP_Token")).build()).execute()) {
            assertEquals(portrait, new JSONObject(response.body().string()).getJSONObject("data").getString("portrait"));
        }
        assertTrue(portrait.startsWith("https://media-files.example/portrait/"));
        // Strips the public host and prefixes the "citymanage/" bucket to find the uploaded
        // object, which must hold exactly the picked bytes.
        assertArrayEquals(bytes, server.object("citymanage/" + portrait.substring("https://media-files.example/".length())));
    }

    @Test
    public void resetBySmsCode() {
        launchToSignIn().findViewById(R.id.login_forget).performClick();
        ResetPwActivity reset = follow(ResetPwActivity.class);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The test server prints the SMS code to standard output, so output is captured to read
        // it; the finally block puts the console back even when the wait fails.
        System.setOut(new PrintStream(printed, true));
        try {
            fill(reset, R.id.reset_phone, "13800000002");
            tap(reset, R.id.reset_verification_btn);
            waitFor(() -> printed.toString().contains("验证码"));
        } finally {
            System.setOut(console);
        }
        // Takes the six digits printed after the phone number; find must succeed or no code was
        // sent to this number.
        Matcher code = Pattern.compile("13800000002: 验证码 (\\d{6})").matcher(printed.toString());
        assertTrue(code.find());
        // The send-code button is disabled after a successful request.
        waitFor(() -> !reset.findViewById(R.id.reset_verification_btn).isEnabled());

        fill(reset, R.id.reset_password, "newpass");
        fill(reset, R.id.reset_password_double, "other");
        fill(reset, R.id.reset_verification, code.group(1));
        tap(reset, R.id.reset_commit);
        // The mismatch is caught before any request, so the toast is checked at once without
        // waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        fill(reset, R.id.reset_password_double, "newpass");
        // Picks a six-digit code that is surely wrong: 111111 if the real one is 000000, otherwise
        // 000000.
        fill(reset, R.id.reset_verification, code.group(1).equals("000000") ? "111111" : "000000");
        tap(reset, R.id.reset_commit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code keeps the page open so the user can retry.
        assertFalse(reset.isFinishing());

        fill(reset, R.id.reset_verification, code.group(1));
        tap(reset, R.id.reset_commit);
        waitFor(reset::isFinishing);
        LoginActivity login = launchToSignIn();
        // Signing in with the new password reaching home proves the reset was stored for this
        // account.
        type(login, "lisi", "newpass");
        follow(MainActivity.class);
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        ResetPw1Activity change = fromDrawer(R.id.reset_pw_ll, ResetPw1Activity.class);
        fill(change, R.id.reset_password_old, "wrong");
        fill(change, R.id.reset_password, "abcdef");
        fill(change, R.id.reset_password_double, "abcdef");
        tap(change, R.id.reset_commit);
        // The server checks the old password, so the toast arrives only after the request and the
        // page stays open.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        fill(change, R.id.reset_password_old, "123456");
        tap(change, R.id.reset_commit);
        waitFor(change::isFinishing);
        // Without the saved token, launchToSignIn ends on the sign-in page instead of going
        // straight to home.
        DataHelper.removeSF(app(), "SP_Token");
        LoginActivity login = launchToSignIn();
        type(login, "zhangsan", "abcdef");
        MainActivity home = follow(MainActivity.class);
        // Changes the password back to 123456, the old password the successful step started from.
        home.findViewById(R.id.reset_pw_ll).performClick();
        ResetPw1Activity back = follow(ResetPw1Activity.class);
        fill(back, R.id.reset_password_old, "abcdef");
        fill(back, R.id.reset_password, "123456");
        fill(back, R.id.reset_password_double, "123456");
        tap(back, R.id.reset_commit);
        waitFor(back::isFinishing);
    }

    @Test
    public void privacyLinksOpenTheWebPageWithTheirUrl() {
        PrivacyActivity privacy = fromDrawer(R.id.privacy_ll, PrivacyActivity.class);
        tap(privacy, R.id.agreement1);
        // Each agreement link routes to "/PAGE/web" with KEY_URL set to the server base plus the
        // page's html path.
        assertEquals(server.url() + "html/agreement.html", askedFor("/PAGE/web").getString("KEY_URL"));
        tap(privacy, R.id.agreement2);
        assertEquals(server.url() + "html/privacy.html", askedFor("/PAGE/web").getString("KEY_URL"));
    }
}
