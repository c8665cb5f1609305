/*
 * Fills the eight view fields of a BillingAdapter.ViewHolder from one inflated cart row, and
 * clears them again on unbind. No click listeners are attached here, so the adapter sets those
 * when it binds a row. Each lookup is required: the constructor throws if the row layout lacks any
 * of the ids or holds a view of another type. unbind may run once per instance, and a second call
 * throws IllegalStateException.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.welterel.xiongenclient.R;

public class BillingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BillingAdapter.ViewHolder target;

    @UiThread
    public BillingAdapter$ViewHolder_ViewBinding(BillingAdapter.ViewHolder target, View source) {
        // Keeps the holder so that unbind can null its fields later. It also serves as the flag
        // that binding is still in place.
        this.target = target;

        // Lookups run against the row view that was passed in, not the whole list, so these ids
        // only need to be unique within one row.
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", Button.class);
        target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
        target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
        target.commodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'commodityNumber'", TextView.class);
        target.commodityCoun = Utils.findRequiredViewAsType(source, R.id.commodity_coun, "field 'commodityCoun'", TextView.class);
        target.commoditySimplePrice = Utils.findRequiredViewAsType(source, R.id.commodity_simple_price, "field 'commoditySimplePrice'", TextView.class);
        target.commodityAddPrice = Utils.findRequiredViewAsType(source, R.id.commodity_add_price, "field 'commodityAddPrice'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so a repeated call fails here rather than
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottom = null;
        target.bottomWrapper = null;
        target.commodityName = null;
        target.commodityNumber = null;
        target.commodityCoun = null;
        target.commoditySimplePrice = null;
        target.commodityAddPrice = null;
        target.swipe = null;
    }
}
