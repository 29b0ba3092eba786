/*
 * Keeps the cancel history date filters in a Compose mutable state, so composables that read
 * getState recompose when setState swaps in a new ScreenState. clearFilters and applyFilters both
 * copy the current state with a new Filters value and hand it to setState.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelhistory

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class CancelHistoryFilterViewModel : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState = state.value

    fun clearFilters() {
        setState(getState().copy(filters = Filters()))
    }

    fun applyFilters(filters: Filters) {
        setState(getState().copy(filters = filters))
    }

    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        val filters: Filters = Filters()
    )

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ) {
        /**
         * Compares all four date strings pairwise, so a filter that differs only in one Jalali
         * text still counts as changed, and all four null matches the default.
         */
        fun isSameAs(other: Filters): Boolean {
            return fromDate == other.fromDate
                    && fromDateJalali == other.fromDateJalali
                    && toDate == other.toDate
                    && toDateJalali == other.toDateJalali
        }

        // True when any value differs from an empty filter set
        val hasFilters
            get() = !isSameAs(Filters())
    }
}
