/*
 * Extends GregorianCalendar so that each call to set, setTimeInMillis or setTimeZone also
 * recomputes a cached Persian year, month and day from the current Gregorian fields. The static
 * converter gregorianToPersian turns a Gregorian date into a count of days. It then walks that
 * count through 33-year cycles, 4-year blocks, single years and the Persian month lengths. The
 * getters, the text method and the name method read only the cached fields, so they reflect the
 * last of those setter calls.
 */
package com.evridor.wepod.system.persianmaterialdatetimepicker.utils;

import monthnames.PersianMonthNames;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {
    private int persianDay;
    private int persianMonth;
    private int persianYear;
    private String separator = "/";
    /**
     * Month lengths for a common Gregorian year; gregorianToPersian adds the leap day separately.
     */
    private static int[] gregorianMonthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Persian month lengths for a common year; the month loop stops before the last entry, so a
     * 366th day lands there as day 30.
     */
    private static int[] persianMonthDays = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    static class PersianDate {
        private int day;
        private int month;
        private int year;

        PersianDate(int y, int m, int d) {
            this.year = y;
            this.month = m;
            this.day = d;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getYear() {
            return this.year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getDay() {
            return this.day;
        }

        public int getMonth() {
            return this.month;
        }

        public String toString() {
            return getYear() + "/" + getMonth() + "/" + getDay();
        }
    }

    private static PersianDate gregorianToPersian(PersianDate date) {
        if (date.getMonth() > 11 || date.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        // The year is rebased to 1600 and the day made 0-based; 1600 is divisible by 400, so the
        // leap test on the rebased year matches the real year. The passed object is modified.
        date.setYear(date.getYear() - 1600);
        date.setDay(date.getDay() - 1);
        int i;
        // Counts days since the 1600 base: 365 per year plus leap days by the 4/100/400 rule. The
        // floor calls act on int division that is already truncated. For 2000-01-01 this is
        // 400*365+100-4+1+0 = 146097.
        int gDayNo = ((((date.getYear() * 365) + ((int) Math.floor((double) ((date.getYear() + 3) / 4)))) - ((int) Math.floor((double) ((date.getYear() + 99) / 100)))) + ((int) Math.floor((double) ((date.getYear() + 399) / 400)))) + date.getDay();
        for (i = 0; i < date.getMonth(); i++) {
            gDayNo += gregorianMonthDays[i];
        }
        if (date.getMonth() > 1 && ((date.getYear() % 4 == 0 && date.getYear() % 100 != 0) || date.getYear() % 400 == 0)) {
            gDayNo++;
        }
        // Shifts to the Persian start, then splits off 33-year cycles of 12053 days and 4-year
        // blocks of 1461 days; 146018 gives 12 cycles, so year 1375, with 1382 days left over.
        int pDayNo = (gDayNo - 79);
        int pNp = (int) Math.floor((double) (pDayNo / 12053));
        pDayNo %= 12053;
        int pYear = ((pNp * 33) + 979) + ((pDayNo / 1461) * 4);
        pDayNo %= 1461;
        // In each 4-year block the first year has 366 days and the others 365; 1382 becomes year
        // 1378, day index 286.
        if (pDayNo >= 366) {
            pYear += (int) Math.floor((double) ((pDayNo - 1) / 365));
            pDayNo = (pDayNo - 1) % 365;
        }
        // 286 passes six 31-day months and three 30-day months, leaving i=9 and 10, so the result
        // is 1378, month 9 (0-based), day 11.
        for (i = 0; i < 11 && pDayNo >= persianMonthDays[i]; i++) {
            pDayNo -= persianMonthDays[i];
        }
        return new PersianDate(pYear, i, pDayNo + 1);
    }

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
    }

    protected void updatePersianDate() {
        PersianDate persianDate = gregorianToPersian(new PersianDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)));
        this.persianYear = persianDate.year;
        this.persianMonth = persianDate.month;
        this.persianDay = persianDate.day;
    }

    public String getPersianDateText() {
        // The month is stored 0-based and shown plus one, so 2000-01-01 renders as 1378/10/11.
        return padTwoDigits(this.persianYear) +
                this.separator +
                padTwoDigits(getPersianMonth() + 1) +
                this.separator +
                padTwoDigits(this.persianDay);
    }

    public void set(int field, int value) {
        super.set(field, value);
        updatePersianDate();
    }

    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        updatePersianDate();
    }

    public void setTimeZone(TimeZone value) {
        super.setTimeZone(value);
        updatePersianDate();
    }

    public String toString() {
        String result = super.toString();
        // Drops the closing bracket that ends the superclass text, then appends the Persian date
        // and closes the bracket again.
        return result.substring(0, result.length() - 1) +
                ",PersianDate=" +
                getPersianDateText() +
                "]";
    }

    private String padTwoDigits(int number) {
        // Adds a zero only below 10: 5 becomes 05, and a four-digit year is unchanged.
        return (number < 10 ? "0" : "") + number;
    }

    public int getPersianDay() {
        return this.persianDay;
    }

    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int getPersianMonth() {
        return this.persianMonth;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String getPersianMonthName() {
        // persianMonth runs 0 to 11 from the converter and is used directly as the index.
        return PersianMonthNames.names[this.persianMonth];
    }

    public int getPersianYear() {
        return this.persianYear;
    }
}
