/*
 * Runs one JUnit test from a main method and prints the screens it passes through. launch starts
 * SplashActivity with the launcher intent and follows to LoginActivity. It fills both fields from
 * system properties, clicks sign-in, then follows to MainActivity and waits until the grid has
 * items. It prints after each step. print lays out the decor view at a fixed size and walks the
 * view tree depth-first.
 */
package com.example.citymanage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.citymanage.module.main.LoginActivity;
import com.example.citymanage.module.main.MainActivity;
import com.example.citymanage.module.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;

/**
 * Starts the app as a user would: the backend stand-in with its seed data, then the launcher activity
 * through the manifest's Application, sign-in with -Dstart.user / -Dstart.password (a seed user by
 * default), and home. Prints each screen's views and texts. Run: mvn -q test-compile exec:exec@start
 */
public class AppLauncher extends AppTestBase {

    public static void main(String[] args) {
        // Runs only launch through JUnitCore, so the Robolectric runner and AppTestBase's
        // BeforeClass server start still apply.
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 on success and 1 after printing each failure trace.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() drives the activity through create, start and resume. The splash screen then
        // starts the next activity, which follow picks up.
        print(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        LoginActivity login = follow(LoginActivity.class);
        print(login);
        ((EditText) login.findViewById(R.id.login_username)).setText(System.getProperty("start.user", "zhangsan"));
        ((EditText) login.findViewById(R.id.login_password)).setText(System.getProperty("start.password", "123456"));
        login.findViewById(R.id.login_btn).performClick();
        MainActivity home = follow(MainActivity.class);
        RecyclerView grid = home.findViewById(R.id.recycler);
        // The grid fills from server responses on other threads, so waitFor keeps running the main
        // looper until at least one item exists.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        print(home);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Exact measure and layout make RecyclerView create its row views, which happens only
        // during layout, so rows appear in the printout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own package, are named; for example
        // 0x7f0a0123 >>> 24 is 0x7f. Other and non-positive ids get no name, so
        // getResourceEntryName is never asked for an id with no entry.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof EditText && ((EditText) view).getHint() != null ? " hint=\"" + ((EditText) view).getHint() + "\"" : "";
        // A view with no id, text or hint is not printed, but its children are still visited one
        // indent deeper.
        if (!id.isEmpty() || !text.isEmpty() || !hint.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + hint);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
