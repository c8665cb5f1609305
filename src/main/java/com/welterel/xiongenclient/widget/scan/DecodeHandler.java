/*
 * Connects the camera preview to ZXing decoding and hands the first result to the scanner screen.
 * The constructor starts a worker HandlerThread, starts the preview and asks for one frame.
 * onPreviewFrame posts that frame to the worker, which decodes it and sends DECODE_SUCCEEDED or
 * DECODE_FAILED back to this handler on the main looper. handleMessage then passes the result to
 * the activity or asks for the next frame, so at most one frame is being decoded at a time.
 * mRunning, cleared by quitSynchronously, makes late frames and late messages do nothing.
 */
package com.welterel.xiongenclient.widget.scan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welterel.xiongenclient.module.main.activity.ZxingActivity;

/**
 * Runs the scan: starts the preview, asks the camera for one frame at a time, decodes each with
 * ZXing on a worker thread and gives the first result to ZxingActivity.handleDecode on the main
 * thread. A frame without a code makes it ask for the next one.
 */
public class DecodeHandler extends Handler implements Camera.PreviewCallback {

    private static final int DECODE_SUCCEEDED = 1;
    private static final int DECODE_FAILED    = 2;

    private final ZxingActivity mActivity;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    /**
     * Used only from the posted decode runnable, so only the worker thread touches it. reset()
     * after each attempt clears its state before the next frame.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private boolean mRunning = true;

    public DecodeHandler(ZxingActivity activity) {
        // Binding to the main looper makes handleMessage, and with it handleDecode and every new
        // frame request, run on the main thread whatever thread sent the message.
        super(Looper.getMainLooper());
        mActivity = activity;
        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        // The worker handler is built before the first frame is requested, so onPreviewFrame
        // always has somewhere to post.
        CameraHelper.get().startPreview();
        CameraHelper.get().requestPreviewFrame(this);
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mRunning) {
            return;
        }
        // The size is read when the frame arrives and captured as finals, so the worker decodes
        // with the size that goes with this buffer.
        final int width = CameraHelper.get().getCameraResolution().x;
        final int height = CameraHelper.get().getCameraResolution().y;
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                Result result = decode(data, width, height);
                if (result != null) {
                    // The result travels as the message's obj to this handler, which runs on the
                    // main looper.
                    Message.obtain(DecodeHandler.this, DECODE_SUCCEEDED, result).sendToTarget();
                } else {
                    sendEmptyMessage(DECODE_FAILED);
                }
            }
        });
    }

    @Override
    public void handleMessage(Message message) {
        if (!mRunning) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            mActivity.handleDecode((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            // A new frame is requested only after a failed frame, and the success branch requests
            // none. This keeps decoding to one frame at a time and stops scanning at the first
            // result.
            CameraHelper.get().requestPreviewFrame(this);
        }
    }

    /**
     * Decodes the scan box of the frame turned to portrait, then the whole frame as the camera
     * gave it. data is an NV21 frame of width x height (landscape); only its Y plane is read.
     */
    private Result decode(byte[] data, int width, int height) {
        // Copies only the width*height luminance bytes, turning the landscape frame a quarter turn
        // into a portrait image that is height wide. Example with width 4 and height 2: the pixel
        // at x=3, y=1 goes to index 3*2+2-1-1 = 6, which is row 3, column 0 of the 2-wide result.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        int portraitWidth = height;
        int portraitHeight = width;
        // Falls back to the whole dimension when FRAME_WIDTH is zero, negative or larger than the
        // image. Example: a portrait width of 480 with FRAME_WIDTH 600 gives a cropWidth of 480
        // and a left offset of 0.
        int cropWidth = CameraHelper.FRAME_WIDTH > 0 && CameraHelper.FRAME_WIDTH <= portraitWidth
                ? CameraHelper.FRAME_WIDTH : portraitWidth;
        int cropHeight = CameraHelper.FRAME_HEIGHT > 0 && CameraHelper.FRAME_HEIGHT <= portraitHeight
                ? CameraHelper.FRAME_HEIGHT : portraitHeight;
        // The crop is centred. Example: a portrait width of 480 with a cropWidth of 300 starts at
        // left (480-300)/2 = 90.
        Result result = decode(new PlanarYUVLuminanceSource(rotated, portraitWidth, portraitHeight,
                (portraitWidth - cropWidth) / 2, (portraitHeight - cropHeight) / 2,
                cropWidth, cropHeight, false));
        if (result == null) {
            // The second try reads the unrotated frame in full, with no crop.
            result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        }
        return result;
    }

    /**
     * Returns null on any ReaderException, so "no code in this frame" and "code unreadable" both
     * count as a failed frame. The finally block resets the reader on both paths.
     */
    private Result decode(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    /**
     * Stops the preview and the worker thread, and drops results still on their way.
     */
    public void quitSynchronously() {
        // Cleared first, so frames and messages that arrive while shutting down are ignored.
        mRunning = false;
        CameraHelper.get().stopPreview();
        // quit() drops the worker's queued runnables. join waits at most 500 ms for a decode
        // already running to end.
        mDecodeThread.quit();
        try {
            mDecodeThread.join(500);
        } catch (InterruptedException e) {
            // Give up waiting; the thread ends by itself.
        }
        // Removes results the worker posted before it stopped, so handleDecode cannot run after
        // shutdown.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
