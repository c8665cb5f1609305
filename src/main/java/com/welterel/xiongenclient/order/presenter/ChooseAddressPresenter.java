/*
 * Backs the address-picking screen through a ChooseAddressView with two independent POST requests.
 * getExpress loads the logistics list using an empty JSON body. getAddress loads one customer's
 * saved addresses, sent as a form parameter. Both read errcode from the reply: 0 hands the data
 * list to the view, and anything else shows the server's message. Transport failures show the
 * message that ExceptionHandler derives from the exception.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.OrderListResult;
import com.welterel.xiongenclient.order.view.ChooseAddressView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ChooseAddressPresenter {
    ChooseAddressView iChooseAddressView;
    public ChooseAddressPresenter(ChooseAddressView ChooseAddressView) {
        this.iChooseAddressView = ChooseAddressView;
    }
    /**
     * Results come back through callbacks, so this method's result and getAddress's result can
     * arrive in either order; neither call waits for the other.
     */
    public void getExpress() {
        this.iChooseAddressView.onShowLoading();
        JSONObject data = new JSONObject();
        OkGo.<ExpressContract>post(ApiUrls.HOST_URL + "back/basis/api/appLogisticsQuery.do").upJson(data).execute(new JsonCallback<ExpressContract>() {
            @Override
            public void onSuccess(Response<ExpressContract> response) {
                if (response.body().getErrcode() == 0) {
                    iChooseAddressView.getExpressSuccess(response.body().getData());
                } else {
                    iChooseAddressView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ExpressContract> response) {
                super.onError(response);
                iChooseAddressView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });

    }
    /**
     * customerId is sent under the lower-case form field customerid. The reply's list holds
     * OrderListResult.OrderItem entries, which are passed to the view's getAddress.
     */
    public  void getAddress(int customerId){
        this.iChooseAddressView.onHideLoading();
        OkGo.<OrderListResult>post(ApiUrls.HOST_URL+"back/basis/api/getAddress.do").params("customerid",customerId).execute(new JsonCallback<OrderListResult>() {
            @Override
            public void onSuccess(Response<OrderListResult> response) {
                if (response.body().getErrcode() == 0) {
                    iChooseAddressView.getAddress(response.body().getData());
                } else {
                    iChooseAddressView.onShowError(response.body().getMessage());
                }

            }

            @Override
            public void onError(Response<OrderListResult> response) {
                super.onError(response);
                iChooseAddressView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }


}
