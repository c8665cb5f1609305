/*
 * Fetches the warehouse list with a GET and passes it to a DepotListView. The loading state is
 * raised first. errcode 0 sends the whole response object to onShowDepotList, and any other
 * errcode or failed request goes to onShowError.
 */
package com.welterel.xiongenclient.warehouse.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.DepotListResponse;
import com.welterel.xiongenclient.warehouse.view.DepotListView;
import com.welterel.xiongenclient.utils.ExceptionHandler;

public class DepotListPresenter {
    private DepotListView mView;

    public DepotListPresenter(DepotListView mView) {
        this.mView = mView;
    }

    public void requestDepotList() {
        mView.onShowLoading();
        OkGo.<DepotListResponse>get(ApiUrls.HOST_URL + "pda/input/getWare.do").execute(new JsonCallback<DepotListResponse>() {
            @Override
            public void onSuccess(Response<DepotListResponse> response) {

                if (response.body().getErrcode() == 0) {
                    // The full response is passed rather than just its data, so the view reads the
                    // list out of DepotListResponse itself.
                    mView.onShowDepotList(response.body());
                } else {
                    mView.onShowError(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<DepotListResponse> response) {
                mView.onShowError(ExceptionHandler.handleException(response.getException()).message);
            }
        });
    }

}
