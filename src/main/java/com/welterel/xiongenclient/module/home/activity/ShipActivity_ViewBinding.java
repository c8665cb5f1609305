/*
 * Binds ShipActivity to its layout. The constructor finds nine text labels, the express-number
 * field and the image grid, and stores each in the matching activity field. It then attaches click
 * listeners to the cancel, confirm and scan buttons, all of which call onViewClicked with the
 * clicked view. The three button views are held here only so that unbind can later detach their
 * listeners. unbind nulls every field it set, so the activity must not use these views afterwards.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.widget.ScrollGridView;

public class ShipActivity_ViewBinding implements Unbinder {
  private ShipActivity target;

  private View cancelView;

  private View sureView;

  private View scanAddView;

  @UiThread
  public ShipActivity_ViewBinding(ShipActivity target) {
    // With only the activity given, views are searched under its window's decor view, which
    // requires the content view to have been set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipActivity_ViewBinding(final ShipActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw with the quoted field name in the
    // message, so layout errors surface as soon as binding runs.
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_clientName = Utils.findRequiredViewAsType(source, R.id.tv_clientName, "field 'tv_clientName'", TextView.class);
    target.tv_clientTel = Utils.findRequiredViewAsType(source, R.id.tv_clientTel, "field 'tv_clientTel'", TextView.class);
    target.tv_sendType = Utils.findRequiredViewAsType(source, R.id.tv_sendType, "field 'tv_sendType'", TextView.class);
    target.tv_expressCompany = Utils.findRequiredViewAsType(source, R.id.tv_expressCompany, "field 'tv_expressCompany'", TextView.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
    target.tv_woodenBox = Utils.findRequiredViewAsType(source, R.id.tv_woodenBox, "field 'tv_woodenBox'", TextView.class);
    target.tv_carton = Utils.findRequiredViewAsType(source, R.id.tv_carton, "field 'tv_carton'", TextView.class);
    target.tv_nailBox = Utils.findRequiredViewAsType(source, R.id.tv_nailBox, "field 'tv_nailBox'", TextView.class);
    target.et_expressNumber = Utils.findRequiredViewAsType(source, R.id.et_expressNumber, "field 'et_expressNumber'", EditText.class);
    // The grid is requested as ScrollGridView, so the layout's gridview element must be that class
    // or a subclass of it.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", ScrollGridView.class);
    View view;
    // The local view is reused for each button, while the per-button field keeps a reference for
    // unbind.
    cancelView = view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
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
    // All three buttons share one handler method, and ShipActivity picks the action from the
    // clicked view's id.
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
    ShipActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws here instead of running
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNumber = null;
    target.tv_clientName = null;
    target.tv_clientTel = null;
    target.tv_sendType = null;
    target.tv_expressCompany = null;
    target.tv_total_number = null;
    target.tv_woodenBox = null;
    target.tv_carton = null;
    target.tv_nailBox = null;
    target.et_expressNumber = null;
    target.gridview = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    scanAddView.setOnClickListener(null);
    scanAddView = null;
  }
}
