// Small stand-in for the FlycoDialog library (com.flyco.dialog), written for this project: only
// the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a coloured title bar over a list of entries; a tap on an entry goes to the
 * OnOperItemClickL.
 */
public class NormalListDialog extends Dialog {

    private final List<DialogMenuItem> contents;
    private String title = "提示";
    private int titleBgColor = Color.parseColor("#303030");
    private float titleTextSizeSp = 16.5f;
    private float cornerRadiusDp = 5;
    private LayoutAnimationController layoutAnimation;
    private boolean dimEnabled = true;
    private OnOperItemClickL onOperItemClickL;

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> contents) {
        super(context);
        this.contents = contents;
    }

    public NormalListDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public NormalListDialog titleTextSize_SP(float sizeSp) {
        titleTextSizeSp = sizeSp;
        return this;
    }

    public NormalListDialog cornerRadius(float radiusDp) {
        cornerRadiusDp = radiusDp;
        return this;
    }

    /** Animation for the entries as the list first shows; null for none. */
    public NormalListDialog layoutAnimation(LayoutAnimationController animation) {
        layoutAnimation = animation;
        return this;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public NormalListDialog dimEnabled(boolean enabled) {
        dimEnabled = enabled;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float radius = dp(cornerRadiusDp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable rootBg = new GradientDrawable();
        rootBg.setColor(Color.WHITE);
        rootBg.setCornerRadius(radius);
        root.setBackground(rootBg);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSizeSp);
        int padding = (int) dp(10);
        titleView.setPadding((int) dp(18), padding, 0, padding);
        GradientDrawable titleBg = new GradientDrawable();
        titleBg.setColor(titleBgColor);
        titleBg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        titleView.setBackground(titleBg);
        root.addView(titleView);

        List<String> names = new ArrayList<>();
        for (DialogMenuItem item : contents) {
            // Only the text reaches the list in this stub, so mResId is ignored. FlycoDialog's
            // list shows the icon beside the text whenever the id is not 0.
            names.add(item.mOperName);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setLayoutAnimation(layoutAnimation);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(listView);

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
