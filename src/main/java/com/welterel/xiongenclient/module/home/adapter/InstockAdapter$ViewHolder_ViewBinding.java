/*
 * Binds the six text views of an instock row (code, name, origin, brand, quantity and depot) into
 * an InstockAdapter.ViewHolder, so getView can fill them without searching the row again. Each
 * lookup throws if its id is missing or the view is not a TextView. unbind nulls all six fields
 * and the holder reference, so calling it twice throws IllegalStateException.
 */
package com.welterel.xiongenclient.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class InstockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstockAdapter.ViewHolder target;

  public InstockAdapter$ViewHolder_ViewBinding(InstockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.codeTV = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.productionTV = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'productionTV'", TextView.class);
    target.labelTV = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelTV'", TextView.class);
    target.number_TV = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'number_TV'", TextView.class);
    target.supplierTV = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'supplierTV'", TextView.class);
  }

  @Override
  public void unbind() {
    InstockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTV = null;
    target.nameTV = null;
    target.productionTV = null;
    target.labelTV = null;
    target.number_TV = null;
    target.supplierTV = null;
  }
}
