/*
 * Lists the filter screen's user actions as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Date ranges arrive as from/to DatePickerCalendar pairs, either as days or as
 * year-months.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

import com.evridor.core.common.util.DatePickerCalendar
import app.fetch.PeriodType

sealed class PFMFilterScreenEvents {
    object Submit : PFMFilterScreenEvents()
    object ResetFilter : PFMFilterScreenEvents()
    data class ChangeFilterType(val type: PeriodType) : PFMFilterScreenEvents()
    data class UpdateDateFilter(val from: DatePickerCalendar, val to: DatePickerCalendar) :
        PFMFilterScreenEvents()

    data class UpdateWithDrawalChecked(val checked: Boolean) : PFMFilterScreenEvents()
    data class UpdateSettleChecked(val checked: Boolean) : PFMFilterScreenEvents()
    data class UpdateYearMonthFilter(val from: DatePickerCalendar, val to: DatePickerCalendar) :
        PFMFilterScreenEvents()

    /**
     * These are objects, not UpdateSettleChecked(false), so the receiver can handle unchecking
     * while both sides are shown apart from a plain toggle.
     */
    object UncheckSettleWhileShowingBoth : PFMFilterScreenEvents()
    object UncheckWithDrawalWhileShowingBoth : PFMFilterScreenEvents()
}
