/*
 * Works on customer orders by order number for an OrderView. getOrderInfo fetches an order's
 * details for the given system user, and alterOrderState asks the server to update that order's
 * status. Both raise loading first and POST to their customerOrder endpoint. Each ends in either a
 * specific success callback on errcode 0 or onShowError with the server message or the
 * ExceptionHandler text.
 */
package com.welterel.xiongenclient.warehouse.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.model.OrderDetailResult;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.welterel.xiongenclient.warehouse.view.OrderView;

public class ReceivingPresenter {

    /**
     * This is the only view the presenter reports to, even though the field name differs from its
     * OrderView type.
     */
    OrderView iReceivingView;

    public ReceivingPresenter(OrderView iReceivingView) {
        this.iReceivingView = iReceivingView;
    }


    /**
     * Only the order number is sent, so the server decides which status the order moves to; the
     * success callback carries no data.
     */
    public void alterOrderState(String orderNum) {
        iReceivingView.onShowLoading();

        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/customerOrder/updateOrderStatusByOrderNum.do")
                .params("orderNum", orderNum)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.body().getErrcode() == 0) {
                            iReceivingView.alterOrderStateSuccess();
                        } else {
                            iReceivingView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        iReceivingView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }

    /**
     * userId is sent as sysUserId alongside the order number. On success, only the response's data
     * part, an OrderDetailData, reaches the view.
     */
    public void getOrderInfo(String orderNum, int userId) {
        iReceivingView.onShowLoading();

        OkGo.<OrderDetailResult>post(ApiUrls.HOST_URL + "back/customerOrder/selectByOrderNum.do")
                .params("orderNum", orderNum)
                .params("sysUserId", userId)
                .execute(new JsonCallback<OrderDetailResult>() {
                    @Override
                    public void onSuccess(Response<OrderDetailResult> response) {
                        if (response.body().getErrcode() == 0) {
                            iReceivingView.getOrderInfoSuccess(response.body().getData());
                        } else {
                            iReceivingView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<OrderDetailResult> response) {
                        super.onError(response);
                        iReceivingView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }
}
