/*
 * Shows the order tab's entry screen: a titled header with the back button hidden, and two rows
 * that open the billing screen or the user's order list. getInstance returns one static instance
 * for every caller.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.BaseFragment;
import com.welterel.xiongenclient.module.order.activity.BillingActivity;
import com.welterel.xiongenclient.module.order.activity.MyOrderActivity;

public class OrderFragment extends BaseFragment {
    private static OrderFragment ORDER;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.billing_layout)
    LinearLayout Billing;
    @BindView(R.id.my_order_layout)
    LinearLayout myOrder;


    public static OrderFragment getInstance() {
        if (ORDER == null) {
            ORDER = new OrderFragment();
        }
        return ORDER;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The info row is removed from the layout, while the back button is made invisible, which
        // keeps its space in the header.
        infoLayout.setVisibility(View.GONE);
        title.setText("订单");
        titleBack.setVisibility(View.INVISIBLE);
    }


    @OnClick({R.id.billing_layout, R.id.my_order_layout})
    public void onViewClicked(View view) {
        // Only the two bound layouts call this method, so one of the cases always sets intent
        // before startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.billing_layout:
                intent = new Intent(getActivity(),BillingActivity.class);
                break;
            case R.id.my_order_layout:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                break;
        }
        startActivity(intent);
    }
}
