/*
 * Runs a camera barcode and QR scanner whose decoded text is returned as an order id. onCreate
 * prepares views, the scan-line animation, CameraHelper and the inactivity timer. onResume opens
 * the camera at once if the preview surface still exists, or else when surfaceCreated fires.
 * initCamera opens the driver, scales the on-screen crop frame to camera pixels in CameraHelper's
 * static frame size, and creates the DecodeHandler. Decoded results reach handleDecode; onPause
 * stops the handler and closes the camera, and onDestroy also clears the static listener.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.welterel.xiongenclient.R;
import com.welterel.xiongenclient.module.home.activity.ReceivingActivity;
import com.welterel.xiongenclient.widget.scan.CameraHelper;
import com.welterel.xiongenclient.widget.scan.DecodeHandler;
import com.welterel.xiongenclient.widget.scan.anim.ScanAnimHelper;
import com.welterel.xiongenclient.widget.scan.listener.ScanResultListener;
import com.welterel.xiongenclient.widget.scan.timer.InactivityTimer;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class ZxingActivity extends AppCompatActivity{
	private RelativeLayout mContainer = null;
	private RelativeLayout mCropLayout = null;
	/**
	 * True while the preview surface exists, so onResume knows whether to wait for surfaceCreated.
	 */
	private boolean hasSurface;
	private DecodeHandler               handler;
	private InactivityTimer             inactivityTimer;
	private int mCropWidth  = 0;
	private int mCropHeight = 0;
	private ImageView mIvLight;
	/**
	 * True means the light is off and the next tap turns it on.
	 */
	private boolean   mFlashing = true;
	private int type = DEFAULT_TYPE;
	/**
	 * Static, so a listener set before launch is used by the next instance until onDestroy clears
	 * it.
	 */
	private static ScanResultListener mScanerListener;
	public final static  int RECEIVING_TYPE = 2;
	public final static  int DEFAULT_TYPE   = 1;
	/**
	 * 打开相机，并按预览区域的比例计算裁剪框大小
	 *
	 * @param surfaceHolder
	 */
	private void initCamera(SurfaceHolder surfaceHolder){
		try{
			CameraHelper.get().openDriver(surfaceHolder);
			// 获取相机分辨率
			Point point        = CameraHelper.get().getCameraResolution();
			// Camera resolution is reported landscape, so width comes from y and height from x for
			// the portrait screen.
			AtomicInteger width  = new AtomicInteger(point.y);
			AtomicInteger height = new AtomicInteger(point.x);
			// Multiplying before dividing keeps integer precision: with a 400 px crop in a 720 by
			// 1280 container and a 1920x1080 camera, width is 400*1080/720 = 600 and height is
			// 400*1920/1280 = 600.
			int cropWidth  = mCropLayout.getWidth()*width.get()/mContainer.getWidth();
			int cropHeight = mCropLayout.getHeight()*height.get()/mContainer.getHeight();
			setCropWidth(cropWidth);
			setCropHeight(cropHeight);
		}
		catch(IOException | RuntimeException ioe){
			ToastUtils.showShort("相机打开失败");
			// Returning early skips creating the handler, so no decoding starts.
			return;
		}
		// onPause nulls the handler, so each resume creates a new one and an existing handler is
		// reused.
		if(handler==null){
			handler = new DecodeHandler(ZxingActivity.this);
		}
	}
	private void initScanerAnimation(){
		ImageView mQrLineView = (ImageView)findViewById(R.id.capture_scan_line);
		ScanAnimHelper.ScaleUpDowm(mQrLineView);
	}
	private void initView(){
		mIvLight   = (ImageView)this.findViewById(R.id.qr_flash_light);
		mContainer = (RelativeLayout)findViewById(R.id.capture_container);
		mCropLayout = (RelativeLayout)findViewById(R.id.capture_crop_layout);
	}
	private void light(){
		if(mFlashing){
			mFlashing = false;
			// 开闪光灯
			CameraHelper.get().openLight();
			mIvLight.setImageResource(R.mipmap.flash_light_true);
		}
		else{
			mFlashing = true;
			// 关闪光灯
			CameraHelper.get().offLight();
			mIvLight.setImageResource(R.mipmap.flash_light_false);
		}
	}
	public static void setScanerListener(ScanResultListener listener){
		mScanerListener = listener;
	}
	private void vibrate(){
		Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// A 200 ms vibration confirms a scan.
		vibrator.vibrate(200);
	}
	/**
	 * Dispatches by view id: the flash button toggles the light and the back button closes the
	 * screen.
	 */
	public void btn(View view){
		switch(view.getId()){
			case R.id.qr_flash_light:
				light();
				break;
			case R.id.back:
				finish();
				break;
		}
	}
	public Handler getHandler(){
		// The value is null before the camera opens and after a pause.
		return handler;
	}
	public void handleDecode(Result rawResult){
		// A decode counts as activity for the inactivity timer.
		inactivityTimer.onActivity();
		String result = rawResult.getText();
		Log.v("二维码/条形码 扫描结果", result);
		// Without a listener, the text is returned as the "orderId" extra.
		if(mScanerListener==null){
			ToastUtils.showShort(result);
			vibrate();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("orderId",result);
			// With no extras the type reads as DEFAULT_TYPE.
			if(getIntent().getIntExtra("type", DEFAULT_TYPE) == RECEIVING_TYPE){
				intent = new Intent(this, ReceivingActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		}
		else{
			// With a listener set, the raw result is handed over and the activity stays open.
			mScanerListener.onSuccess("From to Camera", rawResult);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zxing);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		initView();
		initScanerAnimation();
		// CameraHelper must be initialized before any CameraHelper.get() call in the later
		// lifecycle steps.
		CameraHelper.init(this);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		inactivityTimer.shutdown();
		// Clearing the static listener makes the next scan return its result by default unless a
		// listener is set again.
		mScanerListener = null;
		CameraHelper.get().closeDriver();
	}
	@Override
	protected void onPause(){
		super.onPause();
		if(handler!=null){
			// Decoding is stopped before the camera driver is closed.
			handler.quitSynchronously();
			handler = null;
		}
		CameraHelper.get().closeDriver();
	}
	@Override
	protected void onResume(){
		super.onResume();
		SurfaceView  surfaceView   = (SurfaceView)findViewById(R.id.capture_preview);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if(hasSurface){
			// activity在paused时但不会stopped,因此surface仍旧存在； surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(surfaceHolder);
		}
		else{
			// 重置callback，等待surfaceCreated()来初始化camera
			surfaceHolder.addCallback(new SurfaceHolder.Callback(){
				@Override
				public void surfaceCreated(SurfaceHolder holder){
					// The guard ensures initCamera runs only once per surface.
					if(!hasSurface){
						hasSurface = true;
						initCamera(holder);
					}
				}
				@Override
				public void surfaceDestroyed(SurfaceHolder holder){
					// Reset so the next resume waits for a new surface.
					hasSurface = false;
				}
				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
				}
			});
			// 设置surface类型
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
	}
	/**
	 * The setter also publishes the height to CameraHelper's static FRAME_HEIGHT, which is shared
	 * by every user of that field.
	 */
	public void setCropHeight(int cropHeight){
		this.mCropHeight = cropHeight;
		CameraHelper.FRAME_HEIGHT = mCropHeight;
	}
	/**
	 * The width is also published to the static CameraHelper.FRAME_WIDTH.
	 */
	public void setCropWidth(int cropWidth){
		this.mCropWidth = cropWidth;
		CameraHelper.FRAME_WIDTH = mCropWidth;
	}
}
