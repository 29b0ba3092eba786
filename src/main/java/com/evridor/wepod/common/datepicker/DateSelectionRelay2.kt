/*
 * Wraps a date callback as a function object that passes each date on unchanged.
 */
package com.evridor.wepod.common.datepicker

import jalali.JalaliDate

internal class DateSelectionRelay2(
    private val onDateSelected: (JalaliDate) -> Unit
) : (JalaliDate) -> Unit {
    override fun invoke(
        date: JalaliDate
    ) {
        onDateSelected(date)
    }
}
