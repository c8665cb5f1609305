/*
 * Connects AllOrderFragment's search box and list fields to views found in the inflated layout,
 * and clears them again on unbind.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes these lookups throw with the field named in
    // the message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchReView = Utils.findRequiredViewAsType(source, R.id.search_re_view, "field 'searchReView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchReView = null;
  }
}
