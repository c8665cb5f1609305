/*
 * Screen where a user resets a forgotten password. onViewClicked reads the four fields and stops
 * with a toast when any is blank or the two passwords differ. Otherwise it posts them to
 * back/api/forgetPass.do behind a loading dialog. The answer's errcode decides between closing the
 * screen and toasting the server's message, and a transport failure is worded by ExceptionHandler.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.base.BaseActivity;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.utils.ExceptionHandler;

/**
 * 忘记密码: sets a new password for an account, checked by the server against the account's
 * phone. Views and the confirm click are bound by ForgetpswActivity_ViewBinding.
 */
public class ForgetpswActivity extends BaseActivity {

    EditText et_account;
    EditText et_phone;
    EditText setPsw;
    EditText confirmPsw;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgetpsw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.forget_psw);
    }

    public void onViewClicked() {
        String account = et_account.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String newPsw = setPsw.getText().toString().trim();
        String conPsw = confirmPsw.getText().toString().trim();

        // Trimmed values are checked, so a field of only spaces counts as blank.
        if (account.equals("") || phone.equals("") || newPsw.equals("") || conPsw.equals("")) {
            SToast("请输入完整信息");
            return;
        }

        // Checked here although both values are also sent as newpass and conpass, so a mismatch
        // never reaches the server.
        if (!newPsw.equals(conPsw)) {
            SToast("两次密码不一致");
            return;
        }

        showLoadingDialog("正在修改...");
        // Both callbacks close the loading dialog first, so it closes however the request ends.
        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/api/forgetPass.do")
                .params("account", account)
                .params("phone", phone)
                .params("newpass", newPsw)
                .params("conpass", conPsw)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        dismissLoadingDialog();
                        // Only errcode 0 finishes the screen; any other code keeps the form filled
                        // and shows the server's message.
                        if (response.body().getErrcode() == 0) {
                            SToast("修改成功，请重新登录");
                            finish();
                        } else {
                            SToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        dismissLoadingDialog();
                        // handleException gives a non-null message on every branch, so the toast
                        // always has text even when getException() is null.
                        SToast(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }
}
