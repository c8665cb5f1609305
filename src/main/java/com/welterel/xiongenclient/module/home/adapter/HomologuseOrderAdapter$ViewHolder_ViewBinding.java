/*
 * Attaches a row's checkbox, order text and clickable container to a
 * HomologuseOrderAdapter.ViewHolder by id. The adapter sets the text and the checkbox state and
 * listens for clicks on the container. unbind clears the three fields and the holder reference,
 * and a second call throws IllegalStateException.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class HomologuseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomologuseOrderAdapter.ViewHolder target;

  public HomologuseOrderAdapter$ViewHolder_ViewBinding(HomologuseOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.orderTV = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTV'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomologuseOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.orderTV = null;
    target.item = null;
  }
}
