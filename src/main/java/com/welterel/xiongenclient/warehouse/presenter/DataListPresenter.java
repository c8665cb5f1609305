/*
 * Presenter of the stock list for a scanned number. requestDataList puts the view into its loading
 * state and posts the number to pda/stock/getStockInfo.do. It then reports back either the stock
 * rows or an error text. The view owns all display, including ending the loading state.
 */
package com.welterel.xiongenclient.warehouse.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.StockInfoResult;
import com.welterel.xiongenclient.warehouse.view.DataListView;
import com.welterel.xiongenclient.utils.ExceptionHandler;

public class DataListPresenter {
    private DataListView mView;

    public DataListPresenter(DataListView mView) {
        this.mView = mView;
    }

    public void requestDataList(String number) {
        mView.onShowLoading();
        OkGo.<StockInfoResult>post(ApiUrls.HOST_URL + "pda/stock/getStockInfo.do").params("number", number).execute(new JsonCallback<StockInfoResult>() {
            @Override
            public void onSuccess(Response<StockInfoResult> response) {
                // Errcode 0 passes the rows on, and any other code passes the server's message;
                // these two view calls are the only replies.
                if (response.body().getErrcode() == 0) {
                    mView.getDataSuccess(response.body().getData());
                } else {
                    mView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<StockInfoResult> response) {
                // A network or parse failure reaches the view through the same onShowError, worded
                // by ExceptionHandler.
                mView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }
}
