package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ChildHolder's single text view. It throws if the id is missing or is not a TextView.
 */
public class DepotAdapter$ChildHolder_ViewBinding implements Unbinder {
  private DepotAdapter.ChildHolder target;

  public DepotAdapter$ChildHolder_ViewBinding(DepotAdapter.ChildHolder target, View source) {
    this.target = target;

    target.depotChild = Utils.findRequiredViewAsType(source, 2131230940, "field 'depotChild'", TextView.class);
  }

  @Override
  public void unbind() {
    DepotAdapter.ChildHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depotChild = null;
  }
}
