package com.evridor.core.common.util

import android.content.res.Resources
import com.evridor.core.presentation.components.date.DateFilterState
import com.evridor.core.presentation.components.date.YearMonthFilterState
import com.evridor.wepod.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * What the report filters' date-range check found, with the message each problem shows (written
 * from its callers, the deposit report and PFM filter screens' effects; in no file).
 */
enum class DateFilterValidation(val messageRes: Int?) {
    VALID(null),
    FROM_AFTER_TODAY(R.string.error_from_after_today),
    FROM_AFTER_TO(R.string.error_from_after_to),
    RANGE_TOO_LONG(R.string.data_range_error_msg),
}

/**
 * Checks a picked range: it may not start after today or after its own end, nor span more than
 * [maximumTimeInterval] days. A range that is too long hands [maximumTimeInterval] to
 * [onRangeTooLong], so the caller can fall back to the longest range it allows.
 */
fun validateDateFilter(
    filter: DateFilterState,
    maximumTimeInterval: Int,
    onRangeTooLong: (Int) -> Unit,
): DateFilterValidation {
    val from = filter.from.toGregorianMillis()
    val to = filter.to.toGregorianMillis()
    return when {
        from > System.currentTimeMillis() -> DateFilterValidation.FROM_AFTER_TODAY
        from > to -> DateFilterValidation.FROM_AFTER_TO
        TimeUnit.MILLISECONDS.toDays(to - from) > maximumTimeInterval -> {
            onRangeTooLong(maximumTimeInterval)
            DateFilterValidation.RANGE_TOO_LONG
        }
        else -> DateFilterValidation.VALID
    }
}

/**
 * Checks a picked range of months: it may not start after this month or after its own end, nor
 * span more than [maximumTimeInterval] months.
 */
fun validateYearMonthFilter(filter: YearMonthFilterState, maximumTimeInterval: Int): DateFilterValidation {
    val from = filter.from.year * 12 + filter.from.month
    val to = filter.to.year * 12 + filter.to.month
    val today = getCurrentPersianDateArray()
    val now = if (today.size == 3) today[0] * 12 + today[1] else Int.MAX_VALUE
    return when {
        from > now -> DateFilterValidation.FROM_AFTER_TODAY
        from > to -> DateFilterValidation.FROM_AFTER_TO
        to - from >= maximumTimeInterval -> DateFilterValidation.RANGE_TOO_LONG
        else -> DateFilterValidation.VALID
    }
}

/** The message to show for this result; null when the range is valid. */
fun DateFilterValidation.toMessage(resources: Resources): String? = messageRes?.let(resources::getString)

/** The first moment of this Jalali day in the Gregorian calendar, in local time. */
private fun DatePickerCalendar.toGregorianMillis(): Long {
    val gregorian = JalaliCalendar.jalaliToGregorian(JalaliCalendar.YearMonthDate(year, month - 1, day))
    val calendar = Calendar.getInstance()
    calendar.set(gregorian.year, gregorian.month, gregorian.date, 0, 0, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}
