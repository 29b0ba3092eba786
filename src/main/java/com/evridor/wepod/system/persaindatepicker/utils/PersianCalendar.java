/*
 * Extends GregorianCalendar with a cached Persian year, zero-based month and day. The cache is
 * recomputed from the Gregorian fields after set, setTimeInMillis and setTimeZone, and the
 * formatting methods read it. Two static routines do the arithmetic and pass data through a
 * mutable PersianDateParts holder. toPersian counts days from a Gregorian base year and splits
 * them into 33-year and 4-year Persian blocks. toGregorian reverses this through 400-, 100- and
 * 4-year Gregorian blocks, and setPersianDate uses it to store a Persian date as the Gregorian
 * one.
 */
package com.evridor.wepod.system.persaindatepicker.utils;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import calendar.PersianCalendarConstants;

public class PersianCalendar extends GregorianCalendar {


    /**
     * Cached Persian date, with the month zero-based like Calendar.MONTH; written by
     * updatePersianFields and read by every getter and formatter below.
     */
    private int persianYear , persianMonth , persianDay ;
    private String dateSeparator = "/";
    /**
     * Non-leap month lengths; each converter adds February's leap day itself.
     */
    private static int[] GREGORIAN_MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Persian month lengths with 29 for the last month; neither converter reads index 11, so in a
     * leap year the thirtieth day of the last month is simply what is left after eleven months.
     */
    private static int[] PERSIAN_MONTH_DAYS = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};


    public PersianCalendar() {
        super(TimeZone.getDefault(),Locale.getDefault());
    }

    /**
     * Adds one leading zero below ten, so 3 becomes "03" while 1396 is returned unchanged.
     */
    private String pad(int i){
        if(i<10)
            return "0"+i;
        else
            return String.valueOf(i);
    }

    /**
     * Converts a Gregorian year, zero-based month and day to Persian parts, shifting the passed
     * holder's year and day as it goes, so callers pass a fresh instance; 2017, 2, 21 traces to
     * 1396, 0, 1.
     */
    private static PersianDateParts toPersian(PersianDateParts gregorianDate){
        // Months outside -11..11 are rejected with IllegalArgumentException.
        if (gregorianDate.getMonth() > 11 || gregorianDate.getMonth() < -11)
            throw new IllegalArgumentException();

        int[] juMonthDay = PERSIAN_MONTH_DAYS;
        int[] gregorianMonthDay = GREGORIAN_MONTH_DAYS;
        // Counts years from 1600 and days from zero; 1600 is a multiple of 400, so the leap test
        // below gives the same answer on the shifted year as on the real one.
        gregorianDate.setYear(gregorianDate.getYear() - 1600);
        gregorianDate.setDay(gregorianDate.getDay() - 1);
        // Days before the shifted year: one leap day per earlier year divisible by 4, minus those
        // divisible by 100, plus those by 400; 417 gives 152205 + 105 - 5 + 2 = 152307.
        int gregorianDayOfYear = 365 * gregorianDate.getYear() + (int) Math.floor((gregorianDate.getYear() + 3) / 4) - (int) Math.floor((gregorianDate.getYear() + 99) / 100) + (int) Math.floor((gregorianDate.getYear() + 399) / 400);

        for (int i = 0; i < gregorianDate.getMonth(); i++) {
            gregorianDayOfYear += gregorianMonthDay[i];
        }
        // Adds February 29 only for March onward in a leap year; with 31 + 28 and day 20 the
        // example reaches 152386.
        if (gregorianDate.getMonth() > 1 && ((gregorianDate.getYear() % 4 == 0 && gregorianDate.getYear() % 100 != 0) || (gregorianDate.getYear() % 400 == 0))) {
            gregorianDayOfYear++;
        }

        gregorianDayOfYear += gregorianDate.getDay();
        // Removing the fixed 79-day offset leaves 152307 in the example.
        int juNumberOfdays = gregorianDayOfYear - 79;

        // 12053 = 33*365 + 8 days per 33-year block and 1461 = 4*365 + 1 per 4-year block; 152307
        // gives 12 blocks and 7671 left, then 5 four-year blocks, year 979 + 396 + 20 = 1395 with
        // 366 left.
        int juNumberOf2820Year = (int) Math.floor(juNumberOfdays / 12053);
        juNumberOfdays %= 12053;
        int juYear = 979 + (33 * juNumberOf2820Year) + (4 * (int) (Math.floor(juNumberOfdays / 1461)));
        juNumberOfdays %= 1461;

        // The first year of a 4-year block has 366 days, so past it one day is dropped and 365-day
        // years are counted; 366 becomes year 1396, day 0.
        if (juNumberOfdays >= 366) {
            juYear += (int) (Math.floor((juNumberOfdays - 1) / 365));
            juNumberOfdays = (juNumberOfdays - 1) % 365;
        }
        // Walks at most eleven months; day 0 stays in month 0 and is returned as day 1.
        int juMOnth = 0;
        for (int i = 0; i < 11; i++) {
            if (juNumberOfdays < juMonthDay[i])
                break;
            juMOnth++;
            juNumberOfdays -= juMonthDay[i];
        }

        return new PersianDateParts(juYear, juMOnth, juNumberOfdays + 1);
    }

    /**
     * Reverses toPersian for a Persian year, zero-based month and day, also shifting the passed
     * holder's year and day; 1396, 0, 1 traces back to 2017, 2, 21.
     */
    private static PersianDateParts toGregorian(PersianDateParts persianDate){
        if (persianDate.getMonth() > 11 || persianDate.getMonth() < -11) {
            throw new IllegalArgumentException();
        }
        int[] juMonthDay = PERSIAN_MONTH_DAYS;

        persianDate.setYear(persianDate.getYear() - 979);
        persianDate.setDay(persianDate.getDay() - 1);

        // Days before the year: 8 leap days per full 33-year block plus one per 4 years inside it;
        // 417 gives 152205 + 96 + 6 = 152307, and the 79-day offset below makes 152386.
        int gregorianDayOfYear = 365 * persianDate.getYear() + ((int) (persianDate.getYear() / 33)) * 8 + ((int) Math.floor(((persianDate.getYear() % 33) + 3) / 4));
        for (int i = 0; i < persianDate.getMonth(); i++) {
            gregorianDayOfYear += juMonthDay[i];
        }
        gregorianDayOfYear += persianDate.getDay() + 79;

        // In the example this gives one block, year 2000, with 6289 days left.
        int gregorianNumberOf400Year = 1600 + 400 * ((int) Math.floor(gregorianDayOfYear / 146097));  /* 146097 = 365*400 + 400/4 - 400/100 + 400/400 */
        gregorianDayOfYear = gregorianDayOfYear % 146097;

        // The first year of a 400-year block is leap; cleared when the count lands in a non-leap
        // year.
        boolean leapGregorian = true;
        // Later centuries have one leap day fewer and begin with a non-leap year; the decrement
        // and the matching increment keep the 4-year split below aligned.
        if (gregorianDayOfYear >= 36525) /* 36525 = 365*100 + 100/4 */ {
            gregorianDayOfYear--;
            gregorianNumberOf400Year += 100 * ((int) Math.floor(gregorianDayOfYear / 36524));  /* 36524 = 365*100 + 100/4 - 100/100 */
            gregorianDayOfYear %= 36524;
            if (gregorianDayOfYear < 365)
                leapGregorian = false;
            else
                gregorianDayOfYear++;
        }


        // The example's 6289 gives 4 blocks, year 2016, 445 left; since that is at least 366, it
        // becomes 2017, day 79, non-leap.
        gregorianNumberOf400Year += 4 * ((int) Math.floor(gregorianDayOfYear / 1461));
        gregorianDayOfYear %= 1461;

        if (gregorianDayOfYear >= 366) {
            leapGregorian = false;
            gregorianDayOfYear--;
            gregorianNumberOf400Year += (int) Math.floor(gregorianDayOfYear / 365);
            gregorianDayOfYear %= 365;
        }
        int i = 0;
        // Subtracts month lengths, with February one longer in leap years; 79 minus 31 and 28
        // leaves 20 in month 2, returned as day 21.
        while (gregorianDayOfYear >= GREGORIAN_MONTH_DAYS[i] + ((i == 1 && leapGregorian) ? 1 : 0)) {
            gregorianDayOfYear -= GREGORIAN_MONTH_DAYS[i] + ((i == 1 && leapGregorian) ? 1 : 0);
            i++;
        }
        return new PersianDateParts(gregorianNumberOf400Year, i, (gregorianDayOfYear + 1));
    }

    /**
     * Delegates to GregorianCalendar, so the Persian cache and separator take no part in equality;
     * hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    /**
     * Reads the current Gregorian year, zero-based month and day and overwrites all three cached
     * Persian fields.
     */
    protected void updatePersianFields() {
        PersianDateParts persianDate = PersianCalendar.toPersian(new PersianDateParts(this.get(YEAR), this.get(MONTH), this.get(DAY_OF_MONTH)));
        this.persianYear = persianDate.getYear();
        this.persianMonth = persianDate.getMonth();
        this.persianDay = persianDate.getDay();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    //return persian day of month
    public int getPersianDay(){return this.persianDay;}


    //return to for example : شنبه 11 فروردین 1396
    public String getFullDateString(){
        // Builds weekday, two-digit day, month name and year, separated by two spaces.
        StringBuilder date = new StringBuilder();
        date.append(getWeekdayName());
        date.append("  "+pad(persianDay)+"  ");
        date.append(getPersianMonthName());
        date.append("  "+persianYear);
        return date.toString();
    }

    //return month of current persian date
    public int getPersianMonth(){
        return this.persianMonth;
    }


    public String getPersianMonthName(){
        // Indexes the constants array directly with the zero-based month.
        return PersianCalendarConstants.persianMonthNames[this.persianMonth];
    }

    //return the date as year/month/day, joined by the date separator
    public String getNumericDateString(){
        // Adds one to the zero-based month, giving "1396/01/01" with the default separator.
        return pad(this.persianYear) + this.dateSeparator + pad(this.getPersianMonth() + 1) + this.dateSeparator + pad(this.persianDay);
    }

    public String getWeekdayName(){
        // Maps the Calendar weekday onto a Saturday-first array: Saturday is index 0 and Friday
        // index 6.
        String[] weekdayArray = PersianCalendarConstants.persianWeekDays;
        String weekdayName;
        switch(this.get(GregorianCalendar.DAY_OF_WEEK)){
            case GregorianCalendar.SATURDAY:weekdayName = weekdayArray[0];break;
            case GregorianCalendar.SUNDAY:weekdayName = weekdayArray[1];break;
            case GregorianCalendar.MONDAY:weekdayName = weekdayArray[2];break;
            case GregorianCalendar.TUESDAY:weekdayName = weekdayArray[3];break;
            case GregorianCalendar.WEDNESDAY:weekdayName = weekdayArray[4];break;
            case GregorianCalendar.THURSDAY:weekdayName = weekdayArray[5];break;
            case GregorianCalendar.FRIDAY:weekdayName = weekdayArray[6];break;
            default:weekdayName = weekdayArray[6];break;
        }
        return weekdayName;
    }

    public int getPersianYear(){return this.persianYear;}

    @Override
    public void set(int field, int value) {
        // The inherited write must happen first so that updatePersianFields reads the new
        // Gregorian value.
        super.set(field, value);
        this.updatePersianFields();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        this.updatePersianFields();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        super.setTimeZone(timeZone);
        this.updatePersianFields();
    }

    @Override
    public String toString() {
        // Drops the closing bracket of the inherited text, appends the Persian date, then closes
        // again.
        String string = super.toString();
        StringBuilder persianDate = new StringBuilder(string.substring(0,string.length()-1));
        persianDate.append(",PersianDate=");
        persianDate.append(this.getNumericDateString());
        persianDate.append("]");
        return persianDate.toString();
    }

    /**
     * Expects a zero-based month; the inherited three-argument set writes year, month and day
     * through the overridden set, so the cached fields are recomputed from the stored Gregorian
     * date.
     */
    public void setPersianDate(int year, int month, int day) {
        this.persianYear = year;
        this.persianMonth = month + 1;
        this.persianDay = day;
        PersianDateParts gregorianDate = PersianCalendar.toGregorian(new PersianDateParts(year, month, day));
        this.set(gregorianDate.getYear(), gregorianDate.getMonth(), gregorianDate.getDay());
    }




    /**
     * Mutable year, zero-based month and day shared as input and output by both converters; there
     * is no month setter because neither converter shifts the month.
     */
    static class PersianDateParts{
        private int year;
        private int month;
        private int day;

        PersianDateParts(int year, int month, int day) {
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

        /**
         * Prints the raw fields, with the month still zero-based.
         */
        @Override
        public String toString() {
            return this.getYear()+"/"+this.getMonth()+"/"+this.getDay();
        }
    }
}
