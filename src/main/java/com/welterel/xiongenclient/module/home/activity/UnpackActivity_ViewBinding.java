/*
 * Wires UnpackActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields, and gives the four buttons debouncing click listeners that pass every click
 * to onViewClicked. unbind nulls the activity's view fields and detaches those listeners, and it
 * may run only once.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class UnpackActivity_ViewBinding implements Unbinder {
  private UnpackActivity target;

  /**
   * The four button fields let unbind detach the listeners after the activity's own references are
   * gone.
   */
  private View view2131231203;

  private View view2131230855;

  private View view2131230853;

  private View view2131230911;

  /**
   * Uses the window's decor view as the root, so each id must exist somewhere in the activity's
   * window.
   */
  public UnpackActivity_ViewBinding(UnpackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnpackActivity_ViewBinding(final UnpackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ordersTV = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'ordersTV'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_production = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'tv_production'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_depot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'tv_depot'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The local view is reused for every button, so each one is first copied into its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "method 'onViewClicked'");
    view2131231203 = view;
    // The debouncing listener ignores a click that arrives before its reset runs, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onViewClicked'");
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnpackActivity target = this.target;
    // A second call throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersTV = null;
    target.titleBack = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_production = null;
    target.tv_label = null;
    target.et_number = null;
    target.tv_depot = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the buttons' references to the anonymous classes that hold the
    // activity.
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
