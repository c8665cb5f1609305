/*
 * Connects InstockActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id and assigns it to the matching activity field. It also routes
 * clicks on six views to onViewClicked, which tells them apart by view id. unbind undoes both
 * steps and can run only once.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InstockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the sign that bindings are already cleared.
   */
  private InstockActivity target;

  /**
   * The view* fields are kept only so unbind can detach their listeners. submit, clear and confirm
   * have no field on the activity, so these are the only references to them.
   */
  private View viewClear;

  private View viewDepot;

  private View viewSubmit;

  private View viewOrderNumber;

  private View viewConfirm;

  private View viewSaoButton;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content view must
   * already be set.
   */
  public InstockActivity_ViewBinding(InstockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstockActivity_ViewBinding(final InstockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in that
    // error. castView then checks the type before assigning.
    view = Utils.findRequiredView(source, R.id.tv_orderNumber, "field 'tv_orderNumber' and method 'onViewClicked'");
    target.tv_orderNumber = Utils.castView(view, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    viewOrderNumber = view;
    // The debouncing listener passes the clicked view, whose id selects the case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_depot, "field 'tv_depot' and method 'onViewClicked'");
    target.tv_depot = Utils.castView(view, R.id.tv_depot, "field 'tv_depot'", TextView.class);
    viewDepot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_production = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'tv_production'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.saoButton, "field 'saoButton' and method 'onViewClicked'");
    target.saoButton = Utils.castView(view, R.id.saoButton, "field 'saoButton'", FloatingActionButton.class);
    viewSaoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Looked up only to attach a click listener, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstockActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_orderNumber = null;
    target.tv_depot = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_production = null;
    target.tv_label = null;
    target.et_number = null;
    target.tv_supplier = null;
    target.mListview = null;
    target.saoButton = null;
    target.linearLayout = null;

    // Removing the listeners stops the views from referring back to the activity through
    // onViewClicked.
    viewOrderNumber.setOnClickListener(null);
    viewOrderNumber = null;
    viewDepot.setOnClickListener(null);
    viewDepot = null;
    viewSaoButton.setOnClickListener(null);
    viewSaoButton = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
