/*
 * Extends GregorianCalendar with a Persian calendar view computed from the parent's current year,
 * month and day. getDay, getMonth, getYear, getMonthName and formatPersianDate each call
 * updatePersianFields first. That method feeds the Gregorian fields through gregorianToPersian and
 * caches the result in year, month and day. setTimeInMillis and setTimeZone also refresh the
 * cache. The Persian month is 0-based like Calendar.MONTH, so formatPersianDate adds one and
 * getMonthName uses it directly as an array index.
 */
package com.evridor.dotinandroidlibrary.datetime.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import persiandate.PersianMonthNames;

/**
 * از این کلاس برای تبدیل تاریخ شمسی و میلادی استفاده می‌شود
 */

public class PersianCalendar extends GregorianCalendar {

    /**
     * Cached Persian date from the last updatePersianFields call; month runs 0 to 11.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Gregorian month lengths for a common year; gregorianToPersian adds the leap day separately.
     */
    private static int[] monthLengths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Persian month lengths used to split a day offset into month and day. The loop reads only
     * indexes 0 to 10, so the last month takes whatever days remain.
     */
    private static int[] leapMonthLengths = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    /**
     * Separator placed between year, month and day by formatPersianDate.
     */
    private String s = "/";

    /**
     * Plain year, month and day holder used both for the Gregorian input and for the Persian
     * result of gregorianToPersian. Month follows Calendar's 0-based numbering, and there is no
     * month setter.
     */
    static class PersianDate {

        private int year;
        private int month;
        private int day;

        PersianDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }


        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setYear(int year) {
            this.year = year;
        }

        @Override
        public String toString() {
            // Prints the month as stored, so it shows one lower than formatPersianDate does.
            return getYear() + "/" + getMonth() + "/" + getDay();
        }
    }

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * این متد برای تبدیل تاریخ میلادی به تاریخ شمسی استفاده می‌شود
     */

    private static PersianDate gregorianToPersian(PersianDate gregoriandate) {
        // Rejects months outside -11 to 11; Calendar.MONTH values 0 to 11 pass.
        if (gregoriandate.getMonth() > 11 || gregoriandate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        int days = 0;
        // Rebases the year on 1600. Since 1600 is a multiple of 400, the leap test below gives the
        // same answer for the rebased year as for the real one.
        gregoriandate.setYear(gregoriandate.getYear() - 1600);
        // Day becomes 0-based so it can be added as an offset.
        gregoriandate.setDay(gregoriandate.getDay() - 1);
        // Sums the months before the given one; for example, March (2) gives 31 + 28 = 59.
        for (int i = 0; i < gregoriandate.getMonth(); i++) {
            days += monthLengths[i];
        }
        // Adds the leap day only for months after February in a leap year.
        if (gregoriandate.getMonth() > 1 && ((gregoriandate.getYear() % 4 == 0 && gregoriandate.getYear() % 100 != 0) || (gregoriandate.getYear() % 400 == 0))) {

            days++;
        }

        int p1, p2, p3;
        // Ceiling divisions count the multiples of 4, 100 and 400 among the years before the
        // current one, which gives the Gregorian leap days so far.
        p1 = (int) Math.floor((gregoriandate.getYear() + 3) / 4);
        p2 = (int) Math.floor((gregoriandate.getYear() + 99) / 100);
        p3 = (int) Math.floor((gregoriandate.getYear() + 399) / 400);
        days += gregoriandate.getYear() * 365 + p1 - p2 + p3;
        days += gregoriandate.getDay() - 79;
        int np, npm = 0;
        // 12053 days equals 33 years of 365 days plus 8, matching the 33-year step in persianyear;
        // np counts whole cycles.
        np = (int) Math.floor(days / 12053);
        days %= 12053;

        int persianyear, persianmonth, persianday;
        // 1461 days is four 365-day years plus one, so each full block adds 4 years.
        persianyear = 979 + 33 * np + 4 * (int) Math.floor(days / 1461);
        days %= 1461;
        // In a four-year block the first year takes 366 days, and any offset past it is split into
        // 365-day years.
        if (days >= 366) {
            persianyear += (int) Math.floor((days - 1) / 365);
            days = (days - 1) % 365;
        }
        for (int i = 0; i < 11 && days >= leapMonthLengths[i]; i++) {
            days -= leapMonthLengths[i];
            npm = i + 1;
        }

        // Example for 21 March 2023 (2023, 2, 21): the rebased year is 423 and the month sum is
        // 59. Adding 423*365 + 106 - 5 + 2 and 20 - 79 gives 154498. np is 12, leaving 9862. The
        // year becomes 979 + 396 + 24 = 1399, leaving 1096, which yields year 1402 and 0 days. The
        // result is 1402, month 0, day 1.
        persianmonth = npm;
        persianday = days + 1;
        return new PersianDate(persianyear, persianmonth, persianday);
    }

    /**
     * Recomputes the cache from the parent's YEAR, MONTH and DAY_OF_MONTH, so each Persian read
     * reflects any set calls made before it.
     */
    protected void updatePersianFields() {
        PersianDate jdate = gregorianToPersian(new PersianDate(get(Calendar.YEAR), get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)));
        year = jdate.getYear();
        month = jdate.getMonth();
        day = jdate.getDay();
    }

    public String formatPersianDate() {
        updatePersianFields();
        // Adds one to the 0-based month, so 1402, 0, 1 gives "1402/01/01".
        return twoDigits(year) + s + twoDigits(getMonth() + 1) + s + twoDigits(day);
    }


    /**
     * The time and time zone overrides refresh the Persian fields after the parent applies the
     * change. set leaves them to be refreshed when a Persian getter reads them.
     */
    @Override
    public void set(int field, int value) {
        super.set(field, value);
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        updatePersianFields();
    }

    @Override
    public void setTimeZone(TimeZone timezone) {
        super.setTimeZone(timezone);
        updatePersianFields();
    }

    @Override
    public String toString() {
        // Drops the last character of the parent's text, the closing bracket in Calendar's format,
        // then closes it again after appending the Persian date.
        return super.toString().substring(0, super.toString().length() - 1) + ",PersianDate=" +
                formatPersianDate() + "]";
    }

    private String twoDigits(int n) {
        // Pads values below 10 with one zero, so 7 gives "07"; larger values pass unchanged.
        return (n < 10) ? "0" + n : String.valueOf(n);
    }

    public int getDay() {
        updatePersianFields();
        return day;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the parent's state, from which the Persian fields are
        // derived.
        return super.equals(o);
    }

    public int getMonth() {
        updatePersianFields();
        return month;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public String getMonthName() {
        updatePersianFields();
        // month is 0-based, so it indexes MONTH_NAMES directly.
        return PersianMonthNames.MONTH_NAMES[month];
    }

    public int getYear() {
        updatePersianFields();
        return year;
    }
}
