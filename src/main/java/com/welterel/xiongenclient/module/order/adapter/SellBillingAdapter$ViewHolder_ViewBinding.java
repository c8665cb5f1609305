/*
 * Fills the thirteen view fields of a sell-billing row holder by id and type from the row view,
 * and sets all of them back to null on unbind. In the adapter, minusCoun and addCoun take click
 * listeners that step the quantity, and comCoun is the editable count. unbind clears target before
 * the fields, so a second call throws IllegalStateException instead of clearing them again.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class SellBillingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SellBillingAdapter.ViewHolder target;

  public SellBillingAdapter$ViewHolder_ViewBinding(SellBillingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row layout or the view
    // has a different type.
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
    target.commodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'commodityNumber'", TextView.class);
    target.commodityWhere = Utils.findRequiredViewAsType(source, R.id.commodity_where, "field 'commodityWhere'", TextView.class);
    target.commodityQuality = Utils.findRequiredViewAsType(source, R.id.commodity_quality, "field 'commodityQuality'", TextView.class);
    target.commodityCarNum = Utils.findRequiredViewAsType(source, R.id.commodity_CarNum, "field 'commodityCarNum'", TextView.class);
    target.minusCoun = Utils.findRequiredViewAsType(source, R.id.minusCoun, "field 'minusCoun'", ImageView.class);
    // This must be an EditText because the adapter attaches a text watcher to it and reads typed
    // counts from it. A layout with a plain TextView under this id fails at this lookup.
    target.comCoun = Utils.findRequiredViewAsType(source, R.id.comCoun, "field 'comCoun'", EditText.class);
    target.addCoun = Utils.findRequiredViewAsType(source, R.id.addCoun, "field 'addCoun'", ImageView.class);
    target.commodityPlace = Utils.findRequiredViewAsType(source, R.id.commodity_place, "field 'commodityPlace'", TextView.class);
    target.commodityInventory = Utils.findRequiredViewAsType(source, R.id.commodity_inventory, "field 'commodityInventory'", TextView.class);
    target.commodityCostPrice = Utils.findRequiredViewAsType(source, R.id.commodity_costPrice, "field 'commodityCostPrice'", TextView.class);
    target.commodityTradePrice = Utils.findRequiredViewAsType(source, R.id.commodity_tradePrice, "field 'commodityTradePrice'", TextView.class);
    // The field name does not follow the id here, unlike the other fields. A search by the id
    // finds originalIdTV, not a field named after original_id_txt.
    target.originalIdTV = Utils.findRequiredViewAsType(source, R.id.original_id_txt, "field 'originalIdTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SellBillingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order matches the constructor: every field bound there is set to null here, so the
    // holder keeps no views after unbind.
    target.commodityName = null;
    target.commodityNumber = null;
    target.commodityWhere = null;
    target.commodityQuality = null;
    target.commodityCarNum = null;
    target.minusCoun = null;
    target.comCoun = null;
    target.addCoun = null;
    target.commodityPlace = null;
    target.commodityInventory = null;
    target.commodityCostPrice = null;
    target.commodityTradePrice = null;
    target.originalIdTV = null;
  }
}
