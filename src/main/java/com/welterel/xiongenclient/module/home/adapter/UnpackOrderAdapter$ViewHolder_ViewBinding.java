/*
 * Fills the textView field of an UnpackOrderAdapter.ViewHolder from the text_view view under a
 * source view, and nulls it again on unbind.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class UnpackOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnpackOrderAdapter.ViewHolder target;

  public UnpackOrderAdapter$ViewHolder_ViewBinding(UnpackOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    UnpackOrderAdapter.ViewHolder target = this.target;
    // Because target is cleared first, unbind works once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
