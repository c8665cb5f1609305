/*
 * Finds the search box and the list view in the fragment's layout and assigns them to the
 * fragment's fields; each lookup throws if the id is absent or the view has the wrong type. unbind
 * sets both fields back to null.
 */
package com.welterel.xiongenclient.module.order.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class UnconfirmedOrderFragment_ViewBinding implements Unbinder {
  private UnconfirmedOrderFragment target;

  public UnconfirmedOrderFragment_ViewBinding(UnconfirmedOrderFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchReView = Utils.findRequiredViewAsType(source, R.id.search_re_view, "field 'searchReView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnconfirmedOrderFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchReView = null;
  }
}
