/*
 * Checks where the splash screen leads, depending on whether a user is saved. splash() builds
 * SplashActivity, lets its delay run out and returns the intent it started. Without a saved user
 * that is the login screen, which opens the port input dialog; with a saved user it is
 * MainActivity showing the home fragment.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welterel.xiongenclient.module.home.fragment.HomeFragment;
import com.welterel.xiongenclient.module.main.activity.LoginActivity;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class StartTest extends AppTestBase {

    private Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 2100 ms of main-looper time lets the splash delay run out, so the next activity
        // has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void nothingSavedLandsOnLoginThatAsksForThePort() {
        Intent next = splash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        // The port dialog is shown as the login screen starts, so it is already the latest dialog.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("请输入端口号", title.getText().toString());
    }

    @Test
    public void savedUserLandsOnMainWithHome() {
        // Only a user id of 1 is saved, with no account or password, which is enough to land on
        // the main screen.
        loggedIn(1, "", "");
        Intent next = splash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());
    }
}
