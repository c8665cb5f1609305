/*
 * Wires AddAddressActivity to its layout. The constructor fills the activity's eight view fields
 * by id and attaches click listeners to title_left and title_right; both listeners call
 * onViewClicked, which tells them apart by id. Those two views are kept in fields so that unbind
 * can detach their listeners after nulling the view fields. unbind may be called only once.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the next field serves title_right
   * the same way.
   */
  private View view7f080085;

  private View view7f0800bf;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another class; the
    // quoted text names the field in that error.
    target.clientNameET = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientNameET'", EditText.class);
    target.clientPhoneET = Utils.findRequiredViewAsType(source, R.id.client_phone, "field 'clientPhoneET'", EditText.class);
    target.clientPlaceET = Utils.findRequiredViewAsType(source, R.id.client_place, "field 'clientPlaceET'", EditText.class);
    target.deliveryTypeSp = Utils.findRequiredViewAsType(source, R.id.delivery_type_sp, "field 'deliveryTypeSp'", Spinner.class);
    target.expressSpinner = Utils.findRequiredViewAsType(source, R.id.express_spinner, "field 'expressSpinner'", Spinner.class);
    target.expressType = Utils.findRequiredViewAsType(source, R.id.express_type, "field 'expressType'", Spinner.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'expressLayout'", LinearLayout.class);
    target.expressTypeLayout = Utils.findRequiredViewAsType(source, R.id.express_type_layout, "field 'expressTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view7f080085 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so rapid
    // repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is cleared first, so a repeat unbind fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientNameET = null;
    target.clientPhoneET = null;
    target.clientPlaceET = null;
    target.deliveryTypeSp = null;
    target.expressSpinner = null;
    target.expressType = null;
    target.expressLayout = null;
    target.expressTypeLayout = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
  }
}
