/*
 * Shows a vertical list of pending-account rows. initView fills an in-memory list of strings and
 * hands it to a NotapprovedAdapter, which renders each entry with item_notapproved and puts a
 * divider between rows.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.adapter.NotapprovedAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotapprovedActivity extends SlideBackBaseActivity {
    @BindView(R.id.rv_notapproved)
    RecyclerView mRecyclerView;

    private NotapprovedAdapter mAdapter;
    private List<String> mDatas = new ArrayList<>();

    /**
     * Clears the list first so that a repeat call still yields exactly eight entries, "12340"
     * through "12347", instead of appending another eight.
     */
    private void initDatas() {
        mDatas.clear();
        for (int i = 0; i < 8; i++) {
            mDatas.add("1234" + i);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_pending_account);
        initDatas();
        // initDatas runs before the adapter is built, so the list passed in already holds its
        // eight entries.
        mAdapter = new NotapprovedAdapter(R.layout.item_notapproved, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notapproved;
    }
}
