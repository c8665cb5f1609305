/*
 * Receives one order's detail from OrderInfoPresenter.getDatas; failures arrive through
 * LoadingView's error callback.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.OrderDetailResult;

public interface OrderInfoView extends LoadingView {
    public void onSuccess(OrderDetailResult.OrderDetailData data);
}
