/*
 * Loading view that receives the APK URL from VersionPresenter's version check.
 */
package com.welterel.xiongenclient.main;

import com.welterel.xiongenclient.base.LoadingView;

public interface MainView extends LoadingView {

    void requestVersion(String version);
}
