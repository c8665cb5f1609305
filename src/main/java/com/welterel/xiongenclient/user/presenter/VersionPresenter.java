/*
 * Asks the server whether a newer client exists for the given version number and hands the
 * reported APK URL to the MainView. No loading state is raised, and no error callback is
 * overridden here.
 */
package com.welterel.xiongenclient.user.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.main.MainView;
import com.welterel.xiongenclient.utils.AppUpdater;

public class VersionPresenter {

    MainView iMainView;

    public VersionPresenter(MainView iMainView) {
        this.iMainView = iMainView;
    }

    public void requestVersion(int version) {
        OkGo.<AppUpdater.UpdateInfo>post(ApiUrls.HOST_URL + "app/checkCliVersion.do")
                .params("version", version)
                .execute(new JsonCallback<AppUpdater.UpdateInfo>() {
                    @Override
                    public void onSuccess(Response<AppUpdater.UpdateInfo> response) {
                        // A non-zero errcode produces no view call at all, so the view is
                        // contacted only on errcode 0.
                        if (response.body().getErrcode() == 0) {
                            iMainView.requestVersion(response.body().getApk_url());
                        }
                    }
                });
    }
}
