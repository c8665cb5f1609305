/*
 * Drives the login screen: a reachability probe of a server port and the account login itself,
 * both POSTs to appLogin.do whose outcome is handed to a LoginView. checkServer targets
 * SERVER_ADDRESS on a caller-chosen port, sends an empty account and password, and never raises
 * the loading state. doLogin uses HOST_URL and shows loading first. The login path picks the uniq
 * parameter from the account name, passes the response data to doLoginSuccess on errcode 0, and
 * sends any other errcode or any failed request to onShowError.
 */
package com.welterel.xiongenclient.user.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.LoginResponse;
import com.welterel.xiongenclient.user.view.LoginView;
import com.welterel.xiongenclient.utils.ExceptionHandler;

public class LoginPresenter {

    LoginView iLoginView;

    public LoginPresenter(LoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    // any answer from the given port counts as a reachable server
    public void checkServer(String serverPort) {
        OkGo.<LoginResponse>post("http://" + ApiUrls.SERVER_ADDRESS + ":" + serverPort + "/auto/back/api/appLogin.do")
                .params("account", "")
                .params("password", "")
                .execute(new JsonCallback<LoginResponse>() {
                    @Override
                    public void onSuccess(Response<LoginResponse> response) {
                        iLoginView.serverIsOk();
                    }

                    @Override
                    public void onError(Response<LoginResponse> response) {
                        super.onError(response);
                        // Any request that OkGo reports as failed marks the server unreachable.
                        iLoginView.serverError();
                    }
                });
    }

    /**
     * account must be non-null, because equals is called on it after onShowLoading has already run
     * and before any request is sent.
     */
    public void doLogin(String account, String password, String equipmentApp) {
        iLoginView.onShowLoading();

        // these accounts log in with uniq "pda", all others with an empty one
        if (account.equals("test") || account.equals("13800000000")) {
            // This branch is identical to the else branch except for the uniq value, so any change
            // to the request or callback must be made in both.
            OkGo.<LoginResponse>post(ApiUrls.HOST_URL + "back/api/appLogin.do")
                    .params("account", account)
                    .params("password", password)
                    .params("equipmentApp", equipmentApp)
                    .params("uniq", "pda")
                    .execute(new JsonCallback<LoginResponse>() {
                        @Override
                        public void onSuccess(Response<LoginResponse> response) {
                            // errcode 0 means the login succeeded; the LoginInfo payload goes to
                            // the view unchanged.
                            if (response.body().getErrcode() == 0) {
                                iLoginView.doLoginSuccess(response.body().getData());
                            } else {
                                iLoginView.onShowError(response.body().getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<LoginResponse> response) {
                            super.onError(response);
                            // Request failures are turned into text through the message field of
                            // what ExceptionHandler returns.
                            iLoginView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                        }
                    });
        } else {
            OkGo.<LoginResponse>post(ApiUrls.HOST_URL + "back/api/appLogin.do")
                    .params("account", account)
                    .params("password", password)
                    .params("equipmentApp", equipmentApp)
                    .params("uniq", "")
                    .execute(new JsonCallback<LoginResponse>() {
                        @Override
                        public void onSuccess(Response<LoginResponse> response) {
                            if (response.body().getErrcode() == 0) {
                                iLoginView.doLoginSuccess(response.body().getData());
                            } else {
                                iLoginView.onShowError(response.body().getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<LoginResponse> response) {
                            super.onError(response);
                            iLoginView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                        }
                    });
        }
    }
}
