/*
 * Wires an AllUnpackFragment to its layout: it fills the search box, list and floating button
 * fields from a source view and routes button clicks to onViewClicked. unbind undoes both steps,
 * nulling the fields and removing the click listener so the fragment stops receiving clicks.
 */
package com.welterel.xiongenclient.module.home.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AllUnpackFragment_ViewBinding implements Unbinder {
  private AllUnpackFragment target;

  private View cordButClickView;

  public AllUnpackFragment_ViewBinding(final AllUnpackFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button view is looked up once and kept in cordButClickView, so unbind can remove the
    // listener set here even after the fragment's fields are nulled.
    view = Utils.findRequiredView(source, R.id.cord_but, "field 'cordBut' and method 'onViewClicked'");
    target.cordBut = Utils.castView(view, R.id.cord_but, "field 'cordBut'", FloatingActionButton.class);
    cordButClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllUnpackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.searchEdit = null;
    target.recyclerView = null;
    target.cordBut = null;

    cordButClickView.setOnClickListener(null);
    cordButClickView = null;
  }
}
