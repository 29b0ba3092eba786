/*
 * Keeps the cancel-history date filter in Compose mutable state, so a composable reading
 * currentState() recomposes whenever setState swaps in a new ScreenState. updateFilters and
 * clearFilters both go through setState with a copy rather than changing the old value. Filters
 * holds each bound as a plain string and a Jalali string.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelhistory

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class CancelHistoryFilterViewModel : ViewModel() {

    data class ScreenState(val filters: Filters = Filters())

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ) {
        fun isSameAs(filters: Filters): Boolean {
            return fromDate == filters.fromDate && fromDateJalali == filters.fromDateJalali &&
                toDate == filters.toDate && toDateJalali == filters.toDateJalali
        }

        fun isNotEmpty(): Boolean {
            // Empty means all four fields are null, as in a default Filters().
            return !isSameAs(Filters())
        }
    }

    private val state = mutableStateOf(ScreenState())

    fun currentState() = state.value

    fun setState(screenState: ScreenState) {
        state.value = screenState
    }

    fun updateFilters(filters: Filters) {
        setState(currentState().copy(filters = filters))
    }

    fun clearFilters() {
        setState(currentState().copy(filters = Filters()))
    }
}
