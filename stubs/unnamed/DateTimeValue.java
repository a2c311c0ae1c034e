// Stand-in for the XMP library's date-time value: the fields of an ISO 8601 date with an optional zone.
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateTimeValue {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /** Nanoseconds. */
    public int fraction;
    public TimeZone timeZone;

    public void setMonth(int month) {
        this.month = Math.max(1, Math.min(month, 12));
    }

    public void setDay(int day) {
        this.day = Math.max(1, Math.min(day, 31));
    }

    public Calendar toCalendar() {
        GregorianCalendar calendar = new GregorianCalendar(timeZone != null ? timeZone : TimeZone.getDefault());
        calendar.clear();
        calendar.set(year, Math.max(month, 1) - 1, Math.max(day, 1), hour, minute, second);
        calendar.set(Calendar.MILLISECOND, fraction / 1000000);
        return calendar;
    }
}
