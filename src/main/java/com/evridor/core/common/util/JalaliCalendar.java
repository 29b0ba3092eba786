package com.evridor.core.common.util;

/**
 * Conversion between Gregorian and Jalali (solar hijri) dates, as CalendarDateUtil, TimeUtilKt and
 * the report mappers call it: months are 0-based in both directions (CalendarDateUtil passes
 * Calendar.MONTH in and adds one to what comes back), days are 1-based. Written from its callers.
 */
public final class JalaliCalendar {
    private static final int[] gregorianDaysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] jalaliDaysInMonth = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    private JalaliCalendar() {
    }

    /** A Jalali year is leap when its place in the 33-year cycle is one of these eight. */
    public static boolean isLeepYear(int year) {
        int r = year % 33;
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    public static YearMonthDate gregorianToJalali(YearMonthDate gregorian) {
        if (gregorian.getMonth() > 11 || gregorian.getMonth() < 0) {
            throw new IllegalArgumentException("month " + gregorian.getMonth());
        }
        int gy = gregorian.getYear() - 1600;
        int gDayNo = 365 * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400;
        for (int i = 0; i < gregorian.getMonth(); ++i) {
            gDayNo += gregorianDaysInMonth[i];
        }
        int year = gregorian.getYear();
        if (gregorian.getMonth() > 1 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
            ++gDayNo;
        }
        gDayNo += gregorian.getDate() - 1;
        // Day 79 after 1 January 1600 is 1 Farvardin 979.
        int jDayNo = gDayNo - 79;
        int cycles = jDayNo / 12053;
        jDayNo %= 12053;
        int jy = 979 + 33 * cycles + 4 * (jDayNo / 1461);
        jDayNo %= 1461;
        if (jDayNo >= 366) {
            jy += (jDayNo - 1) / 365;
            jDayNo = (jDayNo - 1) % 365;
        }
        int jm = 0;
        while (jm < 11 && jDayNo >= jalaliDaysInMonth[jm]) {
            jDayNo -= jalaliDaysInMonth[jm];
            ++jm;
        }
        return new YearMonthDate(jy, jm, jDayNo + 1);
    }

    public static YearMonthDate jalaliToGregorian(YearMonthDate jalali) {
        if (jalali.getMonth() > 11 || jalali.getMonth() < 0) {
            throw new IllegalArgumentException("month " + jalali.getMonth());
        }
        int jy = jalali.getYear() - 979;
        int jDayNo = 365 * jy + (jy / 33) * 8 + (jy % 33 + 3) / 4;
        for (int i = 0; i < jalali.getMonth(); ++i) {
            jDayNo += jalaliDaysInMonth[i];
        }
        jDayNo += jalali.getDate() - 1;
        int gDayNo = jDayNo + 79;
        int gy = 1600 + 400 * (gDayNo / 146097);
        gDayNo %= 146097;
        boolean leap = true;
        if (gDayNo >= 36525) {
            gDayNo--;
            gy += 100 * (gDayNo / 36524);
            gDayNo %= 36524;
            if (gDayNo >= 365) {
                gDayNo++;
            } else {
                leap = false;
            }
        }
        gy += 4 * (gDayNo / 1461);
        gDayNo %= 1461;
        if (gDayNo >= 366) {
            leap = false;
            gDayNo--;
            gy += gDayNo / 365;
            gDayNo %= 365;
        }
        int gm = 0;
        while (gDayNo >= gregorianDaysInMonth[gm] + (gm == 1 && leap ? 1 : 0)) {
            gDayNo -= gregorianDaysInMonth[gm] + (gm == 1 && leap ? 1 : 0);
            ++gm;
        }
        return new YearMonthDate(gy, gm, gDayNo + 1);
    }

    public static final class YearMonthDate {
        private final int year;
        private final int month;
        private final int date;

        public YearMonthDate(int year, int month, int date) {
            this.year = year;
            this.month = month;
            this.date = date;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDate() {
            return date;
        }

        @Override
        public String toString() {
            return year + "/" + (month + 1) + "/" + date;
        }

        /** The date as year/month/day with month and day in two digits (1402/05/09). */
        public String toFullString() {
            return year + "/" + twoDigits(month + 1) + "/" + twoDigits(date);
        }

        /** The month and day only, in two digits each (05/09). */
        public String toMonthDayString() {
            return twoDigits(month + 1) + "/" + twoDigits(date);
        }

        private static String twoDigits(int value) {
            return value < 10 ? "0" + value : String.valueOf(value);
        }
    }
}
