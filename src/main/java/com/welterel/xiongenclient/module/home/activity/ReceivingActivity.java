/*
 * Shows one order's details and lets the user confirm its receipt. initView reads the order id
 * from the intent, shows bare labels, and asks ReceivingPresenter for the details using a "Fid"
 * number from preferences. The OrderView methods implemented here handle the outcomes:
 * getOrderInfoSuccess fills the labels and the material list, alterOrderStateSuccess shows a
 * confirmation dialog, and onShowError closes the screen. The receive button sends the same order
 * id to the presenter to change the order's state.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.model.OrderDetailResult;
import com.welterel.xiongenclient.module.order.adapter.OrderInfoAdapter;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.warehouse.presenter.ReceivingPresenter;
import com.welterel.xiongenclient.warehouse.view.OrderView;

public class ReceivingActivity extends SlideBackBaseActivity implements OrderView {
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_clientName)    //客户名
    TextView tv_clientName;
    @BindView(R.id.tv_clientWhere)   //客户地址
    TextView tv_clientWhere;
    @BindView(R.id.tv_salesman)    //业务员
    TextView tv_salesman;
    @BindView(R.id.tv_clientPhone)    //电话
    TextView tv_clientPhone;
    @BindView(R.id.tv_downOrder)    //下单人
    TextView tv_downOrder;
    @BindView(R.id.com_recyclerView)
    RecyclerView comRecyclerView;
    @BindView(R.id.et_checkNum)
    EditText checkNumEt;

    /**
     * Built at field initialisation with this activity as its view, so it exists before initView
     * issues the first request.
     */
    private ReceivingPresenter receivingModel = new ReceivingPresenter(this);
    private String orderid;
    private OrderInfoAdapter orderInfoAdapter;

    /**
     * Sets every label to its prefix only, so the screen shows the order number and empty fields
     * until the details arrive.
     */
    private void initInfo() {
        tv_orderId.setText("订单号：" + orderid);
        tv_clientName.setText("客户：");
        tv_clientPhone.setText("电话：");
        tv_clientWhere.setText("地址：");
        tv_salesman.setText("业务员：");
        tv_downOrder.setText("下单人：");
    }

    private void showInfo(OrderDetailResult.OrderDetailData data) {
        // A null result leaves the placeholder labels from initInfo in place. A non-null result is
        // expected to carry a consignee, whose fields fill all five labels.
        if (data != null) {
            OrderDetailResult.OrderDetailData.ConsigneeInfo consignee = data.getConsignee();
            tv_clientName.setText("客户：" + consignee.getContact());
            tv_clientPhone.setText("电话：" + consignee.getPhone());
            tv_clientWhere.setText("地址：" + consignee.getAddress());
            tv_salesman.setText("业务员：" + consignee.getContact());
            tv_downOrder.setText("下单人：" + consignee.getOrderName());
            orderInfoAdapter = new OrderInfoAdapter(R.layout.item_order_info, data.getMaterial());
            comRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            comRecyclerView.setAdapter(orderInfoAdapter);
            comRecyclerView.setNestedScrollingEnabled(false);   //禁止嵌套滑动
        }
    }

    @Override
    public void alterOrderStateSuccess() {
        onHideLoading();
        // The positive-button handler does nothing, so the screen stays open after the dialog.
        ConfirmDialogHelper.getInstance().showDialog(this, "确认收货成功", new ConfirmDialogHelper.ConfirmListener() {
            @Override
            public void positiveButton() {

            }
        });
    }

    @Override
    public void getOrderInfoSuccess(OrderDetailResult.OrderDetailData data) {
        onHideLoading();
        showInfo(data);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_order_confirmation);
        Bundle extras = getIntent().getExtras();
        // Expects the launching intent to carry extras holding an "orderId" string; if there are
        // no extras at all, this line throws before anything loads.
        orderid = extras.getString("orderId");
        initInfo();
        // A missing "Fid" preference is sent as 0.
        receivingModel.getOrderInfo(orderid, PreferenceHelper.getInstance().getInt(this, "Fid", 0));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receiving;
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在加载...");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String msg) {
        onHideLoading();
        // Any reported error closes the screen rather than leaving it partly filled.
        finish();
        SToast(msg);
    }


    @OnClick({R.id.btn_receive})
    public void onViewClicked() {
        // Reuses the order id read from the intent in initView.
        receivingModel.alterOrderState(orderid);
    }
}
