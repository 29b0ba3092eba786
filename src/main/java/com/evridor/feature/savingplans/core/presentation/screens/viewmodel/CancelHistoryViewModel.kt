/*
 * Loads cancelled plan history one page at a time into a single state flow that the screen
 * observes. A paginator builds each request from the hash code, page size and date filters held in
 * that state. It writes the loading, failure, appended items, end-of-list flag and next page back
 * into the same state. loadNextItems can clear the state and restart the paginator before
 * requesting a page.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.PlanHistoryFetcher

@HiltViewModel
internal class CancelHistoryViewModel @Inject constructor(private val getCancelHistoryUseCase: PlanHistoryFetcher) :
    ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<CancelledPlanHistoryModel> = arrayListOf(),
        val endReached: Boolean = false,
        val hashCode: String? = null,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: CancelHistoryFilterViewModel.Filters = CancelHistoryFilterViewModel.Filters()
    ) {
        /**
         * True whenever nothing is loading and nothing failed, which includes the idle state
         * before any request.
         */
        val isSuccess: Boolean
            get() = !isFailure && !isLoading
    }

    private var state = MutableStateFlow(ScreenState())
    /**
     * The page key becomes an offset: key 2 with pageSize 25 requests from offset 50. The next key
     * is the stored page plus one, and the list ends when a page returns null or no items.
     */
    private val paginator = UseCasePaginatorItem<Int, ArrayList<CancelledPlanHistoryModel>>(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = {
            state.value = state.value.copy(isLoading = true, isFailure = false)
            getCancelHistoryUseCase.fetchPlanHistory(
                state.value.hashCode,
                state.value.pageSize,
                it * state.value.pageSize,
                state.value.filters.fromDate,
                state.value.filters.toDate
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(isLoading = false, isFailure = true)
        },
        onSuccess = { items, newKey ->
            // Appends the new page to the list already shown
            val indx = state.value.items
            items.data?.let { indx.addAll(it) }
            state.value = state.value.copy(
                isLoading = false,
                isFailure = false,
                items = indx,
                endReached = items.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    /**
     * Returns the mutable flow itself, so collectors see every update the paginator makes.
     */
    fun getState() = state

    fun loadNextItems(
        reset: Boolean = false,
        hashCode: String? = null,
        filters: CancelHistoryFilterViewModel.Filters = CancelHistoryFilterViewModel.Filters(),
    ) {
        viewModelScope.launch {
            // The new hash code, filters and page 0 must be written before the paginator restarts,
            // because each request reads them from the state.
            if (reset) {
                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    isFailure = false,
                    isLoading = false,
                    items = arrayListOf(),
                    endReached = false,
                    hashCode = hashCode,
                    page = 0,
                    pageSize = 25,
                    filters = filters
                )
                paginator.reset()
            }
            // Runs on every call, so a reset is immediately followed by a request for its first
            // page.
            paginator.loadNextItems()
        }
    }
}
