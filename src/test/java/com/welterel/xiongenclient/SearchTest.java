/*
 * Exercises the search tab of MainActivity and the goods detail screen against the server at
 * port(). openSearchTab() logs in, shows the tab and stores the activity and the fragment view in
 * fields that the helpers then read. Because Robolectric does not lay views out by itself, names()
 * and tapKind() measure and lay out the RecyclerViews at fixed sizes before reading their
 * children. slide() and tapOutside() drive the filter drawer's animation frame by frame. Closing
 * the drawer runs the filtered search, and the tests check the rows it returns.
 */
package com.welterel.xiongenclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welterel.xiongenclient.module.main.activity.MainActivity;
import com.welterel.xiongenclient.module.search.activity.CommInfoActivity;
import com.welterel.xiongenclient.module.search.adapter.KindAdapter;
import com.welterel.xiongenclient.module.search.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Q1 search tab (list, keyword, filter drawer) and Q2 goods detail, against the server stand-in. */
public class SearchTest extends AppTestBase {

    /**
     * Set by openSearchTab(); every test must call it before using the helpers.
     */
    private MainActivity main;
    private View tab;

    /** Logs in as test, starts MainActivity and taps the Search tab; waits for the list and the kinds. */
    private void openSearchTab() {
        loggedIn(1, "test", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_search).performClick();
        // Idling the main looper lets the tab's fragment transaction commit, so findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        tab = main.getSupportFragmentManager().findFragmentByTag(SearchFragment.class.getName()).getView();
        waitFor(() -> list().getAdapter() != null && kinds().getAdapter() != null);
    }

    private RecyclerView list() {
        return tab.findViewById(R.id.searchReView);
    }

    private RecyclerView kinds() {
        return tab.findViewById(R.id.kindReView);
    }

    /** The names in the shown goods list, after a layout pass. */
    private List<String> names() {
        RecyclerView list = list();
        // A RecyclerView creates children only after layout; 480 by 4000 pixels is meant to fit
        // every row, and rows that do not fit are missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        return names;
    }

    /** Taps the kind option with the given text in the drawer. */
    private void tapKind(String text) {
        RecyclerView kinds = kinds();
        kinds.measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        // The kind list is laid out tall enough for its headers and values, so the wanted option
        // is among the attached children.
        kinds.layout(0, 0, 840, 8000);
        for (int i = 0; i < kinds.getChildCount(); i++) {
            View row = kinds.getChildAt(i);
            TextView name = row.findViewById(R.id.item_name_tv);
            if (name != null && text.contentEquals(name.getText())) {
                row.performClick();
                return;
            }
        }
        // Fails loudly when no attached row carries the text, instead of silently tapping nothing.
        throw new AssertionError("no kind " + text);
    }

    /** Runs the drawer's slide frame by frame: Robolectric draws nothing, so computeScroll is called as drawing would. */
    private static void slide(DrawerLayout drawer) {
        // Sixty 16 ms frames come to 960 ms of animation, each followed by computeScroll to move
        // the drawer one step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Taps the shaded content beside the open drawer, which closes it. */
    private static void tapOutside(DrawerLayout drawer) {
        long t = SystemClock.uptimeMillis();
        // The touch lands at x 10 on the content side, away from the drawer at the end edge, and
        // counts as a tap outside it.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 200, 0));
        // The drawer must finish closing, because the filtered search runs when it closes.
        slide(drawer);
    }

    @Test
    public void searchTabListsAllGoodsAndSearchesByKeyword() {
        openSearchTab();
        assertEquals(List.of("前刹车片", "机油滤清器", "火花塞", "空气滤清器", "前减震器", "水泵"), names());
        View row = list().getChildAt(1);
        assertEquals("编号：6901000000028", ((TextView) row.findViewById(R.id.number_tv)).getText().toString());
        assertEquals("车型：B8EA888DQ380", ((TextView) row.findViewById(R.id.car_type_tv)).getText().toString());
        assertEquals("可售数：< 5", ((TextView) row.findViewById(R.id.num_tv)).getText().toString());

        EditText edit = tab.findViewById(R.id.searchEdit);
        edit.setText("滤清器");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two of the six goods contain the keyword in their names.
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        assertEquals(List.of("机油滤清器", "空气滤清器"), names());

        // An empty keyword is refused and the list stays as it was.
        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("您未输入任何内容");
        // Half a second of idle gives any late reply time to change the list before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("机油滤清器", "空气滤清器"), names());
    }

    @Test
    public void filterDrawerSearchesByChosenKindsAndRangeAndResetClears() {
        openSearchTab();
        BottomNavigationView nav = main.findViewById(R.id.bottom_naigation);
        DrawerLayout drawer = tab.findViewById(R.id.drawerlayout);
        KindAdapter kindAdapter = (KindAdapter) kinds().getAdapter();
        // Seven group headers, each followed by the distinct values the server names for it.
        assertEquals(7 + 4 + 3 + 3 + 2 + 5 + 4 + 3, kindAdapter.getItemCount());

        tab.findViewById(R.id.right).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // The bottom navigation is hidden while the drawer is open and shown again once it is
        // closed.
        assertEquals(View.GONE, nav.getVisibility());
        tapKind("2017");
        tapKind("2015");
        tapKind("NGK");
        // Tapping NGK a second time unchooses it, so only the two years remain in the chosen map.
        tapKind("NGK");
        assertEquals("{\"years\":[\"2017\",\"2015\"]}", kindAdapter.getUserChooseMap().toString());
        ((EditText) tab.findViewById(R.id.minNumEt)).setText("1");
        ((EditText) tab.findViewById(R.id.maxNumEt)).setText("30");
        tapOutside(drawer);
        assertEquals(View.VISIBLE, nav.getVisibility());
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        // Years 2017 or 2015 together with a stock between 1 and 30 leave two goods.
        assertEquals(List.of("前刹车片", "机油滤清器"), names());

        // Reset drops the chosen kinds; with the range cleared the filter gives all goods again.
        tab.findViewById(R.id.right).performClick();
        slide(drawer);
        tab.findViewById(R.id.reset).performClick();
        assertEquals("{}", kindAdapter.getUserChooseMap().toString());
        ((EditText) tab.findViewById(R.id.minNumEt)).setText("");
        ((EditText) tab.findViewById(R.id.maxNumEt)).setText("");
        tapOutside(drawer);
        // With no kinds and no range the search returns all six goods again.
        waitFor(() -> list().getAdapter().getItemCount() == 6);

        // A maximum past the range of a number leaves the top open.
        tab.findViewById(R.id.right).performClick();
        slide(drawer);
        ((EditText) tab.findViewById(R.id.minNumEt)).setText("4");
        ((EditText) tab.findViewById(R.id.maxNumEt)).setText("99999999999");
        tapOutside(drawer);
        waitFor(() -> list().getAdapter().getItemCount() == 3);
        assertEquals(List.of("前刹车片", "火花塞", "前减震器"), names());
    }

    @Test
    public void tappedGoodsShowsItsImagesSizeAndRemark() {
        openSearchTab();
        // Lays the list out first, because row 0 exists as a child only after layout.
        names();
        list().getChildAt(0).performClick();
        CommInfoActivity info = next(main, CommInfoActivity.class);
        TextView size = info.findViewById(R.id.size_tv);
        waitFor(() -> size.length() > 0);
        assertEquals("尺寸：150x60x18mm", size.getText().toString());
        assertEquals("备注：原厂配套", ((TextView) info.findViewById(R.id.remark_tv)).getText().toString());
        // The banner's first child is its ViewPager, which has one page per image of the goods.
        ViewPager pages = (ViewPager) ((ViewGroup) info.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        ImageView first = (ImageView) pages.getChildAt(0);
        waitFor(() -> first.getDrawable() != null);

        // Id 0 is no goods and asks nothing; an unknown id gets the server's refusal.
        Robolectric.buildActivity(CommInfoActivity.class,
                new Intent(context, CommInfoActivity.class).putExtra("data", 0)).setup();
        waitForToast("无该商品信息");
        Robolectric.buildActivity(CommInfoActivity.class,
                new Intent(context, CommInfoActivity.class).putExtra("data", 99)).setup();
        waitForToast("商品不存在");
    }
}
