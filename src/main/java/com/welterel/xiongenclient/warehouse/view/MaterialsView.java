/*
 * Loading view for MaterialsPresenter: product lookup results, the locally stored scan list, local
 * save messages and the server's submit message.
 */
package com.welterel.xiongenclient.warehouse.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.db.Instock;
import com.welterel.xiongenclient.model.BrandResult;

import java.util.List;

public interface MaterialsView extends LoadingView {

    void onShowMaterialsInfo(BrandResult response);

    void onShowMaterialsList(List<Instock> list);

    void onShowSuccess(String msg);

    void onShowSubmitSuccess(String msg);

}
