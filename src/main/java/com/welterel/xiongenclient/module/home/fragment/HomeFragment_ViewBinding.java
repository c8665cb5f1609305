/*
 * Wires a HomeFragment to its layout: it fills the two buttons, the title, the banner and the
 * function grid from a source view. Clicks on both buttons go to the fragment's single onClick
 * handler with the clicked view, and that handler tells them apart by id. unbind nulls every field
 * and detaches both click listeners.
 */
package com.welterel.xiongenclient.module.home.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View scanButClickView;

  private View mineButClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing btn_scan view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'onClick'");
    target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", ImageButton.class);
    // Each clickable view is kept in its own field so unbind can clear the listener it set, even
    // after the fragment's fields are nulled.
    scanButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; passing it on lets onClick switch on its id.
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onClick'");
    target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", ImageButton.class);
    mineButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_function = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rv_function'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.btn_scan = null;
    target.tv_title = null;
    target.btn_mine = null;
    target.banner = null;
    target.rv_function = null;

    // Both listeners are removed so a released fragment no longer receives button clicks.
    scanButClickView.setOnClickListener(null);
    scanButClickView = null;
    mineButClickView.setOnClickListener(null);
    mineButClickView = null;
  }
}
