/*
 * Callbacks for OrderStatePresenter: the customer's order list, and a signal that a status update
 * succeeded.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.OrderStatusListResult;

import java.util.List;

public interface OrderStateView extends LoadingView {
    public void getStateSucces(List<OrderStatusListResult.OrderStatus> list);
    public void alterStateSuccess();
}
