/*
 * Shows the user's orders on four tabs over a ViewPager, one fragment per tab. initView adds the
 * tab titles, builds the fragment list in the same order as the titles, and gives both to
 * OrderFragmentPagerAdapter before linking the tab layout and the pager. Any tab event hides the
 * soft keyboard.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.order.adapter.OrderFragmentPagerAdapter;
import com.welterel.xiongenclient.module.order.fragment.AllOrderFragment;
import com.welterel.xiongenclient.module.order.fragment.IsAcceptedFragment;
import com.welterel.xiongenclient.module.order.fragment.UnacceptedOrderFragment;
import com.welterel.xiongenclient.module.order.fragment.UnconfirmedOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单界面
 */
public class MyOrderActivity extends SlideBackBaseActivity {

    /**
     * Titles are paired with the fragments by index, so index 0 goes to UnconfirmedOrderFragment
     * and index 3 to AllOrderFragment. Reordering one array means reordering the other.
     */
    private String[] titles = new String[]{"待确定", "待收货", "已收货", "全部"};
    private List<Fragment> fragments = new ArrayList<>();
    private OrderFragmentPagerAdapter orderFragmentPagerAdapter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.myOrder);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String str : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
        fragments.add(new UnconfirmedOrderFragment());
        fragments.add(new UnacceptedOrderFragment());
        fragments.add(new IsAcceptedFragment());
        fragments.add(new AllOrderFragment());
        // The fragment manager given here is the one that hosts the pages; the adapter also
        // receives titles, which supply the page titles.
        orderFragmentPagerAdapter = new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // Linked before setAdapter is called; TabLayout listens for the pager's adapter change and
        // then fills its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(orderFragmentPagerAdapter);
        // Select, unselect and reselect all call unkeyboard, so even tapping the current tab
        // dismisses the keyboard.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                unkeyboard();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unkeyboard();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                unkeyboard();
            }
        });
    }
}
