/*
 * Binds DepotActivity's expandList field to the all_unpack_expand view and nulls it on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class DepotActivity_ViewBinding implements Unbinder {
  private DepotActivity target;

  public DepotActivity_ViewBinding(DepotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepotActivity_ViewBinding(DepotActivity target, View source) {
    this.target = target;

    target.expandList = Utils.findRequiredViewAsType(source, R.id.all_unpack_expand, "field 'expandList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    DepotActivity target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so the second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandList = null;
  }
}
