/*
 * Shows a fixed list of five sample messages in a vertical RecyclerView with the item_message row
 * layout. getInstance hands out one shared instance kept in a static field. Each time initView
 * runs, it refills the list and attaches a fresh MessageAdapter and LinearLayoutManager to
 * mRecyclerView, which must already be bound because it is used directly.
 */
package com.welterel.xiongenclient.module.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.Message;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.module.home.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadMessagesFragment extends BaseFragment {

    private List<Message> messagesBeans = new ArrayList<>();

    /**
     * Holds the single shared instance, so its list and adapter survive between uses of the
     * fragment.
     */
    private static ReadMessagesFragment READMESSAGEFRAGMENT;

    private MessageAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public ReadMessagesFragment() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ReadMessagesFragment getInstance() {
        if (READMESSAGEFRAGMENT == null)
            READMESSAGEFRAGMENT = new ReadMessagesFragment();
        return READMESSAGEFRAGMENT;
    }

    /**
     * 初始化消息数据
     */
    private void initData() {
        // Five fixed entries alternating false, true, starting with false. Cleared first, as the
        // same instance is shown again each time the screen opens.
        messagesBeans.clear();
        messagesBeans.add(new Message(false));
        messagesBeans.add(new Message(true));
        messagesBeans.add(new Message(false));
        messagesBeans.add(new Message(true));
        messagesBeans.add(new Message(false));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    /**
     * Runs initData first so the adapter is built over the five filled entries, not an empty list.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initData();
        mAdapter = new MessageAdapter(R.layout.item_message, messagesBeans);
        // mContext comes from BaseFragment; a new layout manager replaces the old one on every
        // run.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }
}
