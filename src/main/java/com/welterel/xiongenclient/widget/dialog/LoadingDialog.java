/*
 * Keeps one ProgressDialog in a shared instance. show closes any earlier dialog before opening a
 * new one over the given context, and dismiss closes it and drops the reference.
 */
package com.welterel.xiongenclient.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's one loading dialog: a spinner with a message, shown over the given activity. A new
 * show replaces the dialog still open.
 */
public class LoadingDialog {

    private static final LoadingDialog INSTANCE = new LoadingDialog();

    private ProgressDialog mDialog;

    public static LoadingDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        show(context, "");
    }

    public void show(Context context, String msg) {
        // Closing the old dialog first keeps at most one open and drops its hold on the earlier
        // activity.
        dismiss();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(msg);
        // Touches outside do not close it; back still cancels, since the dialog stays cancelable.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when not showing, so a second dismiss does nothing.
        mDialog = null;
    }
}
