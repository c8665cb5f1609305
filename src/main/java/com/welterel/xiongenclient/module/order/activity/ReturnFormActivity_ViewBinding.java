/*
 * Attaches the form's views to ReturnFormActivity. The constructor looks up each required view by
 * id under a root view and stores it in the activity's matching field. It also sends clicks on the
 * submit button and the date field to onViewClicked. unbind reverses this by nulling those fields
 * and removing the two click listeners, and it can succeed only once per binding.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class ReturnFormActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReturnFormActivity target;

  /**
   * Kept only so unbind can remove the click listeners installed here.
   */
  private View submitView;
  private View chooseDateView;

  public ReturnFormActivity_ViewBinding(ReturnFormActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnFormActivity_ViewBinding(final ReturnFormActivity target, View source) {
    this.target = target;

    // Each findRequired call throws when the id is missing or the view has the wrong class, naming
    // the field in the message. A layout change therefore fails at bind time rather than as a
    // later null.
    target.orderIdET = Utils.findRequiredViewAsType(source, R.id.orderId_e_t, "field 'orderIdET'", EditText.class);
    target.ratepayerIdET = Utils.findRequiredViewAsType(source, R.id.ratepayer_id_e_t, "field 'ratepayerIdET'", EditText.class);
    target.locationET = Utils.findRequiredViewAsType(source, R.id.location_e_t, "field 'locationET'", EditText.class);
    target.expressIdEt = Utils.findRequiredViewAsType(source, R.id.expressId_et, "field 'expressIdEt'", EditText.class);
    // The submit button is looked up once as a plain View, so the same instance serves as the
    // field, the listener host and the saved reference.
    View view = Utils.findRequiredView(source, R.id.submitET, "field 'submitET' and method 'onViewClicked'");
    target.submitET = Utils.castView(view, R.id.submitET, "field 'submitET'", Button.class);
    submitView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressSpinner = Utils.findRequiredViewAsType(source, R.id.expressSpinner, "field 'expressSpinner'", Spinner.class);
    target.expressType = Utils.findRequiredViewAsType(source, R.id.type, "field 'expressType'", Spinner.class);
    target.remarkET = Utils.findRequiredViewAsType(source, R.id.remarkET, "field 'remarkET'", EditText.class);
    // The date field is made clickable the same way, which is what lets onViewClicked open the
    // date picker.
    view = Utils.findRequiredView(source, R.id.choose_date_e_t, "field 'chooseDateET' and method 'onViewClicked'");
    target.chooseDateET = Utils.castView(view, R.id.choose_date_e_t, "field 'chooseDateET'", EditText.class);
    chooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.salesReturnRB = Utils.findRequiredViewAsType(source, R.id.salesReturnRB, "field 'salesReturnRB'", RadioButton.class);
    target.exchangeRB = Utils.findRequiredViewAsType(source, R.id.exchangeRB, "field 'exchangeRB'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.expressLayout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'expressLayout'", LinearLayout.class);
    target.expressTypeLayout = Utils.findRequiredViewAsType(source, R.id.express_type_layout, "field 'expressTypeLayout'", LinearLayout.class);
    target.expressIdLayout = Utils.findRequiredViewAsType(source, R.id.expressId_layout, "field 'expressIdLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnFormActivity target = this.target;
    // A binding can be cleared only once; a second call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdET = null;
    target.ratepayerIdET = null;
    target.locationET = null;
    target.expressIdEt = null;
    target.submitET = null;
    target.expressSpinner = null;
    target.expressType = null;
    target.remarkET = null;
    target.chooseDateET = null;
    target.salesReturnRB = null;
    target.exchangeRB = null;
    target.radioGroup = null;
    target.expressLayout = null;
    target.expressTypeLayout = null;
    target.expressIdLayout = null;

    // Removing the listeners drops their references to the activity, which they held through
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
    chooseDateView.setOnClickListener(null);
    chooseDateView = null;
  }
}
