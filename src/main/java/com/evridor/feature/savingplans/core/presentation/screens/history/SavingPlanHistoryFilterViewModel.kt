/*
 * Keeps the history screen's filter choice in one Compose-observable ScreenState; setFilters swaps
 * in the given filters and clear restores the all-null defaults. Each change assigns a new copy,
 * so composables reading state recompose.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import javax.inject.Inject
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@HiltViewModel
class SavingPlanHistoryFilterViewModel @Inject constructor() : BaseViewModel() {

    data class ScreenState(
        val filters: Filters = Filters()
    )

    var state by mutableStateOf(ScreenState())

    fun setFilters(filters: Filters) {
        /**
         * Under mutableStateOf's default structural equality, assigning filters equal to the
         * current ones records no change and triggers no recomposition.
         */
        state = state.copy(
            filters = filters
        )
    }

    fun clear() {
        state = state.copy(filters = Filters())
    }

    data class Filters(
        val status: Int? = null, val fromDate: String? = null, val fromDateJalali: String? = null,
        val toDate: String? = null, val toDateJalali: String? = null
    ) {

        // Compares only the date fields; status is not taken into account.
        fun isContentEquals(filters: Filters): Boolean =
            this.fromDate == filters.fromDate &&
                    this.fromDateJalali == filters.fromDateJalali &&
                    this.toDate == filters.toDate &&
                    this.toDateJalali == filters.toDateJalali

        /**
         * Example: Filters(status = 1) gives false, since only the date fields are compared
         * against the default.
         */
        fun isFiltered(): Boolean = isContentEquals(Filters()).not()
    }
}
