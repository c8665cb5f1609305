/*
 * Drives the device camera for the barcode scanner through the android.hardware.Camera API. A
 * single instance is created by init and fetched with get. openDriver opens the camera on a
 * surface and fixes the preview size, and startPreview and stopPreview track whether frames flow.
 * requestPreviewFrame asks for one frame at a time, so the caller asks again after each frame.
 * closeDriver stops and releases the camera so openDriver can open it again.
 */
package com.welterel.xiongenclient.widget.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the back camera for the scanner: opens it on a preview surface in portrait, picks the
 * preview size, starts and stops the preview, hands out single preview frames and drives the
 * torch. init must be called before get.
 */
public class CameraHelper {

    /**
     * Size of the scan box in camera pixels, portrait (width across the screen). Set by the
     * scanner; 0 means the whole frame.
     */
    public static int FRAME_WIDTH  = 0;
    public static int FRAME_HEIGHT = 0;

    /**
     * Shared by every caller of get; null until init runs.
     */
    private static CameraHelper sCameraHelper;

    private final Context mContext;
    private Camera mCamera;
    /**
     * Preview size in the camera's own landscape orientation.
     */
    private Point mCameraResolution;
    private boolean mPreviewing;

    private CameraHelper(Context context) {
        // Keeps the application context, so the static instance holds no activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Later calls keep the first instance and ignore their context.
     */
    public static void init(Context context) {
        if (sCameraHelper == null) {
            sCameraHelper = new CameraHelper(context);
        }
    }

    public static CameraHelper get() {
        return sCameraHelper;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no camera");
            }
        }
        // An open camera is reused; each call rebinds the surface and chooses the preview size
        // again.
        mCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size size = choosePreviewSize(parameters);
        parameters.setPreviewSize(size.width, size.height);
        mCamera.setParameters(parameters);
        // Kept in the sensor's order, e.g. width 1920 and height 1080, although the screen shows
        // the preview turned.
        mCameraResolution = new Point(size.width, size.height);
        // The screen is portrait while the camera sensor is landscape.
        mCamera.setDisplayOrientation(90);
    }

    /**
     * The supported preview size closest to the screen's shape, the largest among equals.
     */
    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            // Falls back to the current preview size when no list is given.
            return parameters.getPreviewSize();
        }
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Long side over short side, so the ratio is above 1 like the landscape preview sizes;
        // e.g. a 1080x2160 screen gives 2.0.
        float screenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
                / Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            // For example, at screen ratio 2.0, 1280x720 and 1920x1080 both have ratio 1.78 and
            // diff 0.22. The equal-diff branch picks 1920x1080 for its larger area. A size with a
            // smaller diff always wins over a larger one.
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public Point getCameraResolution() {
        return mCameraResolution;
    }

    public void startPreview() {
        // mPreviewing guards against repeat calls, so a second start does nothing.
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Clearing the one-shot callback first stops a pending frame from arriving after the
            // stop.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /**
     * Asks for the next preview frame; it arrives once in callback.onPreviewFrame.
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mCamera != null && mPreviewing) {
            // Ignored while no preview runs; each call sets a single callback, replacing one not
            // yet fired.
            mCamera.setOneShotPreviewCallback(callback);
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void offLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera != null) {
            // Reads and writes back the whole parameter set, so the preview size set in openDriver
            // is kept.
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    public void closeDriver() {
        if (mCamera != null) {
            // The preview stops before release, and mCamera is cleared so a later openDriver opens
            // the camera anew.
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
