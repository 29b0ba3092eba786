/*
 * Keeps the installment list's date filters in Compose observable state; applyFilters and
 * resetFilters replace the whole state with a copy, so readers of state see the change.
 */
package com.evridor.wepod.presentation.screens.installmentlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class InstallmentListFilterViewModel : ViewModel() {

    // region Data Models

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ) {
        fun sameAs(filters: Filters): Boolean = this == filters
        /**
         * True if any of the four fields is non-null, because data class equality compares every
         * field against the all-null default.
         */
        fun hasFilters(): Boolean = !sameAs(Filters())
    }

    // endregion

    // region View States

    data class ScreenState(
        val filters: Filters = Filters()
    )

    // endregion

    // region Properties

    var state by mutableStateOf(ScreenState())

    // endregion

    // region Actions

    fun applyFilters(filters: Filters) {
        state = state.copy(filters = filters)
    }

    fun resetFilters() {
        state = state.copy(filters = Filters())
    }

    // endregion
}
