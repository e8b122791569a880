package app.dft.vanchuyen.util;

import android.content.Context;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. The server exchanges times as "yyyy-MM-dd'T'HH:mm:ss"; the screens show
 * and pick dates as "dd/MM/yyyy" and times as "HH:mm".
 */
public class DateTimeUtils {
    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final String HOUR_FORMAT = "HH:mm";

    /**
     * Every pattern a time string is read with, most specific first: the server's forms, then the
     * forms the screens build ("dd/MM/yyyy HH:mm", "HH:mm dd/MM/yyyy", ...).
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm",
            "HH:mm:ss dd/MM/yyyy",
            "HH:mm dd/MM/yyyy",
            "dd/MM/yyyy",
            "MM/dd/yyyy hh:mm:ss a",
    };

    /**
     * Reads the string with the first pattern that consumes all of it, or returns null.
     */
    private static Date parse(String time) {
        if (time == null) return null;
        String s = time.trim();
        if (s.isEmpty()) return null;
        // A trailing "Z" or zone offset is ignored: times are taken as local.
        s = s.replaceAll("(Z|[+-]\\d{2}:?\\d{2})$", "");
        // Fractions of a second beyond milliseconds (e.g. ".1234567") are cut to three digits.
        s = s.replaceAll("(\\.\\d{3})\\d+$", "$1");
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(s, position);
            if (date != null && position.getIndex() == s.length()) {
                return date;
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        // The server format always uses ASCII digits; display patterns follow the device locale.
        Locale locale = SERVER_FORMAT.equals(pattern) ? Locale.US : Locale.getDefault();
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * A time in any known form, shown in the given pattern; "" when it can't be read.
     */
    public static String formatDateFromSever(String time, String outPattern) {
        Date date = parse(time);
        return date == null ? "" : format(date, outPattern);
    }

    /**
     * A time in any known form; the current time when it can't be read.
     */
    public static Date getAllDateType(String time) {
        Date date = parse(time);
        return date == null ? new Date() : date;
    }

    /**
     * A server time (e.g. a GPS point's time); the current time when it can't be read.
     */
    public static Date getServerDate(String time) {
        return getAllDateType(time);
    }

    /**
     * Today as "dd/MM/yyyy".
     */
    public static String getCurrentDate() {
        return format(new Date(), DATE_FORMAT);
    }

    /**
     * The current time of day as "HH:mm".
     */
    public static String getCurrentHour() {
        return format(new Date(), HOUR_FORMAT);
    }

    public static long getCurrentMilisecond() {
        return System.currentTimeMillis();
    }

    /**
     * Now, in the server's format.
     */
    public static String getCurrentFormatDateTime() {
        return format(new Date(), SERVER_FORMAT);
    }

    public static String getCurrentFormatDateTime(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * A picked time (e.g. "dd/MM/yyyy HH:mm") in the server's format; "" when it can't be read.
     */
    public static String reformatSeverTime(String time) {
        Date date = parse(time);
        return date == null ? "" : format(date, SERVER_FORMAT);
    }

    /**
     * This time tomorrow, in the server's format: the default closing time of a new bid.
     */
    public static String reformatSeverNowTimeAddOneDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return format(calendar.getTime(), SERVER_FORMAT);
    }

    /**
     * True when before is strictly earlier than after. False when before can't be read; an after
     * that can't be read (not set) sets no bound, e.g. the end of a porting job, which has no stop.
     */
    public static boolean validBeforeAfterTime(String before, String after) {
        Date first = parse(before);
        Date second = parse(after);
        return first != null && (second == null || first.before(second));
    }

    /**
     * Whole minutes from start to end; 0 when either can't be read.
     */
    public static long getGapMinuteFromDateTime(String start, String end) {
        Date first = parse(start);
        Date second = parse(end);
        if (first == null || second == null) return 0;
        return (second.getTime() - first.getTime()) / 60000L;
    }

    /**
     * Whole hours from start to end; 0 when either can't be read.
     */
    public static long getGapHourFromDateTime(String start, String end) {
        return getGapMinuteFromDateTime(start, end) / 60L;
    }

    /**
     * "time_left: 1 ngày 2 giờ 3 phút" until the given time, or exactly the bid_interested_4 text
     * (expired) once it has passed or when it can't be read.
     */
    public static String countTimeLeft(String time) {
        Context context = App.getAppContext();
        Date date = parse(time);
        long left = date == null ? 0 : date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return context.getString(R.string.bid_interested_4);
        }
        long minutes = left / 60000L;
        long days = minutes / (24 * 60);
        long hours = (minutes % (24 * 60)) / 60;
        minutes = minutes % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append(" ").append(context.getString(R.string.time_day)).append(" ");
        }
        if (days > 0 || hours > 0) {
            builder.append(hours).append(" ").append(context.getString(R.string.time_hour)).append(" ");
        }
        builder.append(minutes).append(" ").append(context.getString(R.string.time_minute));
        return context.getString(R.string.time_left) + ": " + builder.toString();
    }
}
