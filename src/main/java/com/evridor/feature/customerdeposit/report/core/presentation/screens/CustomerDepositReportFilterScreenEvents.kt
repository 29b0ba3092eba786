/*
 * Events the report filter screen sends for date, amount and submit actions.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens

import com.evridor.core.common.util.DatePickerCalendar

sealed class CustomerDepositReportFilterScreenEvents {
    data class UpdateDateFilter(val from: DatePickerCalendar, val to: DatePickerCalendar) : CustomerDepositReportFilterScreenEvents()
    /**
     * Carries a single Int instead of the two calendars that UpdateDateFilter passes.
     */
    data class UpdateDefaultDate(val data: Int) : CustomerDepositReportFilterScreenEvents()
    /**
     * Both amount bounds travel together as Long values.
     */
    data class UpdateFromToAmount(val from: Long, val to: Long) : CustomerDepositReportFilterScreenEvents()
    object Submit : CustomerDepositReportFilterScreenEvents()
}
