/*
 * Presenter for the add-address screen that fetches the logistics (express) list from the server
 * and reports to an AddAddressView. The request is posted with an empty JSON body. A reply with
 * errcode 0 passes its data to getExpressSuccess. Any other errcode, or a transport failure, goes
 * to onShowError.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.base.ExpressContract;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.order.view.AddAddressView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class AddAddressPresenter {
    /**
     * The view that receives every callback. It is set once in the constructor and read later from
     * the asynchronous network callbacks.
     */
    AddAddressView iAddAddressView;

    public AddAddressPresenter(AddAddressView AddAddressView) {
        this.iAddAddressView = AddAddressView;
    }

    /**
     * Only shows the loading state; this method sends no request.
     */
    public void doSumbit(){
        this.iAddAddressView.onShowLoading();
    }

    public void getExpress() {
        this.iAddAddressView.onShowLoading();
        JSONObject data = new JSONObject();
        OkGo.<ExpressContract>post(ApiUrls.HOST_URL + "back/basis/api/appLogisticsQuery.do").upJson(data).execute(new JsonCallback<ExpressContract>() {
            @Override
            public void onSuccess(Response<ExpressContract> response) {
                if (response.body().getErrcode() == 0) {
                    iAddAddressView.getExpressSuccess(response.body().getData());
                } else {
                    iAddAddressView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ExpressContract> response) {
                super.onError(response);
                iAddAddressView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });

    }
}
