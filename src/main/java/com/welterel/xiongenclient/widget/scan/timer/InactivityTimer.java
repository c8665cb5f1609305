/*
 * Posts a task on the main looper that finishes the given activity after five minutes. The
 * constructor arms it at once, each onActivity call re-arms it, and shutdown cancels it.
 */
package com.welterel.xiongenclient.widget.scan.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanner after five minutes without a scan, so the camera is not left on.
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishTask;

    public InactivityTimer(final Activity activity) {
        mFinishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        onActivity();
    }

    /**
     * Restarts the countdown.
     */
    public void onActivity() {
        // Removing before posting keeps only one finish pending, so repeated calls just push the
        // deadline back.
        mHandler.removeCallbacks(mFinishTask);
        mHandler.postDelayed(mFinishTask, INACTIVITY_DELAY_MS);
    }

    /**
     * The pending task holds the activity until it runs, so this is what stops it from being
     * finished later.
     */
    public void shutdown() {
        mHandler.removeCallbacks(mFinishTask);
    }
}
