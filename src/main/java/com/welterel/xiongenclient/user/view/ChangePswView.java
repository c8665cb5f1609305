/*
 * Loading view told when the server accepts a password change.
 */
package com.welterel.xiongenclient.user.view;

import com.welterel.xiongenclient.base.LoadingView;

public interface ChangePswView extends LoadingView {

    void doChangePswSuccess();

}
