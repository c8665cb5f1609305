/*
 * Shows one order's details: a consignee and logistics header, a list of materials, and either a
 * return button or a delete button chosen by the type extra. initView reads orderid and type from
 * the intent and asks the presenter for the details. onSuccess fills the header and builds the
 * materials list with every row checked, and a tap toggles a row. Delete collects the checked rows
 * and, once the user confirms, passes them to the presenter. The presenter's 删除成功 message arrives
 * through onShowError, which then reloads the details.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.model.OrderDetailResult.OrderDetailData;
import com.welterel.xiongenclient.model.OrderDetailResult.OrderDetailData.ConsigneeInfo;
import com.welterel.xiongenclient.model.OrderDetailResult.OrderDetailData.MaterialItem;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.order.view.OrderInfoView;
import com.welterel.xiongenclient.order.presenter.OrderInfoPresenter;
import com.welterel.xiongenclient.module.order.adapter.OrderInfoAdapter;
import com.welterel.xiongenclient.module.order.adapter.OrderStateAdapter;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoActivity extends SlideBackBaseActivity implements
        OrderInfoView {
    private OrderInfoAdapter orderInfoAdapter;
    private OrderStateAdapter orderStateAdapter;
    private List<MaterialItem> list;
    /**
     * Created with the activity as its view, so results arrive through onSuccess and onShowError.
     */
    private OrderInfoPresenter orderInfoModel = new OrderInfoPresenter(this);
    private String orderid;
    @BindView(R.id.tv_OrderId)
    TextView tv_orderId;
    @BindView(R.id.expressCop)
    TextView expressCop;
    @BindView(R.id.expressId)
    TextView expressId;
    @BindView(R.id.clientName)
    TextView clientName;
    @BindView(R.id.clientWhere)
    TextView clientWhere;
    @BindView(R.id.clientPhone)
    TextView clientPhone;
    @BindView(R.id.downOrder)
    TextView downOrder;
    @BindView(R.id.comRecyclerView)
    RecyclerView comRecyclerView;
    @BindView(R.id.orderStateRecyclerView)
    RecyclerView orderStateRecyclerView;
    @BindView(R.id.backBut)
    TextView backBut;
    @BindView(R.id.delete)
    TextView delete;
    // 5 显示退货按钮，0 显示删除按钮
    private int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orderinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.orderinfo);
        // Only the materials list gets a layout manager here.
        comRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Requires the intent to carry extras. A missing type reads as 0 through Bundle.getInt,
        // so, for example, a caller that passes only orderid gets the delete button shown.
        this.orderid = getIntent().getExtras().getString("orderid");
        type = getIntent().getExtras().getInt("type");
        tv_orderId.setText("订单号：" + orderid);
        // The two checks are independent. For any type other than 5 or 0, both buttons keep the
        // visibility their layout gives them.
        if (type == 5) {
            backBut.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            delete.setVisibility(View.VISIBLE);
        }
        orderInfoModel.getDatas(orderid);
    }

    /**
     * 顶部信息
     */
    private void showTopInfo(ConsigneeInfo con) {
        // A null consignee leaves the whole header unchanged. A null logistics number leaves that
        // one line as the layout set it.
        if (con != null) {
            expressCop.setText("物流公司：" + con.getLogisticName());
            if (con.getLogistics_num() != null) {
                expressId.setText("物流单号：" + con.getLogistics_num());
            }
            clientName.setText("客户：" + con.getContact());
            clientWhere.setText("地址：" + con.getAddress());
            clientPhone.setText("电话：" + con.getPhone());
            downOrder.setText("下单人：" + con.getOrderName());
        }
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String message) {
        onHideLoading();
        SToast(message);
        // A successful delete is reported through this error path, and the exact message text is
        // what triggers reloading the details.
        if (message.equals("删除成功")) {
            orderInfoModel.getDatas(orderid);
        }
    }

    @Override
    public void onSuccess(OrderDetailData data) {
        onHideLoading();
        showTopInfo(data.getConsignee());
        // Kept as a field because the row tap handler and the delete button both read it.
        // getMaterial must be non-null for the loop below.
        list = data.getMaterial();
        // 初始化选中的recyclerView
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIschecked(true);
        }
        orderInfoAdapter = new OrderInfoAdapter(R.layout.orderinfo_item, list);
        orderInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the checked flag of the tapped row and redraws every row.
                if (list.get(position).isIschecked()) {
                    list.get(position).setIschecked(false);
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(position).setIschecked(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        comRecyclerView.setAdapter(orderInfoAdapter);
    }

    @OnClick({R.id.backBut, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBut:
                // 退货
                Bundle b = new Bundle();
                // Passed under the key orderId, with a capital I, which differs from the orderid
                // key read in initView.
                b.putString("orderId", orderid);
                startActivity(ReturnFormActivity.class, b, false);
                break;

            case R.id.delete:
                // 删除选中的商品
                final List<MaterialItem> list1 = new ArrayList<>();
                // The null guard covers a delete tap before onSuccess has run; list1 then stays
                // empty.
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).isIschecked()) {
                        list1.add(list.get(i));
                    }
                }
                // The checked rows were copied into the final list1 when delete was tapped, so the
                // confirm callback sends that snapshot.
                ConfirmDialogHelper.getInstance().showDialog(this, "确认删除？", new ConfirmDialogHelper.ConfirmListener() {
                    @Override
                    public void positiveButton() {
                        // The dialog shown here is dismissed by onShowError or onSuccess when the
                        // presenter replies.
                        showLoadingDialog("");
                        orderInfoModel.doDelete(list1);
                    }
                });
                break;
        }
    }
}
