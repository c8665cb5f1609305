/*
 * Wires OrderInfoActivity's eleven view fields to the order detail layout and sends taps on
 * backBut and delete to the activity's onViewClicked. Those two views are also held in this class
 * so unbind can remove their listeners. unbind nulls the activity's fields and may run only once,
 * because it clears target first.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

/**
 * 订单详情
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind throw.
   */
  private OrderInfoActivity target;

  /**
   * Held only so unbind can detach the return button's listener.
   */
  private View backView;

  /**
   * Held only so unbind can detach the delete button's listener.
   */
  private View deleteView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The layout id tv_OrderId fills the field tv_orderId; the two differ only in case and have to
    // stay paired.
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_OrderId, "field 'tv_orderId'", TextView.class);
    target.expressCop = Utils.findRequiredViewAsType(source, R.id.expressCop, "field 'expressCop'", TextView.class);
    target.expressId = Utils.findRequiredViewAsType(source, R.id.expressId, "field 'expressId'", TextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", TextView.class);
    target.clientWhere = Utils.findRequiredViewAsType(source, R.id.clientWhere, "field 'clientWhere'", TextView.class);
    target.clientPhone = Utils.findRequiredViewAsType(source, R.id.clientPhone, "field 'clientPhone'", TextView.class);
    target.downOrder = Utils.findRequiredViewAsType(source, R.id.downOrder, "field 'downOrder'", TextView.class);
    target.comRecyclerView = Utils.findRequiredViewAsType(source, R.id.comRecyclerView, "field 'comRecyclerView'", RecyclerView.class);
    // Bound even though the shown activity code gives this list no adapter.
    target.orderStateRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderStateRecyclerView, "field 'orderStateRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent. castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.backBut, "field 'backBut' and method 'onViewClicked'");
    target.backBut = Utils.castView(view, R.id.backBut, "field 'backBut'", TextView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until this one has been handled, so
    // a double tap opens one return screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // Same debouncing as above, so a double tap on delete opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A repeated unbind fails here rather than running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderId = null;
    target.expressCop = null;
    target.expressId = null;
    target.clientName = null;
    target.clientWhere = null;
    target.clientPhone = null;
    target.downOrder = null;
    target.comRecyclerView = null;
    target.orderStateRecyclerView = null;
    target.backBut = null;
    target.delete = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
