/*
 * Receives SearchPresenter's goods list in doSearchSuccess; getDataSuccess takes a list of
 * PartInfo items instead.
 */
package com.welterel.xiongenclient.order.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.model.PartInfo;

import java.util.List;

public interface SearchView extends LoadingView {
   public void  doSearchSuccess(List<ApiResponse.GoodsItem> list);
    public void  getDataSuccess(List<PartInfo> list);
}
