/*
 * Stand-in for the calendar view library's CalendarView (the library is not served here): the days
 * of the current month as cells in rows of a week, each marked day with its scheme text and
 * colour; a tap on a day selects it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String WEEK = "日一二三四五六";

    private final int year;
    private final int month;
    /** The cell of day d at index d - 1. */
    private final List<TextView> cells = new ArrayList<>();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        year = first.get(java.util.Calendar.YEAR);
        month = first.get(java.util.Calendar.MONTH) + 1;
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Only the current month is built, with no paging, unlike the library's view, which
        // scrolls between months.
        for (int i = -7; i < (blanks + days + 6) / 7 * 7; i++) {
            if ((i + 7) % 7 == 0) {
                row = new LinearLayout(context);
                row.setBaselineAligned(false);
                addView(row);
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            final int day = i - blanks + 1;
            if (i < 0) {
                cell.setText(WEEK.substring(i + 7, i + 8));
            } else if (day >= 1 && day <= days) {
                cells.add(cell);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // isClick is always true here and the tapped cell is not drawn as
                            // selected, unlike the library.
                            listener.onCalendarSelect(day(day), true);
                        }
                    }
                });
            }
        }
        setSchemeDate(new HashMap<String, Calendar>());
    }

    /** Marks the days whose Calendar.toString is a key of the map, and unmarks the others. */
    public void setSchemeDate(Map<String, Calendar> map) {
        for (int d = 1; d <= cells.size(); d++) {
            Calendar marked = map.get(day(d).toString());
            TextView cell = cells.get(d - 1);
            cell.setText(marked == null ? String.valueOf(d) : d + "\n" + marked.getScheme());
            cell.setBackgroundColor(marked == null ? 0 : marked.getSchemeColor());
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this, while the library calls it when a day
         * outside the set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
