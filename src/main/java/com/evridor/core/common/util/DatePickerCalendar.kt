package com.evridor.core.common.util

/**
 * A date picked in the Jalali (Persian) calendar: year, month 1 to 12 and day of month, as the
 * date pickers and filters hand it on. monthString is the Persian name of the month (the names of
 * MonthYearPicker's persianMonths); a month outside 1 to 12 has an empty name.
 */
data class DatePickerCalendar(
    val year: Int,
    val month: Int,
    val day: Int,
) {
    val monthString: String
        get() = persianMonthNames.getOrElse(month - 1) { "" }

    private companion object {
        val persianMonthNames = listOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
    }
}
