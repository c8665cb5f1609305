/*
 * Lists and changes a customer's orders for an OrderStateView. getOrderState loads the orders for
 * a customer id, alterOrderState sends an order number to the status-update endpoint, and
 * deleteOrder removes one order by its fid. All three post form parameters. Errcode 0 routes to
 * getStateSucces or alterStateSuccess, while other codes and network failures go to onShowError.
 * The methods share only the view field, and each request reports on its own callback without
 * waiting for another.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.model.DeleteResult;
import com.welterel.xiongenclient.model.OrderStatusListResult;
import com.welterel.xiongenclient.order.view.OrderStateView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class OrderStatePresenter {
    OrderStateView iOrderState;

    public OrderStatePresenter(OrderStateView iOrderState) {
        this.iOrderState = iOrderState;
    }

    /**
     * The id is sent as the customerId form field. This is the only method here that calls
     * onShowLoading.
     */
    public void getOrderState(int id) {
        this.iOrderState.onShowLoading();
        OkGo.<OrderStatusListResult>post(ApiUrls.HOST_URL + "back/customerOrder/getOrderByCustomerId.do").params("customerId", id).execute(new JsonCallback<OrderStatusListResult>() {
            @Override
            public void onSuccess(Response<OrderStatusListResult> response) {
                if (response.body().getErrcode() == 0) {
                    iOrderState.getStateSucces(response.body().getData());
                } else {
                    iOrderState.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<OrderStatusListResult> response) {
                super.onError(response);
                iOrderState.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }

    /**
     * The request carries only the order number. No target status is sent, so the server decides
     * which status the order moves to.
     */
    public void alterOrderState(String orderNum) {
        this.iOrderState.onHideLoading();
        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/customerOrder/updateOrderStatusByOrderNum.do").params("orderNum", orderNum).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                if (response.body().getErrcode() == 0) {
                    iOrderState.alterStateSuccess();
                } else {
                    iOrderState.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseResponse> response) {
                super.onError(response);
                iOrderState.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }
    /**
     * Sends the order id as the fid form field. The view has no dedicated delete-success callback
     * and gets only the server message, so any refresh of the order list must be started
     * elsewhere.
     */
    public void  deleteOrder(int id){
        OkGo.<DeleteResult>post(ApiUrls.HOST_URL+"back/customerOrder/deleteOrderById.do").params("fid",id).execute(new JsonCallback<DeleteResult>() {
            @Override
            public void onSuccess(Response<DeleteResult> response) {
                // 成功与失败都显示服务器返回的消息
                if (response.body().getErrcode() == 0) {
                    iOrderState.onShowError(response.body().getMessage());
                } else {
                    iOrderState.onShowError(response.body().getMessage());
                }

            }

            @Override
            public void onError(Response<DeleteResult> response) {
                super.onError(response);
                iOrderState.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }
}
