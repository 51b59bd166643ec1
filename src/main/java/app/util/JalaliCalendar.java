/*
 * Converts a Gregorian date into a Jalali year, month and day using integer day counts, and keeps
 * the result in fields that toString formats. setDate must run first, or toString prints
 * "0000/00/00".
 */
package app.util;

import java.util.Locale;

/**
 * Turns a Gregorian date into the Persian (Jalali) calendar; toString gives "yyyy/MM/dd", e.g.
 * 2024-03-20 gives "1403/01/01".
 */
public class JalaliCalendar {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int year;
    private int month;
    private int day;

    /**
     * Takes a Gregorian date, month 1 to 12.
     */
    public void setDate(int gregorianYear, int gregorianMonth, int gregorianDay) {
        int gy2 = gregorianMonth > 2 ? gregorianYear + 1 : gregorianYear;
        long days = 355666 + 365L * gregorianYear + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gregorianDay + DAYS_BEFORE_MONTH[gregorianMonth - 1];
        // Traced for 2024-03-20: days is 1094997, giving 90 blocks of 12053 days (jy 1375) and a
        // remainder of 10227, then exactly 7 blocks of 1461 (jy 1403) and days 0, so the result is
        // month 1, day 1.
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        if (days < 186) {
            // The first six months have 31 days each (186 days in all) and the rest have 30; e.g.
            // days 200 gives month 7, day 15.
            month = (int) (1 + days / 31);
            day = (int) (1 + days % 31);
        } else {
            month = (int) (7 + (days - 186) / 30);
            day = (int) (1 + (days - 186) % 30);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
