/*
 * Connects OrderFragment's header and row fields to views in its layout and routes clicks on the
 * two rows to onViewClicked. The clicked views are also kept in their own fields, so unbind can
 * take their listeners off after the fragment's fields are cleared. Unbinding twice throws.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View billingClickView;

  private View myOrderClickView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, stored in the field after a type check, and also given the click
    // handler.
    view = Utils.findRequiredView(source, R.id.billing_layout, "field 'Billing' and method 'onViewClicked'");
    target.Billing = Utils.castView(view, R.id.billing_layout, "field 'Billing'", LinearLayout.class);
    billingClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // opens one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_layout, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.my_order_layout, "field 'myOrder'", LinearLayout.class);
    myOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Billing = null;
    target.myOrder = null;
    target.titleBack = null;
    target.title = null;
    target.infoLayout = null;

    // The listeners are removed so the views no longer call into the fragment after unbind.
    billingClickView.setOnClickListener(null);
    billingClickView = null;
    myOrderClickView.setOnClickListener(null);
    myOrderClickView = null;
  }
}
