/*
 * Wires ChooseAddressActivity's four view fields to its layout and sends taps on the right,
 * cancel_tv and confirm_tv views to the activity's onViewClicked, the same ids its @OnClick lists.
 * Each view that gets a listener is also kept in a field of this class, so unbind can detach the
 * listener. unbind nulls the activity's fields and may be called only once.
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
 * 选择收货地址
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here makes a second unbind throw.
   */
  private ChooseAddressActivity target;

  private View rightView;

  private View cancelView;

  private View confirmView;

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text naming the field and the method is
    // used only in that error message.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // ButterKnife's debouncing listener ignores further clicks until this one has been handled, so
    // a double tap on confirm delivers one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.recyclerView = null;
    target.cancelTv = null;
    target.confirmTv = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
