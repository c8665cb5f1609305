/*
 * Shows a dialog with a title and a text input, optionally limited to digits. Tapping the confirm
 * view hands the trimmed input to a callback, and cancelling passes nothing on. One shared helper
 * instance builds a new dialog on each call.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;

import com.welterel.xiongenclient.widget.EditSureCancelDialog;

public class EditTextDialogHelper {

    private static class SingletonHolder {
        public static final EditTextDialogHelper INSTANCE = new EditTextDialogHelper();
    }

    public static EditTextDialogHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public interface InputListener {
        void positiveButton(String content);
    }

    public void showEdittextDialog(final Context mContext,boolean isNumber, final String title, final InputListener listener) {
        final EditSureCancelDialog dialogEditSureCancel = new EditSureCancelDialog(mContext);
        dialogEditSureCancel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //把当前window背景设置为透明色
        if (isNumber) {
            // Only the numeric case changes the input type; otherwise the edit text keeps whatever
            // type the dialog gives it.
            dialogEditSureCancel.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        dialogEditSureCancel.setTitle(title);
        dialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read and trimmed before the field is cleared, so "  42 " reaches the
                // listener as "42" and blank input arrives as an empty string.
                listener.positiveButton(dialogEditSureCancel.getEditText().getText().toString().trim());
                dialogEditSureCancel.getEditText().setText("");
                dialogEditSureCancel.cancel();
            }
        });
        dialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEditSureCancel.cancel();
            }
        });
        dialogEditSureCancel.show();
    }


}
