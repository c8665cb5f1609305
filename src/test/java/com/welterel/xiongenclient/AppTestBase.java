/*
 * Base for the Robolectric tests. It starts a ShopServer on a free local port before each test and
 * stops it afterwards. Its helpers set up the saved profile as a login would, advance the main
 * looper while waiting for HTTP answers, click views and run what they post, and check and launch
 * the activity that was started last. Subclasses rely on context and port() being set by
 * startServer before each test body runs.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Runs each test in Robolectric against its own server stand-in on a free port of 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ShopServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port; port() reports the one it chose.
        server = ShopServer.start(0);
        context = RuntimeEnvironment.getApplication();
        // utilcode's own provider, which Robolectric does not start, hands it each test's app.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Runs what is still posted, such as ButterKnife turning clicks back on.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected String port() {
        return String.valueOf(server.getPort());
    }

    /** Saves the server and the profile as LoginActivity does after a login. */
    protected void loggedIn(int userId, String account, String password) {
        // Same URL form the port dialog saves, which AccountTest asserts.
        ApiUrls.HOST_URL = "http://127.0.0.1:" + port() + "/auto/";
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        prefs.putString(context, "server", ApiUrls.HOST_URL);
        prefs.putString(context, "account", account);
        prefs.putString(context, "password", password);
        prefs.putInt(context, "userId", userId);
        // Fid gets the same value as userId, which matches what a real login of user 1 saves in
        // AccountTest.
        prefs.putInt(context, "Fid", userId);
    }

    /** Runs the main looper until done holds, while the app's HTTP calls answer on their threads. */
    protected static void waitFor(BooleanSupplier done) {
        // A 15 s wall-clock deadline. Each pass idles the main looper to deliver callbacks posted
        // from HTTP threads, then sleeps 10 ms of real time so those threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final callback posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast with the given text; utilcode's ToastUtils puts it in the toast's own view. */
    protected static void waitForToast(String text) {
        // Only the latest toast is checked and it is never cleared. A toast with the same text
        // from an earlier step therefore satisfies the wait at once.
        waitFor(() -> ShadowToast.getLatestToast() != null && text.contentEquals(((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(android.R.id.message)).getText()));
    }

    /** Clicks the view and runs what it posted: ButterKnife turns clicks back on with a post. */
    protected static void click(View view) {
        view.performClick();
        // 50 ms of looper time, enough to run what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Starts the activity that from started last, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent, so a second call sees the next one. If
        // nothing was started, the intent is null and the following line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
