/*
 * Screen for changing the logged-in user's password. The confirm button checks the three fields
 * locally, then hands the stored account and the passwords to ChangePswPresenter. The presenter
 * reports back through the ChangePswView callbacks. On success all stored preferences are wiped,
 * every activity is closed and LoginActivity opens, so the user must sign in again.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.user.presenter.ChangePswPresenter;
import com.welterel.xiongenclient.user.view.ChangePswView;
import com.welterel.xiongenclient.utils.PreferenceHelper;

/**
 * 修改密码
 */
public class ChangePswActivity extends SlideBackBaseActivity implements ChangePswView {

    @BindView(R.id.oldPsw_ET)
    EditText oldPswET;
    @BindView(R.id.setPsw_ET)
    EditText setPswET;
    @BindView(R.id.confirmPsw_ET)
    EditText confirmPswET;

    /**
     * Created with this activity as its view, so the presenter's results arrive in the overridden
     * callbacks below.
     */
    ChangePswPresenter model = new ChangePswPresenter(this);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.change_psw);
    }

    @OnClick(R.id.changePswSure_TX)
    public void onViewClicked() {
        // Inputs are trimmed, so a field holding only spaces counts as empty, and surrounding
        // spaces never reach the new password.
        String oldPsw = oldPswET.getText().toString().trim();
        String setPsw = setPswET.getText().toString().trim();
        String confirmPsw = confirmPswET.getText().toString().trim();

        if (oldPsw.equals("") || setPsw.equals("") || confirmPsw.equals("")) {
            SToast("请输入完整信息");
            return;
        }

        // The old password must match the value LoginActivity saved under "password" at login; the
        // request is refused locally before any call is made.
        if (!oldPsw.equals(PreferenceHelper.getInstance().getString(ChangePswActivity.this, "password", ""))) {
            SToast("旧密码错误");
            return;
        }

        if (!setPsw.equals(confirmPsw)) {
            SToast("两次密码不一致");
            return;
        }

        String account = PreferenceHelper.getInstance().getString(ChangePswActivity.this, "account", "");

        // The stored account is sent rather than anything typed here, so this screen depends on a
        // prior successful login.
        model.doChangePsw(account, oldPsw, setPsw, confirmPsw);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog("正在修改...");
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onShowError(String message) {
        // Hides the dialog first, so an error never leaves the loading dialog on screen.
        onHideLoading();
        SToast(message);
    }

    @Override
    public void doChangePswSuccess() {
        onHideLoading();
        SToast("修改成功，请重新登录");
        // Preferences are cleared and every open activity is finished before LoginActivity starts,
        // so no screen from the old session stays on the back stack.
        PreferenceHelper.getInstance().cleanAll(ChangePswActivity.this);
        ActivityUtils.finishAllActivities();
        startActivity(LoginActivity.class, null, true);
    }
}
