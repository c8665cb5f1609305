/*
 * Connects LoginActivity's name and password fields and its register, forget and login texts to
 * views under the given root, and undoes this in unbind. All three texts go to the same
 * onViewClicked(View), which tells them apart by the id of the view passed through as v. Each
 * lookup throws if its id is missing, so the layout must be in place before construction.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRegister;

  private View viewForget;

  private View viewLogin;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The name field is found by the id tv_userName, so the layout must give that id an EditText,
    // or the typed lookup throws.
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'et_userName'", EditText.class);
    target.et_passWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'et_passWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    // Each debouncing listener passes the clicked view on unchanged and drops rapid repeats, so a
    // double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_userName = null;
    target.et_passWord = null;

    // Listeners are detached so the three texts no longer call into the activity after unbind.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
