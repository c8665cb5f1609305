/*
 * Shows the signed-in user's profile from saved preferences and lets the user change the avatar
 * and the phone number. An avatar change runs through a permission check, an image chooser, a
 * square UCrop crop, compression and an upload by UserInfoPresenter; a phone change runs through a
 * text dialog and the same presenter. The presenter answers through the UserInfoView callbacks:
 * success writes the new value to preferences and the screen, and error restores both views from
 * preferences. The "Fid" preference identifies the user in each request.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.base.SlideBackBaseActivity;
import com.welterel.xiongenclient.user.presenter.UserInfoPresenter;
import com.welterel.xiongenclient.user.view.UserInfoView;
import com.welterel.xiongenclient.utils.ConfirmDialogHelper;
import com.welterel.xiongenclient.utils.EditTextDialogHelper;
import com.welterel.xiongenclient.utils.ImageCompressor;
import com.welterel.xiongenclient.utils.PreferenceHelper;
import com.welterel.xiongenclient.utils.photo.ChooseImageDialog;
import com.welterel.xiongenclient.utils.photo.ImageUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserInfoActivity extends SlideBackBaseActivity implements UserInfoView{
	@BindView(R.id.head_img)
	CircleImageView headImg;
	@BindView(R.id.tv_account)
	TextView tv_account;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_department)
	TextView tv_department;
	@BindView(R.id.tv_phone)
	TextView tv_phone;
	@BindView(R.id.tv_registerTime)
	TextView tv_registerTime;
	/**
	 * Shows the device IMEI read at startup, not a saved value.
	 */
	@BindView(R.id.imei)
	TextView imei;
	@BindView(R.id.dept_layout)
	RelativeLayout deptLayout;// 所属部门的条目布局，type=2时隐藏
	// M层
	UserInfoPresenter model = new UserInfoPresenter(this);
	/**
	 * Holds the cropped image uri between the crop result and a successful upload, which clears
	 * it.
	 */
	private Uri resultUri;
	@Override
	protected int getLayoutResId(){
		return R.layout.activity_user_info;
	}
	/**
	 * UCrop裁剪拍照里面的图片
	 */
	private void initUCrop(Uri uri){
		// 裁剪后图片的绝对路径
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
		// The crop output file is named by the current time to the second and written to the app
		// cache directory.
		long    currentTime = System.currentTimeMillis();
		Date    date        = new Date(currentTime);
		String  imgName     = formatter.format(date);
		Uri     destination = Uri.fromFile(new File(getCacheDir(),imgName+".jpeg"));
		UCrop.Options options = new UCrop.Options();
		// UCrop takes one gesture set per tab: scaling only on the scale tab, rotation only on the
		// rotate tab, and all gestures on the aspect ratio tab.
		options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ROTATE,UCropActivity.ALL);
		options.setToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary));
		// 设置状态栏颜色
		options.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary));
		// Zoom is limited to five times the starting scale, and snapping the image back to the
		// crop bounds takes 666 ms.
		options.setMaxScaleMultiplier(5);
		options.setImageToCropBoundsAnimDuration(666);
		// A 1:1 ratio with a 1000 by 1000 limit gives a square avatar; the result comes back in
		// onActivityResult under UCrop.REQUEST_CROP.
		UCrop.of(uri,destination).
				// 设置源uri及目标uri
				withAspectRatio(1,1).
				// 设置宽高比
				withMaxResultSize(1000,1000).
				// 设置最大大小
				withOptions(options).
				// 设置一些参数
				start(this);
	}
	/**
	 * 根据图片uri加载图片,显示到ImageView中并返回一个File对象
	 *
	 * @param uri
	 * @param imageView
	 * @return
	 */
	private File roadImageView(Uri uri, ImageView imageView) {
		// Glide shows the placeholder, then a half-size thumbnail, then the full image.
		Glide.with(mContext).load(uri).placeholder(R.mipmap.img_default).thumbnail(0.5f).into(imageView);
		String fileImgAbsolutePath = ImageUtils.getImageAbsolutePath(UserInfoActivity.this, uri);
		return new File(fileImgAbsolutePath);
	}
	@Override
	public void changeHeadImgSuccess(String imgUrl){
		// The loading dialog opened before the upload is closed here.
		onHideLoading();
		resultUri = null;
		// The server's relative path is saved, and the host is prepended only when loading, so a
		// later host change still resolves.
		PreferenceHelper.getInstance().putString(this,"img",imgUrl);
		Glide.with(this).load(ApiUrls.HOST_URL+imgUrl).placeholder(R.mipmap.img_default).into(headImg);
		// 提示修改成功
		ConfirmDialogHelper.getInstance().showDialog(this,"修改成功",new ConfirmDialogHelper.ConfirmListener(){
			@Override
			public void positiveButton(){
			}
		});
	}
	@Override
	public void changePhoneSuccess(){
		onHideLoading();
		// changePhone was set by the phone dialog before the request went out.
		PreferenceHelper.getInstance().putString(this,"phone",changePhone);
		tv_phone.setText(changePhone);
	}
	/**
	 * dialog对话框初始化
	 */
	void initDialogChooseImage(){
		// Reached from the head layout click only through the permission-checking helper.
		ChooseImageDialog d = new ChooseImageDialog(UserInfoActivity.this,ChooseImageDialog.DialogStyle.TITLE);
		d.show();
	}
	@Override
	protected void initView(Bundle savedInstanceState){
		// Each value falls back to an empty string when nothing has been saved.
		tv_name.setText(PreferenceHelper.getInstance().getString(this,"name",""));
		tv_department.setText(PreferenceHelper.getInstance().getString(this,"deptName",""));
		tv_registerTime.setText(PreferenceHelper.getInstance().getString(this,"date",""));
		imei.setText(PhoneUtils.getIMEI());
		tv_phone.setText(PreferenceHelper.getInstance().getString(this,"phone",""));
		tv_account.setText(PreferenceHelper.getInstance().getString(this,"account",""));
		// A missing type reads as 0, so the department row stays visible.
		if(PreferenceHelper.getInstance().getInt(this,"type",0)==2){
			// type为2时不显示部门
			deptLayout.setVisibility(View.GONE);
		}
		else{
			deptLayout.setVisibility(View.VISIBLE);
		}
		String img = PreferenceHelper.getInstance().getString(UserInfoActivity.this,"img","");
		// With no saved avatar path, the default image is loaded directly.
		if(!img.equals("")){
			Glide.with(this).load(Uri.parse(ApiUrls.HOST_URL+img)).
					placeholder(R.mipmap.img_default).
					into(headImg);
		}
		else{
			Glide.with(this).load(R.mipmap.img_default).into(headImg);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		switch(requestCode){
			// take photo from camera
			case ImageUtils.GET_IMAGE_BY_CAMERA:
				if(resultCode==RESULT_OK){
					initUCrop(ImageUtils.imageUriFromCamera);
				}
				break;
			// choose photo from album
			case ImageUtils.GET_IMAGE_FROM_PHONE:
				if(resultCode==RESULT_OK){
					// The album result carries the picked uri in the intent data.
					initUCrop(data.getData());
				}
				break;
			// cropped photo
			case 5003:
				try{
					model.doChangeHeadImg(PreferenceHelper.getInstance().getInt(this,"Fid",0),
							ImageCompressor.getInstance().compressImage(this,ImageUtils.cropImageUri));
				}
				catch(IOException e){
					e.printStackTrace();
					onShowError("图片处理失败");
				}
				break;
			case UCrop.RESULT_ERROR:
				UCrop.getError(data);
				break;
			// Only a successful crop is uploaded; the loading dialog opens first and stays until a
			// presenter callback closes it.
			case UCrop.REQUEST_CROP:
				if(resultCode==RESULT_OK){
					resultUri = UCrop.getOutput(data);
					showLoadingDialog("正在修改头像...");
					try{
						// Compression can throw an IOException, and onShowError then closes the
						// dialog and restores the views.
						model.doChangeHeadImg(PreferenceHelper.getInstance().getInt(this,"Fid",0), ImageCompressor.getInstance().compressImage(this,resultUri));
					}
					catch(IOException e){
						e.printStackTrace();
						onShowError("图片处理失败");
					}
				}
				else if(resultCode==UCrop.RESULT_ERROR){
					UCrop.getError(data);
				}
				break;
		}
		// The superclass also receives every result, including the handled ones.
		super.onActivityResult(requestCode,resultCode,data);
	}
	@Override
	public void onHideLoading(){
		dismissLoadingDialog();
	}
	@Override
	public void onShowError(String message){
		// Closes any loading dialog, shows the message, and puts the saved phone and avatar back
		// on screen.
		onHideLoading();
		SToast(message);
		// 还原为原来的值
		tv_phone.setText(PreferenceHelper.getInstance().getString(this,"phone",""));
		String img = PreferenceHelper.getInstance().getString(UserInfoActivity.this,"img","");
		// With no saved avatar path, the avatar view is left as it is.
		if(!img.equals("")){
			Glide.with(this).load(Uri.parse(ApiUrls.HOST_URL+img)).
					placeholder(R.mipmap.img_default).
					into(headImg);
		}
	}
	@Override
	public void onShowLoading(){
		showLoadingDialog("正在修改...");
	}
	/**
	 * Number typed in the phone dialog, kept until changePhoneSuccess stores it.
	 */
	private String changePhone;
	@OnClick({R.id.head_layout,R.id.phone_layout})
	public void onViewClicked(View view){
		// Both rows share one handler, so the case is chosen by the clicked view's id.
		switch(view.getId()){
			case R.id.head_layout:
				// 动态权限申请
				UserInfoActivityPermissions.initDialogChooseImageWithPermissionCheck(this);
				break;
			case R.id.phone_layout:
				EditTextDialogHelper.getInstance().showEdittextDialog(this, true, "手机号修改", new EditTextDialogHelper.InputListener(){
					@Override
					public void positiveButton(String value){
						// Sends the entered number. The saved value and tv_phone change in
						// changePhoneSuccess.
						changePhone = value;
						model.doChangePhone(PreferenceHelper.getInstance().getInt(UserInfoActivity.this,"Fid",0), value);
					}
				});
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The permission helper needs the results forwarded here to act on a pending check.
		UserInfoActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
	}
}
