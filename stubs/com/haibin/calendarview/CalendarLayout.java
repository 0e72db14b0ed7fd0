/*
 * Stand-in for the calendar view library's CalendarLayout (the library is not served here): a
 * plain vertical container for the calendar and what shows below it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Never collapses to a week on drag, as the library's CalendarLayout does.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
