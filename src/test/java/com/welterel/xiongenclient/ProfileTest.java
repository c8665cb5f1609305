/*
 * Drives the profile screens end to end in Robolectric against the local server reached through
 * port(): the update check and its download, the Mine page, the password change and the user-info
 * page with phone and avatar. Most tests start at login(), which fills in and submits the login
 * form and returns the MainActivity that follows, then go through mine() and fromMine() to reach
 * the screen under test. Dialogs are answered with answer(), the input dialog with enter(), and
 * Glide images are checked with shows(). The PreferenceHelper singleton is read after each step to
 * see what the app saved or cleared. Native graphics mode is on so that bitmap pixels and JPEG
 * sizes are real.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.welterel.xiongenclient.module.main.activity.ChangePswActivity;
import com.welterel.xiongenclient.module.main.activity.LoginActivity;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.main.activity.MineActivity;
import com.welterel.xiongenclient.module.main.activity.UserInfoActivity;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.utils.photo.ImageUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.IntPredicate;

/** S7-S10: version check and update download, Mine, change password, user info (phone, avatar). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {

    /**
     * Shared preference store that the app writes to; tests read it to check the saved user id,
     * account, phone and avatar path.
     */
    private final PreferenceHelper prefs = PreferenceHelper.getInstance();

    /** Logs in on the login screen (a new one when null) with the server saved; returns MainActivity. */
    private MainActivity login(LoginActivity login, String account, String password) {
        // Starts from user id 0 with an empty account and password, so the login screen does not
        // skip ahead to the main screen before the form is used.
        loggedIn(0, "", "");
        if (login == null) login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tv_userName)).setText(account);
        ((EditText) login.findViewById(R.id.et_passWord)).setText(password);
        // The app finishes the login screen only after the server accepts the credentials, so
        // waiting for isFinishing also waits out the network round trip.
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Opens MineActivity from the home tab's button. */
    private MineActivity mine(MainActivity main) {
        main.findViewById(R.id.btn_mine).performClick();
        return next(main, MineActivity.class);
    }

    /**
     * Every call logs in again as test/123456, opens Mine and taps the given row, so each test
     * that uses it begins from a fresh session.
     */
    private <T extends Activity> T fromMine(int row, Class<T> type) {
        MineActivity mine = mine(login(null, "test", "123456"));
        mine.findViewById(row).performClick();
        return next(mine, type);
    }

    /** Checks the shown FlycoDialog replacement's content and clicks its button. */
    private static void answer(String content, String button) {
        // Waits for a NormalDialog that is showing, because the latest dialog can still be a
        // loading dialog that has not yet been replaced.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // The content text must match exactly one view; the search adds its matches to found.
        dialog.getWindow().getDecorView().findViewsWithText(found, content, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The button's matches are appended to the same list, so index 1 is the first view
        // carrying the button text, right after the content view at index 0.
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(1).performClick();
        // The click must dismiss the dialog, or later waits on the latest dialog would find it
        // again.
        assertFalse(dialog.isShowing());
    }

    /** Waits until Glide shows in the view a bitmap whose centre pixel passes the check. */
    private static void shows(ImageView view, IntPredicate pixel) {
        waitFor(() -> {
            // Anything other than a BitmapDrawable, such as a placeholder or no drawable yet,
            // counts as not loaded, and waitFor keeps polling.
            Bitmap b = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
            return b != null && pixel.test(b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        });
    }

    /**
     * Reads the whole response body into memory; try-with-resources closes the stream even when
     * reading fails.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void versionCheckOffersUpdateAndDownloadManagerFetchesIt() throws Exception {
        // A saved user id of 1 makes MainActivity run its startup version check straight away.
        loggedIn(1, "test", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // the app's version code 1 is below the server's 2
        answer("发现新版本是否更新？", "确定");
        ShadowDownloadManager dm = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(0));
        // The download URL is built from the server port and names the build the server offers,
        // client-2.apk.
        assertEquals("http://127.0.0.1:" + port() + "/auto/app/download/client-2.apk", r.getUri().toString());
        assertEquals("示例客户端", r.getTitle().toString());
        String apkType = "application/vnd.android.package-archive";
        assertEquals(apkType, r.getMimeType().toString());

        // A pause and resume before the download has finished must not start any activity.
        controller.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
        // the download service fetches the file; coming back, the app opens the installer once
        File apk = new File(r.getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), fetch(r.getUri().toString()));
        r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Once the request is successful, the next resume starts the installer for the APK MIME
        // type.
        controller.pause().resume();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apkType, install.getType());
        // A third pause and resume starts nothing, so the installer is opened only once for a
        // finished download.
        controller.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mineShowsProfileAndLogsOutAfterConfirm() {
        MainActivity main = login(null, "test", "123456");
        MineActivity mine = mine(main);
        assertEquals("test", text(mine, R.id.tv_userName));
        assertEquals("仓储部", text(mine, R.id.tv_userDepartment));
        // the server fills the head image upload/head/1.png with a colour from its path
        shows(mine.findViewById(R.id.img_headImg), p -> p == (0xFF000000 | "upload/head/1.png".hashCode() & 0xFFFFFF));

        mine.findViewById(R.id.tv_logout).performClick();
        // Cancelling the logout dialog leaves user id 1 saved.
        answer("确认退出登录？", "取消");
        assertEquals(1, prefs.getInt(context, "userId", 0));
        mine.findViewById(R.id.tv_logout).performClick();
        answer("确认退出登录？", "确定");
        // Confirming clears the user id to 0 and finishes both Mine and the main screen before the
        // login screen starts.
        assertEquals(0, prefs.getInt(context, "userId", 0));
        assertTrue(mine.isFinishing() && main.isFinishing());
        next(mine, LoginActivity.class);
    }

    @Test
    public void changePasswordRefusesBadInputThenChangesOnServerAndLogsOut() {
        ChangePswActivity change = fromMine(R.id.tv_changePsw, ChangePswActivity.class);
        int[] fields = {R.id.oldPsw_ET, R.id.setPsw_ET, R.id.confirmPsw_ET};
        // Each row holds the old password, the new one, its confirmation and the toast expected:
        // missing confirmation, wrong old password, mismatched confirmation, then a good change.
        String[][] tries = {{"123456", "abc789", "", "请输入完整信息"}, {"654321", "abc789", "abc789", "旧密码错误"},
                {"123456", "abc789", "abc788", "两次密码不一致"}, {"123456", "abc789", "abc789", "修改成功，请重新登录"}};
        for (String[] c : tries) {
            for (int i = 0; i < 3; i++) ((EditText) change.findViewById(fields[i])).setText(c[i]);
            change.findViewById(R.id.changePswSure_TX).performClick();
            waitForToast(c[3]);
            // c == tries[3] compares references, so it is true only for the last row, and only the
            // successful change may finish the screen.
            assertEquals(c == tries[3], change.isFinishing());
        }
        // The successful change also clears the saved account.
        assertEquals("", prefs.getString(context, "account", ""));
        // logged out, the server address too: the login screen asks for the port, then the new password logs in
        LoginActivity login = next(change, LoginActivity.class);
        enter(port());
        waitForToast("服务器可用，请进行登录");
        // Logging in with abc789 shows that the server stored the new password.
        login(login, "test", "abc789");
    }

    @Test
    public void userInfoShowsProfileAndChangesPhoneThroughServer() {
        UserInfoActivity info = fromMine(R.id.tv_useInfo, UserInfoActivity.class);
        assertEquals("测试员", text(info, R.id.tv_name));
        assertEquals("2019-03-01 09:00:00", text(info, R.id.tv_registerTime));
        assertEquals("13800000000", text(info, R.id.tv_phone));

        // the server refuses a malformed number; the saved one stays shown
        changePhone(info, "1380000");
        waitForToast("手机号格式不正确");
        assertEquals("13800000000", text(info, R.id.tv_phone));
        changePhone(info, "13912345678");
        waitFor(() -> "13912345678".equals(text(info, R.id.tv_phone)));
        assertEquals("13912345678", prefs.getString(context, "phone", ""));
        // the server keeps it: a new login returns it
        prefs.putString(context, "phone", "");
        login(null, "test", "123456");
        assertEquals("13912345678", prefs.getString(context, "phone", ""));
    }

    private static void changePhone(UserInfoActivity info, String number) {
        info.findViewById(R.id.phone_layout).performClick();
        enter(number);
    }

    /** Types value into the shown input dialog (EditSureCancelDialog) and confirms. */
    private static void enter(String value) {
        // Takes whatever dialog is latest, so callers must open the input dialog immediately
        // before this.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(value);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Gives the test a 720 by 1280 dp screen configuration.
     */
    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void avatarFromCameraOrAlbumIsCroppedCompressedUploadedAndShown() throws Exception {
        UserInfoActivity info = fromMine(R.id.tv_useInfo, UserInfoActivity.class);
        ShadowActivity shadow = shadowOf(info);
        info.findViewById(R.id.head_layout).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        // A result of {0, -1} has one permission denied, since -1 is PERMISSION_DENIED, so no
        // chooser dialog may appear and the latest alert dialog stays the same.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, -1});
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(info.getApplication()).grantPermissions(asked.requestedPermissions);
        // With both permissions granted the chooser dialog opens; item 0 is the camera and item 1
        // the album.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});

        // camera: its shot goes to the uri handed over, which uCrop then gets
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera must write to ImageUtils.imageUriFromCamera, and the same URI is then handed
        // to uCrop as its input.
        assertEquals(ImageUtils.imageUriFromCamera, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(ImageUtils.imageUriFromCamera, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // A cancelled crop ends the camera path without an upload.
        shadow.receiveResult(crop, Activity.RESULT_CANCELED, null);

        // album: a 1200x900 red photo, cropped square in UCropActivity
        File photo = new File(info.getCacheDir(), "album.jpg");
        // A 1200 by 900 picture cropped square gives 900 by 900, the smaller side, which the
        // compressor later halves to 450 by 450.
        Bitmap big = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            big.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        info.findViewById(R.id.head_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop = shadow.getNextStartedActivityForResult().intent;
        // UCropActivity is run for real from the app's crop intent, so the cropped file is what
        // the library writes.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Cropping can only happen after the library has loaded the image into its crop view.
        waitFor(() -> ((ImageView) cropper.findViewById(com.yalantis.ucrop.R.id.image_view_crop)).getDrawable() != null);
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        File cropped = new File(UCrop.getOutput(shadowOf(cropper).getResultIntent()).getPath());
        // The cropper's own result intent is passed back to the user-info screen as the crop
        // result.
        shadow.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The saved avatar path changes to one starting upload/head/1- only after the upload
        // succeeds.
        waitFor(() -> prefs.getString(context, "img", "").startsWith("upload/head/1-"));
        answer("修改成功", "确定");
        // The limits allow for JPEG loss around pure red when the uploaded image is shown.
        shows(info.findViewById(R.id.head_img), p -> Color.red(p) > 230 && Color.green(p) < 25 && Color.blue(p) < 25);
        byte[] uploaded = fetch("http://127.0.0.1:" + port() + "/auto/" + prefs.getString(context, "img", ""));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the type and size of the uploaded bytes, without decoding
        // pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, o);
        // uCrop made it 900x900; the compressor halved it into a smaller JPEG
        assertEquals("image/jpeg 450x450", o.outMimeType + " " + o.outWidth + "x" + o.outHeight);
        // The uploaded file must be smaller than uCrop's output, which shows the compressor ran.
        assertTrue(uploaded.length < cropped.length());
    }

    @Test
    public void avatarThatCannotBeReadEndsTheLoadingWithAMessage() {
        UserInfoActivity info = fromMine(R.id.tv_useInfo, UserInfoActivity.class);
        ShadowActivity shadow = shadowOf(info);
        info.findViewById(R.id.head_layout).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(info.getApplication()).grantPermissions(asked.requestedPermissions);
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Points at a cache file that is never created, so both the album pick and the crop output
        // are unreadable.
        Uri missing = Uri.fromFile(new File(info.getCacheDir(), "missing.jpg"));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(missing));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, missing));
        waitForToast("图片处理失败");
        // After the failure toast the loading dialog must be closed, not left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
