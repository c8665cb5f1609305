/*
 * Loads and edits one order's detail for an OrderInfoView. getDatas posts the order number as a
 * form parameter and, when errcode is 0, passes the detail data to onSuccess. doDelete collects
 * the fid of each given material item into a JSON array and posts it as the ids field to delete
 * those detail lines. Errors reach the view through onShowError, and so does the success message
 * after a delete.
 */
package com.welterel.xiongenclient.order.presenter;

import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.DeleteResult;
import com.welterel.xiongenclient.model.OrderDetailResult;
import com.welterel.xiongenclient.order.view.OrderInfoView;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoPresenter {
    OrderInfoView iOrderInfoView;

    public OrderInfoPresenter(OrderInfoView iOrderInfoView) {
        this.iOrderInfoView = iOrderInfoView;
    }

    public void getDatas(String orderNum) {
        this.iOrderInfoView.onShowLoading();
        OkGo.<OrderDetailResult>post(ApiUrls.HOST_URL + "back/customerOrder/selectOrderDetailByOrderNum.do").params("orderNum", orderNum).execute(new JsonCallback<OrderDetailResult>() {
            @Override
            public void onSuccess(Response<OrderDetailResult> response) {
                if (response.body().getErrcode() == 0) {
                    iOrderInfoView.onSuccess(response.body().getData());
                } else {
                    iOrderInfoView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<OrderDetailResult> response) {
                super.onError(response);
                iOrderInfoView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }
    /**
     * The body keeps list order: two items give an ids array holding their two fid values in the
     * same order, and an empty list sends an empty ids array. Unlike getDatas, this method does
     * not show loading first.
     */
    public void doDelete(List<OrderDetailResult.OrderDetailData.MaterialItem> list){
        JSONObject data=new JSONObject();
        JSONArray datas=new JSONArray();
        for (int i=0;i<list.size();i++){
            datas.put(list.get(i).getFid());
        }
        // The catch only prints the stack trace, and the request below is sent either way.
        try {
            data.put("ids",datas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<DeleteResult>post(ApiUrls.HOST_URL+"back/customerOrder/deleteOrderDetailByIds.do").upJson(data).execute(new JsonCallback<DeleteResult>() {
            @Override
            public void onSuccess(Response<DeleteResult> response) {
                // 成功与失败都显示服务器返回的消息
                if (response.body().getErrcode() == 0) {
                    iOrderInfoView.onShowError(response.body().getMessage());
                } else {
                    iOrderInfoView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<DeleteResult> response) {
                super.onError(response);
                iOrderInfoView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }
}
