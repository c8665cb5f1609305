/*
 * Connects InstockTypeActivity's two layout fields to their views and sends taps on either one to
 * onViewClicked through debouncing listeners. unbind clears the fields and the listeners, and it
 * throws if called a second time.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class InstockTypeActivity_ViewBinding implements Unbinder {
  private InstockTypeActivity target;

  private View viewHaveOrderInstock;

  private View viewNonOrderInstock;

  public InstockTypeActivity_ViewBinding(InstockTypeActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InstockTypeActivity_ViewBinding(final InstockTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent, and the string names the field and method for the error.
    // castView checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.have_order_instock, "field 'haveOrderInstock' and method 'onViewClicked'");
    target.haveOrderInstock = Utils.castView(view, R.id.have_order_instock, "field 'haveOrderInstock'", RelativeLayout.class);
    viewHaveOrderInstock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.non_order_instock, "field 'nonOrderInstock' and method 'onViewClicked'");
    target.nonOrderInstock = Utils.castView(view, R.id.non_order_instock, "field 'nonOrderInstock'", RelativeLayout.class);
    viewNonOrderInstock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstockTypeActivity target = this.target;
    // target is nulled just below, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveOrderInstock = null;
    target.nonOrderInstock = null;

    // Detaching the listeners stops the layouts from holding a reference back to the activity.
    viewHaveOrderInstock.setOnClickListener(null);
    viewHaveOrderInstock = null;
    viewNonOrderInstock.setOnClickListener(null);
    viewNonOrderInstock = null;
  }
}
