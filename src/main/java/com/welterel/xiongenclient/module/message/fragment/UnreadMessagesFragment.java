/*
 * Shows five sample messages in a vertical RecyclerView under a toolbar titled 消息 whose back
 * button is hidden. One instance is kept in a static field and returned by getInstance. Each time
 * initView runs, it refills the list, sets up the toolbar and attaches a fresh MessageAdapter and
 * LinearLayoutManager. It uses the same fragment_message layout as ReadMessagesFragment but also
 * fills in the toolbar views, which that class leaves untouched.
 */
package com.welterel.xiongenclient.module.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.Message;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.module.home.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnreadMessagesFragment extends BaseFragment {

    private List<Message> messagesBeans = new ArrayList<>();

    /**
     * Single shared instance; its list and adapter carry over each time it is reused.
     */
    private static UnreadMessagesFragment UNREADMESSAGESFRAGMENT;

    private MessageAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    ImageButton titleBack;
    @BindView(R.id.title)
    TextView title;

    public UnreadMessagesFragment() {
    }

    /**
     * Lazily creates the instance on the first call; every later call returns that same object.
     */
    public static UnreadMessagesFragment getInstance() {
        if (UNREADMESSAGESFRAGMENT == null)
            UNREADMESSAGESFRAGMENT = new UnreadMessagesFragment();
        return UNREADMESSAGESFRAGMENT;
    }

    private void initData() {
        // Five fixed entries in this order: true, false, false, true, false. Cleared first, as the
        // same instance is shown again each time the screen opens.
        messagesBeans.clear();
        messagesBeans.add(new Message(true));
        messagesBeans.add(new Message(false));
        messagesBeans.add(new Message(false));
        messagesBeans.add(new Message(true));
        messagesBeans.add(new Message(false));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initData();
        title.setText("消息");
        // INVISIBLE rather than GONE keeps the button's space in the toolbar layout while hiding
        // it.
        titleBack.setVisibility(View.INVISIBLE);
        // The adapter is built over messagesBeans after initData has filled it with the five
        // entries.
        mAdapter = new MessageAdapter(R.layout.item_message, messagesBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }
}
