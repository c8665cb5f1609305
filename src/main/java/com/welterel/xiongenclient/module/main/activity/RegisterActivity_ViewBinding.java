/*
 * Binds RegisterActivity's seven input fields, three section layouts and register button to views
 * found under a source view, and routes button clicks to the activity's onViewClicked.
 * Construction fills the fields and attaches the listener; unbind clears them again and can run
 * only once per binding.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class RegisterActivity_ViewBinding implements Unbinder{
	private RegisterActivity target;
	private View registerBtnView;
	public RegisterActivity_ViewBinding(RegisterActivity target){
		// Without an explicit source, the window's decor view is searched, so the layout must
		// already be set.
		this(target,target.getWindow().getDecorView());
	}
	public RegisterActivity_ViewBinding(final RegisterActivity target,View source){
		this.target = target;
		// Each lookup fails if the id is missing or the view has another type; the quoted text
		// names the field in that error.
		target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
		target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
		target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
		target.et_department = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'et_department'", EditText.class);
		target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
		target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
		target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
		target.companyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'companyLayout'", LinearLayout.class);
		target.departmentLayout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'departmentLayout'", LinearLayout.class);
		target.postLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'postLayout'", LinearLayout.class);
		// The button view is kept in registerBtnView so unbind can later remove its listener.
		View view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerBTN' and method 'onViewClicked'");
		target.registerBTN = Utils.castView(view,R.id.btn_register, "field 'registerBTN'", Button.class);
		registerBtnView = view;
		// The debouncing listener drops rapid repeat taps, so a double tap does not start two
		// registrations.
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onViewClicked();
			}
		});
	}
	@Override
	public void unbind(){
		RegisterActivity target = this.target;
		// A second unbind finds target already null and throws instead of silently doing nothing.
		if(target==null)throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.et_account = null;
		target.et_name = null;
		target.et_company = null;
		target.et_department = null;
		target.et_post = null;
		target.et_phone = null;
		target.et_password = null;
		target.companyLayout = null;
		target.departmentLayout = null;
		target.postLayout = null;
		target.registerBTN = null;
		// Removing the listener drops the anonymous class's reference to the activity along with
		// the field references.
		registerBtnView.setOnClickListener(null);
		registerBtnView = null;
	}
}
