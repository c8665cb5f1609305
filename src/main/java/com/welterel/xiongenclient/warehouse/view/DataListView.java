/*
 * Loading view that receives a list of StockInfo entries once the data is fetched.
 */
package com.welterel.xiongenclient.warehouse.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.StockInfo;

import java.util.List;

public interface DataListView extends LoadingView {

    void getDataSuccess(List<StockInfo> dataList);

}
