/*
 * Wires BillingActivity's view fields to the views of its layout and routes taps on three of those
 * views to the activity's onViewClicked. The two-argument constructor looks up each view by
 * resource id under the given root, stores it in the matching activity field, and keeps its own
 * reference to every view that gets a click listener. unbind later uses those references to detach
 * the listeners and also nulls the activity's fields. unbind may run only once, because the first
 * call clears target.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

/**
 * 下单界面
 */
public class BillingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BillingActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View addToOrderView;

  private View chooseAddressTvView;

  /**
   * The R.id.view view has no field on the activity, so this reference is the only handle unbind
   * has on it.
   */
  private View clickableView;

  public BillingActivity_ViewBinding(BillingActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text is used only in that exception's message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_to_order, "field 'addToOrder' and method 'onViewClicked'");
    target.addToOrder = Utils.castView(view, R.id.add_to_order, "field 'addToOrder'", ImageView.class);
    addToOrderView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addToSellbilling = Utils.findRequiredViewAsType(source, R.id.add_to_sellbilling, "field 'addToSellbilling'", TextView.class);
    // The layout id kindNum fills the field kingNum, so a rename on either side has to keep this
    // pairing.
    target.kingNum = Utils.findRequiredViewAsType(source, R.id.kindNum, "field 'kingNum'", TextView.class);
    target.comCoun = Utils.findRequiredViewAsType(source, R.id.comCoun, "field 'comCoun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_tv, "field 'chooseAddressTV' and method 'onViewClicked'");
    target.chooseAddressTV = Utils.castView(view, R.id.choose_address_tv, "field 'chooseAddressTV'", TextView.class);
    chooseAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.deliveryType = Utils.findRequiredViewAsType(source, R.id.delivery_type, "field 'deliveryType'", TextView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.express, "field 'express'", TextView.class);
    target.expressType = Utils.findRequiredViewAsType(source, R.id.express_type, "field 'expressType'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // This view is bound only for its click; the description names no field.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BillingActivity target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.addToOrder = null;
    target.addToSellbilling = null;
    target.kingNum = null;
    target.comCoun = null;
    target.chooseAddressTV = null;
    target.userName = null;
    target.phone = null;
    target.address = null;
    target.deliveryType = null;
    target.express = null;
    target.expressType = null;
    target.item = null;
    target.remark = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // stop referencing it.
    addToOrderView.setOnClickListener(null);
    addToOrderView = null;
    chooseAddressTvView.setOnClickListener(null);
    chooseAddressTvView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
