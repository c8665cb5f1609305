// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: only the members the app calls.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker shown with the system DatePickerDialog, followed by a TimePickerDialog when
 * the type asks for hours or minutes; the chosen moment goes to the OnTimeSelectListener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** The moment the picker opens at. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        // The date dialog always opens, whatever the year, month and day flags say, unlike the
        // library, which shows only the wheels that type selects.
        DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                date.set(year, month, dayOfMonth);
                // type: year, month, day, hours, minutes, seconds
                if (builder.type[3] || builder.type[4]) {
                    showTime();
                } else {
                    builder.listener.onTimeSelect(date.getTime(), null);
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setCustomTitle(titleView());
        dialog.getWindow().setGravity(builder.gravity);
        dialog.show();
    }

    private void showTime() {
        TimePickerDialog dialog = new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                builder.listener.onTimeSelect(date.getTime(), null);
            }
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true);
        dialog.setCustomTitle(titleView());
        dialog.getWindow().setGravity(builder.gravity);
        dialog.show();
    }

    private TextView titleView() {
        TextView title = new TextView(builder.context);
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setBackgroundColor(builder.titleBgColor);
        return title;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String titleText = "";
        private boolean[] type = {true, true, true, true, true, true};
        private int titleBgColor = 0xFFF5F5F5;
        private int titleColor = 0xFF000000;
        private int gravity = android.view.Gravity.BOTTOM;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** Which of year, month, day, hours, minutes, seconds are picked. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        /**
         * Kept for the call; the system dialogs' own buttons sit on the dialog body, not on the
         * coloured title bar, so they keep their colour.
         */
        public Builder setSubmitColor(int color) {
            return this;
        }

        /** Kept for the call, as setSubmitColor. */
        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
