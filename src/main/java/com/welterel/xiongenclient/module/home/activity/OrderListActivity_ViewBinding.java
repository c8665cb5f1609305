/*
 * Binds OrderListActivity to its layout. The constructor finds the list view and the cancel,
 * confirm and scan buttons, and routes clicks on all three to onViewClicked, which tells them
 * apart by view id. The button views are kept so that unbind can detach their listeners and drop
 * every reference.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View cancelView;

  private View sureView;

  private View scanAddView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    View view;
    // Each button gets its own field because the local view is reused for the next lookup, while
    // unbind needs all three.
    cancelView = view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    // The debouncing listener ignores a further click that arrives before the main thread has run
    // again after the first one, so a fast double tap cannot start UnpackActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    sureView = view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    scanAddView = view = Utils.findRequiredView(source, R.id.btn_scan_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    scanAddView.setOnClickListener(null);
    scanAddView = null;
  }
}
