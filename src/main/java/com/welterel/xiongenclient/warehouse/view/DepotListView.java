/*
 * Loading view that receives the whole DepotListResponse from DepotListPresenter on success.
 */
package com.welterel.xiongenclient.warehouse.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.DepotListResponse;

public interface DepotListView extends LoadingView {

    void onShowDepotList(DepotListResponse response);

}
