/*
 * Connects UnacceptedOrderFragment's search box, list and placeholder text fields to views in its
 * layout, and sets them back to null on unbind.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class UnacceptedOrderFragment_ViewBinding implements Unbinder {
  private UnacceptedOrderFragment target;

  public UnacceptedOrderFragment_ViewBinding(UnacceptedOrderFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchReView = Utils.findRequiredViewAsType(source, R.id.search_re_view, "field 'searchReView'", RecyclerView.class);
    // The placeholder is required too, so a layout without notInfo_tv fails here, when the views
    // are bound, rather than later in loadReView.
    target.notInfo_tv = Utils.findRequiredViewAsType(source, R.id.notInfo_tv, "field 'notInfo_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UnacceptedOrderFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchReView = null;
    target.notInfo_tv = null;
  }
}
