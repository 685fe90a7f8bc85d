package app.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the screens show and pick them.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The start of the given day; month is zero-based, as in Calendar and DatePicker.
     */
    public static Date createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * The date in the default locale's medium form, e.g. "Mar 5, 2025".
     */
    public static String formatDate(Date date) {
        return AppUtils.formatDateValue(date);
    }

    /**
     * A time in milliseconds, formatted as formatDate does.
     */
    public static String formatTimestamp(long timestamp) {
        return AppUtils.formatDate(timestamp);
    }
}
