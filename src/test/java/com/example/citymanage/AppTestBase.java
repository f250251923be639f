package com.example.citymanage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.module.main.LoginActivity;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.main.SplashActivity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;
import com.jess.arms.utils.DataHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in with the seed data and points every server address of the app at it
 * before the Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    /** One server for the whole run: the app's singletons keep the addresses they were given. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server != null) {
            return;
        }
        server = BackendServer.fromFile(BackendServer.DEFAULT_SEED).start(0);
        System.setProperty("citymanage.api", server.url());
        System.setProperty("citymanage.url_gj", server.url());
        System.setProperty("citymanage.url_rectification", server.url() + "api/");
        System.setProperty("citymanage.oss", "http://127.0.0.1:" + server.port());
    }

    /**
     * ButterKnife ignores clicks until the main looper re-enables them; a test that ends right after a
     * click leaves them off, since each test gets a fresh looper.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A field of an object as it holds it now, such as a token that a screen loads beside its data. */
    protected static Object field(Object owner, Class<?> declaring, String name) {
        try {
            Field field = declaring.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The presenter that the screen's component injected. */
    protected static Object presenter(Activity screen) {
        return field(screen, com.jess.arms.base.BaseActivity.class, "mPresenter");
    }

    /** Pages outside this code: ARouter tells this provider (the tests' route table) of each one asked for. */
    public static class PagesOutside implements DegradeService {
        static final List<Postcard> asked = new CopyOnWriteArrayList<>();

        @Override
        public void init(Context context) {
            asked.clear();
        }

        @Override
        public void onLost(Context context, Postcard postcard) {
            asked.add(postcard);
        }
    }

    /** Waits for the app to ask for a page outside this code, checks its path and gives its extras. */
    protected static Bundle askedFor(String path) {
        waitFor(() -> !PagesOutside.asked.isEmpty());
        Postcard postcard = PagesOutside.asked.remove(0);
        assertEquals(path, postcard.getPath());
        return postcard.getExtras();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in on the stand-in and stores the token as sign-in does. */
    protected static String signIn(String user, String password) throws Exception {
        Request request = new Request.Builder().url(server.url() + "api/user/login-user")
                .post(new FormBody.Builder().add("username", user).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String token = new JSONObject(response.body().string()).getString("data");
            DataHelper.setStringSF(app(), "SP_Token", token);
            return token;
        }
    }

    /** Launches the app from its launcher; without a session it opens sign-in. */
    protected static LoginActivity launchToSignIn() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return follow(LoginActivity.class);
    }

    /** Types the credentials on the sign-in screen and taps sign-in. */
    protected static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app and signs in as a seed user; home is ready once it has the office types too. */
    protected static MainActivity signInToHome() {
        LoginActivity login = launchToSignIn();
        type(login, "zhangsan", "123456");
        waitFor(login::isFinishing);
        MainActivity home = follow(MainActivity.class);
        RecyclerView grid = home.findViewById(R.id.recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 6 && DataHelper.getDeviceData(app(), "SP_Office_Type") != null);
        return home;
    }

    /** Waits for the app to start an activity and starts it, as the system would, after checking its class. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(app()).getNextStartedActivity(); // a permission request
            }
            next[0] = intent;
            return intent != null;
        });
        Intent intent = next[0];
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lays the list out and gives the view of the row at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and runs what the tap posts. */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens a supervise record as sent (type 1) or received (type 2) and waits for its title. */
    protected static SuperviseDetailActivity openSupervise(long supId, int type) {
        ARouter.getInstance().build("/PAGE/supervise/detail").withLong("KEY_ID", supId).withInt("KEY_TYPE", type).navigation();
        SuperviseDetailActivity detail = follow(SuperviseDetailActivity.class);
        waitFor(() -> text(detail, R.id.title).length() > 0);
        return detail;
    }

    /** Runs the main looper until the condition holds (requests run on io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
