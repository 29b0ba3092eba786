package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.JalaliCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date members DigitalTransactionFilterViewModel calls for its default report range (written from
 * that caller; the V2 class itself stands nowhere). Dates are in the device's time zone.
 */
object DateFormatter {

    /** The start (00:00:00.000) of the day [daysBefore] days before today. */
    fun getStartDate(daysBefore: Int): Date = dayOf(daysBefore, 0, 0, 0, 0)

    /** The end (23:59:59.999) of the day [daysBefore] days before today; 0 is today. */
    fun getEndDate(daysBefore: Int): Date = dayOf(daysBefore, 23, 59, 59, 999)

    /** The server's date-time form, as view/fragments' UploadFileRepository and ThreadsUtil write it (yyyy-MM-dd'T'HH:mm:ss). */
    fun toApiFormat(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(date)

    /** The Jalali date of [date] as year/month/day, month 1-based (JalaliCalendar.YearMonthDate's form). */
    fun toJalali(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        return JalaliCalendar.gregorianToJalali(
            JalaliCalendar.YearMonthDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        ).toString()
    }

    /** Now, as the Jalali date and the time (year/month/day HH:mm:ss); ShareContentUtils names its screenshots by it. */
    fun getCurrentDateTime(): String =
        toJalali(Date()) + " " + SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Date())

    private fun dayOf(daysBefore: Int, hour: Int, minute: Int, second: Int, millis: Int): Date =
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -daysBefore)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, millis)
        }.time
}
