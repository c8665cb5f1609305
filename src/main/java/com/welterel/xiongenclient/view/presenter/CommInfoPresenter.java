/*
 * Fetches one product's details and passes the outcome to a CommInfoView. getData shows loading,
 * sends the request, and delivers either the data or an error message through the view.
 */
package com.welterel.xiongenclient.view.presenter;

import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.ProductDetailResult;
import com.welterel.xiongenclient.view.CommInfoView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CommInfoPresenter {

    CommInfoView iCommInfoView;

    public CommInfoPresenter(CommInfoView view) {
        this.iCommInfoView = view;
    }

    /**
     * 获取产品详情
     */
    public void getData(Integer productId) {
        iCommInfoView.onShowLoading();
        // Sends a GET with the product id as the "id" query parameter. An errcode of 0 in the body
        // means success; any other value sends the server's message to onShowError.
        OkGo.<ProductDetailResult>get(ApiUrls.HOST_URL + "back/basis/api/productQueryById.do")
                .params("id",productId)
                .execute(new JsonCallback<ProductDetailResult>() {
                    @Override
                    public void onSuccess(Response<ProductDetailResult> response) {
                        if (response.body().getErrcode() == 0) {
                            iCommInfoView.getDataSuccess(response.body().getData());
                        } else {
                            iCommInfoView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ProductDetailResult> response) {
                        // Network and parse failures arrive here, and ExceptionHandler turns the
                        // exception into a message for the view.
                        super.onError(response);
                        String message = ExceptionHandler.handleException(response.getException()).message;
                        iCommInfoView.onShowError(message);
                    }
                });
    }
}
