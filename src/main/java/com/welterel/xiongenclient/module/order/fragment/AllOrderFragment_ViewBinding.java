package com.welterel.xiongenclient.module.order.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has another type.
    target.searchEdit = Utils.findRequiredViewAsType(source, 2131231223, "field 'searchEdit'", EditText.class);
    target.searchReView = Utils.findRequiredViewAsType(source, 2131231216, "field 'searchReView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrderFragment target = this.target;
    // Unbinding works only once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchReView = null;
  }
}
