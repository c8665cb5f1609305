/*
 * Tests for the home tab, the scanner, the receipt tab and the receiving screen against the
 * per-test server. Tab fragments are found by their class name as tag. The camera is simulated:
 * openCamera fires the preview surface's callbacks so the scanner opens Robolectric's shadow
 * camera, and scan pushes synthetic NV21 frames through that camera's preview callback.
 * grantCamera answers the permission request MainActivity makes before it starts the scanner, and
 * takes that request's intent so the scanner intent comes next.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.welterel.xiongenclient.module.home.activity.AllUnpackActivity;
import com.welterel.xiongenclient.module.home.activity.InstockTypeActivity;
import com.welterel.xiongenclient.module.home.activity.MaterialInfoActivity;
import com.welterel.xiongenclient.module.home.activity.MessageActivity;
import com.welterel.xiongenclient.module.home.activity.NotapprovedActivity;
import com.welterel.xiongenclient.module.home.activity.OrderListActivity;
import com.welterel.xiongenclient.module.home.activity.ReceivingActivity;
import com.welterel.xiongenclient.module.home.activity.ShipActivity;
import com.welterel.xiongenclient.module.home.fragment.HomeFragment;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.module.order.activity.OrderInfoActivity;
import com.welterel.xiongenclient.module.receipt.fragment.ReceiptFragment;
import com.welterel.xiongenclient.widget.scan.CameraHelper;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Home tab (banner, function grid, scan), scanner, receipt tab and receiving. */
public class HomeTest extends AppTestBase {

    private MainActivity main;

    private <T extends Fragment> T tab(Class<T> type) {
        // MainActivity tags each tab fragment with its class name.
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private void startMain(int userId, String account, String password) {
        loggedIn(userId, account, password);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** True when an open dialog shows the text. */
    private static boolean dialogShows(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Searches only dialogs still showing. Each match is a view whose text contains the
            // given text, ignoring case.
            if (dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /** Lets the preview surface appear, which opens the camera, and gives the camera. */
    private static Camera openCamera(ZxingActivity zxing) {
        SurfaceView surface = zxing.findViewById(R.id.capture_preview);
        // Robolectric creates no surface, so surfaceCreated is called by hand on every registered
        // callback.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Read by reflection, so this depends on the field name inside CameraHelper.
        return ReflectionHelpers.getField(CameraHelper.get(), "mCamera");
    }

    /** Feeds the camera an empty preview frame, then one that holds a QR code of text, and waits for the scanner to end. */
    private static void scan(ZxingActivity zxing, Camera camera, String text) throws Exception {
        int width = CameraHelper.get().getCameraResolution().x;
        int height = CameraHelper.get().getCameraResolution().y;
        // The code's side is half the frame height. Example: a 640x480 resolution gives a 240
        // square code at left 200 and top 120.
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, height / 2, height / 2);
        // width*height*3/2 is the NV21 size: a full Y plane followed by interleaved chroma. Only
        // the Y plane is drawn on.
        byte[] empty = new byte[width * height * 3 / 2], frame = new byte[width * height * 3 / 2];
        // A high luminance fills both frames as background, and the code's dark modules are
        // written with a low value.
        Arrays.fill(empty, (byte) 235);
        Arrays.fill(frame, (byte) 235);
        // The code is centred, so it stays centred after the scanner's quarter turn and falls
        // inside its centred crop.
        int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(top + y) * width + left + x] = 16;
            }
        }
        // The empty frame comes first, so a frame without a code is handled before the one that
        // decodes.
        shadowOf(camera).invokePreviewCallback(empty);
        shadowOf(camera).invokePreviewCallback(frame);
        // Keeps the main looper running so the decoded result reaches the activity, which then
        // finishes.
        waitFor(zxing::isFinishing);
    }

    /** Answers main's pending camera request (no scanner started yet) with a grant, as the system does. */
    private void grantCamera() {
        // Robolectric records the permission request as a started activity with this action.
        // Taking it here leaves the scanner intent next in line.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // No system dialog exists, so the grant is delivered by calling the callback directly.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void homeBannerTurnsEveryFiveSecondsAndTheGridOpensTheScreens() {
        startMain(1, "test", "123456");
        HomeFragment home = tab(HomeFragment.class);
        ViewPager pager = (ViewPager) ((Banner) home.getView().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        // Four pages, each held for 5000 ms; after the last page it wraps back to 0.
        for (int page : new int[]{0, 1, 2, 3, 0}) {
            assertEquals(page, pager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        }
        RecyclerView grid = home.getView().findViewById(R.id.rv_function);
        Class<?>[] screens = {InstockTypeActivity.class, AllUnpackActivity.class, OrderListActivity.class,
                ShipActivity.class, MessageActivity.class, NotapprovedActivity.class};
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        // Cells must appear in this order, each with a name, and each must start its screen.
        for (int i = 0; i < screens.length; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            assertFalse(text(cell, R.id.function_name).isEmpty());
            cell.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeScanDecodesACameraFrameAndOpensMaterialInfo() throws Exception {
        startMain(1, "test", "123456");
        tab(HomeFragment.class).getView().findViewById(R.id.btn_scan).performClick();
        grantCamera();
        Intent scanIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ZxingActivity.DEFAULT_TYPE, scanIntent.getExtras().getInt("type"));
        ActivityController<ZxingActivity> controller = Robolectric.buildActivity(ZxingActivity.class, scanIntent).setup();
        ZxingActivity zxing = controller.get();
        Camera camera = openCamera(zxing);
        // The flash button toggles between torch and off.
        zxing.findViewById(R.id.qr_flash_light).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        zxing.findViewById(R.id.qr_flash_light).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        scan(zxing, camera, "BP-1001");
        assertEquals(Activity.RESULT_OK, shadowOf(zxing).getResultCode());
        Intent result = shadowOf(zxing).getResultIntent();
        assertEquals("BP-1001", result.getStringExtra("orderId"));
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());

        // Passing the scan result back to main makes it open MaterialInfoActivity with the code as
        // "data".
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, result);
        MaterialInfoActivity info = next(main, MaterialInfoActivity.class);
        assertEquals("BP-1001", info.getIntent().getStringExtra("data"));
        waitFor(() -> text(info, R.id.commodity_name).equals("前刹车片"));
        assertEquals("品牌编码：6901000000011", text(info, R.id.commodity_number));
        assertEquals("产地：德国", text(info, R.id.commodity_where));
        assertEquals("品牌：博世", text(info, R.id.commodity_quality));

        // An unknown code leaves the name label with only its prefix and shows a toast.
        MaterialInfoActivity unknown = Robolectric.buildActivity(MaterialInfoActivity.class,
                new Intent(context, MaterialInfoActivity.class).putExtra("data", "0000")).setup().get();
        waitForToast("没有该编码的商品：0000");
        assertEquals("名称：", text(unknown, R.id.commodity_name));
    }

    @Test
    public void scannerStartedWithoutExtrasReturnsTheCode() throws Exception {
        // With no "type" extra, the scanner still returns the code as orderId.
        ActivityController<ZxingActivity> controller = Robolectric.buildActivity(ZxingActivity.class,
                new Intent(context, ZxingActivity.class)).setup();
        ZxingActivity zxing = controller.get();
        scan(zxing, openCamera(zxing), "BP-1001");
        assertEquals(Activity.RESULT_OK, shadowOf(zxing).getResultCode());
        assertEquals("BP-1001", shadowOf(zxing).getResultIntent().getStringExtra("orderId"));
        controller.pause().stop().destroy();
    }

    @Test
    public void receiptTabListsWaitingOrdersConfirmsOpensAndScansForReceiving() throws Exception {
        startMain(2, "zhangsan", "zs2019");
        ((BottomNavigationView) main.findViewById(R.id.bottom_naigation)).setSelectedItemId(R.id.navigation_receipt);
        shadowOf(Looper.getMainLooper()).idle();
        ReceiptFragment receipt = tab(ReceiptFragment.class);
        RecyclerView list = receipt.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        View row = null;
        // Exactly one row must be visible; assertEquals(null, row) fails if a second one appears.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (item.getVisibility() == View.VISIBLE) {
                assertEquals(null, row);
                row = item;
            }
        }
        assertEquals("订  单  号：201905250008", text(row, R.id.order_num));

        long t = SystemClock.uptimeMillis();
        // A real down/up touch pair on the row rather than performClick. It opens
        // OrderInfoActivity with the order number.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("201905250008", info.getStringExtra("orderid"));

        receipt.getView().findViewById(R.id.btn_scan).performClick();
        grantCamera();
        Intent scanIntent = shadowOf(main).getNextStartedActivity();
        // With RECEIVING_TYPE the scanner opens ReceivingActivity itself with the code, instead of
        // only returning it.
        assertEquals(ZxingActivity.RECEIVING_TYPE, scanIntent.getExtras().getInt("type"));
        ActivityController<ZxingActivity> controller = Robolectric.buildActivity(ZxingActivity.class, scanIntent).setup();
        scan(controller.get(), openCamera(controller.get()), "201905250008");
        controller.pause().stop().destroy();
        assertEquals("201905250008", next(controller.get(), ReceivingActivity.class).getIntent().getStringExtra("orderId"));

        // Confirming the last waiting order shows the success dialog, empties the list and shows
        // the empty-state text.
        row.findViewById(R.id.cancel_bt).performClick();
        waitForToast("没有待收货订单");
        assertTrue(dialogShows("确认收货成功"));
        assertEquals(View.VISIBLE, receipt.getView().findViewById(R.id.text_isnull).getVisibility());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void receivingLoadsTheOrderConfirmsItAndClosesOnRefusals() {
        // The receiving screen is built directly, without MainActivity, so only the saved profile
        // is needed.
        loggedIn(2, "zhangsan", "zs2019");
        Intent intent = new Intent(context, ReceivingActivity.class).putExtra("orderId", "201905250008");
        ReceivingActivity receiving = Robolectric.buildActivity(ReceivingActivity.class, intent).setup().get();
        RecyclerView lines = receiving.findViewById(R.id.com_recyclerView);
        waitFor(() -> lines.getAdapter() != null);
        View screen = receiving.getWindow().getDecorView();
        assertEquals("客户：王五", text(screen, R.id.tv_clientName));
        assertEquals("电话：13900000009", text(screen, R.id.tv_clientPhone));
        assertEquals("下单人：张三", text(screen, R.id.tv_downOrder));
        assertEquals(2, lines.getAdapter().getItemCount());
        View first = lines.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("前减震器", text(first, R.id.commodity_name));
        assertEquals("数量：2", text(first, R.id.commodity_inventory));

        receiving.findViewById(R.id.btn_receive).performClick();
        waitFor(() -> dialogShows("确认收货成功"));
        // a second confirmation is refused by the server, and the screen closes with its message
        receiving.findViewById(R.id.btn_receive).performClick();
        waitForToast("该订单不是待收货状态");
        assertTrue(receiving.isFinishing());

        // The same intent is reused with an order the server does not know; the screen shows the
        // message and closes.
        intent.putExtra("orderId", "209901010000");
        ReceivingActivity unknown = Robolectric.buildActivity(ReceivingActivity.class, intent).setup().get();
        waitForToast("订单不存在：209901010000");
        assertTrue(unknown.isFinishing());
    }
}
