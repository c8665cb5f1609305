/*
 * Shows two swipeable tabs, titled 我的 (mine) and 全部 (all), backed by MyUnpackFragment and
 * AllUnpackFragment in that order. initView fills the tab strip, builds the pager adapter from the
 * fragment list and the same titles array, and links the TabLayout to the ViewPager. It also calls
 * unkeyboard on every tab event.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.fragment.AllUnpackFragment;
import com.welterel.xiongenclient.module.home.fragment.MyUnpackFragment;
import com.welterel.xiongenclient.module.order.adapter.OrderFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllUnpackActivity extends SlideBackBaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles and fragments are matched by index, so titles[0] labels fragments.get(0). Keep both
     * in the same order and length when adding a page.
     */
    private String[] titles = {"我的", "全部"};
    private List<Fragment> fragments = new ArrayList<>();
    private OrderFragmentPagerAdapter orderFragmentPagerAdapter;
    private int grade = GRADE_EMPLOYEE;//0:员工 1：老板

    public static final int GRADE_EMPLOYEE = 0;
    public static final int GRADE_BOSS = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.irongswan);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        fragments.add(new MyUnpackFragment());
        fragments.add(new AllUnpackFragment());
        // The adapter gets the activity's own fragment manager together with the shared list and
        // titles, so every fragment must be in the list before this line runs.
        orderFragmentPagerAdapter = new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(orderFragmentPagerAdapter);
        // All three callbacks call unkeyboard, so reselecting the current tab behaves the same as
        // switching to another tab.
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_unpack;
    }
}
