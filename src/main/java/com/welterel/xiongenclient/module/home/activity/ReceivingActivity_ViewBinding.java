/*
 * Binds ReceivingActivity to its layout. The constructor looks up the six label views, the
 * material list and the check-number field, and stores each in the activity's field of the same
 * name. It also sends clicks on the receive button to the no-argument onViewClicked. unbind
 * reverses this by nulling every field and detaching the button's listener.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ReceivingActivity_ViewBinding implements Unbinder {
  private ReceivingActivity target;

  private View receiveView;

  @UiThread
  public ReceivingActivity_ViewBinding(ReceivingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingActivity_ViewBinding(final ReceivingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field. A layout mismatch therefore fails at bind time rather than later as a null
    // field.
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_clientName = Utils.findRequiredViewAsType(source, R.id.tv_clientName, "field 'tv_clientName'", TextView.class);
    target.tv_clientWhere = Utils.findRequiredViewAsType(source, R.id.tv_clientWhere, "field 'tv_clientWhere'", TextView.class);
    target.tv_salesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tv_salesman'", TextView.class);
    target.tv_clientPhone = Utils.findRequiredViewAsType(source, R.id.tv_clientPhone, "field 'tv_clientPhone'", TextView.class);
    target.tv_downOrder = Utils.findRequiredViewAsType(source, R.id.tv_downOrder, "field 'tv_downOrder'", TextView.class);
    target.comRecyclerView = Utils.findRequiredViewAsType(source, R.id.com_recyclerView, "field 'comRecyclerView'", RecyclerView.class);
    target.checkNumEt = Utils.findRequiredViewAsType(source, R.id.et_checkNum, "field 'checkNumEt'", EditText.class);
    View view;
    receiveView = view = Utils.findRequiredView(source, R.id.btn_receive, "method 'onViewClicked'");
    // The debounce keeps a fast double tap from sending two state-change requests for the same
    // order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderId = null;
    target.tv_clientName = null;
    target.tv_clientWhere = null;
    target.tv_salesman = null;
    target.tv_clientPhone = null;
    target.tv_downOrder = null;
    target.comRecyclerView = null;
    target.checkNumEt = null;

    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
