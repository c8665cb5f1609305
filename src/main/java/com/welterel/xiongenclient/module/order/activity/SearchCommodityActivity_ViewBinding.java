/*
 * Looks up the title and the result list by id under a root view and stores them in
 * SearchCommodityActivity. unbind nulls both fields and can run only once, throwing if the binding
 * was already cleared. The one-argument constructor searches the window's decor view.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class SearchCommodityActivity_ViewBinding implements Unbinder {
  private SearchCommodityActivity target;

  public SearchCommodityActivity_ViewBinding(SearchCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommodityActivity_ViewBinding(SearchCommodityActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or belongs to a different view class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerview = null;
  }
}
