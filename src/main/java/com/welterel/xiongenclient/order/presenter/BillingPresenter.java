/*
 * Drives the checkout screen through a BillingView. doSumbit posts the caller's JSON order to the
 * save-order endpoint, and getExpress loads the logistics options. billChangeData makes no request
 * and only tells the view to refresh. Each request shows loading first. An errcode of 0 goes to
 * the matching success callback, and any other errcode or a network or parse failure goes to
 * onShowError with a message.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.order.view.BillingView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 结算页面
 */

public class BillingPresenter {
    BillingView iBillingView;

    public BillingPresenter(BillingView iBillingView) {
        this.iBillingView = iBillingView;
    }

    /**
     * The data object is sent unchanged as the JSON request body, so all of its fields must
     * already be filled in by the caller.
     */
    public void doSumbit(JSONObject data) {
        this.iBillingView.onShowLoading();
        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/customerOrder/saveCustomerOrder.do").upJson(data).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (response.body().getErrcode() == 0) {
                    iBillingView.doComSuccess();
                } else {
                    iBillingView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
                // super.onError runs first so JsonCallback's own error handling is kept.
                // ExceptionHandler then turns the raw exception into the message text shown by the
                // view.
                iBillingView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });

    }

    public void getExpress() {
        this.iBillingView.onShowLoading();
        JSONObject data = new JSONObject();
        OkGo.<ExpressContract>post(ApiUrls.HOST_URL + "back/basis/api/appLogisticsQuery.do").upJson(data).execute(new JsonCallback<ExpressContract>() {
            @Override
            public void onSuccess(Response<ExpressContract> response) {
                if (response.body().getErrcode() == 0) {
                    iBillingView.getExpressSuccess(response.body().getData());
                } else {
                    iBillingView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ExpressContract> response) {
                super.onError(response);
                iBillingView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }

    /**
     * Makes no request; it only asks the view to update the data it shows.
     */
    public void billChangeData(){
        this.iBillingView.changeData();
    }
}
