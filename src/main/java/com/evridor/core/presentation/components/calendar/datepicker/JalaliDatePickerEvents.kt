package com.evridor.core.presentation.components.calendar.datepicker

import com.evridor.core.common.util.DatePickerCalendar

sealed class JalaliDatePickerEvents {

    /**
     * The calendar is private, so handlers can't read it, yet it still counts in equality.
     */
    data class OnSelectDay(private val calendar: DatePickerCalendar) : JalaliDatePickerEvents()
    data class OnConfirm(val calendar: DatePickerCalendar) : JalaliDatePickerEvents()
    data object OnDismiss : JalaliDatePickerEvents()

}
