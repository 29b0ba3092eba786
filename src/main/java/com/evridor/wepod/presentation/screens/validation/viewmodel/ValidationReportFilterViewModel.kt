/*
 * Holds a date-range filter for a validation report in Compose state, so composables that read
 * screenState recompose whenever reset or applyFilters replaces it. Each end of the range is kept
 * as both a plain string and a Jalali string. Filters offers comparisons so callers can tell
 * whether a new selection differs from the current one.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class ValidationReportFilterViewModel : ViewModel() {

    /**
     * Backing Compose state. The screenState setter writes through to it, so every change goes
     * through a full ScreenState replacement.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    var screenState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun reset() {
        screenState = ScreenState()
    }

    fun applyFilters(filters: Filters) {
        screenState = screenState.copy(filters = filters)
    }

    data class Filters(
        val fromDate: String? = null,
        val fromDateJalali: String? = null,
        val toDate: String? = null,
        val toDateJalali: String? = null
    ) {
        /**
         * Compares the same four fields that data-class equality would. Two all-null Filters count
         * as the same.
         */
        fun isSameAs(filters: Filters): Boolean =
            this.fromDate == filters.fromDate &&
                this.fromDateJalali == filters.fromDateJalali &&
                this.toDate == filters.toDate &&
                this.toDateJalali == filters.toDateJalali

        /**
         * True when either Jalali string differs. Passing the current values back, including null
         * for null, returns false.
         */
        fun hasJalaliChange(fromJalali: String?, toJalali: String?): Boolean =
            fromDateJalali != fromJalali || toDateJalali != toJalali
    }

    data class ScreenState(
        val filters: Filters = Filters()
    )
}
