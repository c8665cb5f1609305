/*
 * Connects NotapprovedActivity to its layout. The constructor looks up rv_notapproved and stores
 * it in mRecyclerView, and unbind later clears that field again.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class NotapprovedActivity_ViewBinding implements Unbinder {
  private NotapprovedActivity target;

  @UiThread
  public NotapprovedActivity_ViewBinding(NotapprovedActivity target) {
    // With no explicit root, views are looked up under the activity's window decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotapprovedActivity_ViewBinding(NotapprovedActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_notapproved, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotapprovedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
