/*
 * Callbacks from BillingPresenter: logistics list loaded, order saved (doComSuccess), and a
 * request to refresh shown data.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.base.LoadingView;

import java.util.List;

/**
 * 结算
 */

public interface BillingView extends LoadingView{
    public void getExpressSuccess(List<ExpressContract.Express> list);
    public void doComSuccess();
    public void changeData();
}
