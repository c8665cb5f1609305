/*
 * Fades in the splash screen and uses the fade to both try an automatic login and pick the next
 * screen. When the fade starts, the saved server address becomes the API host and saved
 * credentials go to the login presenter, if a network is available. When the fade ends, a non-zero
 * saved userId opens the main screen and anything else opens the login screen. The presenter
 * reports back through the LoginView callbacks, and only the error callback acts.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.api.ApiUrls;
import com.welterel.xiongenclient.model.LoginResponse;
import com.welterel.xiongenclient.user.presenter.LoginPresenter;
import com.welterel.xiongenclient.user.view.LoginView;
import com.welterel.xiongenclient.utils.NetworkUtils;
import com.welterel.xiongenclient.utils.PreferenceHelper;

public class SplashActivity extends AppCompatActivity implements LoginView{
	/**
	 * Root of the splash layout; the fade is run on it.
	 */
	private RelativeLayout mRelativeLayout;
	// 登录model
	LoginPresenter model = new LoginPresenter(this);
	/**
	 * Builds the two-second fade and attaches the login and routing steps to its start and end
	 * events.
	 */
	private void initAnmi(){
		AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
		alphaAnimation.setDuration(2000);
		// Fill-after keeps the layout fully opaque once the fade finishes.
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener(){
			@Override
			public void onAnimationStart(Animation animation){
				// With no network, no login is sent and the end of the fade routes only on the
				// saved userId.
				if(NetworkUtils.isNetworkAvailable(SplashActivity.this)){
					// The host is set before doLogin so the request goes to the saved server.
					ApiUrls.HOST_URL = PreferenceHelper.getInstance().getString(SplashActivity.this, "server", "");
					// 第一步先请求一遍自动登录
					String account = PreferenceHelper.getInstance().getString(SplashActivity.this, "account", "");
					String password = PreferenceHelper.getInstance().getString(SplashActivity.this, "password", "");
					// Login is skipped only when both values are empty; if only one is saved, the
					// request is still sent.
					if(TextUtils.isEmpty(account)&&TextUtils.isEmpty(password)){
						return;
					}
					// The device IMEI is sent with the credentials.
					model.doLogin(account, password, PhoneUtils.getIMEI());
				}
			}
			@Override
			public void onAnimationEnd(Animation animation){
				// A missing userId reads as 0 and becomes "0", which routes to login; a saved 57
				// becomes "57" and opens the main screen.
				String uid = String.valueOf(PreferenceHelper.getInstance().getInt(SplashActivity.this, "userId", 0));
				if(!TextUtils.isEmpty(uid)&&!uid.equals("0")){
					startActivity(new Intent(SplashActivity.this, MainActivity.class));
					overridePendingTransition(R.anim.anim_activity_in,R.anim.anim_activity_out);
					finish();
				}
				else{
					startActivity(new Intent(SplashActivity.this, LoginActivity.class));
					overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
					finish();
				}
			}
			@Override
			public void onAnimationRepeat(Animation animation){
			}
		});
		// Starting the animation fires onAnimationStart, so the login request goes out at once.
		mRelativeLayout.startAnimation(alphaAnimation);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// From Lollipop on, the status bar is made transparent and the layout extends beneath it.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		setContentView(R.layout.activity_splash);
		// The layout must be found before initAnmi, which animates it.
		mRelativeLayout = findViewById(R.id.splash_rll);
		initAnmi();
	}
	@Override
	public void onShowError(String message){
		// A failed auto-login wipes every stored preference, including userId and credentials,
		// closes any screen already opened, such as main after the fade, and shows the login screen.
		PreferenceHelper.getInstance().cleanAll(this);
		ActivityUtils.finishAllActivities();
		startActivity(new Intent(SplashActivity.this, LoginActivity.class));
		finish();
	}
	/**
	 * The loading, server and success callbacks do nothing; routing depends only on the userId
	 * read at the end of the fade.
	 */
	@Override
	public void onShowLoading(){
	
	}
	@Override
	public void onHideLoading(){
	
	}
	@Override
	public void serverError(){
	
	}
	@Override
	public void doLoginSuccess(LoginResponse.LoginInfo info){
	
	}
	@Override
	public void serverIsOk(){
	
	}
}
