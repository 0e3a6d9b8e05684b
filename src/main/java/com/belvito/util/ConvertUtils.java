/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and finds
 * the start of a day with Calendar.
 */
package com.belvito.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** The date in the pattern as milliseconds, or 0 when it does not parse. */
    public static long dateToTimestamp(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            // Each call builds its own formatter, since SimpleDateFormat is not thread-safe. parse
            // reads a leading match, so trailing text is ignored.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String timestampToData(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /** Local midnight of the day the time falls on. */
    public static long getStartTimeOfDay(long time) {
        // Calendar uses the phone's time zone, so the same instant can map to different midnights
        // on different phones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
