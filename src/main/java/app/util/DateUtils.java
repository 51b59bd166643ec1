/*
 * Helpers that read server timestamps shaped like yyyy-MM-ddTHH:mm:ss. timeAgo turns one into a
 * Persian "time ago" phrase. parseDate parses one into a Date. getDay, getMonth and getYear format
 * the parsed Date back into two- or four-digit strings. getJalaliDate and formatDate feed those
 * parts to JalaliCalendar. Parse failures are printed and yield an empty string or null rather
 * than an exception.
 */
package app.util;

import android.net.ParseException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Returns an empty string when the text does not parse.
     */
    public static String timeAgo(String timeDate) {
        Date createdAt = null;
        String time = "";
        try {
            createdAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(timeDate);

            Date now = new Date();

            // A timestamp in the future gives a negative difference, so it falls into the first
            // branch (the "few seconds ago" phrase).
            long diffInMs = now.getTime() - createdAt.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMs);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMs);
            long hours = TimeUnit.MILLISECONDS.toHours(diffInMs);
            long days = TimeUnit.MILLISECONDS.toDays(diffInMs);
            if (seconds < 60) time = "چند ثانیه پیش";
            else if (minutes < 60) time = minutes + " دقیقه پیش";
            else if (hours < 24) time = hours + " ساعت پیش";
            else if (days >= 7) {
                if (days >= 360)
                    time = (days / 360) + " سال پیش";
                else if (days >= 30)
                    time = (days / 30) + " ماه پیش";
                else time = (days / 7) + " هفته پیش";
            } else if (days < 7) time = days + " روز پیش";
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return time;

    }

    public static Date parseDate(String timeDate) {
        try {
            // The format uses the default locale, unlike timeAgo, which names Locale.getDefault
            // explicitly; null is returned on a parse failure.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(timeDate);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDay(String timeDate) {
        return (String) android.text.format.DateFormat.format("dd", parseDate(timeDate));

    }

    public static String getJalaliDate(String timeDate) {
        try {
            // The three fields each parse the same timestamp again. Any failure, including an
            // unparseable timestamp, is caught below and gives an empty string.
            int day = Integer.parseInt(getDay(timeDate));
            int month = Integer.parseInt(getMonth(timeDate));
            int year = Integer.parseInt(getYear(timeDate));
            JalaliCalendar calendar = new JalaliCalendar();
            calendar.setDate(year, month, day);
            return calendar.toString();

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return "";

    }

    /**
     * The Jalali date of a server timestamp, or an empty string when it cannot be read.
     */
    public static String formatDate(String timeDate) {
        return getJalaliDate(timeDate);
    }

    public static String getMonth(String timeDate) {
        return (String) android.text.format.DateFormat.format("MM", parseDate(timeDate));
    }

    public static String getYear(String timeDate) {
        return (String) android.text.format.DateFormat.format("yyyy", parseDate(timeDate));
    }
}
