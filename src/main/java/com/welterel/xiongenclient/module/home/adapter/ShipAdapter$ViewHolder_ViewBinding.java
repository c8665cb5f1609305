/*
 * Connects a ShipAdapter.ViewHolder to the img and delete_img views found under a source view, and
 * clears those two fields again on unbind.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipAdapter.ViewHolder target;

  public ShipAdapter$ViewHolder_ViewBinding(ShipAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, so the row layout must contain both image views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.deleteImg = null;
  }
}
