/*
 * Drives MainActivity's calendar tab under Robolectric using today's real date. Before any note,
 * the header shows this year and month/day, today's cell holds only its number, and img_2 is
 * visible. Once a note exists for today and the activity has paused and resumed, today's cell
 * gains a second line and rili_recycle replaces img_2. Tapping another day swaps them back, and
 * tapping today again shows the list.
 */
package com.example.light;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.light.activity.MainActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void marksDaysWithNotesAndListsATappedDay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screens.click(activity.findViewById(R.id.tab_two));
        int today = TimeUtis.getday();
        // A day of this month that is never today: day 1, or day 2 when today is the 1st.
        int other = today == 1 ? 2 : 1;
        assertEquals(TimeUtis.getyear() + "", text(activity, R.id.tv_year));
        assertEquals(TimeUtis.getmonth() + "月" + today + "日", text(activity, R.id.tv_month_day));
        assertEquals(String.valueOf(today), day(activity, today).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_2).getVisibility());

        Screens.note(TimeUtis.getCurrentDateString(), "生活", "早饭");
        // Screens.note writes straight to the database and posts no event, so the test pauses and
        // resumes the activity before it expects the mark.
        controller.pause().resume();
        Screens.idle();
        // A marked cell's text is the day number, a newline, then 记.
        assertEquals(today + "\n记", day(activity, today).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.img_2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rili_recycle).getVisibility());

        // The other day has no notes, so img_2 shows and the list hides.
        Screens.click(day(activity, other));
        assertEquals(TimeUtis.getmonth() + "月" + other + "日", text(activity, R.id.tv_month_day));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rili_recycle).getVisibility());
        Screens.click(day(activity, today));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rili_recycle).getVisibility());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The calendar's cell of a day: the first cell after the weekday row whose text starts with it. */
    private static TextView day(MainActivity activity, int day) {
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        // Starts at child 1 to skip the weekday row and scans row by row, returning the first
        // match.
        for (int r = 1; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                // Compares only the first line of the text, so a marked cell such as 7 followed by
                // \n记 still matches day 7.
                if (cell.getText().toString().split("\n")[0].equals(String.valueOf(day))) {
                    return cell;
                }
            }
        }
        // Fails the test outright when no cell carries that day.
        throw new AssertionError("no cell for day " + day);
    }
}
