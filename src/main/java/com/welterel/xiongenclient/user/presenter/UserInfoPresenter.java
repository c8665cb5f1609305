/*
 * Updates two profile fields of a user identified by fid: the head image, uploaded as a file, and
 * the phone number. Each call raises the view's loading state, POSTs to its own endpoint, and ends
 * in exactly one view callback. That callback is a specific success method on errcode 0, or
 * onShowError with either the server message or the text ExceptionHandler derives from the
 * failure.
 */
package com.welterel.xiongenclient.user.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.model.UploadResponse;
import com.welterel.xiongenclient.user.view.UserInfoView;
import com.welterel.xiongenclient.utils.ExceptionHandler;

import java.io.File;

public class UserInfoPresenter {

    UserInfoView iUserInfoView;

    public UserInfoPresenter(UserInfoView iUserInfoView) {
        this.iUserInfoView = iUserInfoView;
    }

    public void doChangeHeadImg(int userId, File Head) {
        iUserInfoView.onShowLoading();
        // Passing a File to params makes OkGo send a multipart body with the file under the photo
        // field. On success, the returned data string is handed to changeHeadImgSuccess as the new
        // image.
        OkGo.<UploadResponse>post(ApiUrls.HOST_URL + "back/system/changeHeadImg.do")
                .params("fid", userId)
                .params("photo", Head)
                .execute(new JsonCallback<UploadResponse>() {
                    @Override
                    public void onSuccess(Response<UploadResponse> response) {
                        if (response.body().getErrcode() == 0) {
                            iUserInfoView.changeHeadImgSuccess(response.body().getData());
                        } else {
                            iUserInfoView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<UploadResponse> response) {
                        super.onError(response);
                        iUserInfoView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }

    public void doChangePhone(int userId, String phone) {
        iUserInfoView.onShowLoading();
        // Only the fid and the new phone are sent. The success callback carries no data, so the
        // view must already hold the phone number it submitted.
        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/api/changePhone.do")
                .params("fid", userId)
                .params("phone", phone)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.body().getErrcode() == 0) {
                            iUserInfoView.changePhoneSuccess();
                        } else {
                            iUserInfoView.onShowError(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        iUserInfoView.onShowError(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }

}
