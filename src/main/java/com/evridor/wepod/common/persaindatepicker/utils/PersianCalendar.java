/*
 * Keeps a Persian year, month and day in step with the Gregorian fields of a GregorianCalendar.
 * Each overridden mutator (set, setTimeInMillis, setTimeZone) lets the superclass change its state
 * first. It then calls updatePersianDate, which reads the Gregorian date, runs gregorianToPersian
 * and caches the three Persian fields. setPersianDate converts the other way through
 * persianToGregorian. The getters and format methods only read the cached fields, so they show the
 * date as of the last mutator call.
 */
package com.evridor.wepod.common.persaindatepicker.utils;

import persiandate.PersianDateNames;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {
    /**
     * Non-leap month lengths; both converters add February's extra day in leap years separately.
     */
    private static int[] gregorianMonthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * The last month is listed as 29 days, but the month loop in gregorianToPersian stops at index
     * 11, so a leap year's 366th day becomes day 30 of that month.
     */
    private static int[] persianMonthDays = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    /**
     * Read only by formatNumericDate.
     */
    private String separator = "/";
    private int persianDay;
    private int persianMonth;
    private int persianYear;

    public PersianCalendar() {
        super(TimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * Pads values below 10 to two digits, so 7 becomes "07" while 12 and 1378 are unchanged.
     */
    private String digit(int i) {
        return i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
    }

    // Converts a Gregorian date (0-based month) into a Persian date (0-based month).
    private static CalendarDate gregorianToPersian(CalendarDate gregorianCalendarDate) {
        // Months above 11 or below -11 throw IllegalArgumentException. The argument is then
        // changed in place (year minus 1600, day made 0-based), so callers pass a fresh
        // CalendarDate.
        if (gregorianCalendarDate.getMonth() > 11 || gregorianCalendarDate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        gregorianCalendarDate.setYear(gregorianCalendarDate.getYear() - 1600);
        gregorianCalendarDate.setDay(gregorianCalendarDate.getDay() - 1);
        // Counts days from the rebased year 0 to the start of this year: 365 per year plus one per
        // earlier leap year under the 4/100/400 rule. For 1 Jan 2000 the year is 400, giving
        // 146000 + 100 - 4 + 1 = 146097.
        int gYearDays = (gregorianCalendarDate.getYear() * 365) + (((int) Math.floor((double) ((gregorianCalendarDate.getYear() + 3) / 4))) - ((int) Math.floor((double) ((gregorianCalendarDate.getYear() + 99) / 100)))) + ((int) Math.floor((double) ((gregorianCalendarDate.getYear() + 399) / 400)));
        for (int i = 0; i < gregorianCalendarDate.getMonth(); i++) {
            gYearDays += gregorianMonthDays[i];
        }
        // Because 1600 is a multiple of 400, the rebased year has the same leap status as the real
        // year; the extra day counts only from March onward (index above 1).
        if (gregorianCalendarDate.getMonth() > 1 && ((gregorianCalendarDate.getYear() % 4 == 0 && gregorianCalendarDate.getYear() % 100 != 0) || gregorianCalendarDate.getYear() % 400 == 0)) {
            gYearDays++;
        }
        gYearDays += gregorianCalendarDate.getDay();
        // Shifts by a fixed 79 days, then splits into 33-year cycles of 12053 days (33 × 365 + 8)
        // and 4-year blocks of 1461 days. In the example, 146018 days make 12 cycles with 1382
        // days left, so the year so far is 396 + 979 = 1375.
        int pYearDays = gYearDays - 79;
        int cycleDays = pYearDays % 12053;
        int birthPersianYear = ((pYearDays / 12053) * 33) + 979 + ((cycleDays / 1461) * 4);
        int dayOfYear = cycleDays % 1461;
        // The first year of each block has 366 days and later years 365. Here 1382 adds 3 years,
        // giving 1378 and day 286.
        if (dayOfYear >= 366) {
            birthPersianYear += (int) Math.floor((double) ((dayOfYear - 1) / 365));
            dayOfYear = (dayOfYear - 1) % 365;
        }
        int month;
        // Day 286 passes nine months (276 days), which gives month 9, day 11, shown 1-based as
        // 1378/10/11.
        for (month = 0; month < 11 && dayOfYear >= persianMonthDays[month]; month++) {
            dayOfYear -= persianMonthDays[month];
        }
        return new CalendarDate(birthPersianYear, month, dayOfYear + 1);
    }

    // Converts a Persian date (0-based month) into a Gregorian date (0-based month).
    private static CalendarDate persianToGregorian(CalendarDate persianCalendarDate) {
        if (persianCalendarDate.getMonth() > 11 || persianCalendarDate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        // Rebases the year on 979 and the day to 0-based in place, then counts 365 days per year,
        // 8 leap days per full 33-year cycle, and (r + 3) / 4 for the r years into the current
        // cycle. For 1378, month 9, day 11 this gives 145635 + 96 + 1 = 145732, plus 276 for the
        // nine earlier months.
        persianCalendarDate.setYear(persianCalendarDate.getYear() - 979);
        persianCalendarDate.setDay(persianCalendarDate.getDay() - 1);
        int pYearDays = (persianCalendarDate.getYear() * 365) + ((persianCalendarDate.getYear() / 33) * 8) + ((int) Math.floor((double) (((persianCalendarDate.getYear() % 33) + 3) / 4)));
        for (int i = 0; i < persianCalendarDate.getMonth(); i++) {
            pYearDays += persianMonthDays[i];
        }
        // In the example, adding the day and 79 gives 146097, one full 400-year Gregorian cycle,
        // so the year becomes 2000 with 0 days left.
        int gregorianDays = pYearDays + persianCalendarDate.getDay() + 79;
        int birthGregorianYear = ((gregorianDays / 146097) * 400) + 1600;
        gregorianDays %= 146097;
        int leap = 1;
        // The first century of a 400-year cycle has 36525 days and the others have 36524. In a
        // later century, a remainder under 365 falls in its first year, which is not a leap year.
        // Otherwise the increment adds the day missing from that century's 1460-day first block.
        if (gregorianDays >= 36525) {
            gregorianDays--;
            birthGregorianYear += (gregorianDays / 36524) * 100;
            gregorianDays %= 36524;
            if (gregorianDays >= 365) {
                gregorianDays++;
            } else {
                leap = 0;
            }
        }
        birthGregorianYear += (gregorianDays / 1461) * 4;
        gregorianDays %= 1461;
        // Only the first year of a 1461-day block has 366 days, so dates after it get no February
        // leap day.
        if (gregorianDays >= 366) {
            gregorianDays--;
            birthGregorianYear += gregorianDays / 365;
            gregorianDays %= 365;
            leap = 0;
        }
        // Day 0 in month 0 returns 1 January 2000 for the example.
        int month = 0;
        while (true) {
            int monthDays = gregorianMonthDays[month];
            if (gregorianDays < monthDays + (month == 1 ? leap : 0)) {
                return new CalendarDate(birthGregorianYear, month, gregorianDays + 1);
            }
            gregorianDays -= monthDays + (month == 1 ? leap : 0);
            month++;
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    protected void updatePersianDate() {
        // Calendar fields 1, 2 and 5 are YEAR, 0-based MONTH and DAY_OF_MONTH; the Persian month
        // comes back 0-based as well.
        CalendarDate calendarDate = gregorianToPersian(new CalendarDate(get(1), get(2), get(5)));
        this.persianYear = calendarDate.year;
        this.persianMonth = calendarDate.month;
        this.persianDay = calendarDate.day;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public int getPersianDay() {
        return this.persianDay;
    }

    public String formatLongDate() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getWeekdayName());
        stringBuilder.append("  ");
        stringBuilder.append(digit(this.persianDay));
        stringBuilder.append("  ");
        stringBuilder.append(getPersianMonthName());
        stringBuilder.append("  ");
        stringBuilder.append(this.persianYear);
        return stringBuilder.toString();
    }

    public int getPersianMonth() {
        return this.persianMonth;
    }

    public String getPersianMonthName() {
        return PersianDateNames.monthNames[this.persianMonth];
    }

    /**
     * Adds one to the stored 0-based month, so year 1378, month 9, day 11 formats as "1378/10/11".
     */
    public String formatNumericDate() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(digit(this.persianYear));
        stringBuilder.append(this.separator);
        stringBuilder.append(digit(getPersianMonth() + 1));
        stringBuilder.append(this.separator);
        stringBuilder.append(digit(this.persianDay));
        return stringBuilder.toString();
    }

    public String getWeekdayName() {
        // Field 7 is DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday. Saturday maps to index 0,
        // Sunday through Thursday to indexes 1–5, and Friday falls to the default, index 6.
        switch (get(7)) {
            case 1:
                return PersianDateNames.weekDayNames[1];
            case 2:
                return PersianDateNames.weekDayNames[2];
            case 3:
                return PersianDateNames.weekDayNames[3];
            case 4:
                return PersianDateNames.weekDayNames[4];
            case 5:
                return PersianDateNames.weekDayNames[5];
            case 7:
                return PersianDateNames.weekDayNames[0];
            default:
                return PersianDateNames.weekDayNames[6];
        }
    }

    @Override
    public void set(int field, int newTime) {
        super.set(field, newTime);
        updatePersianDate();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        updatePersianDate();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        // A new zone can move the local date, so the Persian fields are recomputed.
        super.setTimeZone(timeZone);
        updatePersianDate();
    }

    public int getPersianYear() {
        return this.persianYear;
    }

    @Override
    public String toString() {
        // Drops the superclass string's final closing bracket so the Persian date can be appended
        // inside it before the bracket is closed again.
        String gregorianValue = super.toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(gregorianValue.substring(0, gregorianValue.length() - 1));
        stringBuilder.append(",PersianDate=");
        stringBuilder.append(formatNumericDate());
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Stores the given values directly, with the month field incremented by one. The conversion
     * treats the passed month as 0-based, and the Gregorian result is applied through the
     * inherited three-argument set.
     */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth + 1;
        this.persianDay = persianDay;
        CalendarDate dateTime = persianToGregorian(new CalendarDate(persianYear, persianMonth, persianDay));
        set(dateTime.year, dateTime.month, dateTime.day);
    }

    /**
     * Mutable year/month/day holder passed into and out of the converters; only day and year have
     * setters, which the converters use to rebase their argument in place.
     */
    static class CalendarDate {
        private int day;
        private int month;
        private int year;

        CalendarDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getDay() {
            return this.day;
        }

        public int getMonth() {
            return this.month;
        }

        public int getYear() {
            return this.year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setYear(int year) {
            this.year = year;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getYear());
            stringBuilder.append("/");
            stringBuilder.append(getMonth());
            stringBuilder.append("/");
            stringBuilder.append(getDay());
            return stringBuilder.toString();
        }
    }
}
