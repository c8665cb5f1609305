/*
 * Robolectric tests that drive the order screens against a server on the loopback address, through
 * the login state, activities and fragments, the stored cart DAO and plain OkHttp calls. The tests
 * share two pieces of state: the cart table from the app's DAO session, which both the screens and
 * the assertions read, and the static ApiUrls.HOST_URL, which startOffline points at a closed port
 * and then restores. The helpers drive the UI: settle advances the main looper, row scrolls a list
 * to a position and returns its view, touch feeds raw touch events, clickText finds a view by its
 * text, and field reads private state by reflection. Started screens are not run by Robolectric,
 * so results are passed back by hand with receiveResult.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.db.AddToCar;
import com.welterel.xiongenclient.db.AddToCarDao;
import com.welterel.xiongenclient.model.KindItem;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.order.activity.AddAddressActivity;
import com.welterel.xiongenclient.module.order.activity.BillingActivity;
import com.welterel.xiongenclient.module.order.activity.ChooseAddressActivity;
import com.welterel.xiongenclient.module.order.activity.MyOrderActivity;
import com.welterel.xiongenclient.module.order.activity.OrderInfoActivity;
import com.welterel.xiongenclient.module.order.activity.ReturnFormActivity;
import com.welterel.xiongenclient.module.order.activity.SellBillingActivity;
import com.welterel.xiongenclient.module.order.fragment.OrderFragment;
import com.welterel.xiongenclient.module.search.adapter.KindAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;

/** O1-O7: order tab, sales billing, billing, address choice, my orders, order info, return form. */
public class OrderTest extends AppTestBase {

    /**
     * Runs the main-looper tasks that fall due within the next ms milliseconds of the fake clock,
     * so that posted callbacks, layout passes and delayed touch handling take effect before the
     * next assertion.
     */
    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Scrolls first and then settles so the list lays out the holder;
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
     * position past the item count ends in a NullPointerException here.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap or long press on the row, as the RecyclerView sees it. */
    private static void touch(RecyclerView rv, View row, boolean longPress) {
        // The row's left and top are offsets inside the RecyclerView, so x (4 pixels in from the
        // left edge) and y (the middle of the row) are already in the coordinates that
        // dispatchTouchEvent expects.
        float x = row.getLeft() + 4, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1500 ms lets the platform's long-press timeout pass before the up event
        // arrives, while 30 ms leaves time only for a tap; both events share the same down time so
        // they form one gesture.
        settle(longPress ? 1500 : 30);
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle(50);
    }

    /** Clicks the view with this text. */
    private static boolean clickText(View v, String text) {
        // The search is depth-first and needs an exact, whole-text match. A match whose
        // performClick returns false, meaning no listener ran, does not stop the search, which
        // goes on to the siblings that follow.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * getDeclaredField looks only at the runtime class, so a field declared in a superclass throws
     * NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Reads the same cart table that the screens write, so assertions on it see their saved counts
     * directly.
     */
    private static AddToCarDao cart() {
        return App.Companion.getInstance().getDaoSession().getAddToCarDao();
    }

    /** Starts the screen while the server can't be reached, so its first load fails; then reaches it again. */
    private <T extends Activity> T startOffline(Class<T> type, Intent intent) {
        // Port 1 on the loopback address refuses connections, so whatever the screen loads during
        // setup fails and shows the connection toast. The URL must be set before setup for this to
        // work, and it is restored only after the toast, so later requests from the same screen
        // reach the server on port().
        ApiUrls.HOST_URL = "http://127.0.0.1:1/auto/";
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        waitForToast("无法连接服务器，请检查网络");
        ApiUrls.HOST_URL = "http://127.0.0.1:" + port() + "/auto/";
        return screen;
    }

    /**
     * Each click on the order tab's layouts queues one started intent on the shadow, and
     * getNextStartedActivity takes them in order: billing first, then my orders.
     */
    @Test
    public void orderTabOpensBillingAndMyOrders() {
        loggedIn(2, "zhangsan", "zs2019");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_naigation)).setSelectedItemId(R.id.navigation_order);
        settle(50);
        View tab = main.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName()).getView();
        click(tab.findViewById(R.id.billing_layout));
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(tab.findViewById(R.id.my_order_layout));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sellBillingKeepsTheCartAndSubmitOpensBilling() {
        loggedIn(1, "test", "123456");
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // An empty cart makes billing show this hint as soon as it opens.
        waitForToast("请按'+'号图标添加商品");
        click(billing, R.id.add_to_order);
        SellBillingActivity sell = next(billing, SellBillingActivity.class);
        RecyclerView goods = sell.findViewById(R.id.search_rev);
        waitFor(() -> goods.getAdapter() != null);
        assertEquals(6, goods.getAdapter().getItemCount());
        // Once the six goods are bound, the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        BGABadgeFloatingActionButton badge = sell.findViewById(R.id.carBut);
        assertEquals("0", badge.getBadgeText());

        // 火花塞 (68.0) typed 3; 前刹车片 (320.0) + + -; 机油滤清器 (45.5) + -
        ((EditText) row(goods, 2).findViewById(R.id.comCoun)).setText("3");
        // Worked totals: 火花塞 typed as 3 gives 3 x 68 = 204; two presses on 前刹车片 give 2 x 320 =
        // 640; one press on 机油滤清器 gives 45.5. The badge is 3 + 2 + 1 = 6 and the total is 204 +
        // 640 + 45.5 = 889.5.
        row(goods, 0).findViewById(R.id.addCoun).performClick();
        row(goods, 0).findViewById(R.id.addCoun).performClick();
        row(goods, 1).findViewById(R.id.addCoun).performClick();
        assertEquals("6", badge.getBadgeText());
        assertEquals("¥ 889.5", text(sell, R.id.all_price));
        // One minus each brings 前刹车片 to 1 and 机油滤清器 to 0, so the badge is 4 and the total is 1 x
        // 320 + 3 x 68 = 524.0.
        row(goods, 0).findViewById(R.id.minusCoun).performClick();
        row(goods, 1).findViewById(R.id.minusCoun).performClick();
        assertEquals("4", badge.getBadgeText());
        assertEquals("¥ 524.0", text(sell, R.id.all_price));
        // A count that reaches zero leaves the cart row stored with count 0; billing drops it
        // later.
        assertEquals(0, cart().load(2L).getCount());
        // A further minus at zero is turned down with a toast instead of going negative.
        row(goods, 1).findViewById(R.id.minusCoun).performClick();
        waitForToast("数量不能小于0");

        // the kind drawer: every group expanded; reset clears a picked kind
        RecyclerView kinds = sell.findViewById(R.id.kind_rev);
        // 11 x 7 = 77 items, which is every group with its children shown.
        KindAdapter kindAdapter = (KindAdapter) kinds.getAdapter();
        assertEquals(11 * 7, kindAdapter.getItemCount());
        click(row(kinds, 1));
        assertTrue(((KindItem) kindAdapter.getItem(1)).isSelected());
        click(sell, R.id.reset);
        assertFalse(((KindItem) kindAdapter.getItem(1)).isSelected());

        EditText search = sell.findViewById(R.id.search_edit);
        // A search with empty text only warns. A search for 博世 narrows the list to two goods, and
        // the 前刹车片 row still shows the count of 1 kept in the cart.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("您未输入任何内容");
        search.setText("博世");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("前刹车片", text(row(goods, 0), R.id.commodity_name));
        assertEquals("1", text(row(goods, 0), R.id.comCoun));

        // Submitting returns to billing, which reads the cart again. The sell screen shows ¥ while
        // billing shows the full-width ￥; the assertions compare these characters exactly.
        click(sell, R.id.submit_but);
        BillingActivity back = next(sell, BillingActivity.class);
        // the count-0 row is dropped on resume: 1 x 320 + 3 x 68
        assertEquals(2, ((RecyclerView) back.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(2, cart().count());
        assertEquals("￥524.0", text(back, R.id.add_to_sellbilling));
        assertEquals("数量：4", text(back, R.id.comCoun));
        assertEquals("共 2 种", text(back, R.id.kindNum));
    }

    @Test
    public void sellBillingScrollLeavesOtherCartRowsAlone() {
        loggedIn(1, "test", "123456");
        SellBillingActivity sell = Robolectric.buildActivity(SellBillingActivity.class).setup().get();
        RecyclerView goods = sell.findViewById(R.id.search_rev);
        waitFor(() -> goods.getAdapter() != null);
        // One press stores count 1 under key 1. Binding positions 1 to 5 afterwards makes recycled
        // holders show other goods, and none of them may write its count back to key 1.
        row(goods, 0).findViewById(R.id.addCoun).performClick();
        // rows bound again to other goods don't write their counts to the first one
        for (int p = 1; p < 6; p++) row(goods, p);
        assertEquals(1, cart().load(1L).getCount());
        assertEquals("1", text(row(goods, 0), R.id.comCoun));
    }

    @Test
    public void billingChoosesAnAddressAndSubmitsTheCart() throws Exception {
        loggedIn(1, "test", "123456");
        // Worked totals: 2 x 320 + 1 x 45.5 + 3 x 68 = 640 + 45.5 + 204 = 889.5, and the third row
        // alone is 3 x 68 = 204.0.
        cart().insert(new AddToCar(1L, 2, 320.0, "6901000000011", "前刹车片", 0, null, null, null, null));
        cart().insert(new AddToCar(2L, 1, 45.5, "6901000000028", "机油滤清器", 0, null, null, null, null));
        cart().insert(new AddToCar(3L, 3, 68.0, "6901000000035", "火花塞", 0, null, null, null, null));
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // The check on the dialog waits for the cart load to finish before any row is read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rows = billing.findViewById(R.id.recyclerview);
        assertEquals("￥889.5", text(billing, R.id.add_to_sellbilling));
        assertEquals("总价：204.0", text(row(rows, 2), R.id.commodity_add_price));
        // the swipe row's delete button removes it; the totals follow
        click(row(rows, 1).findViewById(R.id.bottom));
        // Removing 机油滤清器 deletes cart key 2 and brings the totals to 889.5 - 45.5 = 844.0, with 2
        // + 3 = 5 pieces in 2 kinds.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNull(cart().load(2L));
        assertEquals("￥844.0", text(billing, R.id.add_to_sellbilling));
        assertEquals("数量：5", text(billing, R.id.comCoun));
        assertEquals("共 2 种", text(billing, R.id.kindNum));

        // Submitting before any address is chosen is refused with a toast.
        click(billing, R.id.view);
        waitForToast("请选择地址");

        click(billing, R.id.choose_address_tv);
        // Robolectric records startActivityForResult without running the target, so the recorded
        // intent is used to build the chooser, and the chooser's result is later delivered back to
        // billing by hand.
        Intent request = shadowOf(billing).getNextStartedActivityForResult().intent;
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, request).setup().get();
        RecyclerView addresses = choose.findViewById(R.id.recyclerView);
        waitFor(() -> addresses.getAdapter() != null);
        assertEquals(2, addresses.getAdapter().getItemCount());
        assertEquals("快递公司：德邦物流", text(row(addresses, 0), R.id.shipping_company));
        // The second address is the self-pickup one, so its courier line is INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, row(addresses, 1).findViewById(R.id.shipping_company).getVisibility());
        // Confirming with nothing chosen keeps the chooser open.
        click(choose, R.id.confirm_tv);
        waitForToast("请选择收货地址");
        assertFalse(choose.isFinishing());
        // the round box chooses the self-pickup address, which has no courier lines
        click(row(addresses, 1).findViewById(R.id.radio_address));
        assertTrue(((CheckBox) row(addresses, 1).findViewById(R.id.radio_address)).isChecked());
        click(choose, R.id.confirm_tv);
        assertTrue(choose.isFinishing());
        // With self-pickup chosen, billing hides its courier line.
        shadowOf(billing).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals(View.INVISIBLE, billing.findViewById(R.id.express).getVisibility());
        // then the courier address, by its row: its lines show again
        click(billing, R.id.choose_address_tv);
        // A second pass through the chooser selects the courier address by tapping its whole row
        // instead of its check box, and billing shows the company and transport mode again.
        Intent again = shadowOf(billing).getNextStartedActivityForResult().intent;
        ChooseAddressActivity courier = Robolectric.buildActivity(ChooseAddressActivity.class, again).setup().get();
        RecyclerView list = courier.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        click(row(list, 0));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.radio_address)).isChecked());
        click(courier, R.id.confirm_tv);
        shadowOf(billing).receiveResult(again, shadowOf(courier).getResultCode(), shadowOf(courier).getResultIntent());
        assertEquals("收货人：测试员", text(billing, R.id.user_name));
        assertEquals(View.VISIBLE, billing.findViewById(R.id.express).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.express_type).getVisibility());
        assertEquals("运输公司：德邦物流", text(billing, R.id.express));
        assertEquals("运输方式：送货上门", text(billing, R.id.express_type));

        click(billing, R.id.view);
        // Submitting clears the cart table, and the on-screen list follows it to zero rows.
        waitFor(() -> cart().count() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        // the server holds the new order, unconfirmed
        Request ask = new Request.Builder().url(ApiUrls.HOST_URL + "back/customerOrder/getOrderByCustomerId.do")
                .post(new FormBody.Builder().add("customerId", "1").build()).build();
        // Asks the server synchronously for customer 1's orders. The order just submitted is read
        // at index 3 of the data array, and a status of 0 means it is not yet confirmed.
        JsonArray saved = JsonParser.parseString(new OkHttpClient().newCall(ask).execute().body().string())
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(0, saved.get(3).getAsJsonObject().get("order_status").getAsInt());
    }

    @Test
    public void billingDeletesTwoRowsTappedBeforeTheyRebind() {
        loggedIn(1, "test", "123456");
        cart().insert(new AddToCar(1L, 2, 320.0, "6901000000011", "前刹车片", 0, null, null, null, null));
        cart().insert(new AddToCar(2L, 1, 45.5, "6901000000028", "机油滤清器", 0, null, null, null, null));
        cart().insert(new AddToCar(3L, 3, 68.0, "6901000000035", "火花塞", 0, null, null, null, null));
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        RecyclerView rows = billing.findViewById(R.id.recyclerview);
        // Both delete buttons are captured before either is clicked, and the second click comes
        // before any settle. So when the third row's button is clicked, the list has not yet
        // rebound after the first removal, and only key 1 may remain afterwards.
        View second = row(rows, 1).findViewById(R.id.bottom), third = row(rows, 2).findViewById(R.id.bottom);
        second.performClick();
        third.performClick();
        settle(50);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(cart().load(1L));
        assertEquals(1, cart().count());
    }

    @Test
    public void billingShowsACourierAddressAfterTheCompaniesFailedToLoad() {
        loggedIn(1, "test", "123456");
        // The screen opens while the server cannot be reached, so its first load fails. The
        // courier address chosen afterwards must still fill in the consignee and the transport
        // mode.
        BillingActivity billing = startOffline(BillingActivity.class, new Intent(context, BillingActivity.class));
        click(billing, R.id.choose_address_tv);
        Intent request = shadowOf(billing).getNextStartedActivityForResult().intent;
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, request).setup().get();
        RecyclerView addresses = choose.findViewById(R.id.recyclerView);
        waitFor(() -> addresses.getAdapter() != null);
        click(row(addresses, 0));
        click(choose, R.id.confirm_tv);
        shadowOf(billing).receiveResult(request, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("收货人：测试员", text(billing, R.id.user_name));
        assertEquals("运输方式：送货上门", text(billing, R.id.express_type));
    }

    @Test
    public void chooseAddressConfirmAfterAFailedLoadAsksForOne() {
        loggedIn(1, "test", "123456");
        // An address list that failed to load has nothing to choose, so confirming must prompt for
        // an address and leave the screen open.
        ChooseAddressActivity choose = startOffline(ChooseAddressActivity.class, new Intent(context, ChooseAddressActivity.class));
        click(choose, R.id.confirm_tv);
        waitForToast("请选择收货地址");
        assertFalse(choose.isFinishing());
    }

    @Test
    public void addAddressSpinnersChooseTheDeliveryAndCompany() throws Exception {
        loggedIn(1, "test", "123456");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        Spinner express = add.findViewById(R.id.express_spinner);
        // Spinner selection callbacks are posted rather than run at once, so the looper is settled
        // before the first visibility is read, and again after the selections.
        waitFor(() -> express.getAdapter() != null);
        settle(50);
        assertEquals(3, express.getAdapter().getCount());
        // self-pickup first: no company or transport mode
        assertEquals(View.GONE, add.findViewById(R.id.express_layout).getVisibility());
        ((Spinner) add.findViewById(R.id.delivery_type_sp)).setSelection(2);
        // Worked choice: delivery index 2, company index 1 and transport index 1 leave the fields
        // chooseDelivery, chooseExpress and chooseExpressType as 长途, 德邦物流 and 汽运.
        express.setSelection(1);
        ((Spinner) add.findViewById(R.id.express_type)).setSelection(1);
        settle(50);
        assertEquals(View.VISIBLE, add.findViewById(R.id.express_type_layout).getVisibility());
        assertEquals("长途", field(add, "chooseDelivery"));
        assertEquals("德邦物流", field(add, "chooseExpress"));
        assertEquals("汽运", field(add, "chooseExpressType"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void myOrdersTabsConfirmReceiptDeleteAndOpenInfo() {
        // The taller screen set by the qualifier lets all six rows be laid out as children at the
        // same time, so getChildAt(i) matches adapter position i, and counting visible children
        // counts what each tab shows.
        loggedIn(2, "zhangsan", "zs2019");
        MyOrderActivity my = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertEquals(4, ((TabLayout) my.findViewById(R.id.tab_layout)).getTabCount());
        ViewPager pager = my.findViewById(R.id.view_pager);
        // status 0, status 4, status 5, all of the six orders
        int[] shown = {1, 1, 1, 6};
        // Each tab keeps rows of other statuses in its list but hides them, which is why visible
        // children are counted instead of the item count. After the loop, list holds the last
        // page, which shows all orders.
        RecyclerView list = null;
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            settle(50);
            RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.search_re_view);
            waitFor(() -> rv.getAdapter() != null);
            settle(100);
            int visible = 0;
            for (int i = 0; i < rv.getChildCount(); i++) if (rv.getChildAt(i).getVisibility() == View.VISIBLE) visible++;
            assertEquals("page " + page, shown[page], visible);
            list = rv;
        }
        // The copy exists because lambdas may capture only effectively final locals, and list is
        // reassigned inside the loop.
        RecyclerView all = list;
        // order 8 waits for receipt: confirming it makes it received
        assertEquals("订  单  号：201905250008", text(all.getChildAt(4), R.id.order_num));
        assertEquals("确定收货", text(all.getChildAt(4), R.id.cancel_bt));
        all.getChildAt(4).findViewById(R.id.cancel_bt).performClick();
        waitFor(() -> "已收货".equals(text(all.getChildAt(4), R.id.cancel_bt)));
        // a long press on a status-1 order does nothing; on the status-0 order it asks, then deletes
        Dialog before = ShadowDialog.getLatestDialog();
        // Reusing the latest dialog as a marker shows that a long press on the status-1 order
        // opens no dialog. The long press on child 0 does open one, and its 确定 button confirms the
        // delete, so the item count drops from 6 to 5.
        touch(all, all.getChildAt(1), true);
        assertSame(before, ShadowDialog.getLatestDialog());
        touch(all, all.getChildAt(0), true);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitForToast("删除成功");
        waitFor(() -> all.getAdapter().getItemCount() == 5);
        // After the delete, child 4 is order 201905260009. A short tap opens its info screen with
        // extras orderid and type, here status 5.
        touch(all, all.getChildAt(4), false);
        Intent info = shadowOf(my).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("201905260009", info.getStringExtra("orderid"));
        assertEquals(5, info.getIntExtra("type", -1));
        // one tap after two reloads opens one screen
        assertNull(shadowOf(my).getNextStartedActivity());
    }

    @Test
    public void unconfirmedTabShowsEveryUnconfirmedOrderWhenScrolled() throws Exception {
        loggedIn(2, "zhangsan", "zs2019");
        // eight new orders wait for confirmation after the five other ones
        for (int i = 0; i < 8; i++) {
            // Each post saves one new order for customer 2 from a single cart line, and close
            // releases the response body. Together with the six orders already on the server, the
            // first tab's adapter then holds 6 + 8 = 14 items.
            String order = "{\"customerid\":2,\"addressid\":3,\"remarks\":\"\",\"data\":[{\"commodityId\":1,\"count\":1}]}";
            new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.HOST_URL + "back/customerOrder/saveCustomerOrder.do")
                    .post(RequestBody.create(MediaType.parse("application/json"), order)).build()).execute().close();
        }
        MyOrderActivity my = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ViewPager pager = my.findViewById(R.id.view_pager);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.search_re_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(14, rv.getAdapter().getItemCount());
        // Positions 6 to 13 are bound to recycled holders as the list scrolls, and each of them
        // must come out VISIBLE, not keep the hidden state of an earlier row.
        for (int p = 6; p < 14; p++) assertEquals("row " + p, View.VISIBLE, row(rv, p).getVisibility());
    }

    @Test
    public void awaitingReceiptTabConfirmsAndReloads() {
        loggedIn(1, "test", "123456");
        MyOrderActivity my = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ViewPager pager = my.findViewById(R.id.view_pager);
        // The second page is the awaiting-receipt tab. After confirming row 1, the tab reloads
        // from the server and hides that order, and row() is called again on every poll so the
        // check sees the rebound view.
        pager.setCurrentItem(1, false);
        settle(50);
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.search_re_view);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals("订  单  号：201905200002", text(row(rv, 1), R.id.order_num));
        click(row(rv, 1).findViewById(R.id.cancel_bt));
        // the server has it received, so the reloaded tab hides it
        waitFor(() -> row(rv, 1).getVisibility() == View.GONE);
    }

    /** Order info as the order lists start it. */
    private OrderInfoActivity orderInfo(String orderNum, int type) {
        // Sets the same two extras that the order list puts on its intent, then waits until the
        // order's goods lines are bound.
        Intent intent = new Intent(context, OrderInfoActivity.class).putExtra("orderid", orderNum).putExtra("type", type);
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        waitFor(() -> ((RecyclerView) info.findViewById(R.id.comRecyclerView)).getAdapter() != null);
        return info;
    }

    @Test
    public void orderInfoTogglesAndDeletesLines() {
        loggedIn(1, "test", "123456");
        // A type-0 order shows delete and hides the return button.
        OrderInfoActivity info = orderInfo("201905200001", 0);
        RecyclerView lines = info.findViewById(R.id.comRecyclerView);
        assertEquals("客户：测试员", text(info, R.id.clientName));
        assertEquals("物流公司：德邦物流", text(info, R.id.expressCop));
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.backBut).getVisibility());
        // untick the first line: delete sends the ticked second line only
        click(row(lines, 0));
        // Lines start ticked. Tapping the first one unticks it and sets its background to white,
        // so the delete request carries only the second line, and 前刹车片 is the line left.
        assertEquals(info.getResources().getColor(R.color.white),
                ((android.graphics.drawable.ColorDrawable) row(lines, 0).getBackground()).getColor());
        click(info, R.id.delete);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitForToast("删除成功");
        waitFor(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("前刹车片", text(row(lines, 0), R.id.commodity_name));
    }

    @Test
    public void orderInfoDeleteBeforeTheLinesLoadedAsksFirst() {
        loggedIn(1, "test", "123456");
        Intent intent = new Intent(context, OrderInfoActivity.class).putExtra("orderid", "201905200001").putExtra("type", 0);
        // Offline, no lines ever load and none are ticked. The confirmation dialog still opens,
        // and confirming ends in the prompt to choose goods.
        OrderInfoActivity info = startOffline(OrderInfoActivity.class, intent);
        click(info, R.id.delete);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // nothing is ticked, so the server deletes nothing
        waitForToast("请选择要删除的商品");
    }

    @Test
    public void receivedOrderOffersTheReturnForm() throws Exception {
        loggedIn(1, "test", "123456");
        // A type-5 order picked up by the customer shows 自提 as its company, hides delete, and
        // offers the return form with its order id filled in.
        OrderInfoActivity info = orderInfo("201905210003", 5);
        assertEquals("物流公司：自提", text(info, R.id.expressCop));
        assertEquals(View.GONE, info.findViewById(R.id.delete).getVisibility());
        click(info, R.id.backBut);
        ReturnFormActivity form = next(info, ReturnFormActivity.class);
        assertEquals("201905210003", text(form, R.id.orderId_e_t));

        Spinner express = form.findViewById(R.id.expressSpinner);
        // The return form's company spinner has 5 entries; selecting index 1 leaves chooseExpress
        // as 顺丰.
        assertEquals(5, express.getAdapter().getCount());
        express.setSelection(1);
        settle(50);
        assertEquals("顺丰", field(form, "chooseExpress"));

        click(form, R.id.choose_date_e_t);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month argument 2 is shown as 03. Confirming the
        // date opens the time picker, and confirming that writes the date and the time into the
        // one field.
        date.updateDate(2024, 2, 5);
        click(date.getButton(Dialog.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        click(time.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("2024-03-05 14:30", text(form, R.id.choose_date_e_t));

        // The type field starts at 1; checking the exchange button sets it to 0.
        assertEquals(1, field(form, "type"));
        click(form, R.id.exchangeRB);
        assertEquals(0, field(form, "type"));
        ((EditText) form.findViewById(R.id.remarkET)).setText("尺寸不符");
        // Submitting copies the remark text into the reason field.
        click(form, R.id.submitET);
        assertEquals("尺寸不符", field(form, "reason"));
    }
}
