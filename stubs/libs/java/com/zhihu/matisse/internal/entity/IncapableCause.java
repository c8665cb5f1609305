// Small stand-in for the Matisse library (com.zhihu.matisse), written for this project: only the
// members the app calls.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

/**
 * Why a picked item is refused, and how to tell the user (TOAST, DIALOG or NONE).
 */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }

    /** Shows the message; the picker closes right after, so a DIALOG cause is shown as a toast too. */
    public static void handleCause(Context context, IncapableCause cause) {
        if (cause == null || cause.form == NONE) return;
        Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
    }
}
