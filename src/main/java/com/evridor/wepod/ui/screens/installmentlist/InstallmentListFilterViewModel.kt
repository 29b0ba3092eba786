/*
 * Holds the date-range filter chosen for the installment list as Compose-observable state, so
 * readers recompose whenever updateFilters or clearFilters swaps in a new Filters.
 */
package com.evridor.wepod.ui.screens.installmentlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class InstallmentListFilterViewModel : ViewModel() {
    data class ScreenState(
        val filters: Filters = Filters()
    )

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null,
    ) {
        fun matches(other: Filters): Boolean {
            return fromDate == other.fromDate &&
                    fromDateJalali == other.fromDateJalali &&
                    toDate == other.toDate &&
                    toDateJalali == other.toDateJalali
        }

        /**
         * True when any of the four date fields is non-null, because the default Filters has all
         * of them null; for example, setting only toDate gives true.
         */
        fun hasFilters(): Boolean {
            return !matches(Filters())
        }
    }

    var state by mutableStateOf(ScreenState())

    fun updateFilters(filters: Filters) {
        state = state.copy(
            filters = filters
        )
    }

    fun clearFilters() {
        state = state.copy(
            filters = Filters()
        )
    }
}
