/*
 * Receives ChooseAddressPresenter's results: the logistics list and the customer's addresses, each
 * delivered only when the server reports errcode 0.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.OrderListResult;

import java.util.List;

public interface ChooseAddressView extends LoadingView {
    //    获取快递
    public void getExpressSuccess(List<ExpressContract.Express> list);
    public void getAddress(List<OrderListResult.OrderItem> list);
}
