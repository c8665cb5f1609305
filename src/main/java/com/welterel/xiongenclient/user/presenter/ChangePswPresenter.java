/*
 * Sends a password change for one account to the server and reports the outcome to a
 * ChangePswView. The view's loading state is raised before the POST, and the callback then ends in
 * either doChangePswSuccess or onShowError. No hide call is made here, so ending the loading state
 * is up to those view methods. All four fields are passed through unchecked, so any comparison of
 * the new and confirmed passwords is left to the server or the view.
 */
package com.welterel.xiongenclient.user.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.utils.ExceptionHandler;
import com.welterel.xiongenclient.user.view.ChangePswView;

public class ChangePswPresenter {

    ChangePswView iChangePswView;

    public ChangePswPresenter(ChangePswView iChangePswView) {
        this.iChangePswView = iChangePswView;
    }

    public void doChangePsw(String phone,String oldPsw,String newPsw,String confirmPsw) {
        iChangePswView.onShowLoading();

        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/api/changePass.do")
                .params("account", phone)
                .params("oldpass", oldPsw)
                .params("newpass", newPsw)
                .params("conpass", confirmPsw)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // An errcode of 0 is the server's success signal; any other value shows
                        // the message the server sent back.
                        if (response.body().getErrcode() == 0) {
                            iChangePswView.doChangePswSuccess();
                        } else {
                            iChangePswView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        iChangePswView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }
}
