/*
 * Lists order numbers with their selection state in a RecyclerView. On confirm it opens
 * UnpackActivity with the chosen orders plus the order this screen was opened for, and cancel just
 * finishes.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.module.home.adapter.HomologuseOrderAdapter;

import java.util.ArrayList;

public class HomologousOrderActivity extends SlideBackBaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private HomologuseOrderAdapter adapter;
    private String orderId;


    /**
     * Returns a new list on each call holding eight strings: the prefix "1321514" followed by 0 to
     * 7, so i = 3 gives "13215143". Confirm relies on every call giving the same order.
     */
    private ArrayList<String> getData() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            data.add("1321514" + i);
        }
        return data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.homologousOrder);
        // Requires extras that hold an "orderId" string. Missing extras throw here.
        orderId = getIntent().getExtras().getString("orderId");
        //获取其他订单列表
        getOtherOrder(orderId);
        adapter = new HomologuseOrderAdapter(this, getData());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_homologous_order;
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                //获取所有被选中的订单
                ArrayList<String> orders = new ArrayList<>();
                // Index i of getChoose() is matched to getData().get(i), so the selection list
                // must not be longer than eight entries. For example, if only index 1 is chosen
                // and orderId is "X", the result is ["13215141", "X"].
                for (int i = 0; i < adapter.getChoose().size(); i++) {
                    if (adapter.getChoose().get(i)) {
                        orders.add(getData().get(i));
                        Logger.i("订单号：" + getData().get(i));
                    }
                }
                //跳转到拆包页面
                orders.add(getIntent().getExtras().get("orderId").toString());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("orders", orders);
                startActivity(UnpackActivity.class, bundle, true);
                break;

        }
    }

    /**
     * 获取同款其他订单
     */
    private void getOtherOrder(String val) {

    }
}
