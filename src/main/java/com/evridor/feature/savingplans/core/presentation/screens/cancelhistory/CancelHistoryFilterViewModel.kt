/*
 * Holds the cancel-history date filter as Compose-observable state. setFilters replaces the whole
 * Filters value, clear resets it to all-null defaults, and isFiltered reports whether any of the
 * four dates is set.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import javax.inject.Inject

@HiltViewModel
internal class CancelHistoryFilterViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Each assignment to state stores a fresh ScreenState copy here, so Compose readers see the
     * change.
     */
    private val stateHolder = androidx.compose.runtime.mutableStateOf(ScreenState())
    var state: ScreenState
        get() {
            return stateHolder.value
        }
        set(value) {
            stateHolder.value = value
        }


    fun setFilters(filters: Filters) {
        state = state.copy(
            filters = filters
        )
    }

    fun clear() {
        state = state.copy(
            filters = Filters()
        )
    }


    internal data class ScreenState(
        val filters: Filters = Filters()
    )

    internal data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ) {
        /**
         * Compares all four date fields; nulls count as equal only to nulls.
         */
        fun isContentEquals(filters: Filters): Boolean {
            return fromDate == filters.fromDate &&
                    fromDateJalali == filters.fromDateJalali &&
                    toDate == filters.toDate &&
                    toDateJalali == filters.toDateJalali
        }

        /**
         * Filters() gives false, while a Filters with only toDate set gives true.
         */
        fun isFiltered(): Boolean =
            !this.isContentEquals(Filters())
    }
}
