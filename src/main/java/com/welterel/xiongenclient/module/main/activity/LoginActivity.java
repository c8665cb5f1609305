/*
 * Login screen that first makes sure a server port is stored. When the screen opens, and again on
 * a login tap, an empty "server" preference brings up the port dialog. LoginPresenter checks the
 * typed port and reports through serverIsOk or serverError. A login tap with both fields filled
 * sends the name, password and device IMEI to doLogin. On success the response is stored in
 * preferences before MainActivity opens.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.base.BaseActivity;
import com.welterel.xiongenclient.model.LoginResponse;
import com.welterel.xiongenclient.user.presenter.LoginPresenter;
import com.welterel.xiongenclient.user.view.LoginView;
import com.welterel.xiongenclient.utils.EditTextDialogHelper;
import com.welterel.xiongenclient.utils.PreferenceHelper;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.tv_userName)
    EditText et_userName;
    @BindView(R.id.et_passWord)
    EditText et_passWord;

    LoginPresenter loginModel = new LoginPresenter(this);

    /**
     * Holds the port last typed in the dialog. Only serverIsOk reads it to build the host, so it
     * is always set before the server check reports back.
     */
    private String serverUrl = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An empty stored server means no port has been confirmed yet, so the dialog opens before
        // any login attempt.
        if (PreferenceHelper.getInstance().getString(this, "server", "").equals(""))
            showEditServer();
    }

    @OnClick({R.id.tv_register, R.id.tv_forget, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterActivity.class, null, false);
                break;
            case R.id.tv_forget:
                startActivity(ForgetpswActivity.class, null, false);
                break;
            case R.id.tv_login:
                // Unlike the change-password screen, these values are not trimmed, so a name made
                // only of spaces passes this check and is sent as typed.
                if (et_userName.getText().toString().equals("") || et_passWord.getText().toString().equals("")) {
                    SToast("用户名密码不能为空");
                    return;
                }
                // The request is not sent until a server has been confirmed; the port dialog
                // reopens instead.
                if (PreferenceHelper.getInstance().getString(this, "server", "").equals("")) {
                    SToast("请先填写服务器地址");
                    showEditServer();
                    return;
                }
                loginModel.doLogin(et_userName.getText().toString(), et_passWord.getText().toString(), PhoneUtils.getIMEI());
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在登录...");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Shows the message before hiding the dialog; the order differs from ChangePswActivity, but
     * both end with the dialog closed.
     */
    @Override
    public void onShowError(String message) {
        SToast(message);
        onHideLoading();
    }

    @Override
    public void doLoginSuccess(LoginResponse.LoginInfo loginData) {
        onHideLoading();
        // A type of 1 is turned away even though the server accepted the credentials. Nothing is
        // stored and the screen stays open.
        if (loginData.getType()==1){
            SToast("没有登录权限");
            return;
        }
        // The account and password are taken from the fields, not from the response.
        // ChangePswActivity later checks against this stored password and sends this stored
        // account.
        PreferenceHelper.getInstance().putString(this, "account", et_userName.getText().toString());
        PreferenceHelper.getInstance().putString(this, "password", et_passWord.getText().toString());
        PreferenceHelper.getInstance().putString(this, "name", loginData.getUsername());
        PreferenceHelper.getInstance().putInt(this, "userId", loginData.getUserId());
        PreferenceHelper.getInstance().putString(this, "userTypeName", loginData.getUserTypeName());
        PreferenceHelper.getInstance().putString(this, "deptName", loginData.getDeptName());
        PreferenceHelper.getInstance().putInt(this, "userTypeId", loginData.getUserTypeId());
        PreferenceHelper.getInstance().putString(this, "phone", loginData.getPhone());
        PreferenceHelper.getInstance().putString(this, "date", loginData.getCreatedate());
        PreferenceHelper.getInstance().putString(this, "img", loginData.getImg());
        PreferenceHelper.getInstance().putInt(this, "type", loginData.getType());
        PreferenceHelper.getInstance().putInt(this, "Fid", loginData.getFid());
        LogUtils.v(PhoneUtils.getIMEI());
        startActivity(MainActivity.class, null, true);

    }

    private void showEditServer() {
        // Each confirmation stores the text in serverUrl and starts the presenter's server check
        // under a loading dialog.
        EditTextDialogHelper.getInstance().showEdittextDialog(this, false,
                "请输入端口号", new EditTextDialogHelper.InputListener() {
                    @Override
                    public void positiveButton(String content) {
                        serverUrl = content;
                        showLoadingDialog("正在检查服务器是否存在或可用");
                        loginModel.checkServer(content);
                    }
                });
    }

    @Override
    public void serverIsOk() {
        onHideLoading();
        SToast("服务器可用，请进行登录");
        ApiUrls.HOST_URL = "http://" + ApiUrls.SERVER_ADDRESS + ":" + serverUrl + "/auto/";
        PreferenceHelper.getInstance().putString(this, "server", ApiUrls.HOST_URL);

    }

    @Override
    public void serverError() {
        onHideLoading();
        SToast("服务器不存在或不可用请重新输入");
        // A failed check reopens the dialog, so the user stays in this loop until a port passes.
        showEditServer();
    }

}
