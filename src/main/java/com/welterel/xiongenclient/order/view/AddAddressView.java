/*
 * Callbacks that AddAddressPresenter uses to deliver the logistics list; loading and error display
 * come from LoadingView.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.base.LoadingView;

import java.util.List;

/**
 * 添加地址
 */

public interface AddAddressView extends LoadingView {
    public void getExpressSuccess( List<ExpressContract.Express> list);
    public void doSubmitSuccess();
}
