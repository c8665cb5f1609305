/*
 * Fills the view fields of an order-state row holder by looking each one up by id in the row view,
 * and sets them back to null on unbind. The constructor has to run before unbind, and unbind works
 * only once, because it clears target first and a second call then throws IllegalStateException.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class OrderStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStateAdapter.ViewHolder target;

  public OrderStateAdapter$ViewHolder_ViewBinding(OrderStateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a mismatched layout fails as soon as the row is created.
    target.purchaseImg = Utils.findRequiredViewAsType(source, R.id.purchase_img, "field 'purchaseImg'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateName = Utils.findRequiredViewAsType(source, R.id.state_name, "field 'stateName'", TextView.class);
    target.stateDate = Utils.findRequiredViewAsType(source, R.id.state_date, "field 'stateDate'", TextView.class);
    // link is only required to exist, with no type check, because the holder keeps it as a plain
    // View.
    target.link = Utils.findRequiredView(source, R.id.link, "field 'link'");
  }

  @Override
  public void unbind() {
    OrderStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseImg = null;
    target.state = null;
    target.stateName = null;
    target.stateDate = null;
    target.link = null;
  }
}
