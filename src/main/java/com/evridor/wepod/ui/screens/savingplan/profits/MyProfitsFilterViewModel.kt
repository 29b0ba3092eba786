/*
 * Keeps the date-range filter for a profits list as Compose state. A ScreenState wraps one Filters
 * value, and resetFilters and applyFilters each replace the whole ScreenState with a copy, so
 * composables that read screenState recompose with the new filter.
 */
package com.evridor.wepod.ui.screens.savingplan.profits

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class MyProfitsFilterViewModel: ViewModel() {

    @Immutable
    data class ScreenState(
        val filters: Filters = Filters(),
    )

    @Immutable
    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null,
    ) {

        fun isSameAs(filters: Filters): Boolean {
            return this.fromDate == filters.fromDate &&
                    this.fromDateJalali == filters.fromDateJalali &&
                    this.toDate == filters.toDate &&
                    this.toDateJalali == filters.toDateJalali
        }

        /**
         * True when any of the four date fields differs from the all-null default. For example, a
         * Filters with only toDate set gives true, while Filters() gives false.
         */
        val isModified: Boolean
            get() = !isSameAs(Filters())
    }

    var screenState by mutableStateOf(ScreenState())

    fun resetFilters() {
        screenState = screenState.copy(
            filters = Filters()
        )
    }

    /**
     * The given Filters is stored as passed; nothing here checks that fromDate comes before
     * toDate.
     */
    fun applyFilters(filters: Filters) {
        screenState = screenState.copy(
            filters = filters
        )
    }
}
