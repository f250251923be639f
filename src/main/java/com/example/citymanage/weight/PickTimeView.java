/*
 * Stacks a date picker above a 24-hour time picker and combines the two into one timestamp.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a date and a time of day, starting at now.
 */
public class PickTimeView extends LinearLayout {
    private final DatePicker mDate;
    private final TimePicker mTime;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDate = new DatePicker(context);
        mTime = new TimePicker(context);
        mTime.setIs24HourView(true);
        addView(mDate);
        addView(mTime);
    }

    /** The picked moment, in milliseconds. */
    public long getTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months start at 0 like Calendar's, so they pass straight through. Seconds are
        // set to 0, but the millisecond field keeps its value from getInstance.
        calendar.set(mDate.getYear(), mDate.getMonth(), mDate.getDayOfMonth(), mTime.getHour(), mTime.getMinute(), 0);
        return calendar.getTimeInMillis();
    }
}
