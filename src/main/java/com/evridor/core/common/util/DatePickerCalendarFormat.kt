package com.evridor.core.common.util

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The picked Jalali date as year, month and day joined by [separator], month and day two digits
 * ("1403/07/09" for "/"). Written from its callers (the deposit report's filter rows); in no file.
 */
fun DatePickerCalendar.format(separator: String): String =
    String.format(Locale.ENGLISH, "%d%s%02d%s%02d", year, separator, month, separator, day)

/** The Gregorian ISO-8601 date-time of the picked day's first second, as the report filters send it. */
fun toGregorianIsoStartOfDay(date: DatePickerCalendar, utc: Boolean): String = gregorianIso(date, utc, 0, 0, 0)

/** The Gregorian ISO-8601 date-time of the picked day's last second. */
fun toGregorianIsoEndOfDay(date: DatePickerCalendar, utc: Boolean): String = gregorianIso(date, utc, 23, 59, 59)

/**
 * The Jalali [date] at the given local time, converted to the Gregorian calendar and written as
 * yyyy-MM-ddTHH:mm:ss; with [utc] the moment is given in UTC with a trailing Z instead.
 */
private fun gregorianIso(date: DatePickerCalendar, utc: Boolean, hour: Int, minute: Int, second: Int): String {
    val gregorian = JalaliCalendar.jalaliToGregorian(JalaliCalendar.YearMonthDate(date.year, date.month - 1, date.day))
    val calendar = Calendar.getInstance()
    calendar.set(gregorian.year, gregorian.month, gregorian.date, hour, minute, second)
    if (utc) {
        calendar.timeInMillis // fixes the moment in the local zone before the fields are read in UTC
        calendar.timeZone = TimeZone.getTimeZone("UTC")
    }
    return String.format(
        Locale.ENGLISH, "%04d-%02d-%02dT%02d:%02d:%02d%s",
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
        if (utc) "Z" else ""
    )
}

/**
 * A Jalali date written year/month/day ("1403/07/09") in its long form, day, month name and year
 * ("9 مهر 1403"), as the PFM chart's tooltip shows it; the text as given when it is not such a date.
 */
fun convertLongJalaliDate(date: String): String {
    val parts = date.split("/").mapNotNull { it.trim().toIntOrNull() }
    if (parts.size < 3) return date
    return "${parts[2]} ${DatePickerCalendar(parts[0], parts[1], parts[2]).monthString} ${parts[0]}"
}

/** A Jalali year/month ("1403/07") as month name and year ("مهر 1403"); the text as given otherwise. */
fun convertLongJalaliYearMonth(date: String): String {
    val parts = date.split("/").mapNotNull { it.trim().toIntOrNull() }
    if (parts.size < 2) return date
    return "${DatePickerCalendar(parts[0], parts[1], 1).monthString} ${parts[0]}"
}
