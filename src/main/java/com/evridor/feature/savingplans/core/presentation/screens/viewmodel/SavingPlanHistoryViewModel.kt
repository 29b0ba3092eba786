/*
 * Keeps a paged, filterable list of saving plan history in one state flow that the screen
 * observes. loadNextItems asks a paginator for the next page, and the paginator's callbacks mark
 * loading, build the request from the state's page size and filters, append results on success or
 * flag failure. Passing firstPage clears the list, page and end flag and stores new filters before
 * resetting the paginator, so the following request reads them.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.FilteredListUseCase
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.history.SavingPlanHistoryFilterViewModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavingPlanHistoryViewModel @Inject constructor(private val getMySavingPlanUseCase: FilteredListUseCase) :
    ViewModel() {

    val state = MutableStateFlow(
        ScreenState(),
    )

    /**
     * The starting key is read once from the initial state, which is page 0; later keys come from
     * the next-key callback, which adds one to the state's current page.
     */
    private val paginator: UseCasePaginatorItem<Int, ArrayList<MySavingPlanModel>> =
        UseCasePaginatorItem(
            state.value.page,
            viewModelScope,
            { s ->
                state.value = state.value.copy(isLoading = true, isFailure = false)
                // The offset is key times page size: key 2 with pageSize 25 requests 25 plans
                // starting at offset 50.
                val pageSize = state.value.pageSize
                getMySavingPlanUseCase(
                    pageSize,
                    (s * pageSize),
                    state.value.filters.status,
                    state.value.filters.fromDate,
                    state.value.filters.toDate
                )
            },
            { s ->
                state.value.page + 1
            },
            { loading ->
                state.value = state.value.copy(isLoading = false, isFailure = true)
            },
            { item, newKey ->
                val list = state.value.items
                // Results are appended to the existing list, and null data adds nothing; an empty
                // or null page sets endReached.
                item.data?.let { list.addAll(it) }
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = list,
                    endReached = item.data.isNullOrEmpty(),
                    page = newKey,
                )
            })

    fun loadNextItems(
        firstPage: Boolean = false,
        filters: SavingPlanHistoryFilterViewModel.Filters = SavingPlanHistoryFilterViewModel.Filters()
    ) {
        viewModelScope.launch {
            // State is reset before the paginator so the request callback reads the new filters
            // and page 0.
            if (firstPage) {
                state.value = state.value.copy(
                    isLoading = false,
                    isFailure = false,
                    items = ArrayList(),
                    endReached = false,
                    page = 0,
                    filters = filters,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<MySavingPlanModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: SavingPlanHistoryFilterViewModel.Filters = SavingPlanHistoryFilterViewModel.Filters()
    ) {
        /**
         * True whenever nothing is loading and nothing failed, including before the first load.
         */
        val isSuccess: Boolean
            get() = !isFailure && !isLoading
    }
}
