/*
 * Binds UserInfoActivity's avatar, five text fields, IMEI text and department row to views under a
 * source view. It also sends clicks on the head and phone rows to the activity's onViewClicked,
 * passing the clicked view. Unbind clears the fields and listeners and may run only once.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder{
	private UserInfoActivity target;
	/**
	 * Row views are kept only so unbind can remove their click listeners.
	 */
	private View headImgView;
	private View phoneView;
	public UserInfoActivity_ViewBinding(UserInfoActivity target){
		// Without an explicit source, the window's decor view is searched, so the content view
		// must already be set.
		this(target,target.getWindow().getDecorView());
	}
	public UserInfoActivity_ViewBinding(final UserInfoActivity target,View source){
		this.target = target;
		View view;
		// A missing id or a wrong view type makes the lookup fail, and the quoted text names the
		// field in that error.
		target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
		target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
		target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
		target.tv_registerTime = Utils.findRequiredViewAsType(source, R.id.tv_registerTime, "field 'tv_registerTime'", TextView.class);
		target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
		target.deptLayout = Utils.findRequiredViewAsType(source, R.id.dept_layout, "field 'deptLayout'", RelativeLayout.class);
		// The head row binds no field, only the click handler.
		view = Utils.findRequiredView(source, R.id.head_layout, "method 'onViewClicked'");
		headImgView = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				// The clicked view is passed on so onViewClicked can choose the action by id.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
		phoneView=view;
		// Debouncing drops rapid repeat taps, so a double tap opens one dialog.
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onViewClicked(v);
			}
		});
	}
	@Override
	public void unbind(){
		UserInfoActivity target = this.target;
		// A second unbind finds target already null and throws.
		if(target==null)throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.headImg = null;
		target.tv_account = null;
		target.tv_name = null;
		target.tv_department = null;
		target.tv_phone = null;
		target.tv_registerTime = null;
		target.imei = null;
		target.deptLayout = null;
		// Removing the listeners drops the anonymous classes' references to the activity.
		headImgView.setOnClickListener(null);
		headImgView=null;
		phoneView.setOnClickListener(null);
		phoneView=null;
	}
}
