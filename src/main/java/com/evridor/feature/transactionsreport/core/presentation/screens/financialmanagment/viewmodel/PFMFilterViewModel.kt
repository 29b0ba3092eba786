package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel

import androidx.lifecycle.ViewModel
import app.fetch.BillType
import app.fetch.PeriodType
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.JalaliCalendar
import com.evridor.core.presentation.components.date.DateFilterState
import com.evridor.core.presentation.components.date.YearMonthFilterState
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.PFMFilterScreenEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The PFM chart's filter, shared by the chart and the filter screen through the PFM graph's entry
 * (in no file of any version; written from the graph, the filter screen's events and pieces and the
 * chart's events). [state] is the filter the chart shows; [draft] is what the filter screen edits
 * until it is submitted.
 */
@HiltViewModel
class PFMFilterViewModel @Inject constructor() : ViewModel() {

    /**
     * A daily date range or a monthly range of months ([filterType] says which is used), the sides
     * shown (settle: money in, withdrawal: money out; both at once draws both series) and the
     * account. [filterInitialized] marks a filter the user submitted.
     */
    data class FilterState(
        val filterType: PeriodType = PeriodType.DAILY,
        val dateFilter: DateFilterState? = null,
        val yearMonthFilter: YearMonthFilterState? = null,
        val settleChecked: Boolean = true,
        val withdrawalChecked: Boolean = false,
        val accountType: Int = 0,
        val filterInitialized: Boolean = false,
    ) {
        val showBoth: Boolean get() = settleChecked && withdrawalChecked

        /** The side the chart draws first: creditor unless only withdrawals are shown. */
        val billType: Int
            get() = if (settleChecked) BillType.TOTAL_CREDITOR.get() else BillType.TOTAL_DEBTOR.get()
    }

    val state = MutableStateFlow(FilterState())
    val draft = MutableStateFlow(FilterState())

    /** The default ranges before the first filter: the last [dailyDays] days and [monthlyMonths] months. */
    private var defaults = FilterState()

    fun initFilterIfNeeded(dailyDays: Int, monthlyMonths: Int) {
        if (state.value.dateFilter != null) return
        val today = Calendar.getInstance()
        val from = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -dailyDays) }
        val fromMonth = (today.clone() as Calendar).apply { add(Calendar.MONTH, -(monthlyMonths - 1)) }
        defaults = FilterState(
            dateFilter = DateFilterState(from.toJalali(), today.toJalali()),
            yearMonthFilter = YearMonthFilterState(fromMonth.toJalali().copy(day = 1), today.toJalali()),
        )
        state.value = defaults
    }

    /** Starts the filter screen on the filter in use. */
    fun initDraft() {
        draft.value = state.value
    }

    fun onEvent(event: PFMFilterScreenEvents) {
        val current = draft.value
        draft.value = when (event) {
            PFMFilterScreenEvents.Submit -> {
                state.value = current.copy(filterInitialized = true)
                state.value
            }
            PFMFilterScreenEvents.ResetFilter -> defaults.copy(accountType = current.accountType)
            is PFMFilterScreenEvents.ChangeFilterType -> current.copy(filterType = event.type)
            is PFMFilterScreenEvents.UpdateDateFilter -> current.copy(dateFilter = DateFilterState(event.from, event.to))
            is PFMFilterScreenEvents.UpdateYearMonthFilter ->
                current.copy(yearMonthFilter = YearMonthFilterState(event.from, event.to))
            // One side always stays shown: unchecking the last one is refused.
            is PFMFilterScreenEvents.UpdateSettleChecked ->
                if (event.checked || current.withdrawalChecked) current.copy(settleChecked = event.checked) else current
            is PFMFilterScreenEvents.UpdateWithDrawalChecked ->
                if (event.checked || current.settleChecked) current.copy(withdrawalChecked = event.checked) else current
            PFMFilterScreenEvents.UncheckSettleWhileShowingBoth -> current.copy(settleChecked = false, withdrawalChecked = true)
            PFMFilterScreenEvents.UncheckWithDrawalWhileShowingBoth -> current.copy(settleChecked = true, withdrawalChecked = false)
        }
    }

    /** The chart's "show both" switch: both sides, or back to money in alone. */
    fun toggleShowBoth() {
        val current = state.value
        state.value = if (current.showBoth) current.copy(withdrawalChecked = false, settleChecked = true)
        else current.copy(settleChecked = true, withdrawalChecked = true)
    }

    fun changeAccountType(accountType: Int) {
        state.value = state.value.copy(accountType = accountType)
    }

    /** Clears the submitted filter: the default ranges and sides, on the same account. */
    fun clearFilter() {
        state.value = defaults.copy(accountType = state.value.accountType)
    }

    private fun Calendar.toJalali(): DatePickerCalendar {
        val jalali = JalaliCalendar.gregorianToJalali(
            JalaliCalendar.YearMonthDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        )
        return DatePickerCalendar(jalali.year, jalali.month + 1, jalali.date)
    }
}
