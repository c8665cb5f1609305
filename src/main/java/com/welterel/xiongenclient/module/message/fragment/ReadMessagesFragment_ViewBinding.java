/*
 * Connects ReadMessagesFragment's RecyclerView field to its view on bind and nulls it again on
 * unbind, which may happen only once.
 */
package com.welterel.xiongenclient.module.message.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ReadMessagesFragment_ViewBinding implements Unbinder {
  private ReadMessagesFragment target;

  public ReadMessagesFragment_ViewBinding(ReadMessagesFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a RecyclerView; the quoted
    // name appears in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadMessagesFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
