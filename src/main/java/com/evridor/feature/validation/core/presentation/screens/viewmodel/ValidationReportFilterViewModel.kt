/*
 * Holds a validation report's date-range filter as Compose state, so readers of state recompose
 * when setFilters swaps in a new Filters value. Filters pairs each bound with a second
 * Jalali-labelled string and offers two checks, one for matching filters and one for whether the
 * range moved from its start values.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class ValidationReportFilterViewModel @Inject constructor() : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun setFilters(
        filters: Filters,
    ) {
        state = state.copy(
            filters = filters
        )
    }

    data class ScreenState(
        val filters: Filters = Filters(),
    )

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null,
    ) {
        /**
         * Checks all four fields one by one, the same fields the data class's generated equals
         * compares.
         */
        fun isContentEquals(
            newFilters: Filters,
        ): Boolean = fromDate == newFilters.fromDate
                && fromDateJalali == newFilters.fromDateJalali
                && toDate == newFilters.toDate
                && toDateJalali == newFilters.toDateJalali

        /**
         * Only the Jalali strings are compared, so a change to fromDate or toDate alone returns
         * false.
         */
        fun isFiltered(
            initialFromDate: String?,
            initialToDate: String?,
        ) = fromDateJalali != initialFromDate
                || toDateJalali != initialToDate
    }
}
