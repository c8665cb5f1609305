/*
 * Binds HomologousOrderActivity's recyclerview, cancelTv and confirmTv fields by id. Taps on both
 * buttons go to the same onViewClicked, which tells them apart by the clicked view's id. unbind
 * nulls the fields and detaches both listeners.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class HomologousOrderActivity_ViewBinding implements Unbinder {
  private HomologousOrderActivity target;

  /**
   * view7f080085 holds the cancel view and view7f0800bf holds the confirm view, so that unbind can
   * detach their listeners.
   */
  private View view7f080085;

  private View view7f0800bf;

  public HomologousOrderActivity_ViewBinding(HomologousOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomologousOrderActivity_ViewBinding(final HomologousOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Reuses the local view variable, after the cancel view has already been saved to its own
    // field.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomologousOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before any field is touched.
    this.target = null;

    target.recyclerview = null;
    target.cancelTv = null;
    target.confirmTv = null;

    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
  }
}
