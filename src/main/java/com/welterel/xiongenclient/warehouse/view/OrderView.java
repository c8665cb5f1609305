/*
 * Loading view for ReceivingPresenter, given order details or told that an order's status changed.
 */
package com.welterel.xiongenclient.warehouse.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.OrderDetailResult;

public interface OrderView extends LoadingView {

    void getOrderInfoSuccess(OrderDetailResult.OrderDetailData orderInfo);

    void alterOrderStateSuccess();
}
