/*
 * Keeps the history filters in Compose mutable state. A screen that reads getState() during
 * composition recomposes whenever applyFilters or resetFilters swaps in a new ScreenState holding
 * different filters.
 */
package com.evridor.wepod.presentation.screens.savingplan.history

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SavingPlanHistoryFilterViewModel : ViewModel() {

    data class ScreenState(
        val filters: Filters = Filters(),
    )

    data class Filters(
        val status: Int? = null,
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null,
    ) {
        // Compares only the date fields; status is not taken into account.
        fun matches(filters: Filters): Boolean {
            return fromDate == filters.fromDate &&
                    fromDateJalali == filters.fromDateJalali &&
                    toDate == filters.toDate &&
                    toDateJalali == filters.toDateJalali
        }

        fun isFiltered(): Boolean {
            // Compares against all-null Filters, so the result is true as soon as any date field
            // is set; for example, fromDate = "a" gives true.
            return !matches(Filters())
        }
    }

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState = state.value

    fun setState(screenState: ScreenState) {
        state.value = screenState
    }

    fun applyFilters(filters: Filters) {
        // copy changes only filters, and the whole new object is written so that state observers
        // see the change.
        setState(getState().copy(filters = filters))
    }

    fun resetFilters() {
        // Filters() sets every field back to null, so isFiltered() is false afterwards.
        setState(getState().copy(filters = Filters()))
    }
}
