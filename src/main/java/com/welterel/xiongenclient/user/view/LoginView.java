/*
 * Loading view for login: receives LoginInfo on success and the outcome of checkServer's probe.
 */
package com.welterel.xiongenclient.user.view;

import com.welterel.xiongenclient.base.LoadingView;
import com.welterel.xiongenclient.model.LoginResponse;

public interface LoginView extends LoadingView {

    void doLoginSuccess(LoginResponse.LoginInfo data);

    void serverIsOk();

    void serverError();
}
