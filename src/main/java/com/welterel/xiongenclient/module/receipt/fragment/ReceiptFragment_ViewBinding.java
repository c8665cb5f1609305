/*
 * Wires ReceiptFragment's scan button, list view and empty-state text from its layout. Each lookup
 * throws if the id is absent or the view has the wrong type. A click on the scan button calls
 * onViewClicked through a debouncing listener. unbind sets the fields back to null and detaches
 * the click listener.
 */
package com.welterel.xiongenclient.module.receipt.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are cleared.
   */
  private View btnScanView;

  public ReceiptFragment_ViewBinding(final ReceiptFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'onViewClicked'");
    target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", ImageButton.class);
    btnScanView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.text_isnull = Utils.findRequiredViewAsType(source, R.id.text_isnull, "field 'text_isnull'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_scan = null;
    target.recyclerView = null;
    target.text_isnull = null;

    // Detaching the listener stops the view from keeping a reference to the old fragment.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
