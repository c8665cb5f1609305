/*
 * Screen where a new user creates an account. onViewClicked collects seven trimmed fields and
 * refuses with a toast if any is empty. It then posts them all to back/api/appRegister.do while a
 * loading dialog shows. Errcode 0 closes the screen after a success toast, and any other code
 * keeps the form and shows the server's message. A network or parse failure is worded by
 * ExceptionHandler.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.base.BaseActivity;
import com.welterel.xiongenclient.callback.JsonCallback;
import com.welterel.xiongenclient.model.BaseResponse;
import com.welterel.xiongenclient.utils.ExceptionHandler;

/**
 * 注册: sends the new account's details to the server.
 * Views and the register click are bound by RegisterActivity_ViewBinding.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Filled by the view binding before any click can reach onViewClicked, which reads the seven
     * EditTexts.
     */
    EditText et_account;
    EditText et_name;
    EditText et_company;
    EditText et_department;
    EditText et_post;
    EditText et_phone;
    EditText et_password;
    LinearLayout companyLayout;
    LinearLayout departmentLayout;
    LinearLayout postLayout;
    Button registerBTN;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.register);
    }

    public void onViewClicked() {
        String account = et_account.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String company = et_company.getText().toString().trim();
        String department = et_department.getText().toString().trim();
        String post = et_post.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();

        // All seven are required and get no other check here; e.g. a phone typed as three spaces
        // trims to "" and is refused.
        if (account.equals("") || name.equals("") || company.equals("") || department.equals("")
                || post.equals("") || phone.equals("") || password.equals("")) {
            SToast("请输入完整信息");
            return;
        }

        showLoadingDialog("正在注册...");
        // The params names are the form keys the server reads; renaming one here changes what the
        // server receives.
        OkGo.<BaseResponse>post(ApiUrls.HOST_URL + "back/api/appRegister.do")
                .params("account", account)
                .params("name", name)
                .params("company", company)
                .params("department", department)
                .params("post", post)
                .params("phone", phone)
                .params("password", password)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        dismissLoadingDialog();
                        // An answer with an errcode other than 0 still arrives in onSuccess, so
                        // the body's errcode, not the HTTP result, decides success.
                        if (response.body().getErrcode() == 0) {
                            SToast("注册成功");
                            finish();
                        } else {
                            SToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        // super.onError runs first to keep JsonCallback's own handling; then the
                        // dialog is closed and the failure toasted.
                        super.onError(response);
                        dismissLoadingDialog();
                        SToast(ExceptionHandler.handleException(response.getException()).message);
                    }
                });
    }
}
