/*
 * Covers the warehouse screens in Robolectric against the server at port(): the intake types and
 * intake with local staging, unpack from tabs through picked orders to confirmation, the order
 * list, ship photos, messages and pending accounts. Scans are answered by intercepting the scanner
 * request in scan() and returning a code under the orderId extra. Lists are measured and laid out
 * by laidOut() so their children can be clicked and read. stockOf() reads a product's amount
 * straight from the server, so a submitted intake can be checked on the server side. Staged intake
 * rows live in the app's DAO until they are submitted.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.welterel.xiongenclient.module.home.activity.*;
import com.welterel.xiongenclient.module.home.fragment.AllUnpackFragment;
import com.welterel.xiongenclient.module.home.fragment.MyUnpackFragment;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;
import com.welterel.xiongenclient.module.message.fragment.ReadMessagesFragment;
import com.welterel.xiongenclient.module.message.fragment.UnreadMessagesFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;

import javax.imageio.ImageIO;

/** W1-W7: intake, unpack, order list, ship photos, messages and pending accounts. */
public class WarehouseTest extends AppTestBase {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String t(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Width is exactly 480 while height may grow up to 6000, so long lists are laid out at their
     * full measured height.
     */
    private static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return v;
    }

    /** Answers the activity's last request, which must be the scanner's, with the scanned code. */
    private static void scan(Activity a, String code) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertScanner(request);
        // The scanner returns its code under the orderId extra; idling lets the activity handle
        // the result before the next assertion.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("orderId", code));
        idle();
    }

    private static void assertScanner(Intent intent) {
        assertEquals(ZxingActivity.class.getName(), intent.getComponent().getClassName());
        // Type 1 is the scanner mode every scan in these tests must request.
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    /** Clicks and waits for the toast the click shows. */
    private static void clickForToast(View v, String text) {
        // Resetting first stops an older toast with the same text from satisfying the wait.
        ShadowToast.reset();
        click(v);
        waitForToast(text);
    }

    private int stockOf(String code) throws Exception {
        // The product is looked up by number or code, and data.amount in the JSON reply is the
        // stock on hand.
        URL url = new URL("http://127.0.0.1:" + port() + "/auto/pda/input/getProduct.do?number=" + code);
        try (InputStreamReader r = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("data").get("amount").getAsInt();
        }
    }

    /** Logs in and opens intake without order from the type screen. */
    private InstockActivity intake() {
        loggedIn(1, "test", "123456");
        InstockTypeActivity type = Robolectric.buildActivity(InstockTypeActivity.class).setup().get();
        click(type.findViewById(R.id.non_order_instock));
        return next(type, InstockActivity.class);
    }

    private static void scanProduct(InstockActivity a, String code, String shownCode) {
        click(a.findViewById(R.id.saoButton));
        scan(a, code);
        // A scanned barcode number is turned by the server into the product code shown, such as
        // 6901000000011 giving BP-1001.
        waitFor(() -> t(a.findViewById(R.id.tv_code)).equals("编码：" + shownCode));
    }

    /** Picks 二号仓 / B区01架 in DepotActivity, from the server's list, and hands it back. */
    private static void pickDepot(InstockActivity a) {
        click(a.findViewById(R.id.tv_depot));
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        DepotActivity depot = Robolectric.buildActivity(DepotActivity.class, request).setup().get();
        ExpandableListView list = depot.findViewById(R.id.all_unpack_expand);
        // Waits until the server's two depots are in the list.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        list.expandGroup(1);
        // With group 0 collapsed and group 1 expanded, flat position 0 is group 0, 1 is group 1
        // and 2 is group 1's first child, the B区01架 slot.
        list.performItemClick(null, 2, 0);
        // The depot screen's own result intent is handed back as the picker's result.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(depot).getResultIntent());
        assertEquals("二号仓-B区01架", t(a.findViewById(R.id.tv_depot)));
    }

    @Test
    public void intakeTypeOpensIntakeWithOrWithoutOrderAndTheOrderDialogFillsTheNumber() {
        InstockTypeActivity type = Robolectric.buildActivity(InstockTypeActivity.class).setup().get();
        click(type.findViewById(R.id.have_order_instock));
        InstockActivity withOrder = next(type, InstockActivity.class);
        assertEquals("有单入库", t(withOrder.findViewById(R.id.title)));
        assertEquals(View.VISIBLE, withOrder.findViewById(R.id.linearLayout).getVisibility());
        click(withOrder.findViewById(R.id.tv_orderNumber));
        // The order dialog's content root has the ListView as its second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 2, 2);
        assertEquals("123456853", t(withOrder.findViewById(R.id.tv_orderNumber)));

        click(type.findViewById(R.id.non_order_instock));
        InstockActivity withoutOrder = next(type, InstockActivity.class);
        assertEquals("无单入库", t(withoutOrder.findViewById(R.id.title)));
        assertEquals(View.GONE, withoutOrder.findViewById(R.id.linearLayout).getVisibility());
    }

    @Test
    public void intakeStagesUpdatesTheSameProductAndSubmitsToTheServer() throws Exception {
        InstockActivity a = intake();
        ListView list = a.findViewById(R.id.mListview);
        scanProduct(a, "6901000000011", "BP-1001");
        assertEquals("1", t(a.findViewById(R.id.et_number)));
        pickDepot(a);
        // The first confirm stores the row in the staging list.
        clickForToast(a.findViewById(R.id.confirm), "保存成功");

        // The same product again: its staged row is updated, not doubled.
        scanProduct(a, "BP-1001", "BP-1001");
        pickDepot(a);
        ((EditText) a.findViewById(R.id.et_number)).setText("5");
        clickForToast(a.findViewById(R.id.confirm), "更新成功");
        // Scanning by the product code finds the staged row, so the list still has one entry, with
        // the new quantity.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("数量：5", t(row.findViewById(R.id.tv_number)));
        assertEquals("仓库仓位：二号仓-B区01架", t(row.findViewById(R.id.tv_supplier)));

        assertEquals(20, stockOf("BP-1001"));
        clickForToast(a.findViewById(R.id.submit), "入库成功");
        // Submitting adds the staged 5 to the server's stock of 20 and empties both the list and
        // the DAO.
        assertEquals(25, stockOf("BP-1001"));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, App.Companion.getInstance().getDaoSession().getInstockDao().count());
    }

    @Test
    public void intakeRefusesIncompleteRowsUnknownCodesAnEmptySubmitAndClearResets() {
        InstockActivity a = intake();
        View confirm = a.findViewById(R.id.confirm);
        clickForToast(confirm, "入库信息不能为空");                    // no product
        click(a.findViewById(R.id.saoButton));
        scan(a, "0000");
        waitForToast("没有该编码的商品：0000");
        scanProduct(a, "OF-2002", "OF-2002");
        clickForToast(confirm, "入库信息不能为空");                    // no depot
        pickDepot(a);
        ((EditText) a.findViewById(R.id.et_number)).setText("0");
        clickForToast(confirm, "入库信息不能为空");                    // quantity "0"
        // No refused confirm may stage a row.
        assertEquals(0, App.Companion.getInstance().getDaoSession().getInstockDao().count());

        click(a.findViewById(R.id.clear));
        assertEquals("编码：", t(a.findViewById(R.id.tv_code)));
        assertEquals("", t(a.findViewById(R.id.tv_depot)));
        // Clear empties the fields and leaves nothing staged, so submit is refused.
        clickForToast(a.findViewById(R.id.submit), "扫描列表为空");
    }

    /**
     * Finds the first fragment of the given type in the activity and returns its view, failing
     * when none is attached.
     */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void unpackGoesFromTheTabsThroughCheckedOrdersToConfirm() {
        AllUnpackActivity all = Robolectric.buildActivity(AllUnpackActivity.class).setup().get();
        TabLayout tabs = all.findViewById(R.id.tabLayout);
        RecyclerView mine = laidOut(page(all, MyUnpackFragment.class).findViewById(R.id.recycler_view));
        click(mine.getChildAt(2).findViewById(R.id.text_view));
        // Tapping the third row of the 我的 tab opens the order screen with order id "3".
        assertEquals("3", next(all, HomologousOrderActivity.class).getIntent().getStringExtra("orderId"));

        // The 全部 tab scans an order, the camera being granted.
        tabs.getTabAt(1).select();
        idle();
        // The camera is granted before the scan button is tapped, so the scanner request follows
        // at once.
        shadowOf(all.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(page(all, AllUnpackFragment.class).findViewById(R.id.cord_but));
        scan(all, "8801");
        HomologousOrderActivity homologous = next(all, HomologousOrderActivity.class);
        RecyclerView orders = laidOut(homologous.findViewById(R.id.recyclerview));
        click(orders.getChildAt(0).findViewById(R.id.item));
        // Rows 0 and 2 are ticked, and the scanned order 8801 is added after them in the unpack
        // title.
        click(orders.getChildAt(2).findViewById(R.id.item));
        click(homologous.findViewById(R.id.confirm_tv));
        UnpackActivity unpack = next(homologous, UnpackActivity.class);
        assertEquals("订单编号：13215140    13215142    8801    ", t(unpack.findViewById(R.id.tv_orders)));

        RecyclerView codes = laidOut(unpack.findViewById(R.id.recyclerView));
        click(codes.getChildAt(1));
        assertEquals("编码：012341", t(unpack.findViewById(R.id.tv_code)));
        // Deleting the selected code leaves seven codes and moves 012342 up into row 1.
        click(unpack.findViewById(R.id.btn_delete));
        laidOut(codes);
        assertEquals(7, codes.getAdapter().getItemCount());
        assertEquals("编码：012342", t(codes.getChildAt(1).findViewById(R.id.text_view)));

        click(unpack.findViewById(R.id.btn_next));
        ConfirmUnpackActivity confirm = next(unpack, ConfirmUnpackActivity.class);
        // The confirm screen lists the same orders, separated by two spaces instead of four.
        assertEquals("13215140  13215142  8801  ", t(confirm.findViewById(R.id.tv_orderNumber)));
    }

    @Test
    public void homologousOrdersKeepATickScrolledOutOfSightAndBack() {
        HomologousOrderActivity a = Robolectric.buildActivity(HomologousOrderActivity.class,
                new Intent(context, HomologousOrderActivity.class).putExtra("orderId", "8801")).setup().get();
        RecyclerView orders = a.findViewById(R.id.recyclerview);
        // Only 120 pixels tall, so a few rows are shown and the ticked row is recycled when the
        // list scrolls away and back.
        orders.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 480, 120);
        click(orders.getChildAt(0).findViewById(R.id.item));
        orders.scrollBy(0, 5000);
        orders.scrollBy(0, -5000);
        click(a.findViewById(R.id.confirm_tv));
        // The tick on row 0 survives the scroll, so the confirmed orders are 13215140 and the
        // scanned 8801.
        assertEquals("订单编号：13215140    8801    ", t(next(a, UnpackActivity.class).findViewById(R.id.tv_orders)));
    }

    /** Answers the activity's permission request with a grant. */
    private static void grant(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED for every requested
        // permission.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    @Test
    public void orderListOpensUnpackWithTheCheckedOrdersAndScansThroughThePermission() {
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertEquals("订单选择", text(a, R.id.title));
        ListView list = laidOut(a.findViewById(R.id.listview));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Rows 0 and 2 are ticked before the sure button is pressed.
        list.performItemClick(list.getChildAt(2), 2, 2);
        click(a.findViewById(R.id.btn_sure));
        UnpackActivity unpack = next(a, UnpackActivity.class);
        assertEquals("订单编号：0123456780    0123456782    ", t(unpack.findViewById(R.id.tv_orders)));
        // a second press names only the orders checked now
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(a.findViewById(R.id.btn_sure));
        waitForToast("0123456782");
        // Takes the activity started by the second press off the queue, so the next check sees the
        // permission request.
        shadowOf(a).getNextStartedActivity();

        click(a.findViewById(R.id.btn_scan_add));
        // Robolectric records the permission prompt as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        grant(a);
        assertScanner(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void shipPicksPhotosIntoTheGridRefusesSmallGifsAndDeletesOne() throws Exception {
        ShipActivity a = Robolectric.buildActivity(ShipActivity.class).setup().get();
        GridView grid = laidOut(a.findViewById(R.id.gridview));
        // Item 0 of the empty grid is the add tile, which asks for permissions and then opens the
        // picker.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grant(a);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        // The picker starts the system gallery; its answer is given straight to the picker.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;

        // The gallery answers a 10x10 GIF and six photos.
        File gif = new File(a.getCacheDir(), "small.gif");
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "gif", gif);
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(gif));
        for (int i = 1; i <= 6; i++) {
            File png = new File(a.getCacheDir(), "p" + i + ".png");
            ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", png);
            clip.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, picked);
        // The 10 by 10 GIF is refused for being narrower than 320 pixels, while the six 400 by 300
        // PNGs are accepted.
        assertEquals("GIF 图片宽度须不小于 320 像素，大小不超过 5.0 MB", ShadowToast.getTextOfLatestToast());
        // The picker's result is forwarded to the ship screen as the answer to its pick request.
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Six photos fill the grid, with no add tile; deleting one brings the tile back.
        laidOut(grid);
        assertEquals(6, grid.getAdapter().getCount());
        assertTrue(((String) grid.getAdapter().getItem(0)).endsWith("p1.png"));
        click(grid.getChildAt(0).findViewById(R.id.delete_img));
        laidOut(grid);
        // After deleting the first photo, five photos plus the add tile make six grid items, with
        // p2.png first.
        assertEquals(6, grid.getAdapter().getCount());
        assertTrue(((String) grid.getAdapter().getItem(0)).endsWith("p2.png"));

        // The camera is granted now, so the scan button opens the scanner at once.
        click(a.findViewById(R.id.btn_scan_add));
        assertScanner(shadowOf(a).getNextStartedActivity());
    }

    /** V or G per message row, as its image slot is visible or gone. */
    private static String images(View page) {
        RecyclerView list = laidOut(page.findViewById(R.id.recyclerView));
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(list.getChildAt(i).findViewById(R.id.image_view).getVisibility() == View.VISIBLE ? 'V' : 'G');
        }
        // Every adapter item must have been laid out as a child, or the pattern would leave rows
        // out.
        assertEquals(list.getAdapter().getItemCount(), s.length());
        return s.toString();
    }

    @Test
    public void messagesShowUnreadAndReadTabsWithAndWithoutImages() {
        // Opened a second time, the screen shows the same rows, not twice as many.
        Robolectric.buildActivity(MessageActivity.class).setup().pause().stop().destroy();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.mTabLayout);
        assertEquals("未读", tabs.getTabAt(0).getText().toString());
        assertEquals("已读", tabs.getTabAt(1).getText().toString());
        // The fragments come from getInstance(), so their views are read there rather than through
        // the fragment manager.
        View unread = UnreadMessagesFragment.getInstance().getView();
        assertEquals("VGGVG", images(unread));
        tabs.getTabAt(1).select();
        idle();
        // The read tab is selected and the main looper idled so its fragment has a view to lay
        // out.
        assertEquals("GVGVG", images(ReadMessagesFragment.getInstance().getView()));
    }

    @Test
    public void pendingAccountsListTheRowsTheCodeBuilds() {
        NotapprovedActivity a = Robolectric.buildActivity(NotapprovedActivity.class).setup().get();
        RecyclerView list = laidOut(a.findViewById(R.id.rv_notapproved));
        // Eight rows, whose initiators run from 12340 for row 0 to 12347 for row 7.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("发起人：12340", t(list.getChildAt(0).findViewById(R.id.unpack_text)));
        assertEquals("发起人：12347", t(list.getChildAt(7).findViewById(R.id.unpack_text)));
    }
}
