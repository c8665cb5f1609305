// Small stand-in for the FlycoDialog library (com.flyco.dialog), written for this project: only
// the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Dialog with a title, a content text and two buttons, left "取消" and right "确定". A button
 * without a listener just closes the dialog.
 */
public class NormalDialog extends Dialog {

    /**
     * The title and the two button texts are fixed in this stub; in FlycoDialog they are only
     * defaults, which title() and btnText() can replace.
     */
    private final String title = "温馨提示";
    private String content = "";
    private final String[] btnTexts = {"取消", "确定"};
    private OnBtnClickL[] btnClickLs = new OnBtnClickL[0];

    private TextView contentView;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog content(String content) {
        this.content = content;
        if (contentView != null) contentView.setText(content);
        return this;
    }

    /** The listeners go to the buttons from left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        btnClickLs = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(15);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < btnTexts.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(btnTexts[i]);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < btnClickLs.length && btnClickLs[index] != null) {
                        btnClickLs[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
