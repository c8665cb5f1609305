/*
 * Shows a two-button confirmation dialog with the given text through one shared helper instance.
 * The second button runs the caller's callback before closing the dialog, and the first button
 * only closes it.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * ================================================
 *
 * @Description 提示弹窗
 * ================================================
 */
public class ConfirmDialogHelper {

    /**
     * Replaced on every showDialog call, so it refers only to the most recently created dialog.
     */
    private static NormalDialog dialog;

    private static class SingletonHolder {
        public static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();
    }

    public static ConfirmDialogHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public interface ConfirmListener {
        void positiveButton();
    }

    public void showDialog(final Context mContext, final String content, final ConfirmListener listener) {
        dialog = new NormalDialog(mContext);
        // The click handlers dismiss the dialog captured here rather than the static field. A
        // later showDialog call therefore cannot make them close a different dialog.
        final NormalDialog shown = dialog;
        dialog.content(content).show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      shown.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        listener.positiveButton();
                        shown.dismiss();
                    }
                });
    }

}
