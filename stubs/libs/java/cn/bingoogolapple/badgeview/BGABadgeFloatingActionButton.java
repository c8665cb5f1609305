// Small stand-in for the BGABadgeView library (cn.bingoogolapple.badgeview), written for this
// project: only the members the app calls.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FloatingActionButton with a text badge (a red rounded label) drawn at its top right corner.
 */
public class BGABadgeFloatingActionButton extends FloatingActionButton {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    public BGABadgeFloatingActionButton(Context context) {
        this(context, null);
    }

    public BGABadgeFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Badge colours and the 10sp text size are fixed here, and no badge attributes are read
        // from attrs, while the library takes badge colours and sizes from those attributes.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void showTextBadge(String text) {
        badgeText = text;
        invalidate();
    }

    /** The badge's text, null while none is shown. */
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) return;
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + padding;
        float width = Math.max(height, textPaint.measureText(badgeText) + 2 * padding);
        float right = getWidth();
        float left = right - width;
        canvas.drawRoundRect(left, 0, right, height, height / 2, height / 2, badgePaint);
        canvas.drawText(badgeText, left + width / 2, height / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
