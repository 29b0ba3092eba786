/*
 * Holds the profits screen's filter choices in a Compose MutableState that the UI can observe.
 * setFilters swaps in a whole new Filters. clear drops the date range but keeps the plan hash
 * code. isFiltered tells whether any date field differs from the defaults.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyProfitsFilterViewModel
@Inject constructor() : ViewModel() {

    data class ScreenState(
        var filters: Filters = Filters()
    )

    data class Filters(
        var planHashCode: String? = null,
        var fromDate: String? = null,
        var fromDateJalali: String? = null,
        var toDate: String? = null,
        var toDateJalali: String? = null,
    ) {
        fun isFiltered(): Boolean {
            // Since isContentEquals ignores planHashCode, a Filters holding only a plan hash code,
            // such as one built by clear, gives false here.
            return !this.isContentEquals(Filters())
        }

        // The plan hash code is not part of the comparison, only the date range.
        fun isContentEquals(target: Filters): Boolean {
            return fromDate == target.fromDate && fromDateJalali == target.fromDateJalali &&
                    toDate == target.toDate && toDateJalali == target.toDateJalali
        }
    }

    private val stateHolder: MutableState<ScreenState> = mutableStateOf(ScreenState())
    // Reads and writes go through the Compose MutableState, so assigning a new ScreenState is what
    // lets observing composables recompose.
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    fun setFilters(filters: Filters) {
        state = state.copy(filters = filters)
    }

    fun clear(planHashCode: String?) {
        // planHashCode fills the first positional parameter, so the plan is kept while every date
        // field falls back to null.
        state = state.copy(filters = Filters(planHashCode))
    }
}
