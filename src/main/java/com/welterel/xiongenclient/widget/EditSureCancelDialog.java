/*
 * Input dialog with its own layout. The constructor sets the layout and finds the four views.
 * Callers then set the title, wire the two buttons and read the EditText.
 */
package com.welterel.xiongenclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.welterel.xiongenclient.R;

/**
 * Dialog with a title, one EditText and sure/cancel buttons. The caller sets the click listeners
 * on getSureView() and getCancelView().
 */
public class EditSureCancelDialog extends Dialog {

    private TextView mTvTitle;
    private EditText mEditText;
    private TextView mTvSure;
    private TextView mTvCancel;

    public EditSureCancelDialog(Context context) {
        super(context);
        // Must come before setContentView; the layout draws its own title in tv_title instead of
        // the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_sure_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mEditText = findViewById(R.id.et_content);
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * No listener is set here, so a tap does nothing until the caller adds one, and the dialog
     * closes only when the caller dismisses it.
     */
    public TextView getSureView() {
        return mTvSure;
    }

    public TextView getCancelView() {
        return mTvCancel;
    }
}
