/*
 * Shows messages on two tabs, unread and read. initView builds the fragment list and hands it to
 * MessagePagerAdapter together with the tab titles. It then ties the tab strip to the pager.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.common.adapter.MessagePagerAdapter;
import com.welterel.xiongenclient.module.message.fragment.ReadMessagesFragment;
import com.welterel.xiongenclient.module.message.fragment.UnreadMessagesFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends SlideBackBaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private MessagePagerAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    private void initFragments() {
        // Clearing first keeps exactly two fragments. Their order must match the titles array,
        // with index 0 unread and index 1 read.
        fragments.clear();
        fragments.add(UnreadMessagesFragment.getInstance());
        fragments.add(ReadMessagesFragment.getInstance());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.my_msg);
        initFragments();
        mAdapter = new MessagePagerAdapter(getSupportFragmentManager(), this, new String[]{"未读", "已读"}, fragments);
        mViewPager.setAdapter(mAdapter);
        // Builds the tabs from the pager's adapter and keeps the tab selection and page in step.
        mTabLayout.setupWithViewPager(mViewPager);
        // Fixed mode gives the two tabs equal width instead of a scrolling strip.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

}
