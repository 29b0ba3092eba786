/*
 * Holds the profit list filter selection in Compose state for a screen to read and replace. Every
 * update swaps in a whole new ScreenState through setScreenState, so Compose readers of
 * screenState recompose when it changes.
 */
package com.evridor.wepod.presentation.screens.savingplan.profits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class MyProfitsFilterViewModel : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    /**
     * Builds a fresh Filters that sets only planHashCode, so any chosen dates are cleared to null.
     */
    fun updatePlanHashCode(planHashCode: String?) =
        setScreenState(screenState.copy(filters = Filters(planHashCode = planHashCode)))

    val screenState: ScreenState
        get() = state.value

    fun updateFilters(filters: Filters) {
        setScreenState(screenState.copy(filters = filters))
    }

    fun setScreenState(value: ScreenState) {
        state.value = value
    }

    data class Filters(
        val planHashCode: String? = null,
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ){
        fun hasSameDates(filters: Filters): Boolean =
            fromDate == filters.fromDate && fromDateJalali == filters.fromDateJalali &&
                    toDate == filters.toDate && toDateJalali == filters.toDateJalali

        /**
         * Only the four date fields are compared with the defaults, so a set planHashCode on its
         * own still returns false.
         */
        fun isFiltering(): Boolean = !hasSameDates(
            Filters()
        )
    }


    data class ScreenState(
        val filters: Filters = Filters()
    )
}
