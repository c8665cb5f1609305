/*
 * Callback contract for a product detail screen: loading and error hooks plus delivery of the
 * fetched product data.
 */
package com.welterel.xiongenclient.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.ProductDetailResult;

public interface CommInfoView extends LoadingView {
    void getDataSuccess(ProductDetailResult.ProductDetailData data);
}
