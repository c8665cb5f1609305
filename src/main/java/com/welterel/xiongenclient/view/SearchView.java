/*
 * Callbacks for a search screen: category data for building filters, results of a filter search
 * and results of a keyword search, alongside the inherited loading and error hooks.
 */
package com.welterel.xiongenclient.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.ApiResponse;
import com.welterel.xiongenclient.model.CarModelResult;

import java.util.List;

public interface SearchView extends LoadingView {

    void getKindData(CarModelResult.CarModelData data);
    void doFilterSearchSuccess(List<ApiResponse.GoodsItem> data);
    void doSearchSuccess(List<ApiResponse.GoodsItem> data);

}
