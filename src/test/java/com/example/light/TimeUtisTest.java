/*
 * Plain JUnit with no Robolectric, covering TimeUtis' pure helpers: remaining-time text, the date
 * and stamp round trip and its failures, weekday names, unit differences between two second
 * stamps, and date formatting.
 */
package com.example.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.GregorianCalendar;

import org.junit.Test;

public class TimeUtisTest {

    @Test
    public void dateRules() throws ParseException {
        long now = System.currentTimeMillis();
        // The extra 30 s keeps the time that passes before the call from cutting the minutes one
        // short; for example, 3600 s plus 30 s gives 1小时0分钟.
        assertEquals("1小时0分钟", TimeUtis.getTimeNum(now + 3600_000L + 30_000L));
        assertEquals("2小时5分钟", TimeUtis.getTimeNum(now + 7500_000L + 30_000L));
        assertEquals("0小时59分钟", TimeUtis.getTimeNum(now + 3540_000L + 30_000L));

        // Round trip in yyyy-MM-dd HH:mm:ss through a leap day. A slash-separated date throws
        // ParseException, and a stamp that is not a number throws NumberFormatException.
        assertEquals("2020-02-29 13:45:07", TimeUtis.stampToDate(TimeUtis.dateToStamp("2020-02-29 13:45:07")));
        try {
            TimeUtis.dateToStamp("2020/02/29");
            fail();
        } catch (ParseException expected) {
        }
        try {
            TimeUtis.stampToDate("abc");
            fail();
        } catch (NumberFormatException expected) {
        }

        assertEquals("星期天", TimeUtis.getWeek(new GregorianCalendar(2024, 0, 7).getTime()));
        assertEquals("星期六", TimeUtis.getWeek(new GregorianCalendar(2024, 0, 6).getTime()));

        long day = 24 * 60 * 60;
        // Arguments are in seconds: the second is subtracted from the first and the result is
        // truncated. So 29 days give 4 weeks, 3 days plus 59 s give 3, and 0 minus (90 days plus 5
        // s) gives -3 months.
        assertEquals(2, TimeUtis.getyear(2 * 365 * day + day, 0));
        assertEquals(-3, TimeUtis.getmonth(0, 3 * 30 * day + 5));
        assertEquals(4, TimeUtis.getweek(29 * day, 0));
        assertEquals(3, TimeUtis.getday(3 * day + 59, 0));
        assertEquals(25, TimeUtis.gethour(day + 3600, 0));
        assertEquals(90, TimeUtis.getminute(5400, 0));

        // A null date gives an empty string rather than throwing.
        assertEquals("", TimeUtis.dateFormat(null));
        assertEquals("2024-01-07", TimeUtis.dateFormat(new GregorianCalendar(2024, 0, 7).getTime()));
    }
}
