package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.JalaliCalendar
import com.evridor.core.presentation.components.date.DateFilterState
import com.evridor.feature.customerdeposit.report.core.presentation.screens.CustomerDepositReportFilterScreenEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The deposit report's filter, shared by the report list and the filter screen (in no first-commit
 * file; written from its callers: the graph, the list screen, the filter events and effects).
 * [state] is what the filter screen edits; [savedState] is the filter the list shows and loads
 * with, set on submit. The list reloads when [savedState] changes.
 */
@HiltViewModel
class CustomerDepositsReportFilterViewModel @Inject constructor() : ViewModel() {

    /**
     * A date range (with the preset day count it came from, null when picked by hand) and an
     * amount range, where 0 leaves a bound unset. [filterInitialized] marks a submitted filter.
     */
    data class FilterState(
        val dateFilter: DateFilterState = lastDays(DEFAULT_DAYS),
        val selectedDefaultDates: Int? = DEFAULT_DAYS,
        val fromAmount: Long = 0L,
        val toAmount: Long = 0L,
        val filterInitialized: Boolean = false,
    )

    val state = MutableStateFlow(FilterState())

    var savedState = state.value
        private set

    fun onEvent(event: CustomerDepositReportFilterScreenEvents) {
        when (event) {
            is CustomerDepositReportFilterScreenEvents.UpdateDateFilter ->
                state.value = state.value.copy(dateFilter = DateFilterState(event.from, event.to), selectedDefaultDates = null)

            is CustomerDepositReportFilterScreenEvents.UpdateDefaultDate -> selectedDefault(event.data)

            is CustomerDepositReportFilterScreenEvents.UpdateFromToAmount ->
                state.value = state.value.copy(fromAmount = event.from, toAmount = event.to)

            CustomerDepositReportFilterScreenEvents.Submit -> {
                state.value = state.value.copy(filterInitialized = true)
                savedState = state.value
            }
        }
    }

    /** The last [days] days up to today, as the preset chips and the date check choose them. */
    fun selectedDefault(days: Int) {
        state.value = state.value.copy(dateFilter = lastDays(days), selectedDefaultDates = days)
    }

    /** Drops edits that were not submitted, so the filter screen opens on the filter in use. */
    fun syncFilter() {
        state.value = savedState
    }

    fun resetFilter() {
        savedState = FilterState()
        state.value = savedState
    }

    companion object {
        /** The preset range a new report starts with (chosen: no file gives it). */
        const val DEFAULT_DAYS = 30

        private fun lastDays(days: Int): DateFilterState {
            val calendar = Calendar.getInstance()
            val to = calendar.toJalali()
            calendar.add(Calendar.DAY_OF_MONTH, -days)
            return DateFilterState(calendar.toJalali(), to)
        }

        private fun Calendar.toJalali(): DatePickerCalendar {
            val jalali = JalaliCalendar.gregorianToJalali(
                JalaliCalendar.YearMonthDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
            )
            return DatePickerCalendar(jalali.year, jalali.month + 1, jalali.date)
        }
    }
}
