/*
 * Binds ForgetpswActivity's account, phone and two password fields, plus its submit button, to
 * views under the given root, and clears them in unbind. The password fields and the button reuse
 * the ids from the change-password screen (setPsw_ET, confirmPsw_ET, changePswSure_TX), so this
 * layout must define those ids too. A missing view makes its lookup throw while the binding is
 * built.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ForgetpswActivity_ViewBinding implements Unbinder {
  private ForgetpswActivity target;

  private View viewChangePswSure;

  public ForgetpswActivity_ViewBinding(ForgetpswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetpswActivity_ViewBinding(final ForgetpswActivity target, View source) {
    this.target = target;

    View view;
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.setPsw = Utils.findRequiredViewAsType(source, R.id.setPsw_ET, "field 'setPsw'", EditText.class);
    target.confirmPsw = Utils.findRequiredViewAsType(source, R.id.confirmPsw_ET, "field 'confirmPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.changePswSure_TX, "method 'onViewClicked'");
    // The button is kept only so unbind can detach its listener later.
    viewChangePswSure = view;
    // The debouncing listener forwards a click to onViewClicked and drops rapid repeats of that
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetpswActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_phone = null;
    target.setPsw = null;
    target.confirmPsw = null;

    viewChangePswSure.setOnClickListener(null);
    viewChangePswSure = null;
  }
}
