/*
 * Robolectric tests for the splash screen, the port dialog, login, register, password reset and
 * the main screen. Each test drives the real activities against the local ShopServer that
 * AppTestBase starts on a free port. Tests seed state through PreferenceHelper and the static
 * ApiUrls.HOST_URL, then click views. They wait on toasts, dialogs or started intents with waitFor
 * and waitForToast, which keep the main looper running while HTTP answers arrive. Expected
 * messages and profile values come from the server's answers.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.lzy.okgo.OkGo;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.module.home.fragment.HomeFragment;
import com.welterel.xiongenclient.module.main.activity.ForgetpswActivity;
import com.welterel.xiongenclient.module.main.activity.LoginActivity;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.main.activity.MineActivity;
import com.welterel.xiongenclient.module.main.activity.RegisterActivity;
import com.welterel.xiongenclient.module.main.activity.SplashActivity;
import com.welterel.xiongenclient.module.message.fragment.UnreadMessagesFragment;
import com.welterel.xiongenclient.module.order.fragment.OrderFragment;
import com.welterel.xiongenclient.module.receipt.fragment.ReceiptFragment;
import com.welterel.xiongenclient.module.search.fragment.SearchFragment;
import com.welterel.xiongenclient.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

/** Start, server setup, login, register, forgotten password and the main screen (S1-S6). */
public class AccountTest extends AppTestBase {

    /**
     * The same preference store the app uses, so assertions see exactly what the activities saved.
     */
    private final PreferenceHelper prefs = PreferenceHelper.getInstance();

    /** The login screen with the server saved, as after the port dialog. */
    private LoginActivity loginScreen() {
        // Sets both the static URL and the saved "server" key, the same pair the port dialog test
        // asserts after a successful check.
        ApiUrls.HOST_URL = "http://127.0.0.1:" + port() + "/auto/";
        prefs.putString(context, "server", ApiUrls.HOST_URL);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Goes through click(), so the 50 ms idle after the click also runs what the login button
     * posts.
     */
    private static void login(LoginActivity login, String account, String password) {
        type(login, R.id.tv_userName, account);
        type(login, R.id.et_passWord, password);
        click(login, R.id.tv_login);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void failedAutoLoginClearsSavedDataAndOpensLogin() {
        assertNotNull(App.instance.getDaoSession());
        assertNotNull(OkGo.getInstance().getOkHttpClient());
        // A wrong saved password makes the splash screen's automatic login fail.
        loggedIn(1, "test", "wrong");
        String saved = ApiUrls.HOST_URL;
        // Clearing the static URL lets the assertion below show that the splash screen restores it
        // from the saved "server" value.
        ApiUrls.HOST_URL = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 100 ms is well short of the 2 s fade, so only the restore step has run when the URL is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(saved, ApiUrls.HOST_URL);
        // The answer races the 2 s fade, as in the app, so the routing by the saved user may come first.
        waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // After the failed automatic login, the user id, server and account are all back to their
        // empty defaults.
        assertEquals(0, prefs.getInt(context, "userId", 0));
        assertEquals("", prefs.getString(context, "server", ""));
        assertEquals("", prefs.getString(context, "account", ""));
    }

    @Test
    public void portDialogChecksTheServerAndAsksAgainWhenUnusable() throws Exception {
        // Binding port 0 and closing the socket gives a local port with nothing listening on it,
        // which serves as the unusable server.
        int unusable;
        try (ServerSocket s = new ServerSocket(0)) {
            unusable = s.getLocalPort();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog ask = latestDialog();
        ((EditText) ask.findViewById(R.id.et_content)).setText(" " + unusable + " ");
        ask.findViewById(R.id.tv_sure).performClick();
        assertFalse(ask.isShowing());
        // While the check runs, the progress dialog is the latest dialog and has replaced the port
        // dialog.
        ProgressDialog loading = (ProgressDialog) latestDialog();
        waitForToast("服务器不存在或不可用请重新输入");
        assertFalse(loading.isShowing());
        // After the failure a fresh port dialog is shown. Its title and the empty "server" value
        // show that nothing was kept.
        Dialog again = latestDialog();
        assertTrue(again.isShowing());
        assertEquals("请输入端口号", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", prefs.getString(context, "server", ""));

        ((EditText) again.findViewById(R.id.et_content)).setText(port());
        again.findViewById(R.id.tv_sure).performClick();
        waitForToast("服务器可用，请进行登录");
        String host = "http://127.0.0.1:" + port() + "/auto/";
        assertEquals(host, ApiUrls.HOST_URL);
        assertEquals(host, prefs.getString(context, "server", ""));
        assertFalse(latestDialog().isShowing());
        // A usable server only closes the dialog; the login screen starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Issue 3: a wrong password shows the server's message; the right one saves the profile and opens Main. */
    @Test
    public void loginShowsServerMessageThenSavesProfileAndOpensMain() {
        LoginActivity login = loginScreen();
        login(login, "test", "wrong");
        ProgressDialog loading = (ProgressDialog) latestDialog();
        waitForToast("账号或密码错误");
        assertFalse(loading.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        login(login, "test", "123456");
        // peek leaves the intent in place, so next() below can still take it and check its class.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(latestDialog().isShowing());
        assertTrue(login.isFinishing());
        assertEquals("123456", prefs.getString(context, "password", ""));
        assertEquals("测试员", prefs.getString(context, "name", ""));
        assertEquals(1, prefs.getInt(context, "userId", 0));
        assertEquals(1, prefs.getInt(context, "Fid", 0));
        next(login, MainActivity.class);
        // Built fresh, so its texts can only come from what the login saved.
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("test", ((TextView) mine.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("仓储部", ((TextView) mine.findViewById(R.id.tv_userDepartment)).getText().toString());
    }

    @Test
    public void loginRefusesEmptyFieldsMissingServerAndTypeOne() {
        // With no server saved, the login screen shows the port dialog. Cancelling it leaves the
        // login form usable.
        LoginActivity noServer = Robolectric.buildActivity(LoginActivity.class).setup().get();
        latestDialog().cancel();
        login(noServer, "test", "");
        waitForToast("用户名密码不能为空");
        // A login with both fields filled but no server is refused with a toast, and the port
        // dialog is shown again.
        login(noServer, "test", "123456");
        waitForToast("请先填写服务器地址");
        assertTrue(latestDialog().isShowing());
        assertNotNull(latestDialog().findViewById(R.id.et_content));

        LoginActivity login = loginScreen();
        // This account exists, but the server answers that it has no login right. Nothing is saved
        // and no screen opens.
        login(login, "lisi", "ls2019");
        waitForToast("没有登录权限");
        assertFalse(latestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, prefs.getInt(context, "userId", 0));
    }

    @Test
    public void registerRefusesEmptyFieldsThenTheNewAccountLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        // next() takes the intent started by the register link and builds that screen.
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "wangwu");
        // Only the account is filled, so the form is refused before any request is sent.
        click(register, R.id.btn_register);
        waitForToast("请输入完整信息");
        type(register, R.id.et_name, "王五");
        type(register, R.id.et_company, "王记");
        type(register, R.id.et_department, "采购部");
        type(register, R.id.et_post, "采购");
        type(register, R.id.et_phone, "13900000009");
        type(register, R.id.et_password, "ww2020");
        click(register, R.id.btn_register);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());

        // The same login screen is reused after RegisterActivity finishes.
        login(login, "wangwu", "ww2020");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("王五", prefs.getString(context, "name", ""));
        next(login, MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget);
        ForgetpswActivity forget = next(login, ForgetpswActivity.class);
        click(forget, R.id.changePswSure_TX);
        waitForToast("请输入完整信息");
        type(forget, R.id.et_account, "test");
        type(forget, R.id.et_phone, "13900000001");
        type(forget, R.id.setPsw_ET, "abc789");
        type(forget, R.id.confirmPsw_ET, "abc789");
        click(forget, R.id.changePswSure_TX);
        // A phone number that does not match the account is refused, and the screen stays open for
        // another try.
        waitForToast("手机号与账号不符");
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_phone, "13800000000");
        click(forget, R.id.changePswSure_TX);
        waitForToast("修改成功，请重新登录");
        assertTrue(forget.isFinishing());

        // The old password is now rejected and only the new one logs in.
        login(login, "test", "123456");
        waitForToast("账号或密码错误");
        login(login, "test", "abc789");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
    }

    @Test
    public void mainTabsAreEachBuiltOnceAndBackTwiceExits() throws Exception {
        loggedIn(1, "test", "123456");
        // utilcode keeps the first test's application in a static; its activity list must be this test's
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_naigation);
        // Labels stay shown on all five items.
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, nav.getLabelVisibilityMode());
        int[] ids = {R.id.navigation_home, R.id.navigation_order, R.id.navigation_search, R.id.navigation_receipt, R.id.navigation_message};
        Class<?>[] tabs = {HomeFragment.class, OrderFragment.class, SearchFragment.class, ReceiptFragment.class, UnreadMessagesFragment.class};
        assertEquals(5, nav.getMenu().size());
        Fragment[] built = new Fragment[5];
        // The first round checks that a tab's fragment exists once it has been selected and that
        // only the selected one is visible. The second round checks that reselecting a tab reuses
        // the instance from the first round instead of building a new one.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 5; i++) {
                nav.findViewById(ids[i]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(ids[i], nav.getSelectedItemId());
                for (int j = 0; j < 5; j++) {
                    Fragment f = main.getSupportFragmentManager().findFragmentByTag(tabs[j].getName());
                    if (j <= i || round == 1) assertNotNull(tabs[j].getSimpleName(), f);
                    if (f != null) assertEquals(tabs[j].getSimpleName(), i == j, f.isVisible());
                }
                Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabs[i].getName());
                if (round == 0) built[i] = shown;
                else assertSame(built[i], shown);
            }
        }
        // Exactly five fragments exist, so no tab was added twice.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());

        // The first press only shows the toast. The real 2.1 s sleep outlasts the window for a
        // second press, so the next press counts as a first press again. Only the third press,
        // right after it, finishes the activity.
        main.onBackPressed();
        waitForToast("再按一次退出应用");
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedMainKeepsOneOfEachTabItRestored() {
        loggedIn(1, "test", "123456");
        // The order tab is built before recreation, so two fragments exist to restore.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.get().findViewById(R.id.navigation_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> restored = controller.get().getSupportFragmentManager().getFragments();
        // Recreation restores those two without adding more. Home comes back as the visible tab
        // and the restored order fragment is hidden.
        assertEquals(2, restored.size());
        assertTrue(restored.get(0) instanceof HomeFragment && restored.get(0).isVisible());
        assertFalse(restored.get(1).isVisible());
    }
}
