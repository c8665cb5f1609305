/*
 * Binds the eight text views of MaterialInfoActivity to its fields by id and attaches no click
 * handlers. unbind sets every field back to null and allows only one call.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class MaterialInfoActivity_ViewBinding implements Unbinder {
  private MaterialInfoActivity target;

  /**
   * Uses the window's decor view as the root for lookups, so the content view must already be set.
   */
  public MaterialInfoActivity_ViewBinding(MaterialInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialInfoActivity_ViewBinding(MaterialInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted field name appears in that error.
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
    target.commodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'commodityNumber'", TextView.class);
    target.commodityWhere = Utils.findRequiredViewAsType(source, R.id.commodity_where, "field 'commodityWhere'", TextView.class);
    target.commodityQuality = Utils.findRequiredViewAsType(source, R.id.commodity_quality, "field 'commodityQuality'", TextView.class);
    target.commodityInventory = Utils.findRequiredViewAsType(source, R.id.commodity_inventory, "field 'commodityInventory'", TextView.class);
    target.commodityPlace = Utils.findRequiredViewAsType(source, R.id.commodity_place, "field 'commodityPlace'", TextView.class);
    target.commodityCarNum = Utils.findRequiredViewAsType(source, R.id.commodity_car_num, "field 'commodityCarNum'", TextView.class);
    target.commodityTradePrice = Utils.findRequiredViewAsType(source, R.id.commodity_trade_price, "field 'commodityTradePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind fail the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commodityName = null;
    target.commodityNumber = null;
    target.commodityWhere = null;
    target.commodityQuality = null;
    target.commodityInventory = null;
    target.commodityPlace = null;
    target.commodityCarNum = null;
    target.commodityTradePrice = null;
  }
}
