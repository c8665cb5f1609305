/*
 * Fills ChildHolder's one text field from a child row view and clears it on unbind. A missing or
 * wrongly typed tv_depot_child view makes the constructor throw, and unbinding twice throws
 * IllegalStateException.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class DepotAdapter$ChildHolder_ViewBinding implements Unbinder {
  private DepotAdapter.ChildHolder target;

  public DepotAdapter$ChildHolder_ViewBinding(DepotAdapter.ChildHolder target, View source) {
    this.target = target;

    target.depotChild = Utils.findRequiredViewAsType(source, R.id.tv_depot_child, "field 'depotChild'", TextView.class);
  }

  @Override
  public void unbind() {
    DepotAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depotChild = null;
  }
}
