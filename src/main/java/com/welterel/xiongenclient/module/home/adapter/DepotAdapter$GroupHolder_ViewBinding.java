/*
 * Finds a group row's text and arrow image by id and stores them in a GroupHolder, which
 * DepotAdapter reads when it draws each group. unbind nulls both fields and drops the holder
 * reference, so a second call throws IllegalStateException.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class DepotAdapter$GroupHolder_ViewBinding implements Unbinder {
  private DepotAdapter.GroupHolder target;

  public DepotAdapter$GroupHolder_ViewBinding(DepotAdapter.GroupHolder target, View source) {
    this.target = target;

    target.depotTV = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'depotTV'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepotAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depotTV = null;
    target.img = null;
  }
}
