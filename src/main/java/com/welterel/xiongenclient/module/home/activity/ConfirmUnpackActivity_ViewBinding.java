/*
 * Looks up each of ConfirmUnpackActivity's views by id, casts it to the field's type and assigns
 * it, and routes taps on confirm_tv to onViewClicked. unbind reverses this: it nulls every field,
 * detaches the click listener and rejects a second call.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ConfirmUnpackActivity_ViewBinding implements Unbinder {
  private ConfirmUnpackActivity target;

  /**
   * Holds the confirm view so that unbind can still remove its listener after the activity's
   * btn_confirm field has been cleared.
   */
  private View view7f0800bf;

  public ConfirmUnpackActivity_ViewBinding(ConfirmUnpackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmUnpackActivity_ViewBinding(final ConfirmUnpackActivity target, View source) {
    this.target = target;

    View view;
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.et_totalNumber = Utils.findRequiredViewAsType(source, R.id.et_totalNumber, "field 'et_totalNumber'", EditText.class);
    target.et_nailBox = Utils.findRequiredViewAsType(source, R.id.et_nailBox, "field 'et_nailBox'", EditText.class);
    target.et_carton = Utils.findRequiredViewAsType(source, R.id.et_carton, "field 'et_carton'", EditText.class);
    target.et_woodenBox = Utils.findRequiredViewAsType(source, R.id.et_woodenBox, "field 'et_woodenBox'", EditText.class);
    target.tv_clientName = Utils.findRequiredViewAsType(source, R.id.tv_clientName, "field 'tv_clientName'", TextView.class);
    target.tv_clientTel = Utils.findRequiredViewAsType(source, R.id.tv_clientTel, "field 'tv_clientTel'", TextView.class);
    target.tv_sendType = Utils.findRequiredViewAsType(source, R.id.tv_sendType, "field 'tv_sendType'", TextView.class);
    target.tv_expressCompany = Utils.findRequiredViewAsType(source, R.id.tv_expressCompany, "field 'tv_expressCompany'", TextView.class);
    // The lookup and the cast are split because the same view feeds both the btn_confirm field and
    // the click handler. The description string names both and is used in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.confirm_tv, "field 'btn_confirm'", TextView.class);
    view7f0800bf = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmUnpackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNumber = null;
    target.et_totalNumber = null;
    target.et_nailBox = null;
    target.et_carton = null;
    target.et_woodenBox = null;
    target.tv_clientName = null;
    target.tv_clientTel = null;
    target.tv_sendType = null;
    target.tv_expressCompany = null;
    target.btn_confirm = null;

    // Removing the listener drops the anonymous class's reference to the captured final target.
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
  }
}
