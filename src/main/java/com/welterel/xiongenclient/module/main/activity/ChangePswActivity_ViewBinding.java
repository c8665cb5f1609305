/*
 * Wires ChangePswActivity's three password fields and its confirm button to views found under the
 * given root, and undoes that wiring in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the layout must already be set. Unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  private View viewChangePswSure;

  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    target.oldPswET = Utils.findRequiredViewAsType(source, R.id.oldPsw_ET, "field 'oldPswET'", EditText.class);
    target.setPswET = Utils.findRequiredViewAsType(source, R.id.setPsw_ET, "field 'setPswET'", EditText.class);
    target.confirmPswET = Utils.findRequiredViewAsType(source, R.id.confirmPsw_ET, "field 'confirmPswET'", EditText.class);
    // The button is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.changePswSure_TX, "method 'onViewClicked'");
    viewChangePswSure = view;
    // The debouncing listener passes a click on to onViewClicked and drops rapid repeats, so a
    // fast double tap does not send two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPswET = null;
    target.setPswET = null;
    target.confirmPswET = null;

    viewChangePswSure.setOnClickListener(null);
    viewChangePswSure = null;
  }
}
