/*
 * Loading view notified of a changed phone or a new head image.
 */
package com.welterel.xiongenclient.user.view;

import com.welterel.xiongenclient.base.LoadingView;

public interface UserInfoView extends LoadingView {

    void changePhoneSuccess();

    void changeHeadImgSuccess(String headImg);

}
