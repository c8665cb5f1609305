/*
 * Looks up the recycler view, back button and title of UnreadMessagesFragment inside the given
 * root view and stores them in the fragment's fields. unbind nulls all three and can run only once
 * per binding.
 */
package com.welterel.xiongenclient.module.message.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class UnreadMessagesFragment_ViewBinding implements Unbinder {
  private UnreadMessagesFragment target;

  public UnreadMessagesFragment_ViewBinding(UnreadMessagesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'titleBack'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    UnreadMessagesFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds its old views after unbinding.
    target.mRecyclerView = null;
    target.titleBack = null;
    target.title = null;
  }
}
