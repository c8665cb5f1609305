/*
 * Thin subclass of the order pager adapter that accepts the message screens' argument order.
 */
package com.welterel.xiongenclient.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welterel.xiongenclient.module.order.adapter.OrderFragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of the message tabs: one fragment per page, titled by the array at the same index.
 */
public class MessagePagerAdapter extends OrderFragmentPagerAdapter {

    /**
     * The context is accepted as callers pass it; the titles are plain strings, so it is not kept.
     */
    public MessagePagerAdapter(FragmentManager fm, Context context, String[] titles, List<Fragment> fragments) {
        // The superclass takes fragments before titles, the reverse of this constructor.
        super(fm, fragments, titles);
    }
}
