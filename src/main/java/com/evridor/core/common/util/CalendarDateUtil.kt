/*
 * Converts Gregorian date-time strings and epoch milliseconds into Jalali date, time, month-name
 * and season text, and back again, with JalaliCalendar doing the calendar arithmetic. Most entry
 * points parse their input with a SimpleDateFormat whose pattern and zone id come from decodeBytes
 * or decodeChars. They then pick an output zone through getTimeZone, which finds the instant
 * inside the date ranges held by TimeZoneConfigurationHolder. Null or empty input gives "" or 0 in
 * most functions, but getJalaliDateSeparatedValues and its zone-ignoring twin throw instead.
 * decodeChars and decodeBytes rebuild text at run time from the shared decodeKey and encodedChars
 * state, calling helpers that ReflectionCache finds with keys built by buildKeyString.
 */
package com.evridor.core.common.util

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharPermuter
import app.fetch.ReflectionCache
import app.fetch.SizeHolder
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.sign

/**
 * Seed for decodeChars: it is XORed with a constant before CharPermuter.permute, and it is also
 * passed unchanged as the third argument to the reflected per-character helper.
 */
private var decodeKey:Long = 60836563015436975L

/**
 * Shared character table for decodeBytes; each call maps the whole table through a reflected
 * helper and then keeps one slice of it.
 */
private var encodedChars:CharArray = charArrayOf()

/**
 * Step table read by buildKeyString; every shown caller passes stepMask 0, so that loop never
 * reads it.
 */
private val emptyBytes = byteArrayOf()

/**
 * Only used combined with 0x12 by bitwise or (36 or 18 = 54) to form an offsetN for
 * buildKeyString.
 */
private const val maskBase = 36

/**
 * Returns the Jalali time, a decoded piece, the separator, another decoded piece and the Jalali
 * date, joined in that order; null or empty input gives "". Both halves come from the same input
 * string, and each half resolves its own zone through getTimeZone.
 */
fun getPersianDateTime(date: String?, separator: String = decodeBytes(false, byteArrayOf(), intArrayOf()).intern()): String {
    return if (!date.isNullOrEmpty()) {
        // getPersianDate has no catch, so a non-empty string that does not parse makes this
        // function throw, even though getPersianTime on the next line would have returned "".
        val perDate = getPersianDate(date)
        val perTime = getPersianTime(date)
        "$perTime${decodeChars(charArrayOf(), 1-View.MeasureSpec.getSize(0)).intern()}$separator${decodeChars(charArrayOf(), 1-(android.os.Process.myTid() shr 22)).intern()}$perDate"
    }
    else "" }

/**
 * Parses the string in a fixed zone and reformats it, with a second pattern, in the zone that
 * getTimeZone chose for that instant; any exception gives "".
 */
fun getPersianTime(date: String?): String {
    return try {
        if (date != null && date != "") {
            // getTimeStamp parses the same string again and returns 0 when it fails, so an
            // unparsable date looks up the ranges at epoch 0 before the parse below throws.
            val myTimeZone = TimeZone.getTimeZone(getTimeZone(getTimeStamp(date)))
            val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
            val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
            // The parse zone is fixed so that a stored string means the same instant whatever the
            // device's default zone is.
            gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 1-TextUtils.getOffsetAfter("", 0)).intern())
            val convertedGregorianDate = gregorianDateFormat.parse(date)
            val jalaliFormatString = decodeBytes( false, byteArrayOf(), intArrayOf()).intern()
            val jalaliDateFormat = SimpleDateFormat(jalaliFormatString, Locale.ENGLISH)
            jalaliDateFormat.timeZone = myTimeZone
            // DateFormat.format(Object) accepts only a Date or a Number, so the String fallback
            // would raise IllegalArgumentException, which the catch below turns into "".
            jalaliDateFormat.format(convertedGregorianDate ?: "")
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Follows the same path as getPersianTime; only the output pattern differs. It is declared String?
 * but every branch returns a non-null string, and getDateTimeLong appends its result.
 */
fun getPersianHourMinute(date: String?): String? {
    return try {
        if (date != null && date != "") {
            val myTimeZone = TimeZone.getTimeZone(getTimeZone(getTimeStamp(date)))
            val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
            val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
            gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 1-(ViewConfiguration.getTouchSlop() shr 8)).intern())
            val convertedGregorianDate = gregorianDateFormat.parse(date)
            // The only difference from getPersianTime: reverse is true in this decode call.
            val jalaliFormatString = decodeBytes( true, byteArrayOf(), intArrayOf()).intern()
            val jalaliDateFormat = SimpleDateFormat(jalaliFormatString, Locale.ENGLISH)
            jalaliDateFormat.timeZone = myTimeZone
            jalaliDateFormat.format(convertedGregorianDate ?: "")
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}



/**
 * Parses in a fixed zone, then reads year, month and day in the configured zone for that instant,
 * so a time near midnight can land on a different Jalali day depending on the configuration.
 * Calendar.MONTH is zero-based and is passed through unchanged: a reading of 20 March gives
 * YearMonthDate(year, 2, 20) before conversion.
 */
fun getJalaliDateSeparatedValues(date: String?): JalaliCalendar.YearMonthDate {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    // Null, empty or unparsable input gives timestamp 0 here, so the zone lookup uses epoch 0.
    val myTimeZone = TimeZone.getTimeZone(getTimeZone(getTimeStamp(date)))
    gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), -android.os.Process.getGidForName("")).intern())
    val instanceCal = Calendar.getInstance(myTimeZone)
    // Null becomes "", and parsing "" throws ParseException, so nothing here returns an empty
    // result; the exception reaches the caller.
    instanceCal.time = gregorianDateFormat.parse(date ?: "")!!
    val year = instanceCal.get(Calendar.YEAR)
    val month = instanceCal.get(Calendar.MONTH)
    val day = instanceCal.get(Calendar.DAY_OF_MONTH)
    return JalaliCalendar.gregorianToJalali(JalaliCalendar.YearMonthDate(year, month, day))
}


/**
 * Same conversion as getJalaliDateSeparatedValues, but parsing and reading both use the device's
 * default zone, so no configured range is consulted; the month is still zero-based, and bad input
 * still throws.
 */
fun getJalaliDateSeparatedValuesTimeZoneIgnored(date: String?): JalaliCalendar.YearMonthDate {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    gregorianDateFormat.timeZone = TimeZone.getDefault()
    val instanceCal = Calendar.getInstance()
    instanceCal.time = gregorianDateFormat.parse(date ?: "")!!
    val year = instanceCal.get(Calendar.YEAR)
    val month = instanceCal.get(Calendar.MONTH)
    val day = instanceCal.get(Calendar.DAY_OF_MONTH)
    return JalaliCalendar.gregorianToJalali(JalaliCalendar.YearMonthDate(year , month , day))
}


/**
 * Null or empty gives ""; any other string goes through getJalaliDateSeparatedValues without a
 * catch, so parse errors reach the caller.
 */
fun getPersianDate(date: String?): String {
    return if (date != null && date.isNotEmpty()) {
        getJalaliDateSeparatedValues(date).toFullString()
    } else ""
}

/** The receiver form of [getPersianDate] that Kotlin callers use. */
@JvmName("toPersianDate")
fun String?.getPersianDate(): String = getPersianDate(this)

/** The receiver forms of [getPersianDateTime] that Kotlin callers use (its separator default when none is given). */
@JvmName("toPersianDateTime")
fun String?.getPersianDateTime(): String = getPersianDateTime(this)

/**
 * Both receiver overloads share the JVM name toPersianDateTime; their JVM signatures differ by one
 * parameter, so they do not clash.
 */
@JvmName("toPersianDateTime")
fun String?.getPersianDateTime(separator: String): String = getPersianDateTime(this, separator)

/**
 * Zone-ignoring counterpart of getPersianDate: it reads the day in the device's default zone.
 */
fun getPersianDateTimeZoneIgnored(date: String?): String {
    return if (date != null && date.isNotEmpty()) {
        getJalaliDateSeparatedValuesTimeZoneIgnored(date).toFullString()
    } else ""
}

/**
 * Formats the current moment with getCurrentDateTime and parses it back, so today goes through the
 * same configured-zone lookup as any stored date.
 */
fun getCurrentPersianDate(): String {
    return getJalaliDateSeparatedValues(getCurrentDateTime()).toFullString()
}

/**
 * Only "" short-circuits; any other unparsable string throws from getJalaliDateSeparatedValues.
 */
fun getPersianMonthDay(date: String): String {
    return if(date == "") "" else getJalaliDateSeparatedValues(date).toMonthDayString()
}

/**
 * Months are one-based here and grouped into quarters 1–3, 4–6, 7–9 and 10–12. For example, (2, 3)
 * gives true and (3, 4) gives false; a null on either side gives false.
 */
fun areMonthsInSameSeason(month1: Int?, month2: Int?): Boolean {
    if(month1 != null && month2 != null){
        return if ((0 < month1 && month1 < 4) ) (0 < month2 && month2 < 4)
        else if ((4 <= month1 && month1 < 7) ) (4 <= month2 && month2 < 7)
        else if ((7 <= month1 && month1 < 10) ) (7 <= month2 && month2 < 10)
        else if ((10 <= month1 && month1 < 13) ) (10 <= month2 && month2 < 13)
        else {
            // Reached when month1 is 0, negative or above 12, whatever month2 is.
            false
        }
    }
    else return false

}

/**
 * Uses the same quarters as areMonthsInSameSeason; any month outside 1–9, including 0, negatives
 * and values above 12, gets the title used for 10–12.
 */
fun getSeasonTitle(month: Int): String {
    return if (0 < month && month < 4) decodeChars(charArrayOf(), 1-(ViewConfiguration.getEdgeSlop() shr 16)).intern()
    else if (4 <= month && month < 7) decodeChars(charArrayOf(), -TextUtils.indexOf("", '0')).intern()
    else if (7 <= month && month < 10) decodeChars(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()
    else decodeChars(charArrayOf(), View.combineMeasuredStates(0 , 0)+1).intern()
}

// number of days in a jalali month, taking leap years into account
fun getJalaliMonthLength(year: Int, month: Int) = (if (month == 12 && JalaliCalendar.isLeepYear(year)) 30
else {
    // The month is one-based here, so month 1 reads index 0; month 12 in a leap year bypasses the
    // table and gives 30.
    JalaliCalendar.jalaliDaysInMonth[month - 1]
})

/**
 * @return gives the timestamp of current time.
 */
fun getCurrentTimeStamp(): Long {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 1-(android.os.Process.getThreadPriority(0).plus(20).shr(6))).intern())

    // The result is the current epoch milliseconds, which carries no zone, so no formatter or zone
    // setting changes it.
    return Date(System.currentTimeMillis()).time
}

/**
 * Builds year, month name and day from the Jalali date text. It treats the first piece split from
 * toFullString as the day, the second as the month number and the third as the year. Any
 * exception, such as a split that yields fewer than three pieces, gives "".
 */
fun getDateStatement(date: String?): String {
    return if (date == null || date == "") ""
    else
        try {
            var age = getPersianDate(date)
            if (age == "") {
                ""
            } else {
                // Only the first 10 characters are split, so anything toFullString adds after the
                // date is dropped.
                if (age.length > 10) {
                    age = age.substring(0, 10)
                }
                val spiltText = age.split(Regex(decodeBytes(true, byteArrayOf(1), intArrayOf()).intern())).toTypedArray()
                val day = spiltText[0]
                val month = getPersianMonthName(spiltText[1])
                val year = spiltText[2]
                "$year${decodeChars(charArrayOf(), 1-(ViewConfiguration.getPressedStateDuration() shr 16)).intern()}$month${decodeChars(charArrayOf(), 1-TextUtils.getOffsetAfter("", 0)).intern()}$day"
            }
        } catch (e: Exception) {
            ""
        }
}

/**
 * Builds the same year, month name and day text as getDateStatement, then appends a decoded piece
 * and getPersianHourMinute, which parses the input again on its own.
 */
fun getDateTimeLong(date: String?): String {
    return try {
        if (date == "" || date == null) {
            ""
        } else {
            var age = getPersianDate(date)
            if (age == "") {
                ""
            } else {
                if (age.length > 10) {
                    age = age.substring(0, 10)
                }
                val spiltText = age.split(Regex(decodeBytes(true, byteArrayOf(1), intArrayOf()).intern())).toTypedArray()
                val day = spiltText[0]
                val month = getPersianMonthName(spiltText[1])
                val year = spiltText[2]
                val time = getPersianHourMinute(date)
                "$year${decodeChars(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern()}$month${decodeChars(charArrayOf(), (android.os.Process.myTid() shr 22)+1).intern()}$day${decodeBytes(false, byteArrayOf(), intArrayOf()).intern()}$time"
            }
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Accepts an Int or a numeric String holding a one-based month. Any other type, non-numeric text
 * or a number outside 1–12 gives null.
 */
fun getPersianMonthName(month: Any?): String? {
    // This initial 0 is always replaced by the when below, which either assigns a value or
    // returns.
    var monthNum = 0

    monthNum = when (month) {
        is Int -> month
        is String -> month.toIntOrNull() ?: return null
        else -> return null
    }

    return when (monthNum) {
        1 -> decodeBytes(false, byteArrayOf(), intArrayOf()).intern()
        2 -> decodeChars(charArrayOf(), TextUtils.indexOf("", "")+1).intern()
        3 -> decodeBytes(false, byteArrayOf(), intArrayOf()).intern()
        4 -> decodeChars(charArrayOf(), 1-TextUtils.getOffsetBefore("", 0)).intern()
        5 -> decodeChars(charArrayOf(), KeyEvent.keyCodeFromString("")+1).intern()
        6 -> decodeBytes(true, byteArrayOf(), intArrayOf()).intern()
        7 -> decodeChars(charArrayOf(), 1-ExpandableListView.getPackedPositionGroup(0L)).intern()
        8 -> decodeBytes(true, byteArrayOf(0, 0, 1, 1), intArrayOf()).intern()
        9 -> decodeChars(charArrayOf(), Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toInt()+1).intern()
        10 -> decodeChars(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte().toInt()).intern()
        11 -> decodeBytes(true, byteArrayOf(), intArrayOf()).intern()
        12 -> decodeBytes(false, byteArrayOf(), intArrayOf()).intern()
        else -> null
    }
}

/**
 * Yields a two-digit year followed by the month. substring(2) keeps the last two digits of a
 * four-digit year (1403 gives "03"), and the month is shifted from zero-based to one-based before
 * formatting. Any exception gives "".
 */
fun getPersianTwoDigitDateWithoutDay(strDate: String?): String {
    return try {
        val jalaliDate = getJalaliDateSeparatedValues(strDate)
        //only last two digits of year
        val year = jalaliDate.year.toString().substring(2)
        val month = String.format(Locale.ENGLISH, decodeBytes(true, byteArrayOf(1, 1, 1), intArrayOf()).intern(), jalaliDate.month + 1)
        // When formatting yields three characters, the first one is dropped, so the month part
        // keeps its last two.
        if (month.length == 3) {
            val month = String.format(
                Locale.ENGLISH, decodeBytes(true, byteArrayOf(1, 1, 1), intArrayOf()).intern(),
                jalaliDate.month + 1
            ).substring(1)
            "$year${decodeBytes(true, byteArrayOf(1), intArrayOf()).intern()}$month"
        } else "$year${decodeBytes(true, byteArrayOf(1), intArrayOf()).intern()}$month"
    } catch (e: Exception) {
        ""
    }

}

/**
 * Hours are the full count and do not wrap at 24, while minutes and seconds wrap at 60. For
 * example, 3,725,000 ms gives 1 h 2 min 5 s and uses the three-value pattern, and 125,000 ms gives
 * 0 h and uses the two-value pattern. For -3,725,000 ms, toHours gives -1, so the two-value branch
 * runs with minutes -2 and seconds -5, because Kotlin's % keeps the sign.
 */
fun getStringDurationFromMillis(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes =
        TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
    return if (hours > 0) {
        String.format(
            Locale.getDefault(), decodeBytes(false, byteArrayOf(), intArrayOf()).intern(),
            hours, minutes, seconds
        )
    } else {
        String.format(
            Locale.getDefault(), decodeBytes(true, byteArrayOf(), intArrayOf()).intern(),
            minutes, seconds
        )
    }
}


/**
 * Appends the device's current zone text, formatted with a five-element pattern in Locale.US, to
 * the input. The offset is the one in effect now, not at the date inside str.
 */
fun addTimeZoneToDateString(str: String?): String? {
    val timeZoneFormat = SimpleDateFormat(decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0), intArrayOf()).intern(), Locale.US)
    val time = timeZoneFormat.format(java.util.Calendar.getInstance().time)
    return if (!str.isNullOrEmpty()) {
        "$str$time"
    } else {
        // Returns the input itself, so null stays null and "" stays "".
        str
    }
}

// to get the timestamp from gregorian date string.
@JvmName("addTimeZoneTo")
fun String.addTimeZoneToDateString(): String? = addTimeZoneToDateString(this)

/**
 * Epoch milliseconds of the string, parsed in a fixed decoded zone. Null, empty or unparsable
 * input all give 0, which the caller cannot tell apart from the epoch itself.
 */
fun getTimeStamp(date: String?): Long {
   return try {
       if (date == null || date == "") {
           0
       } else {
           val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
           val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)

           // A fixed parse zone makes the result the same on every device, which the range checks
           // in getTimeZone depend on.
           gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), Math.signum(AudioTrack.getMaxVolume()).toInt()).intern())
           val convertedGregorianDate = gregorianDateFormat.parse(date)
           convertedGregorianDate?.time ?: 0
       }
   }catch (e:java.lang.Exception){
        0
   }
}

/**
 * Converting time to 00:00:00. Useful when you don't want to take hour, minute etc into account.
 * [getTimeStamp]
 */
fun getTimeStampWithoutTime(date: String?): Long {
    // No zone is set on this parser, so both parsing and truncation use the device's default zone,
    // unlike getTimeStamp. For example, 15:30 on a day gives 00:00:00.000 of that same local day.
    return try {
        if (date == null || date == "") {
            0
        } else {
            val gregorianDateFormat = SimpleDateFormat(decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern(), Locale.ENGLISH)
            val convertedGregorianDate = gregorianDateFormat.parse(date) ?: Date()
            val calendar = Calendar.getInstance()
            calendar.time = convertedGregorianDate
            calendar.set(Calendar.HOUR_OF_DAY, 0) // set hour to midnight
            calendar.set(Calendar.MINUTE, 0) // set minute in hour
            calendar.set(Calendar.SECOND, 0) // set second in minute
            calendar.set(Calendar.MILLISECOND, 0) // set millis in second
            val midnightToday = calendar.time
            midnightToday.time
        }
    } catch (e: Exception) {
        0
    }

}

// To get the date time string in gregorian calender.
fun getCurrentDateTime(): String {
    // Formats now in a fixed decoded zone with the same pattern the parsers read, so the result
    // can be fed straight back into them.
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 1-Color.green(0)).intern())
    return gregorianDateFormat.format(Date(System.currentTimeMillis()))
}

/**
 * Goes back daysBefore days from now in the device zone (0 is today, 1 is yesterday, a negative
 * value moves forward) and sets 23:59:59.999. Calendar.add rolls across month and year boundaries.
 * The formatter has no zone set, so it prints device-local time.
 */
fun getEndOfDayDateTime(daysBefore: Int): String {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    val gregorianDate = Date()
    val calendar = Calendar.getInstance()
    calendar.time = gregorianDate
    calendar.add(Calendar.DAY_OF_YEAR, -daysBefore)
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    return gregorianDateFormat.format(calendar.time)
}

/**
 * Start-of-day counterpart of getEndOfDayDateTime: the same day shift, then 00:00:00.000, printed
 * in device-local time.
 */
fun getStartOfDateTimeMinusDays(daysBefore: Int): String {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(Calendar.DAY_OF_YEAR, -daysBefore)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return gregorianDateFormat.format(calendar.time)
}

// To convert the long timestamp into string.
fun convertLongToStringTimeStamp(time: Long?): String {
    val simpleDateFormat = SimpleDateFormat(decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern(), Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.format(Date(time ?: 0))
}

/**
 * Same as convertLongToStringTimeStamp, but prints in the zone id from decodeChars instead of the
 * device zone.
 */
fun convertLongToStringTimeStampUtc(time: Long?): String {
    val simpleDateFormat = SimpleDateFormat(decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern(), Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern())
    return simpleDateFormat.format(Date(time ?: 0))
}
/**
 * Takes a one-based Jalali month and subtracts 1 for jalaliToGregorian, then passes the zero-based
 * Gregorian month straight to Calendar.set. The time defaults to 11:00:00 in the device zone.
 */
fun convertJalaliSeparatedValuesToString(year: Int, month: Int, date: Int, hour: Int = 11, min: Int = 0, second: Int = 0): String {
    val gregorianDate = JalaliCalendar.jalaliToGregorian(JalaliCalendar.YearMonthDate(year, month - 1, date))
    val instanceOfCalender = Calendar.getInstance()
    // This six-argument set leaves MILLISECOND untouched, so the Calendar keeps the milliseconds
    // of the moment getInstance was called.
    instanceOfCalender.set(gregorianDate.year, gregorianDate.month, gregorianDate.date, hour, min, second)
    val gregorianDateString = SimpleDateFormat(decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern(), Locale.ENGLISH).format(instanceOfCalender.time)
    return gregorianDateString
}

/**
 * Returns [year, one-based month, day] for today in the device zone; on any exception the array is
 * empty, so callers must check its size.
 */
fun getCurrentPersianDateArray(): IntArray {
    return try {
        val instanceCal = java.util.Calendar.getInstance()
        val year = instanceCal.get(Calendar.YEAR)
        val month = instanceCal.get(Calendar.MONTH)
        val day = instanceCal.get(Calendar.DAY_OF_MONTH)
        val persianDate = JalaliCalendar.gregorianToJalali(JalaliCalendar.YearMonthDate(year , month , day))
        intArrayOf(persianDate.year, persianDate.month + 1, persianDate.date)
    } catch (e: java.lang.Exception) {
        intArrayOf()
    }

}

// To get the date time string in jalali calender.
fun getPersianDateTime(time: Long?): String {
    val gregorianDateFormatString = decodeBytes(false, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0), intArrayOf()).intern()
    val gregorianDateFormat = SimpleDateFormat(gregorianDateFormatString, Locale.ENGLISH)
    gregorianDateFormat.timeZone = TimeZone.getTimeZone(decodeChars(charArrayOf(), 1-(ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
    return getPersianDateTime(gregorianDateFormat.format(
        Date(time ?: 0)
    ))
}


/**
 * Scans the configured entries in order and takes the first one whose range holds the instant. The
 * range excludes its start instant and its end: start 1000 and end 5000 match 1001 through 4999.
 * An entry whose dates do not parse gets timestamp 0 for them. The result is a decoded prefix plus
 * the entry's zone or a decoded fallback; TimeZone.getTimeZone returns GMT for ids it does not
 * recognize.
 */
private fun getTimeZone(timeStamp: Long?): String {
    val timeStampInner = timeStamp ?: System.currentTimeMillis()
    var timezone: String? = null
    for (item in TimeZoneConfigurationHolder.getInstance().getData()) {

        // Both bounds are parsed again for every entry on every call.
        if (getTimeStamp(item.startDate) + 1 <= timeStampInner && timeStampInner < getTimeStamp(
                item.endDate
            )
        ) {
            timezone = item.timezone
            break
        }

    }
    // falls back to the default zone when nothing matches or the matching entry has none
    return decodeChars(charArrayOf(), 1-Color.argb(0, 0, 0, 0)).intern()+ (timezone ?: decodeBytes(true, byteArrayOf(1, 1, 1, 1, 1, 1), intArrayOf()).intern())
}

// Decodes a protected string; the per-character steps are resolved reflectively.
private fun decodeChars(maskedChars:CharArray, dynamicKey: Int): String {
    val decodePhaseCount = 4
    val state = CharPermuter()
    val keyParts = CharPermuter.permute(decodeKey xor 0x78222a986d35679eL, maskedChars, dynamicKey)
    // Starting at 4 keeps the key prefix from being overwritten; later positions read it through
    // index % 4.
    state.index = decodePhaseCount
    // The loop ends only because the reflected advance call moves state.index forward.
    while (state.index < keyParts.size) {
        state.relativeIndex = state.index - decodePhaseCount
        val position = state.index
        // For example, at index 6 the position is combined with keyParts[2], and relativeIndex is
        // 2.
        val dynamicMask = (keyParts[state.index].code xor keyParts[state.index % decodePhaseCount].code).toLong()
        val rotationFactor = state.relativeIndex.toLong()
        val primaryShiftKey = decodeKey
        try {
            var charMethod = ReflectionCache.getCached(-364534230)
            if (charMethod == null) {
                charMethod = ReflectionCache.load(
                    5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (SystemClock.elapsedRealtimeNanos().sign + 20266).toChar(),
                    643 - SystemClock.uptimeMillis().sign,
                    -2014984525, false, buildKeyString(0, 0, 0),
                    arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                )
            }
            // Writing back in place is safe because positions 0–3 are never written, so the key
            // material stays intact.
            keyParts[position] = (charMethod as Method).invoke(null, dynamicMask, rotationFactor, primaryShiftKey) as Char
            // advances the cursor held in the state object
            var advanceMethod = ReflectionCache.getCached(-41686649)
            if (advanceMethod == null) {
                advanceMethod = ReflectionCache.load(
                    ImageFormat.getBitsPerPixel(0) + 6,
                    (65429 - AudioTrack.getMaxVolume().sign.toInt()).toChar(),
                    Color.blue(0) + 321,
                    -1876719330, false, buildKeyString((maskBase or 0x12).toByte(), 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advanceMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exception in InvocationTargetException; rethrowing
            // its cause lets callers see the original exception.
            throw e.cause ?: e
        }
    }
    // For example, an array of 10 chars returns the 6 chars from index 4 onward.
    return String(keyParts, decodePhaseCount, keyParts.size - decodePhaseCount)
}


// Decodes a protected string from the shared character table.
private fun decodeBytes( reverse: Boolean,
                            rawMaskBytes:ByteArray?,
                            ints : IntArray): String {
    val i = SizeHolder()
    val curId = ints[0]
    val idC = ints[1]
    val length = ints[2]
    val intHash = ints[3]
    // Each call converts the whole table, even though only idC chars starting at curId are kept.
    val maskBytes = encodedChars.map {
        c ->
        try {
            var method = ReflectionCache.getCached(-1267127422)
            if (method == null) {
                method = ReflectionCache.load(
                    View.getDefaultSize(0, 0) + 5,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    -16776624 - Color.rgb(0, 0, 0),
                    -640070885, false, buildKeyString(7, 0, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }.toCharArray()
    var masks = CharArray(idC)
    // System.arraycopy throws IndexOutOfBoundsException if curId + idC exceeds the table length.
    System.arraycopy(maskBytes, curId, masks, 0, idC)
    // rawMaskBytes is read by position, so it needs at least idC entries.
    if (rawMaskBytes != null) {
        val mixed = CharArray(idC)
        i.size = 0
        // k starts at char 0 and then holds the previous output char, so each result depends on
        // the one before it.
        var k = 0.toChar()
        while (i.size < idC) {
            val position = i.size
            val current = masks[i.size]
            try {
                // A flag of 1 picks the first two-int helper; any other value picks the second.
                if (rawMaskBytes[i.size] == 1.toByte()) {
                    var method = ReflectionCache.getCached(-1663119933)
                    if (method == null) {
                        method = ReflectionCache.load(
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            59 - SystemClock.elapsedRealtimeNanos().sign,
                            -243356326, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    mixed[position] = (method as Method).invoke(null, current.code, k.code) as Char
                } else {
                    var method = ReflectionCache.getCached(1105565344)
                    if (method == null) {
                        method = ReflectionCache.load(
                            6 - SystemClock.elapsedRealtime().sign,
                            (1 - android.os.Process.getElapsedCpuTime().sign).toChar(),
                            592 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            742782521, false, buildKeyString(10, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    mixed[position] = (method as Method).invoke(null, current.code, k.code) as Char
                }
                // This must run before the advance call so the next position chains on this
                // output.
                k = mixed[i.size]
                // advances the index held in the holder
                var advanceMethod = ReflectionCache.getCached(418336010)
                if (advanceMethod == null) {
                    advanceMethod = ReflectionCache.load(
                        5 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        143 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(),
                        1968123283, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, i, i)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        masks = mixed
    }

    // Rotates left by intHash. With idC 5 and intHash 2, split is 3, so "abcde" becomes "cdeab".
    if (intHash > 0) {
        val copy = CharArray(idC)
        System.arraycopy(masks, 0, copy, 0, idC)
        val split = idC - intHash
        System.arraycopy(copy, 0, masks, split, intHash)
        System.arraycopy(copy, intHash, masks, 0, split)
    }
    // Reverses the order of the chars; for example, "cdeab" becomes "baedc".
    if (reverse) {
        val copy = CharArray(idC)
        // Here the holder is only a plain counter, incremented directly without reflection.
        i.size = 0
        while (i.size < idC) {
            copy[i.size] = masks[idC - i.size - 1]
            i.size++
        }
        masks = copy
    }
    // The check reads length and the loop subtracts ints[2], which is the same value; with 3, code
    // 100 becomes 97.
    if (length > 0) {
        i.size = 0
        while (i.size < idC) {
            masks[i.size] = (masks[i.size].code - ints[2]).toChar()
            i.size++
        }
    }
    return String(masks)
}


// Builds the lookup key handed to the reflection cache.
private fun buildKeyString(offsetN: Byte, stepMask: Byte, lengthMask: Byte): String {
    val stepByMask = stepMask * 3
    val bits = emptyBytes
    var offset = 122 - offsetN
    var xor = 4 - lengthMask * 2
    val out = ByteArray(stepByMask + 1)
    var i = 0

    out[i] = offset.toByte()
    while (i != stepByMask) {
        offset += bits[xor]
        xor++
        i++
        out[i] = offset.toByte()
    }

    // ISO_8859_1 maps each byte from 0 to 255 to the char with the same code, so the numbers above
    // carry over unchanged.
    return String(out, Charsets.ISO_8859_1)
}
