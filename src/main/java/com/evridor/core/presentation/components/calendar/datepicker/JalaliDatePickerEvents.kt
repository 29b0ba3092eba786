/*
 * Events sent by the Jalali date picker: picking a day, confirming a date, or dismissing the
 * dialog.
 */
package com.evridor.core.presentation.components.calendar.datepicker

import com.evridor.core.common.util.DatePickerCalendar

sealed class JalaliDatePickerEvents {

    data class OnSelectDay(val calendar: DatePickerCalendar) : JalaliDatePickerEvents()
    data class OnConfirm(val calendar: DatePickerCalendar) : JalaliDatePickerEvents()
    data object OnDismiss : JalaliDatePickerEvents()

}
