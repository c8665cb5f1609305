/*
 * Feeds a ViewPager from a fixed list of fragments, with a parallel array of tab titles.
 */
package com.welterel.xiongenclient.module.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed fragment list; the tab title of page i is titles[i].
 */
public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    /**
     * fragments and titles must line up by index; getCount follows fragments, so a shorter titles
     * array makes getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    public OrderFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks only for positions it has
        // no fragment for.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
